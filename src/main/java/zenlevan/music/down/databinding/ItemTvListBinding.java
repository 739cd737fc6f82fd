/*
 * Binds the item_tv_list layout: a FrameLayout root containing a RelativeLayout container, an
 * ImageView and a UyTextView. inflate creates the tree and delegates to bind, which resolves the
 * three IDs and throws if any is missing. Every field is therefore non-null on a returned binding.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ItemTvListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout clContainer;

  @NonNull
  public final ImageView icTvItem;

  @NonNull
  public final UyTextView tvName;

  private ItemTvListBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout clContainer,
      @NonNull ImageView icTvItem, @NonNull UyTextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.icTvItem = icTvItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so layout parameters declared on the root are not resolved against a container
   * here.
   */
  @NonNull
  public static ItemTvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cl_container, ic_tv_item and tv_name in that order. With cl_container present but
   * ic_tv_item absent, the exception message ends in icTvItem and tv_name is not searched.
   */
  @NonNull
  public static ItemTvListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "clContainer";
      RelativeLayout clContainer = rootView.findViewById(R.id.cl_container);
      if (clContainer == null) {
        break missingId;
      }

      missingId = "icTvItem";
      ImageView icTvItem = rootView.findViewById(R.id.ic_tv_item);
      if (icTvItem == null) {
        break missingId;
      }

      missingId = "tvName";
      UyTextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTvListBinding((FrameLayout) rootView, clContainer, icTvItem, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
