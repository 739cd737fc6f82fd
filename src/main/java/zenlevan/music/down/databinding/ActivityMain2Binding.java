/*
 * Binds the activity_main2 layout, exposing two Buttons and a RecyclerView under a LinearLayout
 * root. inflate produces the root and bind resolves button, button1 and recyclerView in that
 * order. The holder is constructed only if all three exist; otherwise bind throws.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button1;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMain2Binding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull Button button1, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.button1 = button1;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. The root is added by hand
    // afterwards, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Each lookup records its view's name first; a missing view breaks out to the exception.
    String missingId;
    missingId: {
      missingId = "button";
      Button button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      // Example: with button present but button1's id absent, execution breaks here with missingId
      // "button1", and recyclerView is never looked up.
      missingId = "button1";
      Button button1 = rootView.findViewById(R.id.button1);
      if (button1 == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // All references are fixed here, and nothing in the class updates them later.
      return new ActivityMain2Binding((LinearLayout) rootView, button, button1, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
