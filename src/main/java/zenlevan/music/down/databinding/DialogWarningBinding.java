/*
 * Exposes the dialog_warning layout's button container, its cancel and confirm texts and its
 * message text as public final fields. bind looks them up under the root in the order btnParent,
 * cancel, confirm, text. Only when all four are found does it call the private constructor;
 * otherwise it throws a NullPointerException naming the first one missing.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnParent;

  @NonNull
  public final UyTextView cancel;

  @NonNull
  public final UyTextView confirm;

  @NonNull
  public final UyTextView text;

  /**
   * Each argument is stored as given; code outside this class cannot reach this constructor, so
   * bind's non-null checks always come first.
   */
  private DialogWarningBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnParent,
      @NonNull UyTextView cancel, @NonNull UyTextView confirm, @NonNull UyTextView text) {
    this.rootView = rootView;
    this.btnParent = btnParent;
    this.cancel = cancel;
    this.confirm = confirm;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to place getRoot() in
    // a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so a missing view can be reported by it.
    String missingId;
    // If only confirm is absent, btnParent and cancel are found first, then confirm's lookup
    // returns null and the break leads to "Missing required view with ID: confirm". text is never
    // looked up.
    missingId: {
      missingId = "btnParent";
      LinearLayout btnParent = rootView.findViewById(R.id.btn_parent);
      if (btnParent == null) {
        break missingId;
      }

      missingId = "cancel";
      UyTextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "confirm";
      UyTextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "text";
      UyTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      return new DialogWarningBinding((LinearLayout) rootView, btnParent, cancel, confirm, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
