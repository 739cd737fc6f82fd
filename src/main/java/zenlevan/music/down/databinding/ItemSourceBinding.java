/*
 * Binds the item_source layout, a FrameLayout root with three ImageViews and one UyTextView. Each
 * instance is created by bind after all four IDs are found. The inflate overloads only build the
 * tree before that step.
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

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ItemSourceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ImageView in this layout, whereas ItemParseBinding binds the same download ID as a
   * LinearLayout.
   */
  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UyTextView nameTv;

  @NonNull
  public final ImageView play;

  private ItemSourceBinding(@NonNull FrameLayout rootView, @NonNull ImageView download,
      @NonNull ImageView icon, @NonNull UyTextView nameTv, @NonNull ImageView play) {
    this.rootView = rootView;
    this.download = download;
    this.icon = icon;
    this.nameTv = nameTv;
    this.play = play;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to the inflater even when not attaching, so the root can receive layout
   * parameters suited to that parent type.
   */
  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run download, icon, name_tv, play. For example, a tree without name_tv throws with
   * nameTv after download and icon were found, and play is never searched. The cast requires a
   * FrameLayout root.
   */
  @NonNull
  public static ItemSourceBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "download";
      ImageView download = rootView.findViewById(R.id.download);
      if (download == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "nameTv";
      UyTextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "play";
      ImageView play = rootView.findViewById(R.id.play);
      if (play == null) {
        break missingId;
      }

      return new ItemSourceBinding((FrameLayout) rootView, download, icon, nameTv, play);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
