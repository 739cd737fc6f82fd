/*
 * Binds a list of film collections into RecyclerView rows. Each row shows a name, a full cover
 * image and a smaller round-cornered image, both loaded through Glide. Row clicks go to an
 * optional listener along with the clicked position and the whole backing list, so the receiver
 * looks up the item itself. The list is kept by reference and never copied, so caller changes show
 * up once the caller notifies the adapter.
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
import zenlevan.music.down.bean.Kino.FilmCollectionListBean;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.MyHolder> {

    /**
     * Replaced by the constructor argument; binding and getItemCount both read this same
     * reference.
     */
    private List<FilmCollectionListBean.Data> list = new ArrayList<>();
    private Context context;

    public CollectionAdapter(List<FilmCollectionListBean.Data> list,Context context) {
        this.list = list;
        this.context = context;

    }

    /**
     * Optional. While it is null, row clicks do nothing.
     */
    private OnRecyclerItemClickListener monItemClickListener;


    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener){
        this.monItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_film_collection,null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        holder.collection_name.setText(list.get(position).getName());

        // The 15-pixel corner radius is applied only to the small image; the cover loads
        // untransformed.
        RoundedCorners roundedCornersImg = new RoundedCorners(15);
        Glide.with(context).load(list.get(position).getCover()).into(holder.cover);
        Glide.with(context).load(list.get(position).getImg()).apply(RequestOptions.bitmapTransform(roundedCornersImg)).into(holder.mini);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        ImageView cover;
        ImageView mini;
        UyTextView collection_name;



        public MyHolder(@NonNull View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.collection_cover);
            mini = itemView.findViewById(R.id.mini_cover);
            collection_name = itemView.findViewById(R.id.collection_name);


            // Attached once per holder. getAdapterPosition is read at click time, so a recycled
            // holder reports the row it shows now.
            itemView.setOnClickListener(v -> {
                if(monItemClickListener != null){
                    monItemClickListener.onItemClick(getAdapterPosition(),list);
                }
            });



        }
    }

    /**
     * Gets the adapter position and the full list, not a single item.
     */
    public interface OnRecyclerItemClickListener{
        void onItemClick(int position, List<FilmCollectionListBean.Data> list);
    }

}
