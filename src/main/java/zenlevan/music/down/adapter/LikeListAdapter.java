/*
 * Lists liked entries by name, with a cover image bound through the xUtils image loader, or a
 * music icon when no cover is given. The adapter owns its ArrayList, which setList refills by
 * copying. A row click logs and forwards the position and the backing list to an optional
 * listener.
 */
package zenlevan.music.down.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.MyLikeBean;
import zenlevan.music.down.fragment.DownloadMusicFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class LikeListAdapter extends RecyclerView.Adapter<LikeListAdapter.MySearchHolder> {

    /**
     * Created in the constructor and only refilled afterwards, so listeners always receive this
     * same instance.
     */
    private ArrayList<MyLikeBean.DataBean.ListBean> list;

    public LikeListAdapter() {
        this.list = new ArrayList<MyLikeBean.DataBean.ListBean>();
    }

    private LikeListAdapter.OnRecyclerItemClickListener monItemClickListener;
    
    public interface OnRecyclerItemClickListener {
        void onItemClick(int pos, List<MyLikeBean.DataBean.ListBean> list);
    }

    public void setRecyclerItemClickListener(LikeListAdapter.OnRecyclerItemClickListener monItemClickListener){
        this.monItemClickListener = monItemClickListener;
    }

    public void setList(List<MyLikeBean.DataBean.ListBean> list) {
        // The isEmpty check keeps get(0) from throwing on an empty list. The name of the first
        // entry is only logged.
        if (!list.isEmpty()) {
            Log.e("adapter : ", list.get(0).getName());
        }
        // Clears and copies without sending a change notification, so the caller must notify the
        // adapter for the rows to redraw.
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public LikeListAdapter.MySearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LikeListAdapter.MySearchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false));
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(MySearchHolder holder, final int position) {

        final MyLikeBean.DataBean.ListBean song = list.get(position);

        // With no cover, the row shows the icon for TYPE_MUSIC, which getImgByType maps to
        // list_icon_music. Setting the resource also replaces any image a recycled holder still
        // showed.
        if(song.getCover()!=null){
            x.image().bind(holder.iconIv, song.getCover());
        }else{
            holder.iconIv.setImageResource(getImgByType(DownloadMusicFragment.TYPE_MUSIC));
        }

        holder.nameTv.setText(song.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * TYPE_MUSIC and TYPE_VIDEO pick different icons, and any other type falls back to the music
     * icon.
     */
    private int getImgByType(int type) {
        // With the current caller passing TYPE_MUSIC, this always yields list_icon_music.
        switch (type){
            case DownloadMusicFragment.TYPE_MUSIC:
                return R.mipmap.list_icon_music;

            case DownloadMusicFragment.TYPE_VIDEO:
                return R.mipmap.list_icon_video;

            default:
                return R.mipmap.list_icon_music;
        }
    }

    class MySearchHolder extends RecyclerView.ViewHolder {

        TextView nameTv;
        ImageView iconIv;

        public MySearchHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.name_tv);
            iconIv = view.findViewById(R.id.icon);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The start and end logs around the listener call show whether the callback
                    // returned.
                    Log.i("SearchListAdapter", "OnItemClickListner");
                    if(monItemClickListener!= null){
                        Log.i("SearchListAdapter", "monItemClickListener Start");
                        monItemClickListener.onItemClick(getAdapterPosition(), list);
                        Log.i("SearchListAdapter", "monItemClickListener End");
                    }
                }
            });
        }
    }
}
