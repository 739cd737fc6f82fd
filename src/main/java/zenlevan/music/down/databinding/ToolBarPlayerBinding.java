/*
 * Binds the tool_bar_player layout, whose root is a LinearLayout, to four child views: two
 * LinearLayouts, an ImageView and a UyTextView. inflate produces the tree and passes it to bind,
 * which looks the children up by id in a fixed order. The binding is created only if all four are
 * found; otherwise the first missing field name is thrown.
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

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ToolBarPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeUserBtn;

  @NonNull
  public final ImageView playerBack;

  @NonNull
  public final LinearLayout playerShareBtn;

  @NonNull
  public final UyTextView title;

  private ToolBarPlayerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeUserBtn,
      @NonNull ImageView playerBack, @NonNull LinearLayout playerShareBtn,
      @NonNull UyTextView title) {
    this.rootView = rootView;
    this.homeUserBtn = homeUserBtn;
    this.playerBack = playerBack;
    this.playerShareBtn = playerShareBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches the root when
    // attachToParent is true, and throws there if parent is null.
    View root = inflater.inflate(R.layout.tool_bar_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarPlayerBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so leaving this block by break means that name belongs
    // to the first absent view. For example, with home_user_btn present but player_back absent,
    // the message ends in playerBack and later ids are not checked.
    missing: {
      missingId = "homeUserBtn";
      LinearLayout homeUserBtn = rootView.findViewById(R.id.home_user_btn);
      if (homeUserBtn == null) {
        break missing;
      }

      missingId = "playerBack";
      ImageView playerBack = rootView.findViewById(R.id.player_back);
      if (playerBack == null) {
        break missing;
      }

      missingId = "playerShareBtn";
      LinearLayout playerShareBtn = rootView.findViewById(R.id.player_share_btn);
      if (playerShareBtn == null) {
        break missing;
      }

      missingId = "title";
      // A view with this id that is not a UyTextView throws ClassCastException on assignment,
      // since findViewById returns its result cast to the declared local type.
      UyTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missing;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of the wrong
      // class throws ClassCastException here rather than earlier.
      return new ToolBarPlayerBinding((LinearLayout) rootView, homeUserBtn, playerBack,
          playerShareBtn, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
