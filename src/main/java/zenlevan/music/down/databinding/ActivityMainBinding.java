/*
 * Binds the activity_main layout, exposing twelve views under a LinearLayout root: a bottom
 * LinearLayout, five UyTextViews, five FrameLayouts and a NoScrollViewPager. Calling code reaches
 * them through public final fields after one of the inflate overloads or bind. bind resolves all
 * twelve in a fixed order before constructing anything. A layout lacking any one of them yields no
 * binding at all, only an exception naming the first absent field.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.view.pager.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  /**
   * The five homeText views and the five tab frames are independent lookups. The code does not
   * pair them by index or by name.
   */
  @NonNull
  public final UyTextView homeTextCatalog;

  @NonNull
  public final UyTextView homeTextDown;

  @NonNull
  public final UyTextView homeTextKino;

  @NonNull
  public final UyTextView homeTextMe;

  @NonNull
  public final UyTextView homeTextSearch;

  @NonNull
  public final FrameLayout tabCatalog;

  @NonNull
  public final FrameLayout tabHome;

  @NonNull
  public final FrameLayout tabKino;

  @NonNull
  public final FrameLayout tabSearch;

  @NonNull
  public final FrameLayout tabUser;

  /**
   * Declared with the project's NoScrollViewPager type. If the view under vp_content is some other
   * class, the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Arguments follow field order, which is alphabetical by field name. Many arguments share a
   * type, so swapping two at the call site still compiles.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull UyTextView homeTextCatalog, @NonNull UyTextView homeTextDown,
      @NonNull UyTextView homeTextKino, @NonNull UyTextView homeTextMe,
      @NonNull UyTextView homeTextSearch, @NonNull FrameLayout tabCatalog,
      @NonNull FrameLayout tabHome, @NonNull FrameLayout tabKino, @NonNull FrameLayout tabSearch,
      @NonNull FrameLayout tabUser, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.homeTextCatalog = homeTextCatalog;
    this.homeTextDown = homeTextDown;
    this.homeTextKino = homeTextKino;
    this.homeTextMe = homeTextMe;
    this.homeTextSearch = homeTextSearch;
    this.tabCatalog = tabCatalog;
    this.tabHome = tabHome;
    this.tabKino = tabKino;
    this.tabSearch = tabSearch;
    this.tabUser = tabUser;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The optional addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first; a missing view breaks out to the exception.
    String missingId;
    missingId: {
      missingId = "bottom";
      LinearLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      // Ids in this group are camel case, such as homeTextCatalog, while the tab ids below are
      // snake case, such as tab_catalog. The missingId text always uses the field name.
      missingId = "homeTextCatalog";
      UyTextView homeTextCatalog = rootView.findViewById(R.id.homeTextCatalog);
      if (homeTextCatalog == null) {
        break missingId;
      }

      missingId = "homeTextDown";
      UyTextView homeTextDown = rootView.findViewById(R.id.homeTextDown);
      if (homeTextDown == null) {
        break missingId;
      }

      missingId = "homeTextKino";
      UyTextView homeTextKino = rootView.findViewById(R.id.homeTextKino);
      if (homeTextKino == null) {
        break missingId;
      }

      missingId = "homeTextMe";
      UyTextView homeTextMe = rootView.findViewById(R.id.homeTextMe);
      if (homeTextMe == null) {
        break missingId;
      }

      missingId = "homeTextSearch";
      UyTextView homeTextSearch = rootView.findViewById(R.id.homeTextSearch);
      if (homeTextSearch == null) {
        break missingId;
      }

      missingId = "tabCatalog";
      FrameLayout tabCatalog = rootView.findViewById(R.id.tab_catalog);
      if (tabCatalog == null) {
        break missingId;
      }

      missingId = "tabHome";
      FrameLayout tabHome = rootView.findViewById(R.id.tab_home);
      if (tabHome == null) {
        break missingId;
      }

      missingId = "tabKino";
      FrameLayout tabKino = rootView.findViewById(R.id.tab_kino);
      if (tabKino == null) {
        break missingId;
      }

      missingId = "tabSearch";
      FrameLayout tabSearch = rootView.findViewById(R.id.tab_search);
      if (tabSearch == null) {
        break missingId;
      }

      // Example: a layout with every view except tab_user breaks here after ten successful
      // lookups. The message ends in "tabUser", and vpContent is never searched.
      missingId = "tabUser";
      FrameLayout tabUser = rootView.findViewById(R.id.tab_user);
      if (tabUser == null) {
        break missingId;
      }

      missingId = "vpContent";
      NoScrollViewPager vpContent = rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views. The root cast needs a
      // LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bottom, homeTextCatalog, homeTextDown,
          homeTextKino, homeTextMe, homeTextSearch, tabCatalog, tabHome, tabKino, tabSearch, tabUser,
          vpContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
