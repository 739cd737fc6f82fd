/*
 * Binds the layout inflated below, exposing three child views as fields and the root through
 * getRoot. The inflate overloads build the tree and delegate to bind. bind looks up each child by
 * ID and then either creates the instance or throws a NullPointerException naming the absent
 * field. No state is kept beyond the final view references.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import zenlevan.music.down.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDouyinAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicindicatorSalon;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final ViewPager viewPagerSalon;

  /**
   * Reachable only from bind, so none of these arguments is ever null.
   */
  private ActivityDouyinAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicindicatorSalon, @NonNull ImageView pageBack,
      @NonNull ViewPager viewPagerSalon) {
    this.rootView = rootView;
    this.magicindicatorSalon = magicindicatorSalon;
    this.pageBack = pageBack;
    this.viewPagerSalon = viewPagerSalon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDouyinAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDouyinAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params suited to parent without
    // attaching, and the attach happens below only on request.
    View root = inflater.inflate(R.layout.activity_douyin_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDouyinAccountBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    // For example, a layout holding magicindicator_salon and page_back but not viewPager_salon
    // passes two checks, breaks with missingId "viewPagerSalon" and throws. The two views already
    // found are discarded.
    missingId: {
      missingId = "magicindicatorSalon";
      MagicIndicator magicindicatorSalon = rootView.findViewById(R.id.magicindicator_salon);
      if (magicindicatorSalon == null) {
        break missingId;
      }

      missingId = "pageBack";
      ImageView pageBack = rootView.findViewById(R.id.page_back);
      if (pageBack == null) {
        break missingId;
      }

      missingId = "viewPagerSalon";
      // The resource ID mixes cases (viewPager_salon), so a rename in the layout has to be matched
      // exactly here.
      ViewPager viewPagerSalon = rootView.findViewById(R.id.viewPager_salon);
      if (viewPagerSalon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityDouyinAccountBinding((LinearLayout) rootView, magicindicatorSalon,
          pageBack, viewPagerSalon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
