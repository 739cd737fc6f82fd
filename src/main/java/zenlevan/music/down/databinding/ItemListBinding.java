/*
 * Wraps the item_list layout, whose root is a FrameLayout, and holds direct references to its
 * list_card and name_tv views. Callers either inflate the layout through an inflate method, which
 * always ends in bind, or pass an already inflated view to bind. bind looks each view up once and
 * fails fast if one is absent, so the public fields are non-null afterwards.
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

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout listCard;

  @NonNull
  public final UyTextView nameTv;

  private ItemListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout listCard,
      @NonNull UyTextView nameTv) {
    this.rootView = rootView;
    this.listCard = listCard;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root itself rather than
   * the parent, while parent still supplies layout parameters. Passing true for attachToParent
   * with a null parent fails at addView.
   */
  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "listCard";
      LinearLayout listCard = rootView.findViewById(R.id.list_card);
      if (listCard == null) {
        break missingId;
      }

      missingId = "nameTv";
      UyTextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemListBinding((FrameLayout) rootView, listCard, nameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
