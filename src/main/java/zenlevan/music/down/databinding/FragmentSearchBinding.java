/*
 * Binds the fragment_search layout. Under a root LinearLayout it exposes a MagicIndicator, a
 * ViewPager, a UyEditText, and two LinearLayouts named searchBtn and stHeight. inflate builds the
 * tree and forwards it to bind, which checks all five children in turn. The constructor is
 * private, so a binding can only come from bind, and only with every field non-null.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlevan.uyview.UyEditText;

import zenlevan.music.down.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicindicatorSearch;

  @NonNull
  public final LinearLayout searchBtn;

  @NonNull
  public final UyEditText searchEt;

  @NonNull
  public final LinearLayout stHeight;

  @NonNull
  public final ViewPager viewPagerSearch;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicindicatorSearch, @NonNull LinearLayout searchBtn,
      @NonNull UyEditText searchEt, @NonNull LinearLayout stHeight,
      @NonNull ViewPager viewPagerSearch) {
    this.rootView = rootView;
    this.magicindicatorSearch = magicindicatorSearch;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.stHeight = stHeight;
    this.viewPagerSearch = viewPagerSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root rather than the parent.
    // When attachToParent is true the root is added afterwards with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    String missingId;
    // Views are checked in the same order as the constructor parameters. missingId always holds
    // the name of the view being sought at the moment of a break.
    missingId: {
      missingId = "magicindicatorSearch";
      MagicIndicator magicindicatorSearch = rootView.findViewById(R.id.magicindicator_search);
      if (magicindicatorSearch == null) {
        break missingId;
      }

      // searchBtn is typed as a LinearLayout, so the view under R.id.search_btn must be one or a
      // subclass. The typed findViewById call would otherwise fail with ClassCastException rather
      // than the missing-view message.
      missingId = "searchBtn";
      LinearLayout searchBtn = rootView.findViewById(R.id.search_btn);
      if (searchBtn == null) {
        break missingId;
      }

      missingId = "searchEt";
      UyEditText searchEt = rootView.findViewById(R.id.search_et);
      if (searchEt == null) {
        break missingId;
      }

      missingId = "stHeight";
      LinearLayout stHeight = rootView.findViewById(R.id.st_height);
      if (stHeight == null) {
        break missingId;
      }

      // If every earlier view is present but viewPager_search is not, the error reads "Missing
      // required view with ID: viewPagerSearch". Only the first absent view is ever reported, even
      // when several are missing.
      missingId = "viewPagerSearch";
      ViewPager viewPagerSearch = rootView.findViewById(R.id.viewPager_search);
      if (viewPagerSearch == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a LinearLayout.
      return new FragmentSearchBinding((LinearLayout) rootView, magicindicatorSearch, searchBtn,
          searchEt, stHeight, viewPagerSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
