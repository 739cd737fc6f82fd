/*
 * Displays film cards in a RecyclerView and can insert one ad row at adapter position 6. While the
 * ad is on, adapter positions and list indices differ. getItemCount adds one slot, getItemViewType
 * marks the ad slot, and getRealPosition maps the other positions back to list indices before
 * binding. Clicks on a film card send the mapped list index and the whole list to an optional
 * listener. The ad row is inflated from its own layout and gets no data here.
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

public class FilmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<FilmItemBean> list;

    private final Context context;

    /**
     * View-type ids. onCreateViewHolder and getItemViewType must use the same values.
     */
    private static final int TYPE_FILM = 0;
    public static final int TYPE_AD = 1;
    /**
     * Off by default. setShowAd only stores the flag, and count, type and index mapping read it
     * the next time the RecyclerView queries the adapter.
     */
    private boolean showAd = false;

    public FilmAdapter(List<FilmItemBean> list,Context context) {
        this.list = list;
        this.context = context;

    }

    private OnRecyclerItemClickListener monItemClickListener;


    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener){
        this.monItemClickListener = listener;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_AD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ad_layout, parent, false);
            return new AdViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_film_card, parent, false);
            return new MyFilmHolder(view);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The ad holder takes no data, so this branch does nothing.
        if (getItemViewType(position) == TYPE_AD) {

        } else {
            // 普通内容视图
            MyFilmHolder filmHolder = (MyFilmHolder) holder;


            // Example with 10 films and the ad on: position 5 maps to index 5, position 6 is the
            // ad, position 7 maps to index 6, and position 10 maps to index 9.
            int realPosition = getRealPosition(position);



            filmHolder.film_name.setText(list.get(realPosition).getName());

            // A null status text hides the label. Both branches set visibility, so a recycled card
            // never keeps another film's label.
            if(list.get(realPosition).getStatus_text() != null){
                filmHolder.status_text.setVisibility(View.VISIBLE);
                filmHolder.status_text.setText(list.get(realPosition).getStatus_text());
            }else{
                filmHolder.status_text.setVisibility(View.GONE);
            }



            // 18-pixel rounded corners, applied to the cover as a bitmap transform.
            RoundedCorners roundedCornersImg = new RoundedCorners(18);
            Glide.with(context).load(list.get(realPosition).getCover()).apply(RequestOptions.bitmapTransform(roundedCornersImg)).into(filmHolder.film_cover);

            // 设置点击事件
            filmHolder.itemView.setOnClickListener(v -> {
                // This bind-time listener replaces the one set in the holder constructor. Clicks
                // therefore report realPosition, the list index with the ad slot removed, captured
                // when the card was bound.
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClick(realPosition, list);
                }
            });

        }


    }

    /**
     * Only position 6 is the ad, and only while showAd is set. getItemCount makes position 6 exist
     * in that case only when the list has more than 6 films.
     */
    @Override
    public int getItemViewType(int position) {
        // 插入模式：
        if (showAd && position == 6) {
            return TYPE_AD;
        }
        return TYPE_FILM;
    }

    /**
     * Positions up to 6 keep their value. Position 6 itself is the ad and never reaches here from
     * binding, so indices 0 to 5 pass through unchanged and later positions shift down by one.
     */
    private int getRealPosition(int position) {
        if (showAd) {
            if (position <= 6) {
                return position;  // 广告前的数据位置不变
            }
            // 广告后的数据位置需要减1
            return position - 1;
        }
        // 不显示广告时保持原位置
        return position;
    }


    @Override
    public int getItemCount() {

        // The ad slot is counted only when there are more than 6 films. With 6 or fewer, the
        // positions end before 6, so no ad appears even with the flag on. For example, 10 films
        // give 11 rows, and 6 films give 6 rows.
        return list.size() + (showAd && list.size() > 6 ? 1 : 0);


    }

    // 添加广告位
    static class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    // 普通视图持有者
    class MyFilmHolder extends RecyclerView.ViewHolder{

        ImageView film_cover;
        UyTextView film_name;
        UyTextView status_text;


        public MyFilmHolder(@NonNull View itemView) {
            super(itemView);

            film_cover = itemView.findViewById(R.id.film_cover);
            film_name = itemView.findViewById(R.id.film_name);
            status_text = itemView.findViewById(R.id.status_text);

            // This listener reports the raw adapter position. onBindViewHolder replaces it on
            // every bind, so for a bound card the mapped index is what reaches the listener.
            itemView.setOnClickListener(v -> {
                if(monItemClickListener != null){
                    monItemClickListener.onItemClick(getAdapterPosition(),list);
                }
            });




        }
    }

    /**
     * Gets a list index and the full list.
     */
    public interface OnRecyclerItemClickListener{
        void onItemClick(int position, List<FilmItemBean> list);
    }
}
