/*
 * Inflates or wraps the activity_help_list layout and holds typed references to its root
 * LinearLayout and its single RecyclerView. Both inflate overloads end in bind. bind looks the
 * RecyclerView up once and either builds the holder or throws, so callers get a fully populated
 * object or an exception, never a partial one.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class ActivityHelpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView helperRecyclerView;

  private ActivityHelpListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView helperRecyclerView) {
    this.rootView = rootView;
    this.helperRecyclerView = helperRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching it. Attaching happens below
    // only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpListBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first; a missing view breaks out to the exception.
    String missingId;
    missingId: {
      missingId = "helperRecyclerView";
      RecyclerView helperRecyclerView = rootView.findViewById(R.id.helper_recycler_view);
      if (helperRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityHelpListBinding((LinearLayout) rootView, helperRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
