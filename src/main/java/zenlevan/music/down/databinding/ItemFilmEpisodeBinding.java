/*
 * Binds the item_film_episode layout. inflate creates the layout first and then binds it, and bind
 * finds a UyTextView, itemQisimName, and a LinearLayout, parent, under the LinearLayout root.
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

public final class ItemFilmEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView itemQisimName;

  /**
   * This field, looked up by R.id.parent, is unrelated to the parent argument of inflate, which is
   * the container the root may be added to.
   */
  @NonNull
  public final LinearLayout parent;

  private ItemFilmEpisodeBinding(@NonNull LinearLayout rootView, @NonNull UyTextView itemQisimName,
      @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.itemQisimName = itemQisimName;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_film_episode, parent, false);
    if (attachToParent) {
      // Here parent is the ViewGroup argument, not the field, and it must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmEpisodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with that view's field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_qisim_name;
      UyTextView itemQisimName = rootView.findViewById(id);
      if (itemQisimName == null) {
        missingId = "itemQisimName";
        break missingId;
      }

      id = R.id.parent;
      // Checked after item_qisim_name, so it is reported missing only when that view was found.
      LinearLayout parent = rootView.findViewById(id);
      if (parent == null) {
        missingId = "parent";
        break missingId;
      }

      return new ItemFilmEpisodeBinding((LinearLayout) rootView, itemQisimName, parent);
    }
    // The message names the field, such as itemQisimName, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
