/*
 * Shows one row per item with a cover image and a count taken from getStatistics. The adapter
 * reads the caller's list by reference. A click on a row sends its current position and that list
 * to the listener set through setRecyclerItemClickListener, if there is one.
 */
package zenlevan.music.down.adapter;

import android.annotation.SuppressLint;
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
import zenlevan.music.down.bean.DouyinDetailBean;

import java.util.ArrayList;
import java.util.List;

public class AwemeAdapter extends RecyclerView.Adapter<AwemeAdapter.MyViewHolder>{
    /**
     * The constructor replaces this empty initial list with the caller's list. The adapter then
     * reflects any later change the caller makes to it, once the caller notifies the adapter.
     */
    private List<DouyinDetailBean.Data.ListBean> list = new ArrayList<>();
    private final Context context;

    public AwemeAdapter(Context context, List<DouyinDetailBean.Data.ListBean> list){
        this.context = context;
        this.list = list;
    }

    private AwemeAdapter.OnRecyclerItemClickListener monItemClickListener;

    public interface OnRecyclerItemClickListener{
        void onItemClick(int pos, List<DouyinDetailBean.Data.ListBean> list);
    }

    public void setRecyclerItemClickListener(AwemeAdapter.OnRecyclerItemClickListener monItemClickListener){
        this.monItemClickListener = monItemClickListener;
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建ViewHolder，返回每一项的布局
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_douyin_aweme, parent,false));
    }

    // 将数据与界面进行绑定的操作
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AwemeAdapter.MyViewHolder holder, final int position) {

        // The cover is loaded with no transform, and the request is tied to the lifecycle of the
        // context passed to the constructor.
        Glide.with(context).load(list.get(position).getCover()).into(holder.image);
        // String.valueOf turns whatever getStatistics returns into text before it is shown.
        holder.yurak_num.setText(String.valueOf(list.get(position).getStatistics()));
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView yurak_num;

        public MyViewHolder(View itemView) {
            super(itemView);
            //得到布局文件中的组件
            image = itemView.findViewById(R.id.image);
            yurak_num = itemView.findViewById(R.id.yurak_num);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(monItemClickListener != null){
                        // The position is read when the click happens, so it matches the row's
                        // current place in the list.
                        monItemClickListener.onItemClick(getAdapterPosition(), list);
                    }
                }
            });
        }
    }
}
