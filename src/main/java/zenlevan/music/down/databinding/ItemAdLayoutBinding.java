/*
 * Binds item_ad_layout, whose root FrameLayout is the only view exposed; there are no child
 * fields. inflate builds the view and passes it to bind, which checks for null and wraps it.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class ItemAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemAdLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the FrameLayout root comes back; a non-null parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdLayoutBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, and casting null does not throw. Without this
    // check a null root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAdLayoutBinding((FrameLayout) rootView);
  }
}
