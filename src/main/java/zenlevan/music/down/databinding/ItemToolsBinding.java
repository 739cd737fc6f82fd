/*
 * Wraps the item_tools layout, a CardView root with an icon ImageView and a title UyTextView.
 * Callers inflate the layout or bind an existing view, and bind confirms both children exist
 * before the binding is built.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ItemToolsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final UyTextView titleTv;

  private ItemToolsBinding(@NonNull CardView rootView, @NonNull ImageView iconIv,
      @NonNull UyTextView titleTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds to parent afterwards only when asked. This keeps the
   * returned root the CardView that bind casts.
   */
  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other layouts here, the IDs are camel case, iconIv and titleTv, matching the field
   * names. A missing one throws with that name, and a root that is not a CardView throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static ItemToolsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "iconIv";
      ImageView iconIv = rootView.findViewById(R.id.iconIv);
      if (iconIv == null) {
        break missingId;
      }

      missingId = "titleTv";
      UyTextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemToolsBinding((CardView) rootView, iconIv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
