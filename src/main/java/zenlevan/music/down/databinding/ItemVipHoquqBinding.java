/*
 * Holds typed references to the views of the item_vip_hoquq layout: a FrameLayout root, the
 * UyTextView itemHoquqName and the LinearLayout listCard. Callers either inflate the layout
 * through inflate, which hands the new root to bind, or pass an already inflated root straight to
 * bind. Both paths end in the private constructor, so each public field is set once and is never
 * null.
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

public final class ItemVipHoquqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UyTextView itemHoquqName;

  @NonNull
  public final LinearLayout listCard;

  private ItemVipHoquqBinding(@NonNull FrameLayout rootView, @NonNull UyTextView itemHoquqName,
      @NonNull LinearLayout listCard) {
    this.rootView = rootView;
    this.itemHoquqName = itemHoquqName;
    this.listCard = listCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipHoquqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipHoquqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout params
    // and the returned view is the layout's own root. That root is what bind needs. Attaching is
    // then done by hand. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_vip_hoquq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipHoquqBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always names the view being looked up. A failed lookup breaks out of this labeled
    // block and skips the constructor, so the exception names the first missing view in lookup
    // order.
    missingId: {
      missingId = "itemHoquqName";
      UyTextView itemHoquqName = rootView.findViewById(R.id.item_hoquq_name);
      if (itemHoquqName == null) {
        break missingId;
      }

      missingId = "listCard";
      LinearLayout listCard = rootView.findViewById(R.id.list_card);
      if (listCard == null) {
        break missingId;
      }

      // If the given root is not a FrameLayout, this throws ClassCastException.
      return new ItemVipHoquqBinding((FrameLayout) rootView, itemHoquqName, listCard);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
