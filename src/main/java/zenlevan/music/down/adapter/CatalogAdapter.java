/*
 * Shows catalog entries, each with a title, a rounded cover, an optional type icon and a progress
 * tag built from two counts. The caller's list is kept by reference. onBindViewHolder decides the
 * tag's contents from getAll_index and getNew_index, and sets every view on each bind because
 * holders are reused. Clicks send the position and list to an optional listener.
 */
package zenlevan.music.down.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.CatalogBean;

import java.util.List;

public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.MyCatalogHolder> {

    /**
     * This is the caller's list, not a copy, so the caller changes the content by changing this
     * list and then notifying the adapter.
     */
    private final List<CatalogBean.DataBean.ListBean> list;
    private final Context context;

    public CatalogAdapter(List<CatalogBean.DataBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    private CatalogAdapter.OnRecyclerItemClickListener monItemClickListener;

    public interface OnRecyclerItemClickListener{
        void onItemClick(int pos, List<CatalogBean.DataBean.ListBean> list);
    }

    public void setRecyclerItemClickListener(CatalogAdapter.OnRecyclerItemClickListener monItemClickListener){
        this.monItemClickListener = monItemClickListener;
    }

    @NonNull
    @Override
    public CatalogAdapter.MyCatalogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_catalog, null);
        return new CatalogAdapter.MyCatalogHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyCatalogHolder holder, int position) {

        holder.cat_title.setText(list.get(position).getTitle());

        // An all_index of 0 hides the whole tag box, so the two count texts are not updated for
        // that row.
        if (list.get(position).getAll_index() == 0) {
            holder.tag_box.setVisibility(View.GONE);
        } else {
            holder.tag_box.setVisibility(View.VISIBLE);
            // If the two counts are equal, a fixed text replaces the numbers and the second count
            // is hidden. For example, all 12 and new 12 show the fixed text alone, while all 12
            // and new 8 show "12 / " followed by "8".
            if (list.get(position).getAll_index() == list.get(position).getNew_index()) {
                holder.cat_all_index.setText("\u062a\u0627\u0645\u0627\u0645\u0644\u0627\u0646\u062f\u0649");
                holder.cat_new_index.setVisibility(View.GONE);
            } else {
                // String concatenation turns the count into text, so setText receives a string,
                // not an int resource id.
                holder.cat_all_index.setText(list.get(position).getAll_index() + " / ");
                holder.cat_new_index.setText(String.valueOf(list.get(position).getNew_index()));
                // This is made visible again because the holder may come from a row where the
                // counts were equal and this view was hidden.
                holder.cat_new_index.setVisibility(View.VISIBLE);
            }
        }
        // Only type 1 shows the icon tag. Every other value hides it, including on recycled
        // holders.
        if (list.get(position).getType() == 1) {
            holder.icon_tag.setVisibility(View.VISIBLE);
        } else {
            holder.icon_tag.setVisibility(View.GONE);
        }

        // The radius is 15 pixels, larger than in the album rows, and it is applied to the bitmap
        // through bitmapTransform.
        RoundedCorners roundedCorners = new RoundedCorners(15);
        Glide.with(context).load(list.get(position).getCover()).apply(RequestOptions.bitmapTransform(roundedCorners)).into(holder.cat_cover);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyCatalogHolder extends RecyclerView.ViewHolder {

        UyTextView cat_all_index;
        UyTextView cat_new_index;
        UyTextView cat_title;
        ImageView cat_cover;
        ImageView icon_tag;
        LinearLayout tag_box;

        // 找到他的控件id
        public MyCatalogHolder(View itemView) {
            super(itemView);
            cat_all_index = itemView.findViewById(R.id.catalog_item_all_index);
            cat_new_index = itemView.findViewById(R.id.catalog_item_new_index);
            cat_title = itemView.findViewById(R.id.cat_title);
            cat_cover = itemView.findViewById(R.id.catalog_cover);
            tag_box = itemView.findViewById(R.id.tag_box);
            icon_tag = itemView.findViewById(R.id.item_catalog_icon_tag);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(monItemClickListener!= null){
                        // getAdapterPosition is read at click time, so inserts or removals made
                        // since the bind are taken into account.
                        monItemClickListener.onItemClick(getAdapterPosition(), list);
                    }
                }
            });
        }
    }
}
