/*
 * Renders film cards and, while the ad flag is set, puts one ad row at adapter position 6.
 * getItemCount, getItemViewType and getRealPosition work together to turn the adapter positions
 * around the ad slot back into list indices before a card is bound. A click on a card passes the
 * mapped index and the full list to an optional listener. The ad row has its own layout and is
 * left unbound.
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

public class FilmAdapterElan extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<FilmItemBean> list;

    private final Context context;

    /**
     * Type ids returned by getItemViewType and checked again in onCreateViewHolder; the two must
     * match.
     */
    private static final int TYPE_FILM = 0;
    public static final int TYPE_AD = 1;
    /**
     * False at first. Changing it only stores the value, and the new count and types take effect
     * when the RecyclerView next asks the adapter for them.
     */
    private boolean showAd = false;

    public FilmAdapterElan(List<FilmItemBean> list,Context context) {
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
            return new FilmAdapterElan.AdViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_film_card, parent, false);
            return new FilmAdapterElan.MyFilmHolder(view);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An ad holder has nothing to bind.
        if (getItemViewType(position) == TYPE_AD) {

        } else {
            // 普通内容视图
            FilmAdapterElan.MyFilmHolder filmHolder = (FilmAdapterElan.MyFilmHolder) holder;


            // With 9 films and the ad on: positions 0 to 5 keep their index, 6 is the ad, and
            // positions 7 to 9 map to indices 6 to 8.
            int realPosition = getRealPosition(position);



            filmHolder.film_name.setText(list.get(realPosition).getName());

            // A null status hides the label. Setting visibility in both branches clears any state
            // left from the card's previous row.
            if(list.get(realPosition).getStatus_text() != null){
                filmHolder.status_text.setVisibility(View.VISIBLE);
                filmHolder.status_text.setText(list.get(realPosition).getStatus_text());
            }else{
                filmHolder.status_text.setVisibility(View.GONE);
            }



            // The cover gets 18-pixel rounded corners through a bitmap transform.
            RoundedCorners roundedCornersImg = new RoundedCorners(18);
            Glide.with(context).load(list.get(realPosition).getCover()).apply(RequestOptions.bitmapTransform(roundedCornersImg)).into(filmHolder.film_cover);

            // 设置点击事件
            filmHolder.itemView.setOnClickListener(v -> {
                // Set on every bind, replacing the constructor's listener. The reported value is
                // the mapped list index fixed at bind time, not the adapter position.
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClick(realPosition, list);
                }
            });

        }


    }

    /**
     * Returns the ad type for position 6 only, and only while showAd is true. Every other position
     * is a film card.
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
     * No ad means identity. With the ad, positions above 6 move back one to skip the ad slot, and
     * position 6 never arrives here because binding treats it as the ad.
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

        // Adds the ad slot only when there are more than 6 films. For example, 7 films give 8
        // rows, while 5 films give 5 rows and no ad even with the flag set.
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

            // Sends getAdapterPosition, but the bind-time listener overwrites this on every bound
            // card, so the mapped index is what the listener receives.
            itemView.setOnClickListener(v -> {
                if(monItemClickListener != null){
                    monItemClickListener.onItemClick(getAdapterPosition(),list);
                }
            });




        }
    }

    /**
     * Receives a list index together with the whole film list.
     */
    public interface OnRecyclerItemClickListener{
        void onItemClick(int position, List<FilmItemBean> list);
    }
}
