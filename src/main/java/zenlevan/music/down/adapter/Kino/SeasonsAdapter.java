/*
 * Lists seasons or episodes and marks the one whose id equals currentId with a highlight colour
 * and background. Once the highlighted row is laid out, it checks whether the row is fully visible
 * and, if not, scrolls the list smoothly to it. Taps on any other row go to OnSeasonClickListener.
 * Moving the selection is left to the caller, through updateCurrentId, which rebinds every row so
 * the highlight follows.
 */
package zenlevan.music.down.adapter.Kino;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.Kino.SeasonsBean;

import java.util.List;

public class SeasonsAdapter extends RecyclerView.Adapter<SeasonsAdapter.ViewHolder> {

    private List<SeasonsBean> seasons;
    private Context context;
    private OnSeasonClickListener listener;
    /**
     * This is compared with each bean id using equals on the bean's id. A null currentId matches
     * no row, but every SeasonsBean id must be non-null.
     */
    private String currentId;

    // 定义点击事件接口
    public interface OnSeasonClickListener {
        void onSeasonClick(SeasonsBean season);
    }

    public SeasonsAdapter(Context context, List<SeasonsBean> seasons, String currentId) {
        this.context = context;
        this.seasons = seasons;
        this.currentId = currentId; // 初始化当前选中id
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_season, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every bind sets both colour and background in either branch, because a recycled holder
        // keeps the style of the row it showed before.
        SeasonsBean season = seasons.get(position);
        // 显示标题
        holder.title.setText(season.getTitle());

        // 关键：判断当前集是否等于选中id，显示变化样式
        if (season.getId().equals(currentId)) {
            holder.title.setTextColor(context.getResources().getColor(R.color.iz_blue)); // 选中文字色
            holder.itemView.setBackgroundResource(R.drawable.bg_season_selected); // 选中背景
            // --------------------------
// 核心：延迟检查，确保布局已渲染完成
// --------------------------
            holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 只执行一次（避免重复回调）
                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // 获取RecyclerView（itemView的父容器）
                    RecyclerView recyclerView = (RecyclerView) holder.itemView.getParent();
                    if (recyclerView == null) return;

                    // 获取布局管理器（支持LinearLayoutManager和GridLayoutManager）
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) return;

                    // 检查当前集是否完全在可视区域
                    int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // Both calls return NO_POSITION (-1) when no row is fully visible. Then
                    // position > -1 holds and the scroll still happens.
                    int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();

                    // 若当前集不在可视区域，自动滚动
                    if (position < firstVisiblePosition || position > lastVisiblePosition) {
                        // Example: if rows 2 to 6 are fully visible and the selected position is
                        // 8, then 8 > 6 and the list scrolls to 8. A selected position of 4 leaves
                        // the list where it is.
                        recyclerView.smoothScrollToPosition(position);
                    }
                }
            });
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.black)); // 默认文字色
            holder.itemView.setBackgroundResource(R.drawable.bg_season_normal); // 默认背景
        }

        // 点击事件：通知外部（仅当选择其他集）
        holder.itemView.setOnClickListener(v -> {
            // currentId is read when the tap happens, while season was captured at bind time. So
            // after updateCurrentId, a tap on the newly selected row is ignored even before
            // rebinding.
            if (listener != null && !season.getId().equals(currentId)) {
                listener.onSeasonClick(season);
            }
        });
    }

    @Override
    public int getItemCount() {
        return seasons.size();
    }

    // 设置点击监听
    public void setOnSeasonClickListener(OnSeasonClickListener listener) {
        this.listener = listener;
    }

    // 外部更新当前选中集（切换集时刷新列表样式）
    public void updateCurrentId(String id) {
        this.currentId = id;
        // Rebinding the selected row adds a new one-shot layout listener, so each update can
        // scroll again to bring the new selection into view.
        notifyDataSetChanged(); // 刷新全部，更新选中状态
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        UyTextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.season_title);
        }
    }
}
