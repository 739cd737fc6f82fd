/*
 * Wraps the fragment_more layout: a root LinearLayout holding a RecyclerView and a
 * SmartRefreshLayout. There are two ways in. The inflate overloads build the view tree and pass it
 * to bind, or a caller passes an existing tree to bind directly. bind finds each child by id and
 * throws if any is absent, so every returned binding has all three fields set.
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

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView moreRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView moreRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.moreRecyclerView = moreRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still supplies the layout params. The root is added by hand only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first stores its field name in missingId, then breaks out of the block on a
    // miss. If more_recycler_view is found but refreshLayout is not, the error reads "Missing
    // required view with ID: refreshLayout".
    missingId: {
      missingId = "moreRecyclerView";
      RecyclerView moreRecyclerView = rootView.findViewById(R.id.more_recycler_view);
      if (moreRecyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // This cast requires the view given to bind to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new FragmentMoreBinding((LinearLayout) rootView, moreRecyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
