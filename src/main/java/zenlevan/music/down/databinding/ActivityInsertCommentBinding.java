/*
 * Wraps the activity_insert_comment layout in a holder that exposes only its root
 * ConstraintLayout, with no child views referenced. Both inflate overloads lead into bind, which
 * does no lookups and so can fail only on a null or wrongly typed root.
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

public final class ActivityInsertCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityInsertCommentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsertCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsertCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_insert_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsertCommentBinding bind(@NonNull View rootView) {
    // The check is explicit because no findViewById call would hit the null first. The exception
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails unless the root is a ConstraintLayout.
    return new ActivityInsertCommentBinding((ConstraintLayout) rootView);
  }
}
