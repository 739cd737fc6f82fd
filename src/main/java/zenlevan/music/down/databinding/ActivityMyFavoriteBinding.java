/*
 * Binds the favorites layout, a LinearLayout root holding three required children, to typed
 * fields. The inflate overloads create the tree and pass it to bind. bind resolves the three ids
 * in turn and either builds the binding or throws with the name of the first missing field.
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

/**
 * 这个类用于使用 ViewBinding 绑定布局。
 * 生成类名来自布局文件名：activity_my_favorite.xml。
 */
public final class ActivityMyFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errBox;

  @NonNull
  public final RecyclerView favoriteRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutFavorite;

  private ActivityMyFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errBox, @NonNull RecyclerView favoriteRecyclerView,
      @NonNull SmartRefreshLayout refreshLayoutFavorite) {
    this.rootView = rootView;
    this.errBox = errBox;
    this.favoriteRecyclerView = favoriteRecyclerView;
    this.refreshLayoutFavorite = refreshLayoutFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the layout params during inflation, and the explicit addView
    // below does the attaching. A call with attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavoriteBinding bind(@NonNull View rootView) {
    // 依次查找必需的视图，缺失时以对应字段名报错。
    String missingId;
    // Lookups stop at the first null, so if err_box is absent the exception names errBox even when
    // the other two views are also missing.
    missingId: {
      missingId = "errBox";
      LinearLayout errBox = rootView.findViewById(R.id.err_box);
      if (errBox == null) {
        break missingId;
      }

      missingId = "favoriteRecyclerView";
      RecyclerView favoriteRecyclerView = rootView.findViewById(R.id.favorite_recycler_view);
      if (favoriteRecyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayoutFavorite";
      SmartRefreshLayout refreshLayoutFavorite = rootView.findViewById(R.id.refreshLayout_favorite);
      if (refreshLayoutFavorite == null) {
        break missingId;
      }

      // Succeeds only when rootView itself is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityMyFavoriteBinding((LinearLayout) rootView, errBox, favoriteRecyclerView,
          refreshLayoutFavorite);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
