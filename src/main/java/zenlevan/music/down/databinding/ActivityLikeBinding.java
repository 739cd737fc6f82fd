/*
 * Binds the activity_like layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, both exposed as public final fields. inflate always inflates detached,
 * optionally adds the root to parent, then hands it to bind. bind resolves the two views in a
 * fixed order and fails on the first one absent.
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

public final class ActivityLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved once from R.id.like_detail_recycler_view and held for the binding's lifetime; it is
   * never looked up again.
   */
  @NonNull
  public final RecyclerView likeDetailRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutLike;

  private ActivityLikeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView likeDetailRecyclerView,
      @NonNull SmartRefreshLayout refreshLayoutLike) {
    this.rootView = rootView;
    this.likeDetailRecyclerView = likeDetailRecyclerView;
    this.refreshLayoutLike = refreshLayoutLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_like, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first; a missing view breaks out to the exception.
    String missingId;
    missingId: {
      missingId = "likeDetailRecyclerView";
      RecyclerView likeDetailRecyclerView = rootView.findViewById(R.id.like_detail_recycler_view);
      if (likeDetailRecyclerView == null) {
        break missingId;
      }

      // If refreshLayout_like is absent, missingId is now "refreshLayoutLike", so the thrown
      // message reads "Missing required view with ID: refreshLayoutLike". The message carries the
      // field name, not the layout id.
      missingId = "refreshLayoutLike";
      SmartRefreshLayout refreshLayoutLike = rootView.findViewById(R.id.refreshLayout_like);
      if (refreshLayoutLike == null) {
        break missingId;
      }

      return new ActivityLikeBinding((LinearLayout) rootView, likeDetailRecyclerView,
          refreshLayoutLike);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
