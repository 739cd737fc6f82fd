/*
 * Binds the activity_live layout, whose LinearLayout root must contain a VideoPlayer with id
 * video_view. The single-argument inflate delegates with no parent. The three-argument form
 * inflates, optionally attaches and calls bind, which either returns the holder or throws
 * NullPointerException naming videoView.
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

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's VideoPlayer. findViewById's result is cast implicitly on assignment, so
   * a view of another class under this id fails with ClassCastException there.
   */
  @NonNull
  public final VideoPlayer videoView;

  private ActivityLiveBinding(@NonNull LinearLayout rootView, @NonNull VideoPlayer videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first; a missing view breaks out to the exception.
    String missingId;
    missingId: {
      missingId = "videoView";
      VideoPlayer videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The root cast requires a LinearLayout.
      return new ActivityLiveBinding((LinearLayout) rootView, videoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
