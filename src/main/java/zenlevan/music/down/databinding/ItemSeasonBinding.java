/*
 * Wraps the item_season layout, a LinearLayout root holding a single UyTextView for the season
 * title. bind performs the one lookup and throws if it fails, so the field is non-null whenever a
 * binding exists.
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

public final class ItemSeasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView seasonTitle;

  private ItemSeasonBinding(@NonNull LinearLayout rootView, @NonNull UyTextView seasonTitle) {
    this.rootView = rootView;
    this.seasonTitle = seasonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that the inflater returns the layout root itself, then optionally adds it
   * to parent. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only possible failure message ends in seasonTitle. A rootView that
   * is not a LinearLayout fails at the cast instead.
   */
  @NonNull
  public static ItemSeasonBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "seasonTitle";
      UyTextView seasonTitle = rootView.findViewById(R.id.season_title);
      if (seasonTitle == null) {
        break missingId;
      }

      return new ItemSeasonBinding((LinearLayout) rootView, seasonTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
