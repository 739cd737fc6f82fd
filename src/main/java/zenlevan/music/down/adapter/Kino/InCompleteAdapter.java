/*
 * Shows a list of FilmItemBean entries as cards, each with a name, an optional status label and a
 * cover image loaded by Glide with rounded corners. The adapter reads its rows directly from the
 * list given to the constructor, so whoever changes that list must also call a notify method. A
 * tap on any card goes through the holder's view click listener to the one registered
 * OnRecyclerItemClickListener, which receives the tapped position and the whole backing list.
 */
package zenlevan.music.down.adapter.Kino;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.Kino.FilmItemBean;

import java.util.List;

public class InCompleteAdapter extends RecyclerView.Adapter<InCompleteAdapter.MyFilmHolder> {

    private final List<FilmItemBean> list;
    private final Context context;

    public InCompleteAdapter(List<FilmItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    private OnRecyclerItemClickListener monItemClickListener;
    // create the iner
    public interface OnRecyclerItemClickListener {
        /**
         * Receives the adapter position of the tapped card and the same list the adapter shows, so
         * the handler looks up the item itself.
         */
        void onItemClick(int position, List<FilmItemBean> itemBeans);
    }

    // Define the method to initiate recyclerview the click line
    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        this.monItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyFilmHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_film_random_card , null);
        return new MyFilmHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyFilmHolder holder, int position) {
        holder.film_name.setText(list.get(position).getName());
        // The radius is 15 pixels, and Glide applies it to the loaded bitmap through the request
        // options built below.
        RoundedCorners roundedCorners = new RoundedCorners(15);
        // A null status hides the label with GONE so it takes no space. The else branch is needed
        // because a recycled holder may still show the label of an earlier item.
        if (list.get(position).getStatus_text() != null){
            holder.status_text.setVisibility(View.VISIBLE);
            holder.status_text.setText(list.get(position).getStatus_text());
        }else {
            holder.status_text.setVisibility(View.GONE);
        }
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners);
        Glide.with(context).load(list.get(position).getCover()).apply(requestOptions).into(holder.film_cover);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(final int position) {
        // Defers to the base class, so every row has the same view type and one holder layout
        // serves them all.
        return super.getItemViewType(position);
    }

    class MyFilmHolder extends RecyclerView.ViewHolder{

        ImageView film_cover;
        UyTextView film_name;
        UyTextView status_text;
        public MyFilmHolder(View view){
            super(view);
            film_cover = view.findViewById(R.id.film_cover);
            film_name = view.findViewById(R.id.film_name);
            status_text = view.findViewById(R.id.status_text);


            view.setOnClickListener(v -> {
                // The listener field is read at click time, so a listener set after the holders
                // are created still gets clicks. With none set, taps do nothing.
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClick(getAdapterPosition(), list);
                }

            });

        }
    }
}
