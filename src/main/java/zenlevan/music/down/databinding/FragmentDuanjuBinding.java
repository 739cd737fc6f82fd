/*
 * Exposes only the root of the fragment_duanju layout, a ConstraintLayout, so no children are
 * searched and bind checks nothing but the root.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class FragmentDuanjuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDuanjuBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuanjuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuanjuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_duanju, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuanjuBinding bind(@NonNull View rootView) {
    // The ConstraintLayout cast below passes null through, so this check is what rejects a null
    // root; a root of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDuanjuBinding((ConstraintLayout) rootView);
  }
}
