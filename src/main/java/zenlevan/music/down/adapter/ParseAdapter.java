/*
 * Lists parsed media results, each row showing a title, a source label, and an icon and preview
 * text chosen by the item's type, with separate play and download buttons. The holder is the click
 * handler for both buttons and dispatches by view id to whichever of two optional listeners is
 * set. Each listener gets the adapter's list and the row's current position. The list is kept by
 * reference from the constructor, and the constructor's context is also used to inflate rows.
 */
package zenlevan.music.down.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.ParseBean;

import java.util.List;

public class ParseAdapter extends RecyclerView.Adapter<ParseAdapter.MyViewHolder> {
    private final Context context;
    private final List<ParseBean.DataBean> list;
    private OnPlayClickListener onPlayClickListener;
    private OnDownloadClickListener onDownloadClickListener;

    public ParseAdapter(Context context, List<ParseBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's, and with attachToRoot
        // false so RecyclerView adds the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_parse,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.name_tv.setText(list.get(position).getTitle());
        holder.item_source.setText(list.get(position).getSource());
        // A substring match: a type such as "mp3" or "audio/mp3" gets the music icon and the mp3
        // preview text, while anything else, such as "mp4", gets the video icon and the generic
        // text. getType must not return null, or contains throws.
        if (list.get(position).getType().contains("mp3")){
            holder.icon.setImageResource(R.mipmap.list_icon_music);
            holder.item_preview_text.setText(R.string.item_play_mp3_text);
        }else {
            holder.item_preview_text.setText(R.string.item_play_text);
            holder.icon.setImageResource(R.mipmap.list_icon_video);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    public void setOnDownloadClickListener(OnDownloadClickListener onDownloadClickListener) {
        this.onDownloadClickListener = onDownloadClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        UyTextView name_tv,item_preview_text,item_source;
        ImageView icon;
        LinearLayout playIcon,downloadIcon;
        public MyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name_tv = itemView.findViewById(R.id.name_tv);
            item_preview_text = itemView.findViewById(R.id.item_preview_text);
            playIcon = itemView.findViewById(R.id.play);
            item_source = itemView.findViewById(R.id.item_source);
            downloadIcon = itemView.findViewById(R.id.download);

            // Both buttons share this holder as their listener, so their ids must match the cases
            // in onClick for a tap to reach a listener.
            downloadIcon.setOnClickListener(this);
            playIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Any view id other than the two buttons falls through the switch and is ignored.
            // getAdapterPosition is read at click time, so it follows rebinding but may be
            // NO_POSITION (-1) during a pending removal.
            switch (v.getId()){
                case R.id.download:
                    if (onDownloadClickListener != null){
                        onDownloadClickListener.onDownloadClick(list,getAdapterPosition());
                    }
                    break;
                case R.id.play:
                    if(onPlayClickListener!=null){
                        onPlayClickListener.onPlayClick(list,getAdapterPosition());
                    }
                    break;
            }
        }
    }


    /*
    *
     *播放接口*/
    public interface OnPlayClickListener{

        /**
         * Receives the full list and the position, so the implementer looks up the tapped item
         * itself.
         */
        public void onPlayClick(List<ParseBean.DataBean> list, int position);
    }
    /**
     * 下载接口
     *
     */
    public interface OnDownloadClickListener{
        /**
         * Like the play callback, this receives the adapter's own list instance and the current
         * row position.
         */
        public void onDownloadClick(List<ParseBean.DataBean> list, int position);
    }
}
