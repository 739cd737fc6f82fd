/*
 * Holds references to the five child views of the fragment_kino_my layout under a LinearLayout
 * root: a SmartRefreshLayout, a RecyclerView and three LinearLayouts. bind is reached directly or
 * through the inflate methods. It resolves each id in declaration order and throws a
 * NullPointerException naming the first field it could not find, so a built instance holds only
 * non-null views.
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

public final class FragmentKinoMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout filmPageRefresh;

  @NonNull
  public final RecyclerView filmRecyclerView;

  /**
   * myLike, myPreview and trashMyview share the LinearLayout type, so only their ids tell them
   * apart; no click listeners are set on them here.
   */
  @NonNull
  public final LinearLayout myLike;

  @NonNull
  public final LinearLayout myPreview;

  @NonNull
  public final LinearLayout trashMyview;

  private FragmentKinoMyBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout filmPageRefresh, @NonNull RecyclerView filmRecyclerView,
      @NonNull LinearLayout myLike, @NonNull LinearLayout myPreview,
      @NonNull LinearLayout trashMyview) {
    this.rootView = rootView;
    this.filmPageRefresh = filmPageRefresh;
    this.filmRecyclerView = filmRecyclerView;
    this.myLike = myLike;
    this.myPreview = myPreview;
    this.trashMyview = trashMyview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKinoMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKinoMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kino_my, parent, false);
    // Attachment happens via addView before bind, so a binding failure leaves the inflated root
    // already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKinoMyBinding bind(@NonNull View rootView) {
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

      id = R.id.my_like;
      LinearLayout myLike = rootView.findViewById(id);
      if (myLike == null) {
        missingId = "myLike";
        break missingId;
      }

      id = R.id.my_preview;
      LinearLayout myPreview = rootView.findViewById(id);
      if (myPreview == null) {
        missingId = "myPreview";
        break missingId;
      }

      // This is the last lookup; if only trash_myview is missing, the four earlier ones succeed
      // and the exception message ends in trashMyview.
      id = R.id.trash_myview;
      LinearLayout trashMyview = rootView.findViewById(id);
      if (trashMyview == null) {
        missingId = "trashMyview";
        break missingId;
      }

      return new FragmentKinoMyBinding((LinearLayout) rootView, filmPageRefresh, filmRecyclerView,
          myLike, myPreview, trashMyview);
    }
    // The prefix is fixed and only the field name varies, so the message identifies the view by
    // its field name, not by its resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
