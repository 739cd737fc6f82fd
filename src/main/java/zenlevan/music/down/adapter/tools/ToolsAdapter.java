/*
 * Shows a list of tools from ToolsBean.Data entries, each as a title and an icon loaded by Glide.
 * The click listener is set again on every bind and captures that row's Data. So the registered
 * OnItemClickListener receives the item itself rather than a position.
 */
package zenlevan.music.down.adapter.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.Tools.ToolsBean;

import java.util.List;

public class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ViewHolder> {
    private Context context;
    /**
     * May be null. getItemCount then reports zero rows, so onBindViewHolder never reads from it.
     */
    private List<ToolsBean.Data> dataList;
    private OnItemClickListener listener;

    // 定义点击接口
    public interface OnItemClickListener {
        void onItemClick(ToolsBean.Data data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ToolsAdapter(Context context, List<ToolsBean.Data> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1. 创建item视图
        View view = LayoutInflater.from(context).inflate(R.layout.item_tools, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 2. 绑定数据
        ToolsBean.Data data = dataList.get(position);
        // 设置标题
        holder.titleTv.setText(data.getTitle());

        // 加载图标
        Glide.with(context)
                .load(data.getIcon())
                .into(holder.iconIv);

        // 3. 点击事件
        holder.itemView.setOnClickListener(v -> {
            // The listener field is read at tap time, so one set after binding still applies. The
            // captured data is the item bound at that moment, and rebinding a recycled view
            // replaces this lambda with one for the new item.
            if (listener != null) {
                listener.onItemClick(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        // 防止dataList为null崩溃
        return dataList == null ? 0 : dataList.size();
    }

    // 内部ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconIv; // 图标控件（对应XML的iconIv）
        TextView titleTv; // 标题控件（对应XML的titleTv）

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // 绑定控件
            iconIv = itemView.findViewById(R.id.iconIv);
            titleTv = itemView.findViewById(R.id.titleTv);
        }
    }
}
