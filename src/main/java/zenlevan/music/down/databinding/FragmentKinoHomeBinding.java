/*
 * Holds references to the five child views of the fragment_kino_home layout under a LinearLayout
 * root: a SmartRefreshLayout, three RecyclerViews and a TitleView. Instances come only through
 * bind, either directly or after one of the inflate methods inflates the layout. bind resolves
 * each id in declaration order and throws on the first missing one, so every field of a built
 * instance is non-null.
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
import zenlevan.music.down.view.TitleView;

public final class FragmentKinoHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout filmPageRefresh;

  @NonNull
  public final RecyclerView filmRecyclerView;

  /**
   * The three RecyclerViews share one type, so bind tells them apart only by id; if two ids were
   * swapped in the layout, bind would raise no exception and each field would hold the other's
   * view.
   */
  @NonNull
  public final RecyclerView filmRecyclerViewIncomplete;

  @NonNull
  public final TitleView homeKinoNewing;

  @NonNull
  public final RecyclerView homeMenuRecyclerView;

  private FragmentKinoHomeBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout filmPageRefresh, @NonNull RecyclerView filmRecyclerView,
      @NonNull RecyclerView filmRecyclerViewIncomplete, @NonNull TitleView homeKinoNewing,
      @NonNull RecyclerView homeMenuRecyclerView) {
    this.rootView = rootView;
    this.filmPageRefresh = filmPageRefresh;
    this.filmRecyclerView = filmRecyclerView;
    this.filmRecyclerViewIncomplete = filmRecyclerViewIncomplete;
    this.homeKinoNewing = homeKinoNewing;
    this.homeMenuRecyclerView = homeMenuRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKinoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKinoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kino_home, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKinoHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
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

      // A lookup runs only when every earlier one succeeded, so a missing
      // film_recycler_view_incomplete is reported only if film_page_refresh and film_recycler_view
      // were both found.
      id = R.id.film_recycler_view_incomplete;
      RecyclerView filmRecyclerViewIncomplete = rootView.findViewById(id);
      if (filmRecyclerViewIncomplete == null) {
        missingId = "filmRecyclerViewIncomplete";
        break missingId;
      }

      id = R.id.home_kino_newing;
      TitleView homeKinoNewing = rootView.findViewById(id);
      if (homeKinoNewing == null) {
        missingId = "homeKinoNewing";
        break missingId;
      }

      id = R.id.home_menu_recycler_view;
      RecyclerView homeMenuRecyclerView = rootView.findViewById(id);
      if (homeMenuRecyclerView == null) {
        missingId = "homeMenuRecyclerView";
        break missingId;
      }

      // The LinearLayout cast comes after all child checks, so a wrong root class shows up as a
      // ClassCastException rather than a missing-id message.
      return new FragmentKinoHomeBinding((LinearLayout) rootView, filmPageRefresh, filmRecyclerView,
          filmRecyclerViewIncomplete, homeKinoNewing, homeMenuRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
