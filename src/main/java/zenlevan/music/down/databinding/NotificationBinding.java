/*
 * Binds the notification layout, whose LinearLayout root holds seven required views: the
 * ImageViews ivClose, ivMusicLogo, ivNext, ivPlay and ivPrev, the LinearLayout notice and the
 * TextView tvMusicName. inflate creates the tree and passes it to bind, while bind also accepts an
 * existing root. bind checks each id in field order and builds the binding through the private
 * constructor only when all seven are present. The fields are final, so a binding keeps pointing
 * at the same views.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMusicLogo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final LinearLayout notice;

  @NonNull
  public final TextView tvMusicName;

  private NotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMusicLogo, @NonNull ImageView ivNext, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPrev, @NonNull LinearLayout notice, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMusicLogo = ivMusicLogo;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrev = ivPrev;
    this.notice = notice;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects. A
    // requested attach happens by hand afterwards and throws if parent is null.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in the order ivClose, ivMusicLogo, ivNext, ivPlay, ivPrev, notice,
    // tvMusicName. missingId is updated before each one, so a break reports the view that failed.
    // For example, if ivPlay is absent, the message ends in "ivPlay" and the remaining lookups are
    // skipped.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivMusicLogo";
      ImageView ivMusicLogo = rootView.findViewById(R.id.iv_music_logo);
      if (ivMusicLogo == null) {
        break missingId;
      }

      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "ivPlay";
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      missingId = "ivPrev";
      ImageView ivPrev = rootView.findViewById(R.id.iv_prev);
      if (ivPrev == null) {
        break missingId;
      }

      missingId = "notice";
      // The id notice is looked up on the root like the others. If the root view itself carries
      // that id, findViewById returns the root.
      LinearLayout notice = rootView.findViewById(R.id.notice);
      if (notice == null) {
        break missingId;
      }

      missingId = "tvMusicName";
      TextView tvMusicName = rootView.findViewById(R.id.tv_music_name);
      if (tvMusicName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other type throws ClassCastException.
      return new NotificationBinding((LinearLayout) rootView, ivClose, ivMusicLogo, ivNext, ivPlay,
          ivPrev, notice, tvMusicName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
