/*
 * Binds the activity_telep_list layout, which holds a ScrollIndicatorView and a ViewPager under a
 * LinearLayout root. inflate creates the tree and calls bind, which looks up both views by ID
 * before building the object. The fields are final and set once.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.ScrollIndicatorView;

import zenlevan.music.down.R;

public final class ActivityTelepListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.indicator. Nothing here links it to viewPager; that pairing is left to the
   * caller.
   */
  @NonNull
  public final ScrollIndicatorView indicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTelepListBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollIndicatorView indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static ActivityTelepListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching goes through parent.addView.
    View root = inflater.inflate(R.layout.activity_telep_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelepListBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingView: {
      id = R.id.indicator;
      ScrollIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        missingId = "indicator";
        break missingView;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingView;
      }

      // The cast requires a LinearLayout root view.
      return new ActivityTelepListBinding((LinearLayout) rootView, indicator, viewPager);
    }
    // For example, a tree without R.id.viewPager throws with Missing required view with ID:
    // viewPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
