/*
 * Binds the activity_music_detail layout and exposes eighteen child views under a LinearLayout
 * root: ImageViews, LinearLayouts, UyTextViews, plain TextViews, a SeekBar and a RelativeLayout.
 * Both inflate overloads feed bind. bind resolves the eighteen views in alphabetical field order
 * and constructs the holder only when every one is found. The class sets no text, listeners or
 * seek values; it only holds references.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ActivityMusicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeUserBtn;

  @NonNull
  public final ImageView ivCover;

  /**
   * ivDownload, ivLike and ivShare are typed LinearLayout, unlike the ImageView fields ivCover,
   * ivLast and ivNext. Calling ImageView methods on them will not compile.
   */
  @NonNull
  public final LinearLayout ivDownload;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final LinearLayout ivLike;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayOrPause;

  @NonNull
  public final LinearLayout ivShare;

  @NonNull
  public final LinearLayout llPlayOption;

  @NonNull
  public final UyTextView musicPlayTitle;

  /**
   * This class leaves the SeekBar's max and progress untouched.
   */
  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final ImageView playerBack;

  @NonNull
  public final RelativeLayout rlMusicTime;

  @NonNull
  public final LinearLayout stHeight;

  /**
   * tvCurrentTime and tvTotalTime are plain TextViews, while the three title views are UyTextView.
   * The two groups therefore cannot share one UyTextView-typed variable.
   */
  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final UyTextView tvSubTitle;

  @NonNull
  public final UyTextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Takes nineteen arguments: the root, then the fields in alphabetical order. Several share a
   * type (six LinearLayouts, five ImageViews), so positional mistakes compile silently.
   */
  private ActivityMusicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeUserBtn, @NonNull ImageView ivCover,
      @NonNull LinearLayout ivDownload, @NonNull ImageView ivLast, @NonNull LinearLayout ivLike,
      @NonNull ImageView ivNext, @NonNull ImageView ivPlayOrPause, @NonNull LinearLayout ivShare,
      @NonNull LinearLayout llPlayOption, @NonNull UyTextView musicPlayTitle,
      @NonNull SeekBar musicSeekBar, @NonNull ImageView playerBack,
      @NonNull RelativeLayout rlMusicTime, @NonNull LinearLayout stHeight,
      @NonNull TextView tvCurrentTime, @NonNull UyTextView tvSubTitle, @NonNull UyTextView tvTitle,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.homeUserBtn = homeUserBtn;
    this.ivCover = ivCover;
    this.ivDownload = ivDownload;
    this.ivLast = ivLast;
    this.ivLike = ivLike;
    this.ivNext = ivNext;
    this.ivPlayOrPause = ivPlayOrPause;
    this.ivShare = ivShare;
    this.llPlayOption = llPlayOption;
    this.musicPlayTitle = musicPlayTitle;
    this.musicSeekBar = musicSeekBar;
    this.playerBack = playerBack;
    this.rlMusicTime = rlMusicTime;
    this.stHeight = stHeight;
    this.tvCurrentTime = tvCurrentTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call, namely the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_music_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first; a missing view breaks out to the exception.
    String missingId;
    missingId: {
      missingId = "homeUserBtn";
      LinearLayout homeUserBtn = rootView.findViewById(R.id.home_user_btn);
      if (homeUserBtn == null) {
        break missingId;
      }

      // Lookups mix snake-case ids like iv_cover with camel-case ones like ivLast. Each branch
      // must use the id exactly as the layout declares it; otherwise the lookup returns null and
      // bind throws.
      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "ivDownload";
      LinearLayout ivDownload = rootView.findViewById(R.id.iv_download);
      if (ivDownload == null) {
        break missingId;
      }

      missingId = "ivLast";
      ImageView ivLast = rootView.findViewById(R.id.ivLast);
      if (ivLast == null) {
        break missingId;
      }

      missingId = "ivLike";
      LinearLayout ivLike = rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(R.id.ivNext);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "ivPlayOrPause";
      ImageView ivPlayOrPause = rootView.findViewById(R.id.ivPlayOrPause);
      if (ivPlayOrPause == null) {
        break missingId;
      }

      missingId = "ivShare";
      LinearLayout ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "llPlayOption";
      LinearLayout llPlayOption = rootView.findViewById(R.id.llPlayOption);
      if (llPlayOption == null) {
        break missingId;
      }

      missingId = "musicPlayTitle";
      UyTextView musicPlayTitle = rootView.findViewById(R.id.music_play_title);
      if (musicPlayTitle == null) {
        break missingId;
      }

      // Example: if musicSeekBar is absent, ten lookups have already succeeded and the exception
      // text ends in "musicSeekBar". The remaining seven views are not searched.
      missingId = "musicSeekBar";
      SeekBar musicSeekBar = rootView.findViewById(R.id.musicSeekBar);
      if (musicSeekBar == null) {
        break missingId;
      }

      missingId = "playerBack";
      ImageView playerBack = rootView.findViewById(R.id.player_back);
      if (playerBack == null) {
        break missingId;
      }

      missingId = "rlMusicTime";
      RelativeLayout rlMusicTime = rootView.findViewById(R.id.rlMusicTime);
      if (rlMusicTime == null) {
        break missingId;
      }

      missingId = "stHeight";
      LinearLayout stHeight = rootView.findViewById(R.id.st_height);
      if (stHeight == null) {
        break missingId;
      }

      missingId = "tvCurrentTime";
      TextView tvCurrentTime = rootView.findViewById(R.id.tvCurrentTime);
      if (tvCurrentTime == null) {
        break missingId;
      }

      missingId = "tvSubTitle";
      UyTextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      UyTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTotalTime";
      TextView tvTotalTime = rootView.findViewById(R.id.tvTotalTime);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityMusicDetailBinding((LinearLayout) rootView, homeUserBtn, ivCover,
          ivDownload, ivLast, ivLike, ivNext, ivPlayOrPause, ivShare, llPlayOption, musicPlayTitle,
          musicSeekBar, playerBack, rlMusicTime, stHeight, tvCurrentTime, tvSubTitle, tvTitle,
          tvTotalTime);
    }
    // Only the first absent view is reported, so a layout lacking several views needs repeated
    // runs to find them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
