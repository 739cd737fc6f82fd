/*
 * Binds the item_image layout, whose FrameLayout root holds two ImageViews, image and ivCheck, and
 * a plain View, mask. inflate creates the layout, and bind resolves the three children, throwing
 * if any is absent.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed as a plain View, so the lookup accepts any view class at R.id.mask.
   */
  @NonNull
  public final View mask;

  private ItemImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivCheck, @NonNull View mask) {
    this.rootView = rootView;
    this.image = image;
    this.ivCheck = ivCheck;
    this.mask = mask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding whose root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      // Runs only on request and requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with that view's field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.image;
      // The order is image, iv_check, mask, and the first missing view is the one named.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        missingId = "ivCheck";
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        missingId = "mask";
        break missingId;
      }

      return new ItemImageBinding((FrameLayout) rootView, image, ivCheck, mask);
    }
    // missingId is set before every break, so the message always names a field, such as ivCheck
    // when iv_check alone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
