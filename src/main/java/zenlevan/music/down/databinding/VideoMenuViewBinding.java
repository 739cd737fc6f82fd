/*
 * Binds the video_menu_view layout, whose root is a LinearLayout, to eleven UyTextView children.
 * Three are named scale, five speed and three zoom, each numbered. inflate creates the tree and
 * passes it to bind, which looks up all eleven ids in that order. A binding is returned only when
 * every one is found, so code using the fields needs no null checks. A single absent id makes bind
 * throw instead of returning a partial binding.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class VideoMenuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView menuScale1;

  @NonNull
  public final UyTextView menuScale2;

  @NonNull
  public final UyTextView menuScale3;

  @NonNull
  public final UyTextView menuSpeed1;

  @NonNull
  public final UyTextView menuSpeed2;

  @NonNull
  public final UyTextView menuSpeed3;

  @NonNull
  public final UyTextView menuSpeed4;

  @NonNull
  public final UyTextView menuSpeed5;

  @NonNull
  public final UyTextView menuZoom1;

  @NonNull
  public final UyTextView menuZoom2;

  @NonNull
  public final UyTextView menuZoom3;

  private VideoMenuViewBinding(@NonNull LinearLayout rootView, @NonNull UyTextView menuScale1,
      @NonNull UyTextView menuScale2, @NonNull UyTextView menuScale3,
      @NonNull UyTextView menuSpeed1, @NonNull UyTextView menuSpeed2,
      @NonNull UyTextView menuSpeed3, @NonNull UyTextView menuSpeed4,
      @NonNull UyTextView menuSpeed5, @NonNull UyTextView menuZoom1, @NonNull UyTextView menuZoom2,
      @NonNull UyTextView menuZoom3) {
    this.rootView = rootView;
    this.menuScale1 = menuScale1;
    this.menuScale2 = menuScale2;
    this.menuScale3 = menuScale3;
    this.menuSpeed1 = menuSpeed1;
    this.menuSpeed2 = menuSpeed2;
    this.menuSpeed3 = menuSpeed3;
    this.menuSpeed4 = menuSpeed4;
    this.menuSpeed5 = menuSpeed5;
    this.menuZoom1 = menuZoom1;
    this.menuZoom2 = menuZoom2;
    this.menuZoom3 = menuZoom3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view; attaching is done separately so the returned root is the
    // menu itself. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.video_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMenuViewBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in field order: scale 1 to 3, speed 1 to 5, then zoom 1 to 3. missingId is
    // updated before each one, so the thrown message names the earliest absent view. For example,
    // if menu_speed_4 and menu_zoom_2 are both absent, the message ends in menuSpeed4 because the
    // block is left before zoom is searched.
    missing: {
      missingId = "menuScale1";
      // findViewById casts its result to the local's type, so an element with this id that is not
      // a UyTextView throws ClassCastException rather than a missing-view error.
      UyTextView menuScale1 = rootView.findViewById(R.id.menu_scale_1);
      if (menuScale1 == null) {
        break missing;
      }

      missingId = "menuScale2";
      UyTextView menuScale2 = rootView.findViewById(R.id.menu_scale_2);
      if (menuScale2 == null) {
        break missing;
      }

      missingId = "menuScale3";
      UyTextView menuScale3 = rootView.findViewById(R.id.menu_scale_3);
      if (menuScale3 == null) {
        break missing;
      }

      missingId = "menuSpeed1";
      UyTextView menuSpeed1 = rootView.findViewById(R.id.menu_speed_1);
      if (menuSpeed1 == null) {
        break missing;
      }

      missingId = "menuSpeed2";
      UyTextView menuSpeed2 = rootView.findViewById(R.id.menu_speed_2);
      if (menuSpeed2 == null) {
        break missing;
      }

      missingId = "menuSpeed3";
      UyTextView menuSpeed3 = rootView.findViewById(R.id.menu_speed_3);
      if (menuSpeed3 == null) {
        break missing;
      }

      missingId = "menuSpeed4";
      UyTextView menuSpeed4 = rootView.findViewById(R.id.menu_speed_4);
      if (menuSpeed4 == null) {
        break missing;
      }

      missingId = "menuSpeed5";
      UyTextView menuSpeed5 = rootView.findViewById(R.id.menu_speed_5);
      if (menuSpeed5 == null) {
        break missing;
      }

      missingId = "menuZoom1";
      UyTextView menuZoom1 = rootView.findViewById(R.id.menu_zoom_1);
      if (menuZoom1 == null) {
        break missing;
      }

      missingId = "menuZoom2";
      UyTextView menuZoom2 = rootView.findViewById(R.id.menu_zoom_2);
      if (menuZoom2 == null) {
        break missing;
      }

      missingId = "menuZoom3";
      UyTextView menuZoom3 = rootView.findViewById(R.id.menu_zoom_3);
      if (menuZoom3 == null) {
        break missing;
      }

      // Reached only after all eleven lookups succeed. The LinearLayout cast throws
      // ClassCastException if bind was given a root of another class.
      return new VideoMenuViewBinding((LinearLayout) rootView, menuScale1, menuScale2, menuScale3,
          menuSpeed1, menuSpeed2, menuSpeed3, menuSpeed4, menuSpeed5, menuZoom1, menuZoom2,
          menuZoom3);
    }
    // missingId is assigned before every break, so it holds a field name here and the message
    // names exactly one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
