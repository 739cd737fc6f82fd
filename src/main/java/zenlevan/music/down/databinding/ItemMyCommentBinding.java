/*
 * Holds the views of the item_my_comment layout: a LinearLayout root, one UyTextView and two
 * UyButtons. Both inflate methods lead into bind, which resolves every child by ID in a fixed
 * order and throws on the first one missing. A constructed binding therefore has all four
 * references set.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ItemMyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView content;

  @NonNull
  public final UyButton delete;

  @NonNull
  public final UyButton filmDetail;

  private ItemMyCommentBinding(@NonNull LinearLayout rootView, @NonNull UyTextView content,
      @NonNull UyButton delete, @NonNull UyButton filmDetail) {
    this.rootView = rootView;
    this.content = content;
    this.delete = delete;
    this.filmDetail = filmDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes are not resolved against any container until
   * a caller adds it somewhere.
   */
  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. For example, if content and delete are
   * found but film_detail is not, the exception message ends in filmDetail. The final cast throws
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ItemMyCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "content";
      UyTextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "delete";
      UyButton delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      missingId = "filmDetail";
      UyButton filmDetail = rootView.findViewById(R.id.film_detail);
      if (filmDetail == null) {
        break missingId;
      }

      return new ItemMyCommentBinding((LinearLayout) rootView, content, delete, filmDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
