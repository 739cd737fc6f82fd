/*
 * Shows user comments in a RecyclerView: nickname, content, like count, creation time, a
 * circle-cropped avatar and an optional reply block. Each bind reads the item at the position from
 * the list and logs the nickname and reply before filling the views. The reply box is shown or
 * hidden again on every bind, because a recycled holder keeps the visibility it had for its
 * previous row. The adapter only displays and has no click handling.
 */
package zenlevan.music.down.adapter.Kino;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.Kino.FilmCommentsBean;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsViewHolder> {

    private List<FilmCommentsBean.DataBean> list = new ArrayList<>();
    private final Context context;

    public CommentsAdapter(List<FilmCommentsBean.DataBean> list,Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public CommentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_film_comments,parent, false);
        return new CommentsViewHolder(view);
    }

    /**
     * Silences the lint warning about building setText text by concatenation, which the like-count
     * line does.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CommentsViewHolder holder, int position) {

        Log.e("comments:", list.get(position).getNickname());

        holder.name.setText(list.get(position).getNickname());
        holder.content.setText(list.get(position).getContent());
        // Appending an empty string always produces a String, so setText takes text and never the
        // resource-id overload.
        holder.like_count.setText(list.get(position).getLike_count()+"");
        holder.created_at.setText(list.get(position).getCreated_at());

        Log.e("comments_reply:", list.get(position).getReply());
        Log.e("comments_true:", list.get(position).getReply().equals("") + "");

        // An empty reply hides the whole reply box, and any other text fills and shows it. Both
        // branches set visibility, so a reused row never keeps a stale state.
        if(list.get(position).getReply().equals("")){
            holder.reply_box.setVisibility(View.GONE);
        }else {
            holder.reply_box.setVisibility(View.VISIBLE);
            holder.reply_content.setText(list.get(position).getReply());
        }

        // CircleCrop as a bitmap transform makes the avatar round whatever the shape of the source
        // image.
        Glide.with(context).load(list.get(position).getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatar);


    }

    @Override
    public int getItemCount() {

        return list.size();

    }

    /**
     * Looks up the row's views once per inflated row, so binding calls no findViewById.
     */
    class CommentsViewHolder extends RecyclerView.ViewHolder{

        UyTextView name;
        ImageView avatar;
        UyTextView content;
        UyTextView created_at;
        UyTextView like_count;

        LinearLayout reply_box;
        UyTextView reply_content;

        public CommentsViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.comments_user_name);
            avatar = itemView.findViewById(R.id.comments_user_avatar);
            content = itemView.findViewById(R.id.comments_content);
            created_at = itemView.findViewById(R.id.comments_created_at);
            like_count = itemView.findViewById(R.id.comments_like_count);

            reply_box = itemView.findViewById(R.id.comments_reply_box);
            reply_content = itemView.findViewById(R.id.comments_reply_content);

        }
    }
}
