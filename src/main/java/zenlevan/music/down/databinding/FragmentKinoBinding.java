/*
 * Holds references to the four child views of the fragment_kino_layout under its LinearLayout
 * root: an ImageView, a MagicIndicator, a LinearLayout and a ViewPager. The inflate methods
 * inflate that layout and pass its root to bind. bind resolves each id in turn and throws on the
 * first one missing, so a built instance never has a null field.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import zenlevan.music.down.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentKinoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentKinoSearchBtn;

  @NonNull
  public final MagicIndicator magicindicatorKino;

  @NonNull
  public final LinearLayout stHeight;

  /**
   * No adapter is set here and nothing links this pager to magicindicatorKino, so any pairing of
   * pager and indicator is left to the caller.
   */
  @NonNull
  public final ViewPager viewPagerKino;

  private FragmentKinoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentKinoSearchBtn, @NonNull MagicIndicator magicindicatorKino,
      @NonNull LinearLayout stHeight, @NonNull ViewPager viewPagerKino) {
    this.rootView = rootView;
    this.fragmentKinoSearchBtn = fragmentKinoSearchBtn;
    this.magicindicatorKino = magicindicatorKino;
    this.stHeight = stHeight;
    this.viewPagerKino = viewPagerKino;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kino, parent, false);
    // Attaching is done with addView rather than by the inflater, so a true flag with a null
    // parent fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKinoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.fragment_kino_search_btn;
      ImageView fragmentKinoSearchBtn = rootView.findViewById(id);
      if (fragmentKinoSearchBtn == null) {
        missingId = "fragmentKinoSearchBtn";
        break missingId;
      }

      id = R.id.magicindicator_kino;
      MagicIndicator magicindicatorKino = rootView.findViewById(id);
      if (magicindicatorKino == null) {
        missingId = "magicindicatorKino";
        break missingId;
      }

      // R.id.st_height is also looked up by the home layout's binding, but findViewById searches
      // only under the root passed in, so the shared id never resolves to a view from another
      // layout.
      id = R.id.st_height;
      LinearLayout stHeight = rootView.findViewById(id);
      if (stHeight == null) {
        missingId = "stHeight";
        break missingId;
      }

      id = R.id.viewPager_kino;
      ViewPager viewPagerKino = rootView.findViewById(id);
      if (viewPagerKino == null) {
        missingId = "viewPagerKino";
        break missingId;
      }

      return new FragmentKinoBinding((LinearLayout) rootView, fragmentKinoSearchBtn,
          magicindicatorKino, stHeight, viewPagerKino);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
