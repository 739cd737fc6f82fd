/*
 * Binds the notify_player_small layout: a LinearLayout root with nine required children. These are
 * the ImageViews playerAlbumArt, playerClose, playerNext, playerPause, playerPlay and
 * playerPrevious, the TextViews playerAuthorName and playerSongName, and the ProgressBar
 * playerProgressBar. The static inflate methods create the view tree and pass it to bind. bind
 * resolves each child by id in field order and builds the binding through the private constructor
 * only when all are found. Callers then use the final fields and getRoot without null checks.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class NotifyPlayerSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playerAlbumArt;

  @NonNull
  public final TextView playerAuthorName;

  @NonNull
  public final ImageView playerClose;

  @NonNull
  public final ImageView playerNext;

  /**
   * playerPause and playerPlay are separate required views, so the layout must define both ids. A
   * binding cannot be built from a layout that has only one of them.
   */
  @NonNull
  public final ImageView playerPause;

  @NonNull
  public final ImageView playerPlay;

  @NonNull
  public final ImageView playerPrevious;

  @NonNull
  public final ProgressBar playerProgressBar;

  @NonNull
  public final TextView playerSongName;

  /**
   * Only bind calls this constructor, and only after every argument has been checked non-null.
   */
  private NotifyPlayerSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView playerAlbumArt, @NonNull TextView playerAuthorName,
      @NonNull ImageView playerClose, @NonNull ImageView playerNext, @NonNull ImageView playerPause,
      @NonNull ImageView playerPlay, @NonNull ImageView playerPrevious,
      @NonNull ProgressBar playerProgressBar, @NonNull TextView playerSongName) {
    this.rootView = rootView;
    this.playerAlbumArt = playerAlbumArt;
    this.playerAuthorName = playerAuthorName;
    this.playerClose = playerClose;
    this.playerNext = playerNext;
    this.playerPause = playerPause;
    this.playerPlay = playerPlay;
    this.playerPrevious = playerPrevious;
    this.playerProgressBar = playerProgressBar;
    this.playerSongName = playerSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyPlayerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyPlayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root for bind. A parent,
    // if given, still supplies layout params. Attaching is done by hand, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.notify_player_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyPlayerSmallBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first stores its field name in missingId and breaks out of the block on null.
    // The thrown message therefore names the earliest missing view in lookup order. For example,
    // if playerNext and playerSongName are both absent, only "playerNext" is reported.
    missingId: {
      missingId = "playerAlbumArt";
      ImageView playerAlbumArt = rootView.findViewById(R.id.player_album_art);
      if (playerAlbumArt == null) {
        break missingId;
      }

      missingId = "playerAuthorName";
      TextView playerAuthorName = rootView.findViewById(R.id.player_author_name);
      if (playerAuthorName == null) {
        break missingId;
      }

      missingId = "playerClose";
      ImageView playerClose = rootView.findViewById(R.id.player_close);
      if (playerClose == null) {
        break missingId;
      }

      missingId = "playerNext";
      ImageView playerNext = rootView.findViewById(R.id.player_next);
      if (playerNext == null) {
        break missingId;
      }

      missingId = "playerPause";
      ImageView playerPause = rootView.findViewById(R.id.player_pause);
      if (playerPause == null) {
        break missingId;
      }

      missingId = "playerPlay";
      ImageView playerPlay = rootView.findViewById(R.id.player_play);
      if (playerPlay == null) {
        break missingId;
      }

      missingId = "playerPrevious";
      ImageView playerPrevious = rootView.findViewById(R.id.player_previous);
      if (playerPrevious == null) {
        break missingId;
      }

      missingId = "playerProgressBar";
      ProgressBar playerProgressBar = rootView.findViewById(R.id.player_progress_bar);
      if (playerProgressBar == null) {
        break missingId;
      }

      missingId = "playerSongName";
      TextView playerSongName = rootView.findViewById(R.id.player_song_name);
      if (playerSongName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException. The
      // arguments follow the constructor's parameter order, not the lookup order.
      return new NotifyPlayerSmallBinding((LinearLayout) rootView, playerAlbumArt, playerAuthorName,
          playerClose, playerNext, playerPause, playerPlay, playerPrevious, playerProgressBar,
          playerSongName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
