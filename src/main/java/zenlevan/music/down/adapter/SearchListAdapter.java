/*
 * Shows search results as rows with a name and an icon. The icon is the item's cover loaded
 * through Glide with rounded corners, or, when there is no cover, a music or video icon picked by
 * type. The adapter owns its list: setList copies the given items into it without notifying the
 * view, so the caller must refresh afterwards, while deleteItem removes an item and sends the
 * animated notifications itself. Taps and long presses go to one optional listener with the
 * current position and this internal list.
 */
package zenlevan.music.down.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.Music;
import zenlevan.music.down.fragment.DownloadMusicFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.MySearchHolder>{

    /**
     * Never reassigned. setList and deleteItem change this one list in place, and listeners
     * receive this same instance.
     */
    private ArrayList<Music> list = new ArrayList<>();
    private final Context context;
    private OnRecyclerItemClickListener monItemClickListener;

    /**
     * Removes the row at position and animates the removal, then rebinds the rows after it
     * because their positions shifted. Example: with 5 items, deleting position 1 leaves 4, and
     * notifyItemRangeChanged(1, 3) refreshes positions 1 to 3. When position was the last index,
     * no rows follow and the range update is skipped.
     */
    public void deleteItem(int position){
        list.remove(position);
        notifyItemRemoved(position);
        if (position!=list.size()){
            notifyItemRangeChanged(position,list.size()-position);
        }
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener monItemClickListener){
        this.monItemClickListener = monItemClickListener;
    }

    /**
     * Clears and then copies, so the adapter keeps no reference to the caller's list. No notify
     * call is made, so rows only change once the caller refreshes the RecyclerView.
     */
    public void setList(List<Music> list){
        this.list.clear();
        this.list.addAll(list);
    }
    public SearchListAdapter(Context context){

        this.context =context;
    }
    @NonNull
    @Override
    public MySearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MySearchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MySearchHolder holder, int position) {
        Music music = list.get(position);
        // Only a null cover falls back to the type icon. Any other value is handed to Glide.
        if (music.getCover() != null) {
            // Glide's RoundedCorners takes a radius in pixels, so covers get 10-pixel rounded
            // corners applied to the loaded bitmap.
            RoundedCorners roundedCorners = new RoundedCorners(10);
            // Glide.with(context) ties the load to the constructor's context. Loading into a
            // recycled ImageView replaces any earlier Glide request for that view.
            Glide.with(context).load(music.getCover()).apply(RequestOptions.bitmapTransform(roundedCorners)).into(holder.iconIv);
        } else {
            holder.iconIv.setImageResource(getImgByType(music.getType()));
        }
        holder.nameTv.setText(music.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // TYPE_VIDEO is video, everything else uses the music icon
    private int getImgByType(int type) {
        int icon = R.mipmap.list_icon_music;
        switch (type) {
            case DownloadMusicFragment.TYPE_VIDEO:
                icon = R.mipmap.list_icon_video;
                break;
        }
        return icon;
    }
    /*
     *条目点击事件的
     */
    public interface OnRecyclerItemClickListener{

        public void onItemClick(int position,List<Music> list);

        public void onLongItemClick(int position,List<Music> list);

    }

    class MySearchHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        ImageView iconIv, iconP;

        public MySearchHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            iconIv = itemView.findViewById(R.id.icon);
            iconP = itemView.findViewById(R.id.play);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs each tap, and logs before and after the listener call when a listener
                    // is set.
                    Log.i("SearchListAdapter","OnItemClickListner");
                    if (monItemClickListener != null) {
                        Log.i("SearchListAdapter","monItemClickListener Start");
                        // The position is read at tap time, so it follows deletions done through
                        // deleteItem, but it may be NO_POSITION (-1) while a removal is still
                        // pending.
                        monItemClickListener.onItemClick(getAdapterPosition(), list);
                        Log.i("SearchListAdapter","monItemClickListener End");
                    }

                }
            });
            // Returning false leaves the long press unconsumed, so when the finger lifts the
            // platform also performs the click, and onItemClick follows onLongItemClick.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (monItemClickListener != null) {
                        monItemClickListener.onLongItemClick(getAdapterPosition(), list);
                    }
                    return false;
                }
            });
        }

    }
}
