/*
 * Wraps the fragment_catalog_home layout and exposes only its LinearLayout root. No child views
 * are looked up, so bind can fail only on a null root or a root that is not a LinearLayout.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class FragmentCatalogHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCatalogHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.fragment_catalog_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogHomeBinding bind(@NonNull View rootView) {
    // Needed because the cast below lets null through; without this check, a binding with a null
    // root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCatalogHomeBinding((LinearLayout) rootView);
  }
}
