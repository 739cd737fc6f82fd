/*
 * Holds references to the two child views of the fragment_kino_collection layout, a RecyclerView
 * and a SmartRefreshLayout under a LinearLayout root. bind, called directly or from the inflate
 * methods, resolves both ids in order and throws naming the first missing one, so a constructed
 * instance always has both.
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

public final class FragmentKinoCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView collectionRecyclerView;

  /**
   * Held in its own field, apart from the list; no listeners are registered on it here.
   */
  @NonNull
  public final SmartRefreshLayout collectionRefresh;

  private FragmentKinoCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView collectionRecyclerView,
      @NonNull SmartRefreshLayout collectionRefresh) {
    this.rootView = rootView;
    this.collectionRecyclerView = collectionRecyclerView;
    this.collectionRefresh = collectionRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKinoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and drops its layout_* attributes, since
    // LayoutInflater has no parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKinoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kino_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKinoCollectionBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.collection_recycler_view;
      RecyclerView collectionRecyclerView = rootView.findViewById(id);
      if (collectionRecyclerView == null) {
        missingId = "collectionRecyclerView";
        break missingId;
      }

      // Reached only when collection_recycler_view was found, so if both ids are missing the
      // message names collectionRecyclerView alone.
      id = R.id.collection_refresh;
      SmartRefreshLayout collectionRefresh = rootView.findViewById(id);
      if (collectionRefresh == null) {
        missingId = "collectionRefresh";
        break missingId;
      }

      return new FragmentKinoCollectionBinding((LinearLayout) rootView, collectionRecyclerView,
          collectionRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
