/*
 * Binds the item_search layout: a FrameLayout root with two ImageViews, a UyTextView and a
 * LinearLayout card. The constructor is private, so instances come only from bind, called directly
 * or through inflate. That path ensures each field refers to a view found in the tree.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UyTextView nameTv;

  /**
   * An ImageView in this layout. The play ID maps to a LinearLayout in ItemParseBinding, so code
   * shared between the two bindings cannot assume one view type for it.
   */
  @NonNull
  public final ImageView play;

  @NonNull
  public final LinearLayout searchCard;

  private ItemSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull UyTextView nameTv, @NonNull ImageView play, @NonNull LinearLayout searchCard) {
    this.rootView = rootView;
    this.icon = icon;
    this.nameTv = nameTv;
    this.play = play;
    this.searchCard = searchCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must place getRoot() into a container.
   */
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds icon, name_tv, play and search_card in that order, then casts rootView to FrameLayout.
   * For instance, a tree lacking only search_card passes the first three lookups and then fails
   * with a message ending in searchCard.
   */
  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "nameTv";
      UyTextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "play";
      ImageView play = rootView.findViewById(R.id.play);
      if (play == null) {
        break missingId;
      }

      missingId = "searchCard";
      LinearLayout searchCard = rootView.findViewById(R.id.search_card);
      if (searchCard == null) {
        break missingId;
      }

      return new ItemSearchBinding((FrameLayout) rootView, icon, nameTv, play, searchCard);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
