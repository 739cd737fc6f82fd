/*
 * Binds the activity_test_media_play layout under a ConstraintLayout root: five controls, two seek
 * bars, four text labels and an inner ConstraintLayout. inflate builds the tree from
 * R.layout.activity_test_media_play and passes it to bind. bind resolves twelve IDs in a fixed
 * order and builds the binding only when all are found. Every reference is final and set once, so
 * the binding reflects the tree it was bound to and is not refreshed if views are later replaced.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class ActivityTestMediaPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNext;

  /**
   * Typed as TextView despite the img prefix, as are imgStop and imgVolume; only imgNext and
   * imgPrevious are ImageViews.
   */
  @NonNull
  public final TextView imgPlay;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final TextView imgStop;

  @NonNull
  public final TextView imgVolume;

  /**
   * A ConstraintLayout found by ID. findViewById also matches the root itself, so if the root
   * carries R.id.layout_root this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * The two seek bars differ in type: progress uses AppCompatSeekBar and volume a plain SeekBar,
   * which limits what each field exposes.
   */
  @NonNull
  public final AppCompatSeekBar seekBarProgress;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final TextView textContentTitle;

  @NonNull
  public final TextView textContentUrl;

  @NonNull
  public final TextView textPlayMaxTime;

  @NonNull
  public final TextView textPlayTime;

  /**
   * Private, with bind as its only caller; the parameters follow the field declaration order.
   */
  private ActivityTestMediaPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNext, @NonNull TextView imgPlay, @NonNull ImageView imgPrevious,
      @NonNull TextView imgStop, @NonNull TextView imgVolume, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatSeekBar seekBarProgress, @NonNull SeekBar seekBarVolume,
      @NonNull TextView textContentTitle, @NonNull TextView textContentUrl,
      @NonNull TextView textPlayMaxTime, @NonNull TextView textPlayTime) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPlay = imgPlay;
    this.imgPrevious = imgPrevious;
    this.imgStop = imgStop;
    this.imgVolume = imgVolume;
    this.layoutRoot = layoutRoot;
    this.seekBarProgress = seekBarProgress;
    this.seekBarVolume = seekBarVolume;
    this.textContentTitle = textContentTitle;
    this.textContentUrl = textContentUrl;
    this.textPlayMaxTime = textPlayMaxTime;
    this.textPlayTime = textPlayTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without layout parameters from any container.
   */
  @NonNull
  public static ActivityTestMediaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies layout parameters only. attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static ActivityTestMediaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_media_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the view and all its descendants, so the twelve views may be nested at
   * any depth.
   */
  @NonNull
  public static ActivityTestMediaPlayBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingView: {
      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        missingId = "imgNext";
        break missingView;
      }

      id = R.id.img_play;
      TextView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        missingId = "imgPlay";
        break missingView;
      }

      id = R.id.img_previous;
      ImageView imgPrevious = rootView.findViewById(id);
      if (imgPrevious == null) {
        missingId = "imgPrevious";
        break missingView;
      }

      id = R.id.img_stop;
      TextView imgStop = rootView.findViewById(id);
      if (imgStop == null) {
        missingId = "imgStop";
        break missingView;
      }

      id = R.id.img_volume;
      TextView imgVolume = rootView.findViewById(id);
      if (imgVolume == null) {
        missingId = "imgVolume";
        break missingView;
      }

      id = R.id.layout_root;
      ConstraintLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        missingId = "layoutRoot";
        break missingView;
      }

      id = R.id.seek_bar_progress;
      AppCompatSeekBar seekBarProgress = rootView.findViewById(id);
      if (seekBarProgress == null) {
        missingId = "seekBarProgress";
        break missingView;
      }

      id = R.id.seek_bar_volume;
      SeekBar seekBarVolume = rootView.findViewById(id);
      if (seekBarVolume == null) {
        missingId = "seekBarVolume";
        break missingView;
      }

      id = R.id.text_content_title;
      TextView textContentTitle = rootView.findViewById(id);
      if (textContentTitle == null) {
        missingId = "textContentTitle";
        break missingView;
      }

      id = R.id.text_content_url;
      TextView textContentUrl = rootView.findViewById(id);
      if (textContentUrl == null) {
        missingId = "textContentUrl";
        break missingView;
      }

      id = R.id.text_play_max_time;
      TextView textPlayMaxTime = rootView.findViewById(id);
      if (textPlayMaxTime == null) {
        missingId = "textPlayMaxTime";
        break missingView;
      }

      id = R.id.text_play_time;
      TextView textPlayTime = rootView.findViewById(id);
      if (textPlayTime == null) {
        missingId = "textPlayTime";
        break missingView;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new ActivityTestMediaPlayBinding((ConstraintLayout) rootView, imgNext, imgPlay,
          imgPrevious, imgStop, imgVolume, layoutRoot, seekBarProgress, seekBarVolume,
          textContentTitle, textContentUrl, textPlayMaxTime, textPlayTime);
    }
    // Reports only the first missing view. For example, a tree lacking both R.id.img_stop and
    // R.id.text_play_time throws with Missing required view with ID: imgStop.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
