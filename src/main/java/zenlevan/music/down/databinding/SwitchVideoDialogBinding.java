/*
 * Binds the switch_video_dialog layout, a LinearLayout root holding one required ListView,
 * switchDialogList. The inflate methods produce the tree and pass it to bind, which looks up the
 * list and wraps both views in the private constructor.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class SwitchVideoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView switchDialogList;

  private SwitchVideoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView switchDialogList) {
    this.rootView = rootView;
    this.switchDialogList = switchDialogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root is what reaches bind. Attaching is done by
    // hand and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.switch_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchVideoDialogBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If the ListView id is absent, the NullPointerException names switchDialogList.
      missingId = "switchDialogList";
      ListView switchDialogList = rootView.findViewById(R.id.switch_dialog_list);
      if (switchDialogList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SwitchVideoDialogBinding((LinearLayout) rootView, switchDialogList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
