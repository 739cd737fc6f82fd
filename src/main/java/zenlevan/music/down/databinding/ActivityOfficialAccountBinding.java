/*
 * Binds the official-account layout, a LinearLayout root, to an indicator, a back image and a
 * pager. inflate builds the tree and optionally adds it to a parent, then hands it to bind. bind
 * resolves the three ids in order and constructs the binding, or throws with the field name of the
 * first view not found.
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

/**
 * 这个类用于使用 ViewBinding 库生成的布局的绑定。
 * 类名来自于以下布局文件名：activity_official_account.xml
 */
public final class ActivityOfficialAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicindicatorSalon;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final ViewPager viewPagerSalon;

  private ActivityOfficialAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicindicatorSalon, @NonNull ImageView pageBack,
      @NonNull ViewPager viewPagerSalon) {
    this.rootView = rootView;
    this.magicindicatorSalon = magicindicatorSalon;
    this.pageBack = pageBack;
    this.viewPagerSalon = viewPagerSalon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_official_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialAccountBinding bind(@NonNull View rootView) {
    // 依次查找必需的视图，缺失时以对应字段名报错。
    String missingId;
    // findViewById searches only this root and its descendants, so ids such as page_back that
    // other layouts share resolve to this tree's view. If viewPager_salon is missing, the message
    // reads "Missing required view with ID: viewPagerSalon".
    missingId: {
      missingId = "magicindicatorSalon";
      MagicIndicator magicindicatorSalon = rootView.findViewById(R.id.magicindicator_salon);
      if (magicindicatorSalon == null) {
        break missingId;
      }

      missingId = "pageBack";
      ImageView pageBack = rootView.findViewById(R.id.page_back);
      if (pageBack == null) {
        break missingId;
      }

      missingId = "viewPagerSalon";
      ViewPager viewPagerSalon = rootView.findViewById(R.id.viewPager_salon);
      if (viewPagerSalon == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout for this cast to succeed.
      return new ActivityOfficialAccountBinding((LinearLayout) rootView, magicindicatorSalon,
          pageBack, viewPagerSalon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
