/*
 * Lists services found through the Lelink browse API, one row per LelinkServiceInfo showing its
 * name. The adapter keeps and shows the list passed to its constructor. A tap on a row hands the
 * row's position and that list to the registered OnRecyclerItemClickListener.
 */
package zenlevan.music.down.adapter.Kino;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

import java.util.List;

public class TvAdapter extends RecyclerView.Adapter<TvAdapter.MyHolder> {

    private final List<LelinkServiceInfo> list;
    private final Context context;

    public TvAdapter(List<LelinkServiceInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    private OnRecyclerItemClickListener monItemClickListener;
    // create the iner
    public interface OnRecyclerItemClickListener {
        /**
         * Receives the tapped row's adapter position and the whole service list, so the handler
         * picks the LelinkServiceInfo itself.
         */
        void onItemClick(int position, List<LelinkServiceInfo> list);
    }

    // Define the method to initiate recyclerview the click line
    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        this.monItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tv_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.tv_name.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyHolder extends RecyclerView.ViewHolder{

        UyTextView tv_name;
        public MyHolder(View view){
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            // The click listener is attached once per holder, not per bind. The position is
            // therefore read with getAdapterPosition when the tap happens rather than captured,
            // and the listener field is checked then too.
            view.setOnClickListener(v -> {
                if (monItemClickListener != null) {
                    monItemClickListener.onItemClick(getAdapterPosition(), list);
                }

            });

        }
    }
}
