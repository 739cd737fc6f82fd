/*
 * Shows albums in a RecyclerView, one row per Album with a rounded cover and its name. The adapter
 * owns its backing ArrayList, which setList refills by copying the given entries. Each row's click
 * sends the clicked position and that same backing list to the listener set through
 * setRecyclerItemClickListener.
 */
package zenlevan.music.down.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.Album;

import java.util.ArrayList;
import java.util.List;

public class AlbumListAdapter extends RecyclerView.Adapter<AlbumListAdapter.MySearchHolder> {

    /**
     * Created once in the constructor and never replaced, so listeners always receive this one
     * instance; setList only changes its contents.
     */
    private ArrayList<Album> list;
    private Context context;

    public AlbumListAdapter(Context context) {
        this.list = new ArrayList<Album>();
        this.context = context;
    }

    /**
     * Stays null until setRecyclerItemClickListener is called, and clicks before that do nothing.
     */
    private AlbumListAdapter.OnRecyclerItemClickListener monItemClickListener;
    
    public interface OnRecyclerItemClickListener {
        void onItemClick(int pos, List<Album> list);
    }

    public void setRecyclerItemClickListener(AlbumListAdapter.OnRecyclerItemClickListener monItemClickListener){
        this.monItemClickListener = monItemClickListener;
    }

    /**
     * Copies rather than keeps the caller's list, so later changes to it do not show here. No
     * change notification is sent, so the caller must notify the adapter before the RecyclerView
     * redraws. A null argument throws at addAll.
     */
    public void setList(List<Album> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public AlbumListAdapter.MySearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumListAdapter.MySearchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false));
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(MySearchHolder holder, final int position) {

        final Album album = list.get(position);

        // The radius is in pixels. The transform goes through bitmapTransform so Glide applies it
        // to the loaded bitmap before it reaches the ImageView.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        Glide.with(context).load(album.getCover()).apply(RequestOptions.bitmapTransform(roundedCorners)).into(holder.iconIv);

        holder.nameTv.setText(album.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MySearchHolder extends RecyclerView.ViewHolder {

        TextView nameTv;
        ImageView iconIv;

        public MySearchHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.album_name);
            iconIv = view.findViewById(R.id.icon);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(monItemClickListener!= null){
                        // The position is read at click time, so it is the row's current place in
                        // the adapter, not the position it was bound at.
                        monItemClickListener.onItemClick(getAdapterPosition(), list);
                    }
                }
            });
        }
    }
}
