/*
 * Lists episodes as text rows and marks one of them with View.setSelected. The list and the
 * selected index can both be replaced from outside, and each replacement triggers a full rebind.
 * Clicks send the position and the row view to an optional listener. Clicking does not change the
 * selection, so the caller moves the highlight through setSelectTitleIndex.
 */
package zenlevan.music.down.adapter.Kino;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.Kino.FilmEpisodeBean;

import java.util.ArrayList;
import java.util.List;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>{
    private List<FilmEpisodeBean> list = new ArrayList<>();
    private final Context context;

    /**
     * Index of the highlighted row, starting at the first episode. It has no bounds check, so an
     * index outside the list highlights nothing.
     */
    private int selectTitleIndex = 0;

    public EpisodeAdapter(List<FilmEpisodeBean> list,Context context) {
        this.list = list;
        this.context = context;
    }



    private OnQisimItemClickListener onQisimItemClickListener;

    public void setOnQisimItemClickListener(OnQisimItemClickListener listener){
        this.onQisimItemClickListener = listener;
    }

    /**
     * Swaps the backing list and rebinds every row. The selected index is kept, so it now marks
     * the same position in the new list.
     */
    public void setShow(List<FilmEpisodeBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(context).inflate(R.layout.item_film_episode,parent, false);
        return new EpisodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        // Both branches run so that a recycled holder drops a selection it had for another row.
        if(position == selectTitleIndex){
            holder.itemView.setSelected(true);
        }else {

            holder.itemView.setSelected(false);
        }
        holder.qisim_name.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, which clears the old highlight and sets the new one
     * in one pass.
     */
    public void setSelectTitleIndex(int selectTitleIndex) {
        this.selectTitleIndex = selectTitleIndex;
        notifyDataSetChanged();
    }

    class EpisodeViewHolder extends RecyclerView.ViewHolder{

        UyTextView qisim_name;

        public EpisodeViewHolder(@NonNull View itemView) {
            super(itemView);

            qisim_name = itemView.findViewById(R.id.item_qisim_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.e("click", "click");
                    if (onQisimItemClickListener != null) {
                        // The position is read when the click happens, so it matches the holder's
                        // current row. With no listener set, the click only logs.
                        onQisimItemClickListener.onItemClick(getAdapterPosition(),itemView);
                    }

                }
            });

        }
    }

    public interface OnQisimItemClickListener {
        void onItemClick(int position,View view);
    }
}
