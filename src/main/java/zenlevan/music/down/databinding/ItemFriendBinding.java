/*
 * Holds the four views of the item_friend layout under a CardView root: an avatar ImageView, a
 * plain TextView nickname and two UyTextViews. inflate creates the layout and calls bind. Bind
 * resolves the children in declaration order and constructs the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the absent field.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView friendAvatar;

  @NonNull
  public final UyTextView friendDescription;

  /**
   * Typed TextView rather than UyTextView, so the lookup below accepts any TextView at that ID.
   */
  @NonNull
  public final TextView friendNickname;

  @NonNull
  public final UyTextView friendState;

  private ItemFriendBinding(@NonNull CardView rootView, @NonNull ImageView friendAvatar,
      @NonNull UyTextView friendDescription, @NonNull TextView friendNickname,
      @NonNull UyTextView friendState) {
    this.rootView = rootView;
    this.friendAvatar = friendAvatar;
    this.friendDescription = friendDescription;
    this.friendNickname = friendNickname;
    this.friendState = friendState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only sets the root's layout params here; adding the view to it happens
    // below.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with that view's field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.friend_avatar;
      ImageView friendAvatar = rootView.findViewById(id);
      if (friendAvatar == null) {
        missingId = "friendAvatar";
        break missingId;
      }

      id = R.id.friend_description;
      UyTextView friendDescription = rootView.findViewById(id);
      if (friendDescription == null) {
        missingId = "friendDescription";
        break missingId;
      }

      id = R.id.friend_nickname;
      // Any TextView subclass at friend_nickname satisfies this assignment; another view class
      // throws ClassCastException.
      TextView friendNickname = rootView.findViewById(id);
      if (friendNickname == null) {
        missingId = "friendNickname";
        break missingId;
      }

      id = R.id.friend_state;
      UyTextView friendState = rootView.findViewById(id);
      if (friendState == null) {
        missingId = "friendState";
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemFriendBinding((CardView) rootView, friendAvatar, friendDescription,
          friendNickname, friendState);
    }
    // Example: a layout lacking friend_state passes three lookups and ends here with a message
    // ending in friendState.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
