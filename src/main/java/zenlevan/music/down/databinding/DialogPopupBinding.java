/*
 * Binds the dialog_popup layout, whose root is a FrameLayout, to typed references for its close
 * container and its PopUpImageView. Each inflate overload ends in bind, which rejects a tree
 * lacking either child with a NullPointerException naming that field, so a built instance never
 * holds a null child.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;
import zenlevan.music.down.view.PopUpImageView;

public final class DialogPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final PopUpImageView popupAdver;

  private DialogPopupBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout close,
      @NonNull PopUpImageView popupAdver) {
    this.rootView = rootView;
    this.close = close;
    this.popupAdver = popupAdver;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater has no parent to build layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "close";
      LinearLayout close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "popupAdver";
      PopUpImageView popupAdver = rootView.findViewById(R.id.popup_adver);
      if (popupAdver == null) {
        break missingId;
      }

      // Unlike most bindings here, the root is cast to FrameLayout; a layout whose root is another
      // type fails with ClassCastException.
      return new DialogPopupBinding((FrameLayout) rootView, close, popupAdver);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
