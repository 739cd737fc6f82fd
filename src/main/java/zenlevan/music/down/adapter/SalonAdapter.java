/*
 * Shows salon entries as rows with a name, a cover image loaded through xUtils and a star rating,
 * and forwards row taps to an optional listener. The constructor's list is kept by reference and
 * no notify calls are made here. A tap hands the listener the row's current position along with
 * that whole list.
 */
package zenlevan.music.down.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.SalonBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class SalonAdapter extends RecyclerView.Adapter<SalonAdapter.MyViewHolder> {

    private Context context;
    /**
     * The empty list set here is always replaced by the list given to the constructor.
     */
    private List<SalonBean.DataBean.ListBean> list = new ArrayList<>();
    private OnMusicItemClickListener onMusicItemClickListener;

    public SalonAdapter(Context context, List<SalonBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnMusicItemClickListener(OnMusicItemClickListener onMusicItemClickListener) {
        this.onMusicItemClickListener = onMusicItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated from the parent's context with attachToRoot false, so RecyclerView adds the row
        // itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_salon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SalonAdapter.MyViewHolder holder, final int position) {
        // Appending "" turns whatever getName returns into a String, so a null name shows as the
        // text "null".
        holder.salon_name.setText(list.get(position).getName()+"");
        x.image().bind(holder.salon_cover, list.get(position).getCover());
         // Set on every bind so a recycled row never keeps the previous item's rating.
         holder.salon_rating.setRating(list.get(position).getStar());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView salon_cover;
        UyTextView salon_name;
        RatingBar salon_rating;

        public MyViewHolder(final View itemView) {
            super(itemView);
            salon_cover = itemView.findViewById(R.id.salon_cover);
            salon_name = itemView.findViewById(R.id.salon_name);
            salon_rating=itemView.findViewById(R.id.item_salon_rating);
            // Attached once per holder. It reads the position at tap time, which can be
            // NO_POSITION (-1) during a pending removal, and does nothing while no listener is
            // set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMusicItemClickListener != null) {
                        onMusicItemClickListener.OnItemClick(getAdapterPosition(), list);
                    }
                }
            });
        }
    }


    public interface OnMusicItemClickListener {

        public void OnItemClick(int position, List<SalonBean.DataBean.ListBean> list);
    }


}
