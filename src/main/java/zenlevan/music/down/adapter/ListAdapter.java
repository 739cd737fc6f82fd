/*
 * Shows one text row per entry with its name, reading the caller's list by reference. A row click
 * sends the current position and that list to the listener set through
 * setRecyclerItemClickListener, if there is one.
 */
package zenlevan.music.down.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.ListBean;

import java.util.ArrayList;
import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyListHolder> {

    /**
     * The constructor overwrites this empty initial list with the caller's list, so the adapter
     * never uses its own copy.
     */
    private List<ListBean.DataBean> list = new ArrayList<>();
    private final Context context;

    public ListAdapter(Context context, List<ListBean.DataBean> list){
        this.list = list;
        this.context = context;
    }

    private OnRecyclerItemClickListener monItemClickListener;

    public interface OnRecyclerItemClickListener{
        void onItemClick(int pos, List<ListBean.DataBean> list);
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener monItemClickListener){
        this.monItemClickListener = monItemClickListener;
    }

    @NonNull
    @Override
    public MyListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false keeps the parent's layout params and
        // lets the RecyclerView attach the row itself.
        return new MyListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list,parent,false));
    }

    // 将数据与界面进行绑定的操作
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ListAdapter.MyListHolder holder, final int position) {

        // Only the name is bound, so nothing else needs resetting when a holder is reused.
        holder.nameTv.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyListHolder extends RecyclerView.ViewHolder {

        private TextView nameTv;

        MyListHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.name_tv);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(monItemClickListener != null){
                        // The listener gets the same list the adapter reads, so list.get(pos)
                        // inside it gives the clicked entry.
                        monItemClickListener.onItemClick(getAdapterPosition(), list);
                    }
                }
            });
        }
    }
}
