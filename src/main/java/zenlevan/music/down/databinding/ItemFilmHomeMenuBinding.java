/*
 * Wraps the item_film_home_menu layout, whose LinearLayout root holds one ImageView, menuImage.
 * Both inflate overloads inflate the layout and pass its root to bind.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class ItemFilmHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuImage;

  private ItemFilmHomeMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuImage) {
    this.rootView = rootView;
    this.menuImage = menuImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only on request, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_film_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmHomeMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with that view's field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.menu_image;
      // A null result means the layout has no view with menu_image, and bind throws instead of
      // building a binding.
      ImageView menuImage = rootView.findViewById(id);
      if (menuImage == null) {
        missingId = "menuImage";
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new ItemFilmHomeMenuBinding((LinearLayout) rootView, menuImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
