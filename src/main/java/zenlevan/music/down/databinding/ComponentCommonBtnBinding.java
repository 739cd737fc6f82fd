/*
 * Binds the component_common_btn layout, a CardView root around a LinearLayout and a UyTextView,
 * to typed fields. inflate builds the tree and bind finds both children or throws naming the first
 * one missing.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ComponentCommonBtnBinding implements ViewBinding {
  /**
   * A CardView. bind casts the given view to it, so it must be the layout's root and not a child
   * of it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout componentCommonBtnBg;

  @NonNull
  public final UyTextView componentCommonBtnText;

  private ComponentCommonBtnBinding(@NonNull CardView rootView,
      @NonNull LinearLayout componentCommonBtnBg, @NonNull UyTextView componentCommonBtnText) {
    this.rootView = rootView;
    this.componentCommonBtnBg = componentCommonBtnBg;
    this.componentCommonBtnText = componentCommonBtnText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCommonBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params; attaching happens below, and only when
   * attachToParent is true.
   */
  @NonNull
  public static ComponentCommonBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the returned view the CardView, which the cast in bind
    // requires.
    View root = inflater.inflate(R.layout.component_common_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCommonBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Checks the background LinearLayout before the text, so with both missing the message names
    // componentCommonBtnBg.
    missingId: {
      missingId = "componentCommonBtnBg";
      LinearLayout componentCommonBtnBg = rootView.findViewById(R.id.component_common_btn_bg);
      if (componentCommonBtnBg == null) {
        break missingId;
      }

      missingId = "componentCommonBtnText";
      UyTextView componentCommonBtnText = rootView.findViewById(R.id.component_common_btn_text);
      if (componentCommonBtnText == null) {
        break missingId;
      }

      return new ComponentCommonBtnBinding((CardView) rootView, componentCommonBtnBg,
          componentCommonBtnText);
    }
    // Example: if the background is found but component_common_btn_text is not, the message ends
    // with "componentCommonBtnText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
