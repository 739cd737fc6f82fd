/*
 * Shows the earnings ranking, one item_wallet_user row per entry in the caller's list. A
 * UserHolder keeps the inflated binding, and each bind sets the nickname and the total and loads
 * the avatar as a circle with Glide. Row order is the list's order.
 */
package zenlevan.music.down.adapter.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import zenlevan.music.down.bean.wallet.WalletUserList;
import zenlevan.music.down.databinding.ItemWalletUserBinding;

import java.util.List;

/**
 * The earnings ranking of the wallet (item_wallet_user): round avatar, nickname and total. The
 * caller's list is kept, so rows it appends show after notifyDataSetChanged.
 */
public class WalletUserAdapter extends RecyclerView.Adapter<WalletUserAdapter.UserHolder> {

    private final Context context;
    /**
     * Held by reference, so the row count always equals the caller's current list size; the caller
     * must call notifyDataSetChanged after changing the list.
     */
    private final List<WalletUserList.DataBean> list;

    public WalletUserAdapter(Context context, List<WalletUserList.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but left unattached, because
        // RecyclerView attaches rows itself.
        return new UserHolder(ItemWalletUserBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder holder, int position) {
        WalletUserList.DataBean user = list.get(position);
        holder.binding.userNickname.setText(user.getNickname());
        // The total goes into the view as a String. If it were ever an int, TextView would read it
        // as a string resource id instead.
        holder.binding.userTotal.setText(user.getTotal());
        // Loading into the reused image view replaces any earlier request on it, so a quick scroll
        // cannot leave the wrong avatar in the row.
        Glide.with(context).load(user.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.binding.userAvatar);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        final ItemWalletUserBinding binding;

        UserHolder(ItemWalletUserBinding binding) {
            super(binding.getRoot());
            // The binding is stored once per holder and reused on every bind.
            this.binding = binding;
        }
    }
}
