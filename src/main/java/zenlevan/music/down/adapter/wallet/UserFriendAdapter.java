/*
 * Shows each friend in the caller's list as one item_friend row. onCreateViewHolder inflates a
 * view binding and stores it in a FriendHolder. onBindViewHolder then takes the friend at that
 * position, sets its three texts and starts an avatar load into the holder's image view.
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

import zenlevan.music.down.bean.wallet.UserFriendList;
import zenlevan.music.down.databinding.ItemFriendBinding;

import java.util.List;

/**
 * The invited friends of the wallet (item_friend): round avatar, nickname, description and the
 * state label. The caller's list is kept, so rows it appends show after notifyDataSetChanged.
 */
public class UserFriendAdapter extends RecyclerView.Adapter<UserFriendAdapter.FriendHolder> {

    private final Context context;
    /**
     * This is the caller's own list, not a copy, so the count and the rows always follow the
     * caller's changes, but a change is drawn only after the caller notifies the adapter.
     */
    private final List<UserFriendList.Data> list;

    public UserFriendAdapter(Context context, List<UserFriendList.Data> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public FriendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated against the parent so that it gets the parent's layout params,
        // but it is not attached, because RecyclerView adds the row itself.
        return new FriendHolder(ItemFriendBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FriendHolder holder, int position) {
        // Each call reads the list afresh, so a recycled holder is refilled with the friend now at
        // this position.
        UserFriendList.Data friend = list.get(position);
        holder.binding.friendNickname.setText(friend.getNickname());
        holder.binding.friendDescription.setText(friend.getDescription());
        holder.binding.friendState.setText(friend.getState());
        // Glide drops the request that is still pending on a reused image view before it starts
        // this one, so a recycled row does not end up with the previous friend's avatar;
        // CircleCrop makes the avatar round.
        Glide.with(context).load(friend.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.binding.friendAvatar);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class FriendHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that each bind reaches its views directly, without a new lookup.
         */
        final ItemFriendBinding binding;

        FriendHolder(ItemFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
