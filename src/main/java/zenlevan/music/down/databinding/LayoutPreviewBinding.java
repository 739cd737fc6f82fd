/*
 * Binds the layout_preview layout, which exposes only its RelativeLayout root and no child views.
 * The inflate methods create the tree and hand it to bind, and bind wraps the root in the private
 * constructor.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class LayoutPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutPreviewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself. A null root fails here
    // with the message "rootView" instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new LayoutPreviewBinding((RelativeLayout) rootView);
  }
}
