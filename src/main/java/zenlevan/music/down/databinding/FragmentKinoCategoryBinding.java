/*
 * Holds references to the six child views of the fragment_kino_category layout under a
 * LinearLayout root: a LinearLayout, a SmartRefreshLayout, a RecyclerView and three
 * MagicIndicators. Instances come from bind, called directly or through the inflate methods. bind
 * checks every id in declaration order and throws a NullPointerException naming the first missing
 * field, so all stored references are non-null.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zenlevan.music.down.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentKinoCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discoverBox;

  /**
   * Only looked up here; no refresh or load-more listeners are registered, so that wiring belongs
   * to the caller.
   */
  @NonNull
  public final SmartRefreshLayout filmPageRefresh;

  @NonNull
  public final RecyclerView filmRecyclerView;

  /**
   * Three indicators of one class are held in separate fields and bind tells them apart only by
   * id, so if two ids were swapped in the layout, bind would raise no exception and these fields
   * would be swapped.
   */
  @NonNull
  public final MagicIndicator magicindicatorCategory;

  @NonNull
  public final MagicIndicator magicindicatorFlag;

  @NonNull
  public final MagicIndicator magicindicatorRegion;

  private FragmentKinoCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discoverBox, @NonNull SmartRefreshLayout filmPageRefresh,
      @NonNull RecyclerView filmRecyclerView, @NonNull MagicIndicator magicindicatorCategory,
      @NonNull MagicIndicator magicindicatorFlag, @NonNull MagicIndicator magicindicatorRegion) {
    this.rootView = rootView;
    this.discoverBox = discoverBox;
    this.filmPageRefresh = filmPageRefresh;
    this.filmRecyclerView = filmRecyclerView;
    this.magicindicatorCategory = magicindicatorCategory;
    this.magicindicatorFlag = magicindicatorFlag;
    this.magicindicatorRegion = magicindicatorRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKinoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKinoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, when given, only shapes the root's layout
    // parameters, and attachment happens through addView below.
    View root = inflater.inflate(R.layout.fragment_kino_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKinoCategoryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.discover_box;
      LinearLayout discoverBox = rootView.findViewById(id);
      if (discoverBox == null) {
        missingId = "discoverBox";
        break missingId;
      }

      // film_page_refresh and film_recycler_view are also resolved by the kino home and kino my
      // bindings. Each lookup is confined to the root passed in, so the same ids find different
      // views in each layout.
      id = R.id.film_page_refresh;
      SmartRefreshLayout filmPageRefresh = rootView.findViewById(id);
      if (filmPageRefresh == null) {
        missingId = "filmPageRefresh";
        break missingId;
      }

      id = R.id.film_recycler_view;
      RecyclerView filmRecyclerView = rootView.findViewById(id);
      if (filmRecyclerView == null) {
        missingId = "filmRecyclerView";
        break missingId;
      }

      id = R.id.magicindicator_category;
      MagicIndicator magicindicatorCategory = rootView.findViewById(id);
      if (magicindicatorCategory == null) {
        missingId = "magicindicatorCategory";
        break missingId;
      }

      id = R.id.magicindicator_flag;
      MagicIndicator magicindicatorFlag = rootView.findViewById(id);
      if (magicindicatorFlag == null) {
        missingId = "magicindicatorFlag";
        break missingId;
      }

      id = R.id.magicindicator_region;
      MagicIndicator magicindicatorRegion = rootView.findViewById(id);
      if (magicindicatorRegion == null) {
        missingId = "magicindicatorRegion";
        break missingId;
      }

      return new FragmentKinoCategoryBinding((LinearLayout) rootView, discoverBox, filmPageRefresh,
          filmRecyclerView, magicindicatorCategory, magicindicatorFlag, magicindicatorRegion);
    }
    // Runs only after a break has set missingId. For example, if magicindicator_flag is absent,
    // the four earlier lookups have succeeded, the last one never runs, and the message ends in
    // magicindicatorFlag.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
