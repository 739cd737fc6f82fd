/*
 * Holds typed references to the item_film_random_card layout: filmCover, filmName, listCard and
 * statusText under a LinearLayout root. Its lookups use the same four IDs and view types as
 * ItemFilmCardBinding, but the layout it inflates is item_film_random_card. inflate creates the
 * layout and calls bind, which finds the children in order. Bind throws a NullPointerException
 * naming the first missing one, so a returned binding has all fields set.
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

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ItemFilmRandomCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filmCover;

  @NonNull
  public final UyTextView filmName;

  @NonNull
  public final LinearLayout listCard;

  @NonNull
  public final UyTextView statusText;

  private ItemFilmRandomCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView filmCover,
      @NonNull UyTextView filmName, @NonNull LinearLayout listCard,
      @NonNull UyTextView statusText) {
    this.rootView = rootView;
    this.filmCover = filmCover;
    this.filmName = filmName;
    this.listCard = listCard;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmRandomCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmRandomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_film_random_card, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmRandomCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with that view's field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.film_cover;
      ImageView filmCover = rootView.findViewById(id);
      if (filmCover == null) {
        missingId = "filmCover";
        break missingId;
      }

      id = R.id.film_name;
      // A view with this ID that is not a UyTextView makes this assignment throw
      // ClassCastException.
      UyTextView filmName = rootView.findViewById(id);
      if (filmName == null) {
        missingId = "filmName";
        break missingId;
      }

      id = R.id.list_card;
      LinearLayout listCard = rootView.findViewById(id);
      if (listCard == null) {
        missingId = "listCard";
        break missingId;
      }

      id = R.id.status_text;
      UyTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        missingId = "statusText";
        break missingId;
      }

      // The root is cast to LinearLayout, so this layout's top view must be one.
      return new ItemFilmRandomCardBinding((LinearLayout) rootView, filmCover, filmName, listCard,
          statusText);
    }
    // If film_cover and film_name are found but list_card is not, the message ends with listCard.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
