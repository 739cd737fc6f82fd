/*
 * Binds the activity_test_device_list layout, a LinearLayout root with one RecyclerView. inflate
 * builds the tree and hands it to bind, which finds the RecyclerView by ID and throws if it is
 * absent.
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

public final class ActivityTestDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference. No adapter or layout manager is set here; both are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTestDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate with a null parent and no attaching.
   */
  @NonNull
  public static ActivityTestDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the root is attached by
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_test_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDeviceListBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    int id;
    String missingId;
    missingView: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingView;
      }

      // Fails with ClassCastException if the given root is not a LinearLayout.
      return new ActivityTestDeviceListBinding((LinearLayout) rootView, recyclerView);
    }
    // Only reachable with missingId set to recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
