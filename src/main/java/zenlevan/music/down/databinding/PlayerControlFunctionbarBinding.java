/*
 * Binds the player_control_functionbar layout, a FrameLayout root with nine required children.
 * These are the ProgressBar controllerBottomProgress, the SeekBar controllerSeekBar, the
 * ImageViews controllerBtnFullscreen, controllerBtnMute and controllerStart, the LinearLayouts
 * controllerController and controllerProgress, and the TextViews controllerCurrentDuration and
 * controllerTotalDuration. Views reach bind either from inflate or directly from a caller. bind
 * looks each child up by id and stops at the first one missing. When all are found, it passes them
 * to the private constructor, which stores them in final public fields.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class PlayerControlFunctionbarBinding implements ViewBinding {
  /**
   * rootView stays private and is exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar controllerBottomProgress;

  @NonNull
  public final ImageView controllerBtnFullscreen;

  @NonNull
  public final ImageView controllerBtnMute;

  @NonNull
  public final LinearLayout controllerController;

  @NonNull
  public final TextView controllerCurrentDuration;

  @NonNull
  public final LinearLayout controllerProgress;

  @NonNull
  public final SeekBar controllerSeekBar;

  @NonNull
  public final ImageView controllerStart;

  @NonNull
  public final TextView controllerTotalDuration;

  /**
   * The constructor is private, so bind is the only way to create an instance. That guarantees the
   * non-null contract on every field.
   */
  private PlayerControlFunctionbarBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar controllerBottomProgress,
      @NonNull ImageView controllerBtnFullscreen, @NonNull ImageView controllerBtnMute,
      @NonNull LinearLayout controllerController, @NonNull TextView controllerCurrentDuration,
      @NonNull LinearLayout controllerProgress, @NonNull SeekBar controllerSeekBar,
      @NonNull ImageView controllerStart, @NonNull TextView controllerTotalDuration) {
    this.rootView = rootView;
    this.controllerBottomProgress = controllerBottomProgress;
    this.controllerBtnFullscreen = controllerBtnFullscreen;
    this.controllerBtnMute = controllerBtnMute;
    this.controllerController = controllerController;
    this.controllerCurrentDuration = controllerCurrentDuration;
    this.controllerProgress = controllerProgress;
    this.controllerSeekBar = controllerSeekBar;
    this.controllerStart = controllerStart;
    this.controllerTotalDuration = controllerTotalDuration;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlFunctionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlFunctionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent and bind
    // would search the wrong view. Attaching happens on the next lines and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.player_control_functionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlFunctionbarBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block runs the nine lookups in field order. A null result breaks out with
    // missingId still holding that view's field name. For example, if controllerSeekBar is absent,
    // the earlier lookups succeed, the last two are skipped, and the message ends in
    // "controllerSeekBar".
    missingId: {
      missingId = "controllerBottomProgress";
      ProgressBar controllerBottomProgress = rootView.findViewById(R.id.controller_bottom_progress);
      if (controllerBottomProgress == null) {
        break missingId;
      }

      missingId = "controllerBtnFullscreen";
      ImageView controllerBtnFullscreen = rootView.findViewById(R.id.controller_btn_fullscreen);
      if (controllerBtnFullscreen == null) {
        break missingId;
      }

      missingId = "controllerBtnMute";
      ImageView controllerBtnMute = rootView.findViewById(R.id.controller_btn_mute);
      if (controllerBtnMute == null) {
        break missingId;
      }

      missingId = "controllerController";
      LinearLayout controllerController = rootView.findViewById(R.id.controller_controller);
      if (controllerController == null) {
        break missingId;
      }

      missingId = "controllerCurrentDuration";
      TextView controllerCurrentDuration = rootView.findViewById(R.id.controller_current_duration);
      if (controllerCurrentDuration == null) {
        break missingId;
      }

      missingId = "controllerProgress";
      LinearLayout controllerProgress = rootView.findViewById(R.id.controller_progress);
      if (controllerProgress == null) {
        break missingId;
      }

      missingId = "controllerSeekBar";
      SeekBar controllerSeekBar = rootView.findViewById(R.id.controller_seek_bar);
      if (controllerSeekBar == null) {
        break missingId;
      }

      missingId = "controllerStart";
      ImageView controllerStart = rootView.findViewById(R.id.controller_start);
      if (controllerStart == null) {
        break missingId;
      }

      missingId = "controllerTotalDuration";
      TextView controllerTotalDuration = rootView.findViewById(R.id.controller_total_duration);
      if (controllerTotalDuration == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new PlayerControlFunctionbarBinding((FrameLayout) rootView, controllerBottomProgress,
          controllerBtnFullscreen, controllerBtnMute, controllerController,
          controllerCurrentDuration, controllerProgress, controllerSeekBar, controllerStart,
          controllerTotalDuration);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
