/*
 * Shows a list of items, each with a name and a state that picks a label and background: 0 is the
 * in-progress state (gray), 1 the completed state (green) with a card for the resulting music, and
 * -1 a third state (red) that also shows the item's message as a description. The music card
 * forwards taps to a listener only if one was set before the row was bound. A separate message box
 * is shown or hidden by the item's message, whatever the state.
 */
package zenlevan.music.down.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.Music;
import zenlevan.music.down.bean.TelepItemBean;
import zenlevan.music.down.utils.StringUtils;

import java.util.ArrayList;

import org.xutils.x;

public class TelepRecyclerAdapter extends RecyclerView.Adapter<TelepRecyclerAdapter.MyViewHolder> {

    public interface OnClickMusicCard {
        void click(Music music);
    }

    /**
     * Package-visible and also reachable through the getter and setter. Binding reads it through
     * getListner, so setting it later affects only rows bound afterwards.
     */
    OnClickMusicCard listner;

    public OnClickMusicCard getListner() {
        return listner;
    }

    public void setListner(OnClickMusicCard listner) {
        this.listner = listner;
    }

    ArrayList<TelepItemBean> list;

    private final Context context;

    public TelepRecyclerAdapter(ArrayList<TelepItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_telep, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
        // A state other than 0, 1 or -1 sets none of the state views, so a recycled row keeps the
        // label, background and music-card visibility from the item it showed before.
        int state = list.get(position).getState();
        if (state == 0) {//执行中
            holder.state.setText(context.getResources().getString(R.string.telep_izdawatimiz));
            holder.state_text_box.setBackgroundResource(R.drawable.telep_status_bg_gray);
            holder.music_box.setVisibility(View.GONE);
        } else if (state == 1) {//  已完成
            holder.state.setText(context.getResources().getString(R.string.telep_tepildi));
            holder.state_text_box.setBackgroundResource(R.drawable.telep_status_bg_green);
            // For state 1, getMusic must not return null, because its name and cover are read
            // right away. The cover is loaded into the card's icon through xUtils.
            final Music music = list.get(position).getMusic();
            holder.name_tv.setText(music.getName());
            x.image().bind(holder.music_icon, music.getCover());
            holder.music_box.setVisibility(View.VISIBLE);

            // The handler captures this bind's music, so each state-1 rebind with a listener
            // replaces it with the current item's. With no listener at bind time, no handler is
            // attached here.
            if (getListner() != null) {
                holder.music_box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getListner().click(music);
                    }
                });
            }
        } else if (state == -1) {
            holder.state.setText(context.getResources().getString(R.string.telep_tepilmidi));
            holder.state_text_box.setBackgroundResource(R.drawable.telep_status_bg_red);
            holder.music_box.setVisibility(View.GONE);
            // Only this state writes the description text. The other states leave whatever the
            // view already held.
            holder.description.setText(list.get(position).getMessage());

        }

        // The message box is hidden whenever StringUtils.isNull reports the message empty, and
        // shown otherwise, whatever the state.
        if (StringUtils.isNull(list.get(position).getMessage())) {
            holder.message_box.setVisibility(View.GONE);
        } else {
            holder.message_box.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so it holds only view references. Clicks are wired in onBindViewHolder, where the
     * adapter's listener and items are available.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        UyTextView name;
        UyTextView state;
        LinearLayout message_box;
        UyTextView name_tv;
        ImageView image;
        ImageView music_icon;
        LinearLayout state_text_box;
        RelativeLayout music_box;
        UyTextView description;


        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.music_name);
            state = view.findViewById(R.id.telep_state);
            message_box = view.findViewById(R.id.message_box);
            name_tv = view.findViewById(R.id.name_tv);
            music_icon = view.findViewById(R.id.music_icon);
            state_text_box = view.findViewById(R.id.state_text_box);
            music_box = view.findViewById(R.id.music_box);
            description = view.findViewById(R.id.description);

        }
    }
}
