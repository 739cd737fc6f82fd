/*
 * Binds the activity_tv layout, a LinearLayout root holding a single VideoPlayer. inflate builds
 * the tree, and bind finds the player by ID, throwing if it is absent, before both references are
 * stored.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;

import zenlevan.music.down.R;

public final class ActivityTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.video_view. No playback setup happens here, so the caller configures the
   * player.
   */
  @NonNull
  public final VideoPlayer videoView;

  private ActivityTvBinding(@NonNull LinearLayout rootView, @NonNull VideoPlayer videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and leaves the root unattached.
   */
  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through parent.addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    int id;
    String missingId;
    missingView: {
      id = R.id.video_view;
      VideoPlayer videoView = rootView.findViewById(id);
      if (videoView == null) {
        missingId = "videoView";
        break missingView;
      }

      // The cast requires a LinearLayout root.
      return new ActivityTvBinding((LinearLayout) rootView, videoView);
    }
    // missingId can only be videoView here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
