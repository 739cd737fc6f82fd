/*
 * Lists article titles and marks the rows whose id matches one selected id with a tag icon. The
 * caller's list is kept by reference. setSelectTitleId stores the id and rebinds every row, and
 * onBindViewHolder then shows or hides the icon per row. A click sends the position and the list
 * to an optional listener.
 */
package zenlevan.music.down.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.ArticleListBean;

import java.util.List;

public class ArticleListAdapter extends RecyclerView.Adapter<ArticleListAdapter.ArticleListHolder> {
    private final Context context;
    private final List<ArticleListBean.DataBean.ListBean> list;
    /**
     * Null means no row is marked. Rows are matched with equals, so if two items share the
     * selected id, both show the icon.
     */
    private String selectId = null;

    public ArticleListAdapter(Context context, List<ArticleListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    private ArticleListAdapter.OnRecyclerItemClickListener monItemClickListener;

    public interface OnRecyclerItemClickListener{
        void onItemClick(int pos, List<ArticleListBean.DataBean.ListBean> list);
    }

    public void setRecyclerItemClickListener(ArticleListAdapter.OnRecyclerItemClickListener monItemClickListener){
        this.monItemClickListener = monItemClickListener;
    }

    /**
     * Passing null hides the icon on every row. All rows are rebound because the previously marked
     * row is not tracked, and both the old and the new row must be redrawn.
     */
    public void setSelectTitleId(String id) {
        selectId = id;

        notifyDataSetChanged();
    }


    @Override
    public ArticleListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_article_list, null);
        return new ArticleListAdapter.ArticleListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleListHolder holder, int position) {
        // Both branches set the visibility because holders are recycled. Without the GONE branch,
        // a holder reused from a marked row would keep showing the icon.
        if (selectId != null && selectId.equals(list.get(position).getId())){
            holder.tag_icon.setVisibility(View.VISIBLE);
        } else {
            holder.tag_icon.setVisibility(View.GONE);
        }

        holder.item_title.setText(list.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ArticleListHolder extends RecyclerView.ViewHolder {

        ImageView tag_icon;
        UyTextView item_title;

        // 找到他的控件id
        public ArticleListHolder(View itemView) {
            super(itemView);
            item_title = itemView.findViewById(R.id.item_article_name);
            tag_icon = itemView.findViewById(R.id.tag_icon);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(monItemClickListener != null){
                        // The list passed is the caller's own list, so the listener can index it
                        // with the position it receives.
                        monItemClickListener.onItemClick(getAdapterPosition(), list);
                    }
                }
            });
        }
    }

}
