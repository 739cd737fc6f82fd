/*
 * Binds the activity_test layout, whose ConstraintLayout root holds a SurfaceView and a VideoView.
 * inflate builds the tree, and bind resolves both views by ID, throwing on the first absent one.
 * Only then does the private constructor store them.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, and bind casts the given root to that type, so a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView svView;

  @NonNull
  public final VideoView vvView;

  /**
   * Reached only from bind, after both views were found.
   */
  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull SurfaceView svView,
      @NonNull VideoView vvView) {
    this.rootView = rootView;
    this.svView = svView;
    this.vvView = vvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root as the inflated result. Attachment happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingView: {
      id = R.id.sv_view;
      SurfaceView svView = rootView.findViewById(id);
      if (svView == null) {
        missingId = "svView";
        break missingView;
      }

      id = R.id.vv_view;
      VideoView vvView = rootView.findViewById(id);
      if (vvView == null) {
        missingId = "vvView";
        break missingView;
      }

      return new ActivityTestBinding((ConstraintLayout) rootView, svView, vvView);
    }
    // For example, a missing R.id.vv_view gives Missing required view with ID: vvView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
