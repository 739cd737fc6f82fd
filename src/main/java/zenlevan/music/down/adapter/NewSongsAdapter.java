/*
 * Shows a list of new-song entries as rows with a name and a cover image loaded through the xUtils
 * image binder, and reports row taps to an optional listener. The constructor's list is kept by
 * reference, so the adapter reads whatever that list holds at bind time, and it never calls any
 * notify method itself. A tap passes the tapped row's current position together with that whole
 * list, and the receiver picks the item out.
 */
package zenlevan.music.down.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.NewMusicBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class NewSongsAdapter extends RecyclerView.Adapter<NewSongsAdapter.MyViewHolder> {

    private Context context;
    /**
     * The empty list set here is always replaced by the list given to the constructor.
     */
    private List<NewMusicBean.DataBean> list = new ArrayList<>();
    private NewSongsAdapter.OnMusicItemClickListener onMusicItemClickListener;

    public NewSongsAdapter(Context context, List<NewMusicBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnMusicItemClickListener(NewSongsAdapter.OnMusicItemClickListener onMusicItemClickListener) {
        this.onMusicItemClickListener = onMusicItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates the shared search-row layout with attachToRoot false, so the XML root's layout
        // params come from the parent and RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewSongsAdapter.MyViewHolder holder, final int position) {
        holder.music_name.setText(list.get(position).getName());
        // The cover is bound again on every bind, so a recycled row shows the new item's cover
        // rather than the previous one.
        x.image().bind(holder.music_cover, list.get(position).getCover());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView music_cover;
        UyTextView music_name;

        public MyViewHolder(final View itemView) {
            super(itemView);
            music_cover = itemView.findViewById(R.id.icon);
            music_name = itemView.findViewById(R.id.name_tv);
            // Set once per holder rather than on each bind. The position is read with
            // getAdapterPosition at tap time, so it stays right after the holder is rebound, but
            // it can be NO_POSITION (-1) while a removal is pending, and that value is passed on
            // as is.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until setOnMusicItemClickListener has been called.
                    if (onMusicItemClickListener != null) {
                        onMusicItemClickListener.OnItemClick(getAdapterPosition(), list);
                    }
                }
            });
        }
    }


    public interface OnMusicItemClickListener {

        public void OnItemClick(int position, List<NewMusicBean.DataBean> list);
    }


}
