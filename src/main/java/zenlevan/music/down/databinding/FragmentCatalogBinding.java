/*
 * Maps the fragment_catalog layout to eight views: a loading indicator, a MagicIndicator, a
 * ViewPager, a RelativeLayout music controller with its play-pause ImageView and title text, a
 * favorite icon, and a LinearLayout stored as stHeight. Every inflate overload hands its root to
 * bind, which finds the eight children by ID in field order and constructs the binding only if all
 * are present. A missing child throws a NullPointerException naming the field, and the root must
 * be a LinearLayout for the cast in bind.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlevan.uyview.UyTextView;
import com.wang.avi.AVLoadingIndicatorView;

import zenlevan.music.down.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final MagicIndicator magicindicator;

  @NonNull
  public final RelativeLayout musicController;

  @NonNull
  public final ImageView musicControllerPlaypause;

  @NonNull
  public final UyTextView musicTitle;

  @NonNull
  public final ImageView myFavoriteIcon;

  @NonNull
  public final LinearLayout stHeight;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the root plus eight views in the same order that bind looks them up; each is stored
   * unchanged in its final field.
   */
  private FragmentCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView loadingView, @NonNull MagicIndicator magicindicator,
      @NonNull RelativeLayout musicController, @NonNull ImageView musicControllerPlaypause,
      @NonNull UyTextView musicTitle, @NonNull ImageView myFavoriteIcon,
      @NonNull LinearLayout stHeight, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.magicindicator = magicindicator;
    this.musicController = musicController;
    this.musicControllerPlaypause = musicControllerPlaypause;
    this.musicTitle = musicTitle;
    this.myFavoriteIcon = myFavoriteIcon;
    this.stHeight = stHeight;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent supply layout params for the root
    // without adding it. If attachToParent is true, the root is added on the next line, and parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so a missing view can be reported by it.
    String missingId;
    // For example, a tree that has loading_view and magicindicator but no music_controller fails
    // on the third lookup with "Missing required view with ID: musicController", and the later IDs
    // are not searched.
    missingId: {
      missingId = "loadingView";
      AVLoadingIndicatorView loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }

      missingId = "magicindicator";
      MagicIndicator magicindicator = rootView.findViewById(R.id.magicindicator);
      if (magicindicator == null) {
        break missingId;
      }

      missingId = "musicController";
      RelativeLayout musicController = rootView.findViewById(R.id.music_controller);
      if (musicController == null) {
        break missingId;
      }

      missingId = "musicControllerPlaypause";
      ImageView musicControllerPlaypause = rootView.findViewById(R.id.music_controller_playpause);
      if (musicControllerPlaypause == null) {
        break missingId;
      }

      missingId = "musicTitle";
      UyTextView musicTitle = rootView.findViewById(R.id.music_title);
      if (musicTitle == null) {
        break missingId;
      }

      missingId = "myFavoriteIcon";
      ImageView myFavoriteIcon = rootView.findViewById(R.id.my_favorite_icon);
      if (myFavoriteIcon == null) {
        break missingId;
      }

      missingId = "stHeight";
      LinearLayout stHeight = rootView.findViewById(R.id.st_height);
      if (stHeight == null) {
        break missingId;
      }

      missingId = "viewPager";
      // This ID is viewPager in camel case, unlike the snake-case IDs above, so the reported name
      // matches both the field and the ID.
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // All eight locals are non-null here, since each null result broke out of the block before
      // reaching this point.
      return new FragmentCatalogBinding((LinearLayout) rootView, loadingView, magicindicator,
          musicController, musicControllerPlaypause, musicTitle, myFavoriteIcon, stHeight,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
