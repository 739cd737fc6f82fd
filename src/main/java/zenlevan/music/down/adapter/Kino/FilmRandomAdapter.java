/*
 * Shows film cards in a row that seems endless. It reports a huge item count and wraps each
 * adapter position onto the real list with a modulo. Each bind sets a film's name, an optional
 * status label and a round-cornered cover. Clicks pass the adapter position and the full list to
 * an optional listener.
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

public class FilmRandomAdapter extends RecyclerView.Adapter<FilmRandomAdapter.MyFilmHolder> {

    private final List<FilmItemBean> list;

    private final Context context;

    public FilmRandomAdapter(List<FilmItemBean> list,Context context) {
        this.list = list;
        this.context = context;

    }

    private OnRecyclerItemClickListener monItemClickListener;


    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener){
        this.monItemClickListener = listener;
    }


    @NonNull
    @Override
    public MyFilmHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_film_random_card,null);
        return new MyFilmHolder(view);
    }

    /**
     * Example with 4 films: position 9 binds film 9 % 4 = 1, and position 12 binds film 0.
     */
    @Override
    public void onBindViewHolder(@NonNull MyFilmHolder holder, int position) {

        // the list repeats endlessly, so wrap the position
        FilmItemBean filmItemBean = list.get(position % list.size());

        holder.film_name.setText(filmItemBean.getName());

        RoundedCorners roundedCornersImg = new RoundedCorners(15);
        // A null status text hides the label. Both branches set visibility, so recycled cards
        // don't keep an old label.
        if(filmItemBean.getStatus_text() != null){
            holder.status_text.setVisibility(View.VISIBLE);
            holder.status_text.setText(filmItemBean.getStatus_text());
        }else{
            holder.status_text.setVisibility(View.GONE);
        }
        Glide.with(context).load(filmItemBean.getCover()).apply(RequestOptions.bitmapTransform(roundedCornersImg)).into(holder.film_cover);


    }

    /**
     * Returns the default type, so every row shares the one holder type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        // A practically endless count means scrolling never reaches an end. The list's real size
        // is used only in the modulo, so an empty list shows no rows.
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    class MyFilmHolder extends RecyclerView.ViewHolder{

        ImageView film_cover;
        UyTextView film_name;
        UyTextView status_text;


        public MyFilmHolder(@NonNull View itemView) {
            super(itemView);

            film_cover = itemView.findViewById(R.id.film_cover);
            film_name = itemView.findViewById(R.id.film_name);
            status_text = itemView.findViewById(R.id.status_text);

            // Attached once per holder and read at click time. Unlike binding, the position is not
            // wrapped with the modulo, so it can go far beyond list.size().
            itemView.setOnClickListener(v -> {
                if(monItemClickListener != null){
                    monItemClickListener.onItemClick(getAdapterPosition(),list);
                }
            });
        }
    }

    /**
     * Gets the raw adapter position and the full list.
     */
    public interface OnRecyclerItemClickListener{
        void onItemClick(int position, List<FilmItemBean> list);
    }
}
