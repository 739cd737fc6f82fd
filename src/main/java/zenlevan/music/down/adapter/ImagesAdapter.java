/*
 * Shows images in a multi-select list. The images come from the caller's list. The chosen ones are
 * kept in a separate selectedImages list and matched by equals. A click toggles the image's
 * membership, updates that row's check drawable and mask directly, then calls the optional
 * listener. clear and addAll replace the whole selection and rebind every row so the marks match
 * it again.
 */
package zenlevan.music.down.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.ParseBean;

import java.util.ArrayList;
import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.MyViewHolder> {

    private final List<ParseBean.DataBean.ParseImages> list;
    /**
     * Selection is tracked by item, not by position, through contains and remove on equals.
     * getSelectedImages returns this live list itself, so changes the caller makes to it change
     * the selection.
     */
    private List<ParseBean.DataBean.ParseImages> selectedImages = new ArrayList<>();
    private final Context context;

    public ImagesAdapter(Context context, List<ParseBean.DataBean.ParseImages> list) {
        this.context = context;
        this.list = list;
    }

    private OnRecyclerItemClickListener monItemClickListener;

    public interface OnRecyclerItemClickListener {
        void onItemClick(int pos, List<ParseBean.DataBean.ParseImages> list);
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建ViewHolder，返回每一项的布局
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    // 将数据与界面进行绑定的操作
    @SuppressLint("SetTextI18n")
    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(@NonNull ImagesAdapter.MyViewHolder holder, final int position) {
        ParseBean.DataBean.ParseImages data = list.get(position);
        Glide.with(context).load(list.get(position).getUrl()).into(holder.image);

        // Both branches set the drawable and the mask because holders are recycled. A holder from
        // a selected row would otherwise keep its checked look.
        if (isImageSelected(data)) {
            holder.iv_check.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_check));
            holder.mask.setVisibility(View.VISIBLE);
        } else {
            holder.iv_check.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio));
            holder.mask.setVisibility(View.GONE);
        }
    }

    private boolean isImageSelected(ParseBean.DataBean.ParseImages image) {
        return selectedImages.contains(image);
    }

    public List<ParseBean.DataBean.ParseImages> getSelectedImages() {
        return selectedImages;
    }
    /**
     * The contains check keeps duplicates out, so a single remove always fully unselects the
     * image.
     */
    private void addSelectedImage(ParseBean.DataBean.ParseImages image) {
        if (!selectedImages.contains(image)) {
            selectedImages.add(image);
        }
    }

    private void removeSelectedImage(ParseBean.DataBean.ParseImages image) {
        // Removes the first equal entry and does nothing if the image is not selected.
        selectedImages.remove(image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        // Empties the selection and then rebinds every row so all of them show the unchecked
        // drawable and no mask.
        selectedImages.clear();
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addAll(List<ParseBean.DataBean.ParseImages> images) {
        // Replaces the selection rather than adding to it. With [A] selected, addAll([B, C])
        // leaves [B, C]. Entries are copied as given, so duplicates or images not in the list are
        // kept.
        selectedImages.clear();
        selectedImages.addAll(images);
        notifyDataSetChanged();
    }
    
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private ImageView iv_check;
        private View mask;

        public MyViewHolder(View itemView) {
            super(itemView);
            //得到布局文件中的组件
            image = itemView.findViewById(R.id.image);
            iv_check = itemView.findViewById(R.id.iv_check);
            mask = itemView.findViewById(R.id.mask);

            itemView.setOnClickListener(v -> {
                // Toggle the selection state of the clicked image
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    int position = getAdapterPosition();
                    ParseBean.DataBean.ParseImages image = list.get(position);

                    // The toggle updates this holder's views directly instead of notifying the
                    // adapter, so only the clicked row is redrawn.
                    if (isImageSelected(image)) {
                        removeSelectedImage(image);
                        iv_check.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio));
                        mask.setVisibility(View.GONE);
                    } else {
                        addSelectedImage(image);
                        iv_check.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_check));
                        mask.setVisibility(View.VISIBLE);
                    }
                    // The listener runs after the selection has changed, so calling
                    // getSelectedImages inside it already reflects this click.
                    if (monItemClickListener != null) {
                        monItemClickListener.onItemClick(position, list);
                    }
                }
            });
        }
    }
}
