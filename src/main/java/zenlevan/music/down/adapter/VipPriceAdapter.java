/*
 * Lists VIP price options as rows with a name and a price followed by " ¥", and reports a tap on a
 * row to an optional listener as that option's id. setList copies the options into the adapter's
 * own list without notifying, so the caller must refresh the RecyclerView afterwards. The tap
 * handler is attached during binding, and only while a listener is set.
 */
package zenlevan.music.down.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.VipInfoBean;

import java.util.ArrayList;
import java.util.List;

public class VipPriceAdapter extends RecyclerView.Adapter<VipPriceAdapter.MyListHolder>{

    private Context context;
    /**
     * Never reassigned. setList fills this list in place.
     */
    private List<VipInfoBean.DataBean.ListBean> list=new ArrayList<>();
    public VipPriceAdapter(Context context){
       this.context=context;
    }

    public interface OnClickPayBtn{
       void click(int id);
    }
    OnClickPayBtn listener;

    public OnClickPayBtn getListener() {
        return listener;
    }

    public void setListener(OnClickPayBtn listener) {
        this.listener = listener;
    }

    /**
     * Clears and then copies, so later changes to the caller's list do not reach the adapter.
     */
    public void setList(List<VipInfoBean.DataBean.ListBean> list){
        this.list.clear();
        this.list.addAll(list);


    }

    @NonNull
    @Override
    public MyListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_price,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyListHolder holder, int position) {
        // Logs every bind, including the option's day value, which the row does not display.
        Log.e("onBindViewHolder","ok");
        final VipInfoBean.DataBean.ListBean listBean=list.get(position);
        Log.e("day",""+listBean.getDay());
        holder.dayName.setText(listBean.getName());
        // The price is joined to " ¥" as text, so a price of 30 shows as "30 ¥".
        holder.price.setText(listBean.getPrice()+" ¥");

        // Rows bound before setListener get no handler until they are rebound. The handler
        // captures this bind's listBean, so a recycled row reports the id of the option it now
        // shows.
        if (getListener()!=null){
            holder.item_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    getListener().click(listBean.getId());

                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }
    class MyListHolder extends RecyclerView.ViewHolder{

        private UyTextView dayName;
        private UyTextView price;

        private LinearLayout item_box;
        MyListHolder(View view) {
            super(view);
           dayName=view.findViewById(R.id.dayname);
           price=view.findViewById(R.id.tv_price);

           item_box=view.findViewById(R.id.item_box);
        }
    }
}
