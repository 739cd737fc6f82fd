/*
 * Binds the video_player layout, whose root is a LinearLayout, to the five toolbar child ids
 * shared with the toolbar bindings plus a VideoPlayer under video_view. inflate produces the tree
 * and hands it to bind. bind looks up the toolbar views first and the player last, returning a
 * complete binding or throwing with the first missing field name.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final FrameLayout toolHead;

  @NonNull
  public final VideoPlayer videoView;

  private VideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView gradientImg,
      @NonNull ImageView pageBack, @NonNull UyTextView pageTitle, @NonNull ImageView toolBarImg,
      @NonNull FrameLayout toolHead, @NonNull VideoPlayer videoView) {
    this.rootView = rootView;
    this.gradientImg = gradientImg;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.toolBarImg = toolBarImg;
    this.toolHead = toolHead;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the LinearLayout root is what bind receives.
    // attachToParent adds it afterwards, and a null parent with that flag set throws at addView.
    View root = inflater.inflate(R.layout.video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups stop at the first null, with missingId already holding that field's name. Because
    // videoView is searched last, its absence is reported only when all five toolbar children are
    // present.
    missing: {
      missingId = "gradientImg";
      ImageView gradientImg = rootView.findViewById(R.id.gradient_img);
      if (gradientImg == null) {
        break missing;
      }

      missingId = "pageBack";
      ImageView pageBack = rootView.findViewById(R.id.page_back);
      if (pageBack == null) {
        break missing;
      }

      missingId = "pageTitle";
      UyTextView pageTitle = rootView.findViewById(R.id.page_title);
      if (pageTitle == null) {
        break missing;
      }

      missingId = "toolBarImg";
      ImageView toolBarImg = rootView.findViewById(R.id.tool_bar_img);
      if (toolBarImg == null) {
        break missing;
      }

      missingId = "toolHead";
      FrameLayout toolHead = rootView.findViewById(R.id.tool_head);
      if (toolHead == null) {
        break missing;
      }

      missingId = "videoView";
      // findViewById casts to VideoPlayer, so a view with this id of another class throws
      // ClassCastException on assignment instead of producing the missing-view message.
      VideoPlayer videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missing;
      }

      // The LinearLayout cast happens only after all six lookups succeed. A root of another class
      // throws ClassCastException even though every child was found.
      return new VideoPlayerBinding((LinearLayout) rootView, gradientImg, pageBack, pageTitle,
          toolBarImg, toolHead, videoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
