/*
 * Holds typed references to the views of the activity_search_result layout, so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds the UyButton, the inner LinearLayout, the SmartRefreshLayout and the
 * RecyclerView by ID and passes them to the private constructor. bind can also be called on a tree
 * that was inflated elsewhere. The object keeps no state beyond these final references, each set
 * once at construction.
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

import com.zenlevan.uyview.UyButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zenlevan.music.down.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same LinearLayout that bind was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyButton nahxaTelepBtn;

  @NonNull
  public final LinearLayout notResult;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull UyButton nahxaTelepBtn, @NonNull LinearLayout notResult,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.nahxaTelepBtn = nahxaTelepBtn;
    this.notResult = notResult;
    this.refreshLayout = refreshLayout;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters during inflation, because inflate is
   * passed false. Attaching is done by the explicit addView below, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingView: {
      id = R.id.nahxa_telep_btn;
      UyButton nahxaTelepBtn = rootView.findViewById(id);
      if (nahxaTelepBtn == null) {
        missingId = "nahxaTelepBtn";
        break missingView;
      }

      id = R.id.not_result;
      LinearLayout notResult = rootView.findViewById(id);
      if (notResult == null) {
        missingId = "notResult";
        break missingView;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingView;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = rootView.findViewById(id);
      if (searchRecyclerView == null) {
        missingId = "searchRecyclerView";
        break missingView;
      }

      // The cast requires the layout's root to be a LinearLayout; binding any other root view
      // throws ClassCastException.
      return new ActivitySearchResultBinding((LinearLayout) rootView, nahxaTelepBtn, notResult,
          refreshLayout, searchRecyclerView);
    }
    // Reached only through a break. For example, a tree with no R.id.not_result gives the message
    // Missing required view with ID: notResult.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
