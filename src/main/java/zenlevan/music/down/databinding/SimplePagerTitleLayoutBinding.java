/*
 * Binds the simple_pager_title_layout layout, a LinearLayout root with one required child, the
 * UyTextView titleText. inflate creates the tree and passes it to bind, and bind builds the
 * binding only when titleText is found.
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

public final class SimplePagerTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView titleText;

  private SimplePagerTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull UyTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. The parent only supplies layout
    // params until the manual addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.simple_pager_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // With a single lookup, the only possible message ends in "titleText".
      missingId = "titleText";
      UyTextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SimplePagerTitleLayoutBinding((LinearLayout) rootView, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
