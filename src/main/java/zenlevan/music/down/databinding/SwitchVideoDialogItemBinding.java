/*
 * Binds the switch_video_dialog_item layout, whose root is itself a UyTextView with no child
 * views. inflate creates that single view and passes it to bind, and bind only checks and casts
 * the root.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class SwitchVideoDialogItemBinding implements ViewBinding {
  @NonNull
  private final UyTextView rootView;

  private SwitchVideoDialogItemBinding(@NonNull UyTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchVideoDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_video_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchVideoDialogItemBinding bind(@NonNull View rootView) {
    // With no children to look up, the null check on the root is the only validation, and it
    // reports "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is any view other than a UyTextView, the cast throws ClassCastException.
    return new SwitchVideoDialogItemBinding((UyTextView) rootView);
  }
}
