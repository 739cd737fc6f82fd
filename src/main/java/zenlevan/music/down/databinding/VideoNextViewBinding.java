/*
 * Binds the video_next_view layout, rooted in a FrameLayout, to five child views of mixed types:
 * three LinearLayouts, a RelativeLayout and a UyTextView. inflate builds the tree, attaches it to
 * a parent if requested, and delegates to bind. bind finds each child by id in field order and
 * returns a binding only when all five exist; otherwise it throws with the first missing name.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class VideoNextViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backFilm;

  @NonNull
  public final RelativeLayout controllerNextView;

  @NonNull
  public final LinearLayout nextFilm;

  @NonNull
  public final LinearLayout selectEpisode;

  @NonNull
  public final UyTextView videoTitle;

  private VideoNextViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout backFilm,
      @NonNull RelativeLayout controllerNextView, @NonNull LinearLayout nextFilm,
      @NonNull LinearLayout selectEpisode, @NonNull UyTextView videoTitle) {
    this.rootView = rootView;
    this.backFilm = backFilm;
    this.controllerNextView = controllerNextView;
    this.nextFilm = nextFilm;
    this.selectEpisode = selectEpisode;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. The parent, if any, only shapes its
    // layout params until addView attaches it, and that call fails when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.video_next_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNextViewBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the view being searched for at each step, so a break reports the first id
    // absent from the tree. If back_film exists but controller_next_view does not, the message
    // ends in controllerNextView.
    missing: {
      missingId = "backFilm";
      LinearLayout backFilm = rootView.findViewById(R.id.back_film);
      if (backFilm == null) {
        break missing;
      }

      missingId = "controllerNextView";
      // The result is cast to the declared local type. A view with this id that is not a
      // RelativeLayout therefore throws ClassCastException on assignment instead of being reported
      // as missing.
      RelativeLayout controllerNextView = rootView.findViewById(R.id.controller_next_view);
      if (controllerNextView == null) {
        break missing;
      }

      missingId = "nextFilm";
      LinearLayout nextFilm = rootView.findViewById(R.id.next_film);
      if (nextFilm == null) {
        break missing;
      }

      missingId = "selectEpisode";
      LinearLayout selectEpisode = rootView.findViewById(R.id.select_episode);
      if (selectEpisode == null) {
        break missing;
      }

      missingId = "videoTitle";
      UyTextView videoTitle = rootView.findViewById(R.id.video_title);
      if (videoTitle == null) {
        break missing;
      }

      // All five children were found at this point. The FrameLayout cast throws ClassCastException
      // if the root passed in is some other class.
      return new VideoNextViewBinding((FrameLayout) rootView, backFilm, controllerNextView,
          nextFilm, selectEpisode, videoTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
