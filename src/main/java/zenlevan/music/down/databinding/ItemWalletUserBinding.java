/*
 * Binds the item_wallet_user layout, a LinearLayout root holding four required views: the
 * ImageView userAvatar, the UyTextViews userNickname and userTotal, and the LinearLayout viewLine.
 * The static inflate methods create the view tree and pass it to bind. bind finds each child by
 * id, fails on the first one absent, and otherwise builds the binding through the private
 * constructor. Callers reach the root through getRoot and the children through the final fields.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ItemWalletUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final UyTextView userNickname;

  @NonNull
  public final UyTextView userTotal;

  @NonNull
  public final LinearLayout viewLine;

  private ItemWalletUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView userAvatar,
      @NonNull UyTextView userNickname, @NonNull UyTextView userTotal,
      @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
    this.userTotal = userTotal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. bind must get the layout root, and attaching would
    // make inflate return the parent instead. When attachToParent is true, the root is added
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_wallet_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletUserBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name before its lookup. If userAvatar and userNickname are found
    // but userTotal is not, the break leaves missingId as "userTotal", and that name ends up in
    // the NullPointerException message.
    missingId: {
      missingId = "userAvatar";
      ImageView userAvatar = rootView.findViewById(R.id.user_avatar);
      if (userAvatar == null) {
        break missingId;
      }

      missingId = "userNickname";
      UyTextView userNickname = rootView.findViewById(R.id.user_nickname);
      if (userNickname == null) {
        break missingId;
      }

      missingId = "userTotal";
      UyTextView userTotal = rootView.findViewById(R.id.user_total);
      if (userTotal == null) {
        break missingId;
      }

      missingId = "viewLine";
      LinearLayout viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ItemWalletUserBinding((LinearLayout) rootView, userAvatar, userNickname, userTotal,
          viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
