/*
 * Wraps the view tree of the collection-list layout so callers reach its seven child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the tree and
 * hands it to bind, or a caller passes an existing tree to bind directly. bind finds each child by
 * ID and then either builds the instance through the private constructor or throws. An instance
 * holds nothing but these view references, so it stays valid only as long as the views it wraps.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zenlevan.music.down.R;

public final class ActivityCollectionListBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout filmPageRefresh;

  @NonNull
  public final RecyclerView filmRecyclerView;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final FrameLayout toolHead;

  /**
   * Private, so bind is the only caller, and every field therefore refers to a view that bind has
   * already found non-null.
   */
  private ActivityCollectionListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout filmPageRefresh, @NonNull RecyclerView filmRecyclerView,
      @NonNull ImageView gradientImg, @NonNull ImageView pageBack, @NonNull UyTextView pageTitle,
      @NonNull ImageView toolBarImg, @NonNull FrameLayout toolHead) {
    this.rootView = rootView;
    this.filmPageRefresh = filmPageRefresh;
    this.filmRecyclerView = filmRecyclerView;
    this.gradientImg = gradientImg;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.toolBarImg = toolBarImg;
    this.toolHead = toolHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always refused here and done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_collection_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionListBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and leaves
    // missingId holding the last name set. For example, a layout lacking R.id.page_title stops
    // with missingId "pageTitle", and the exception message ends in "ID: pageTitle".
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

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even when every child was found.
      return new ActivityCollectionListBinding((LinearLayout) rootView, filmPageRefresh,
          filmRecyclerView, gradientImg, pageBack, pageTitle, toolBarImg, toolHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
