/*
 * Gives typed access to the 11 required child views of the film search layout plus its
 * LinearLayout root. Both inflate overloads build the tree from R.layout.activity_film_search and
 * pass it to bind. bind checks each view in field order and either builds the binding through the
 * private constructor or throws, naming the first missing view, so a returned object never holds a
 * null view.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyEditText;
import com.zenlevan.uyview.UyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zenlevan.music.down.R;

public final class ActivityFilmSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SmartRefreshLayout comes from the com.scwang.smartrefresh library; it is looked up first, so
   * its absence is reported before any other missing view.
   */
  @NonNull
  public final SmartRefreshLayout filmPageRefresh;

  /**
   * The same ID name appears in the film player binding; lookups here search only this tree, so
   * the two never collide.
   */
  @NonNull
  public final RecyclerView filmRecyclerView;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView notResultImg;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final CardView searchPageCardView;

  @NonNull
  public final UyEditText searchPageEditText;

  @NonNull
  public final UyButton searchPageSearchBtn;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final FrameLayout toolHead;

  /**
   * Only bind calls this, after checking each argument non-null; parameter order must match field
   * order.
   */
  private ActivityFilmSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout filmPageRefresh, @NonNull RecyclerView filmRecyclerView,
      @NonNull ImageView gradientImg, @NonNull ImageView notResultImg, @NonNull ImageView pageBack,
      @NonNull UyTextView pageTitle, @NonNull CardView searchPageCardView,
      @NonNull UyEditText searchPageEditText, @NonNull UyButton searchPageSearchBtn,
      @NonNull ImageView toolBarImg, @NonNull FrameLayout toolHead) {
    this.rootView = rootView;
    this.filmPageRefresh = filmPageRefresh;
    this.filmRecyclerView = filmRecyclerView;
    this.gradientImg = gradientImg;
    this.notResultImg = notResultImg;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.searchPageCardView = searchPageCardView;
    this.searchPageEditText = searchPageEditText;
    this.searchPageSearchBtn = searchPageSearchBtn;
    this.toolBarImg = toolBarImg;
    this.toolHead = toolHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply LayoutParams for the root; attaching is done by
    // addView below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_film_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityFilmSearchBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name so a missing view can be reported by it.
    String missingId;
    // A null lookup breaks out with missingId already set, skipping every later lookup; falling
    // through to the return means the throw after the block runs only on a failed lookup.
    missingId: {
      missingId = "filmPageRefresh";
      SmartRefreshLayout filmPageRefresh = rootView.findViewById(R.id.film_page_refresh);
      if (filmPageRefresh == null) {
        break missingId;
      }

      missingId = "filmRecyclerView";
      RecyclerView filmRecyclerView = rootView.findViewById(R.id.film_recycler_view);
      if (filmRecyclerView == null) {
        break missingId;
      }

      missingId = "gradientImg";
      ImageView gradientImg = rootView.findViewById(R.id.gradient_img);
      if (gradientImg == null) {
        break missingId;
      }

      missingId = "notResultImg";
      ImageView notResultImg = rootView.findViewById(R.id.not_result_img);
      if (notResultImg == null) {
        break missingId;
      }

      missingId = "pageBack";
      ImageView pageBack = rootView.findViewById(R.id.page_back);
      if (pageBack == null) {
        break missingId;
      }

      missingId = "pageTitle";
      UyTextView pageTitle = rootView.findViewById(R.id.page_title);
      if (pageTitle == null) {
        break missingId;
      }

      missingId = "searchPageCardView";
      CardView searchPageCardView = rootView.findViewById(R.id.search_page_card_view);
      if (searchPageCardView == null) {
        break missingId;
      }

      missingId = "searchPageEditText";
      // The assignment casts the generic result, so the view under this ID must be a UyEditText or
      // a subclass, or a ClassCastException is thrown instead of the missing-view exception.
      UyEditText searchPageEditText = rootView.findViewById(R.id.search_page_edit_text);
      if (searchPageEditText == null) {
        break missingId;
      }

      missingId = "searchPageSearchBtn";
      UyButton searchPageSearchBtn = rootView.findViewById(R.id.search_page_search_btn);
      if (searchPageSearchBtn == null) {
        break missingId;
      }

      missingId = "toolBarImg";
      ImageView toolBarImg = rootView.findViewById(R.id.tool_bar_img);
      if (toolBarImg == null) {
        break missingId;
      }

      missingId = "toolHead";
      FrameLayout toolHead = rootView.findViewById(R.id.tool_head);
      if (toolHead == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all 11 children have been found.
      return new ActivityFilmSearchBinding((LinearLayout) rootView, filmPageRefresh,
          filmRecyclerView, gradientImg, notResultImg, pageBack, pageTitle, searchPageCardView,
          searchPageEditText, searchPageSearchBtn, toolBarImg, toolHead);
    }
    // For example, a layout without R.id.tool_head passes ten checks, fails the last, and throws
    // "Missing required view with ID: toolHead".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
