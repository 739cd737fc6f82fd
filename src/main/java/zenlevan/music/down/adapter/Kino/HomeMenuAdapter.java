/*
 * Shows home menu entries as image-only rows loaded through Glide. A click on a row sends its
 * position and the whole list to an optional listener. The list is held by reference, and its size
 * is read on every count.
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

import zenlevan.music.down.R;
import zenlevan.music.down.bean.Kino.FilmHomeBean;

import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.MyHomeMenuHolder>{

    private final List<FilmHomeBean.Data.Menus> list;

    private final Context context;

    public HomeMenuAdapter(List<FilmHomeBean.Data.Menus> list,Context context) {
        this.list = list;
        this.context = context;
    }

    private OnRecyclerItemClickListener monItemClickListener;


    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener){
        this.monItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyHomeMenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without a parent view and without attaching to one.
        View view = LayoutInflater.from(context).inflate(R.layout.item_film_home_menu,null);
        return new MyHomeMenuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMenuAdapter.MyHomeMenuHolder holder, int position) {
        // Only the image is bound; each row carries no text.
        Glide.with(context).load(list.get(position).getImage()).into(holder.menu_image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHomeMenuHolder extends RecyclerView.ViewHolder{


        ImageView menu_image;

        public MyHomeMenuHolder(@NonNull View itemView) {
            super(itemView);

            menu_image = itemView.findViewById(R.id.menu_image);

            // Set once per holder. Reading getAdapterPosition at click time keeps recycled rows
            // correct, and with no listener set, clicks are ignored.
            itemView.setOnClickListener(v -> {
                if(monItemClickListener != null){
                    monItemClickListener.onItemClick(getAdapterPosition(),list);
                }
            });
        }

    }

    /**
     * Gets the clicked position and the full menu list, and looks up the entry itself.
     */
    public interface OnRecyclerItemClickListener{
        void onItemClick(int position, List<FilmHomeBean.Data.Menus> list);
    }

}
