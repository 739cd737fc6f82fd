/*
 * Shows the HoquqBean entries of the VIP info as rows, each showing its title, with no click
 * handling. The list given to the constructor is kept by reference and is read on each bind and
 * count.
 */
package zenlevan.music.down.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.VipInfoBean;

import java.util.List;

public class VipHoquqAdapter extends RecyclerView.Adapter<VipHoquqAdapter.MyHoquqHolder> {

    private final Context context;
    private final List<VipInfoBean.DataBean.HoquqBean> list;

    public VipHoquqAdapter(Context context, List<VipInfoBean.DataBean.HoquqBean> list){
        this.context =context;
        this.list=list;
    }
    @NonNull
    @Override
    public MyHoquqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout_width and layout_height of the XML root.
        // RecyclerView then gives the row its layout manager's default layout params when it adds
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_hoquq,null);
        return new MyHoquqHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoquqHolder holder, int position) {
        // Only the title is bound. Any other field of the entry is not shown.
        holder.item_name.setText(list.get(position).getTitle());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHoquqHolder extends RecyclerView.ViewHolder {
        UyTextView item_name;

        public MyHoquqHolder(View view){
            super(view);
            item_name = view.findViewById(R.id.item_hoquq_name);

        }
    }
}
