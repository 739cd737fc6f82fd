/*
 * Binds the fragment_salon layout, whose root LinearLayout holds a SmartRefreshLayout and a
 * RecyclerView. Both inflate overloads end in bind, which resolves the two children by id and
 * throws a NullPointerException naming the first one absent. Unlike the other list screens, the
 * refresh layout is checked before the list.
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

public final class FragmentSalonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutSalon;

  @NonNull
  public final RecyclerView salonRecyclerView;

  private FragmentSalonBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayoutSalon, @NonNull RecyclerView salonRecyclerView) {
    this.rootView = rootView;
    this.refreshLayoutSalon = refreshLayoutSalon;
    this.salonRecyclerView = salonRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the manual addView so the inflater always returns the root view. A
    // non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_salon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalonBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run refreshLayoutSalon first, then salonRecyclerView, and stop at the first failure.
    // If both ids are absent, only "refreshLayoutSalon" appears in the message.
    missingId: {
      missingId = "refreshLayoutSalon";
      SmartRefreshLayout refreshLayoutSalon = rootView.findViewById(R.id.refreshLayout_salon);
      if (refreshLayoutSalon == null) {
        break missingId;
      }

      missingId = "salonRecyclerView";
      RecyclerView salonRecyclerView = rootView.findViewById(R.id.salon_recycler_view);
      if (salonRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException before a binding is
      // made.
      return new FragmentSalonBinding((LinearLayout) rootView, refreshLayoutSalon,
          salonRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
