/*
 * Binds the item_telep_toptab layout, whose root is itself a UyTextView, and exposes a text field
 * found by the text ID. bind is the only route to an instance and throws if the lookup fails.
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

public final class ItemTelepToptabBinding implements ViewBinding {
  @NonNull
  private final UyTextView rootView;

  @NonNull
  public final UyTextView text;

  private ItemTelepToptabBinding(@NonNull UyTextView rootView, @NonNull UyTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public UyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelepToptabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelepToptabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_telep_toptab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById on a view also checks that view's own ID, so if the root carries the text ID,
   * text and the root are the same object. A root of any other type fails at the UyTextView cast.
   */
  @NonNull
  public static ItemTelepToptabBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "text";
      UyTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      return new ItemTelepToptabBinding((UyTextView) rootView, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
