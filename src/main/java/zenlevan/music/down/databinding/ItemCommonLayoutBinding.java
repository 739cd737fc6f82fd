/*
 * Binds the item_common_layout views. inflate creates the layout, and bind finds the ImageView and
 * TextView under the RelativeLayout root, returning a binding only when both are present.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class ItemCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView textName;

  private ItemCommonLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the view is added to parent below only on request; otherwise parent
    // just supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with that view's field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.img_icon;
      // imgIcon is checked before textName, so if both are missing the message names imgIcon.
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        missingId = "imgIcon";
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        missingId = "textName";
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemCommonLayoutBinding((RelativeLayout) rootView, imgIcon, textName);
    }
    // Example: a root that has img_icon but no text_name ends here with a message ending in
    // textName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
