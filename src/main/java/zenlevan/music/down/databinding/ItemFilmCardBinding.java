/*
 * Gives typed access to the item_film_card layout: a cover ImageView, two UyTextViews and an inner
 * LinearLayout named listCard, all under a LinearLayout root. inflate builds the layout and hands
 * its root to bind. Bind finds the four children in declaration order and calls the private
 * constructor only if all are present. Otherwise it throws a NullPointerException carrying the
 * missing field's name.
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

public final class ItemFilmCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filmCover;

  @NonNull
  public final UyTextView filmName;

  /**
   * Looked up by R.id.list_card, separately from the root held in rootView.
   */
  @NonNull
  public final LinearLayout listCard;

  @NonNull
  public final UyTextView statusText;

  private ItemFilmCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView filmCover,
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
  public static ItemFilmCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the root gets the parent's
    // layout params in both cases.
    View root = inflater.inflate(R.layout.item_film_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmCardBinding bind(@NonNull View rootView) {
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
      UyTextView filmName = rootView.findViewById(id);
      if (filmName == null) {
        missingId = "filmName";
        break missingId;
      }

      id = R.id.list_card;
      // Lookups stop at the first null, so later views such as status_text are not searched once
      // an earlier one is missing.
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

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ItemFilmCardBinding((LinearLayout) rootView, filmCover, filmName, listCard,
          statusText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
