/*
 * Binds the item_vip_price layout, whose root is a CardView, to three required children: the
 * UyTextViews dayname and tvPrice and the LinearLayout itemBox. Inflating goes through bind, and
 * bind is the only caller of the private constructor. As a result, an instance exists only when
 * all three views were found.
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

public final class ItemVipPriceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UyTextView dayname;

  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final UyTextView tvPrice;

  private ItemVipPriceBinding(@NonNull CardView rootView, @NonNull UyTextView dayname,
      @NonNull LinearLayout itemBox, @NonNull UyTextView tvPrice) {
    this.rootView = rootView;
    this.dayname = dayname;
    this.itemBox = itemBox;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root therefore gets no parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from that parent
    // type without being added. The manual addView below does the attaching, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPriceBinding bind(@NonNull View rootView) {
    String missingId;
    // Views are looked up in the order dayname, itemBox, tvPrice, and the first null ends the
    // search. For example, if itemBox and tvPrice are both absent, the message names only itemBox.
    missingId: {
      missingId = "dayname";
      UyTextView dayname = rootView.findViewById(R.id.dayname);
      if (dayname == null) {
        break missingId;
      }

      missingId = "itemBox";
      LinearLayout itemBox = rootView.findViewById(R.id.item_box);
      if (itemBox == null) {
        break missingId;
      }

      missingId = "tvPrice";
      UyTextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ItemVipPriceBinding((CardView) rootView, dayname, itemBox, tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
