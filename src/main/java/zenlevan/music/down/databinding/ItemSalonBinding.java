/*
 * Gives typed access to the item_salon layout's rating bar, cover image and name text under a
 * LinearLayout root. bind performs all the ID lookups once. The inflate overloads only create the
 * tree and delegate to it, so every path to an instance goes through the same missing-view check.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ItemSalonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar itemSalonRating;

  @NonNull
  public final ImageView salonCover;

  @NonNull
  public final UyTextView salonName;

  private ItemSalonBinding(@NonNull LinearLayout rootView, @NonNull RatingBar itemSalonRating,
      @NonNull ImageView salonCover, @NonNull UyTextView salonName) {
    this.rootView = rootView;
    this.itemSalonRating = itemSalonRating;
    this.salonCover = salonCover;
    this.salonName = salonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the view is added with parent.addView after inflation. The
   * returned binding still refers to the inflated root, not to parent.
   */
  @NonNull
  public static ItemSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_salon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs three lookups in the order item_salon_rating, salon_cover, salon_name. Only when all
   * three return non-null does it reach the constructor. Otherwise missingId holds the label of
   * the failing step, and the NullPointerException carries it.
   */
  @NonNull
  public static ItemSalonBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "itemSalonRating";
      RatingBar itemSalonRating = rootView.findViewById(R.id.item_salon_rating);
      if (itemSalonRating == null) {
        break missingId;
      }

      missingId = "salonCover";
      ImageView salonCover = rootView.findViewById(R.id.salon_cover);
      if (salonCover == null) {
        break missingId;
      }

      missingId = "salonName";
      UyTextView salonName = rootView.findViewById(R.id.salon_name);
      if (salonName == null) {
        break missingId;
      }

      return new ItemSalonBinding((LinearLayout) rootView, itemSalonRating, salonCover, salonName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
