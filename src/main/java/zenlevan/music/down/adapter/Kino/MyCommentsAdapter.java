/*
 * Lists film comments, showing each comment's text with one button that opens the film player and
 * one that reports a delete request. The adapter shows the list it was given directly. Deletion
 * has two steps. The delete button hands the position and list to the registered
 * OnDelItemClickListener, and that handler calls deleteItem when it decides the row should go.
 */
package zenlevan.music.down.adapter.Kino;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.activity.kino.ActivityFilmPlayer;
import zenlevan.music.down.bean.Kino.FilmCommentsBean;

import java.util.ArrayList;
import java.util.List;

public class MyCommentsAdapter extends RecyclerView.Adapter<MyCommentsAdapter.CommentsViewHolder> {
    /**
     * The empty list is replaced by the constructor argument, so the adapter always shows the
     * caller's list, and removals in deleteItem change that same list.
     */
    private List<FilmCommentsBean.DataBean> list = new ArrayList<>();
    private final Context context;
    private OnDelItemClickListener onDelItemClickListener;

    public MyCommentsAdapter(List<FilmCommentsBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnDelItemClickListener(OnDelItemClickListener listener) {
        this.onDelItemClickListener = listener;
    }

    /**
     * The position must be a valid index, or remove throws. The row is removed from the list
     * first, then RecyclerView is told so it can animate the removal, and the rows after it are
     * rebound so their positions stay right. Example: with 5 items, deleting position 1 leaves 4,
     * and positions 1 to 3 are rebound. Deleting position 4 leaves 4 items, so position equals
     * size and no range update is sent.
     */
    public void deleteItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        if (position != list.size()) {
            notifyItemRangeChanged(position, list.size() - position);
        }
    }

    @NonNull
    @Override
    public CommentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the layout parameters from the row
        // XML.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_comment, parent, false);
        return new CommentsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsViewHolder holder, int position) {
        holder.content.setText(list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CommentsViewHolder extends RecyclerView.ViewHolder {

        UyTextView content;
        UyButton film_detail, delete;

        public CommentsViewHolder(View view) {
            super(view);
            content = view.findViewById(R.id.content);
            film_detail = view.findViewById(R.id.film_detail);
            delete = view.findViewById(R.id.delete);

            film_detail.setOnClickListener(v -> {
                // A row being removed or no longer bound has no position (-1) and opens nothing.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                Intent intent = new Intent(context, ActivityFilmPlayer.class);
                // Sends the comment's film id under the key "id" to ActivityFilmPlayer, started
                // from the row view's own context.
                intent.putExtra("id", list.get(getAdapterPosition()).getFilm_id());
                view.getContext().startActivity(intent);
            });

            delete.setOnClickListener(v -> {
                if (onDelItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // This only reports the click of a bound row. The handler decides whether to
                    // call deleteItem with this position.
                    onDelItemClickListener.onClick(getAdapterPosition(), list);
                }
            });
        }
    }

    public interface OnDelItemClickListener {
        void onClick(int position, List<FilmCommentsBean.DataBean> list);
    }

}
