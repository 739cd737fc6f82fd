/*
 * Binds the component_new_title layout, a LinearLayout root with one ImageView, to a typed field.
 * inflate builds the tree and bind finds the icon or throws naming it.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class ComponentNewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child of this layout that gets a reference. Other views in the layout can still be
   * reached through getRoot.
   */
  @NonNull
  public final ImageView componentNewTitleRightIcon;

  private ComponentNewTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView componentNewTitleRightIcon) {
    this.rootView = rootView;
    this.componentNewTitleRightIcon = componentNewTitleRightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the LinearLayout root. Attaching it to the parent
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.component_new_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewTitleBinding bind(@NonNull View rootView) {
    String missingId;
    // There is a single lookup, so the only possible failure message ends with
    // "componentNewTitleRightIcon".
    missingId: {
      missingId = "componentNewTitleRightIcon";
      ImageView componentNewTitleRightIcon = rootView.findViewById(R.id.component_new_title_right_icon);
      if (componentNewTitleRightIcon == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given view is not a LinearLayout.
      return new ComponentNewTitleBinding((LinearLayout) rootView, componentNewTitleRightIcon);
    }
    // Thrown as a NullPointerException, the same as in the multi-view bindings, so callers handle
    // a missing view the same way in every one of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
