/*
 * Binds the activity_welcome layout, a RelativeLayout root with four UyButtons, an ImageView and
 * two LinearLayouts, to typed fields. inflate builds the tree and passes its root to bind. bind
 * resolves the seven IDs in order and returns a binding only when all of them exist, and otherwise
 * throws naming the first one missing. Unlike most of the other bindings here, getRoot returns a
 * RelativeLayout.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyButton;

import zenlevan.music.down.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * A RelativeLayout, so bind fails with a ClassCastException if activity_welcome's root is a
   * different type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four UyButton fields share a type, so only their IDs (btn_kg, btn_kk, btn_uy, btn_zh) keep
   * them apart.
   */
  @NonNull
  public final UyButton btnKg;

  @NonNull
  public final UyButton btnKk;

  @NonNull
  public final UyButton btnUy;

  @NonNull
  public final UyButton btnZh;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout logoIz;

  @NonNull
  public final LinearLayout ugzh;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull UyButton btnKg,
      @NonNull UyButton btnKk, @NonNull UyButton btnUy, @NonNull UyButton btnZh,
      @NonNull ImageView logo, @NonNull LinearLayout logoIz, @NonNull LinearLayout ugzh) {
    this.rootView = rootView;
    this.btnKg = btnKg;
    this.btnKk = btnKk;
    this.btnUy = btnUy;
    this.btnZh = btnZh;
    this.logo = logo;
    this.logoIz = logoIz;
    this.ugzh = ugzh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the RelativeLayout itself. It is attached manually
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // The buttons are looked up first, then logo, logo_iz and ugzh. The first null ends the
    // search.
    missingId: {
      missingId = "btnKg";
      UyButton btnKg = rootView.findViewById(R.id.btn_kg);
      if (btnKg == null) {
        break missingId;
      }

      missingId = "btnKk";
      UyButton btnKk = rootView.findViewById(R.id.btn_kk);
      if (btnKk == null) {
        break missingId;
      }

      missingId = "btnUy";
      UyButton btnUy = rootView.findViewById(R.id.btn_uy);
      if (btnUy == null) {
        break missingId;
      }

      missingId = "btnZh";
      UyButton btnZh = rootView.findViewById(R.id.btn_zh);
      if (btnZh == null) {
        break missingId;
      }

      missingId = "logo";
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "logoIz";
      LinearLayout logoIz = rootView.findViewById(R.id.logo_iz);
      if (logoIz == null) {
        break missingId;
      }

      missingId = "ugzh";
      LinearLayout ugzh = rootView.findViewById(R.id.ugzh);
      if (ugzh == null) {
        break missingId;
      }

      // The four buttons are passed in the constructor's order. Because they share a type, a swap
      // would compile but mix up the buttons.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, btnKg, btnKk, btnUy, btnZh,
          logo, logoIz, ugzh);
    }
    // Example: if btn_kg and btn_kk are found but btn_uy is not, the message ends with "btnUy",
    // and btn_zh is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
