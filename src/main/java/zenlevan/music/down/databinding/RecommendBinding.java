/*
 * Binds the recommend layout, whose LinearLayout root holds a RecyclerView and a
 * SmartRefreshLayout, both required. inflate creates the tree and hands it to bind. bind checks
 * both ids and builds the binding through the private constructor, so the two fields are set once
 * and are never null.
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

public final class RecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final SmartRefreshLayout recommendRefreshLayout;

  private RecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendRecyclerView,
      @NonNull SmartRefreshLayout recommendRefreshLayout) {
    this.rootView = rootView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.recommendRefreshLayout = recommendRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind receives the layout root. A requested attach is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The recycler view is looked up first. If both views are absent, only recommendRecyclerView
      // is reported.
      missingId = "recommendRecyclerView";
      RecyclerView recommendRecyclerView = rootView.findViewById(R.id.recommend_recycler_view);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      // The message uses the field name recommendRefreshLayout, not the resource name
      // recommend_refreshLayout that is actually looked up.
      missingId = "recommendRefreshLayout";
      SmartRefreshLayout recommendRefreshLayout = rootView.findViewById(R.id.recommend_refreshLayout);
      if (recommendRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RecommendBinding((LinearLayout) rootView, recommendRecyclerView,
          recommendRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
