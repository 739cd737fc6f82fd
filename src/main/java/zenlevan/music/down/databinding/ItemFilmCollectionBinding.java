/*
 * Caches the three views of the item_film_collection layout, two ImageViews and a UyTextView,
 * under its LinearLayout root. inflate creates the layout and calls bind, which can also be given
 * an already inflated root directly. Bind checks each child in turn and either returns a complete
 * binding or throws naming the absent one.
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

public final class ItemFilmCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectionCover;

  @NonNull
  public final UyTextView collectionName;

  @NonNull
  public final ImageView miniCover;

  private ItemFilmCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectionCover, @NonNull UyTextView collectionName,
      @NonNull ImageView miniCover) {
    this.rootView = rootView;
    this.collectionCover = collectionCover;
    this.collectionName = collectionName;
    this.miniCover = miniCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_film_collection, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with that view's field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.collection_cover;
      // The search order is collection_cover, collection_name, mini_cover, and the first one not
      // found decides the error message.
      ImageView collectionCover = rootView.findViewById(id);
      if (collectionCover == null) {
        missingId = "collectionCover";
        break missingId;
      }

      id = R.id.collection_name;
      UyTextView collectionName = rootView.findViewById(id);
      if (collectionName == null) {
        missingId = "collectionName";
        break missingId;
      }

      id = R.id.mini_cover;
      ImageView miniCover = rootView.findViewById(id);
      if (miniCover == null) {
        missingId = "miniCover";
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemFilmCollectionBinding((LinearLayout) rootView, collectionCover, collectionName,
          miniCover);
    }
    // If only mini_cover is missing, both earlier lookups succeed and the message ends with
    // miniCover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
