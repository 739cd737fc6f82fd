package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

/**
 * Binds item_album: a root FrameLayout with a UyTextView and an ImageView. inflate creates the
 * view and passes it to bind. bind finds both children by id and builds the binding only when both
 * exist, so albumName and icon are never null on a returned instance.
 */
public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UyTextView albumName;

  @NonNull
  public final ImageView icon;

  private ItemAlbumBinding(@NonNull FrameLayout rootView, @NonNull UyTextView albumName,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the FrameLayout root rather than the parent. A given
    // parent still supplies layout params, and addView attaches only on request.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each search, so leaving the block early reports the view being
    // sought. If album_name is found but icon is not, the message is "Missing required view with
    // ID: icon".
    missingId: {
      missingId = "albumName";
      UyTextView albumName = rootView.findViewById(R.id.album_name);
      if (albumName == null) {
        break missingId;
      }

      missingId = "icon";
      // The view under R.id.icon must be an ImageView or a subclass. Otherwise this assignment
      // throws ClassCastException instead of the missing-view error.
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemAlbumBinding((FrameLayout) rootView, albumName, icon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
