/*
 * Binds the tool_bar_play layout, with a FrameLayout root, to five child views by id. These are
 * the same ids and types as the other toolbar bindings. inflate runs the inflater, attaches the
 * result to a parent when asked, and delegates to bind. bind performs the lookups in field order
 * and throws if any is absent, so a returned binding has every field set.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ToolBarPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final FrameLayout toolHead;

  private ToolBarPlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView gradientImg,
      @NonNull ImageView pageBack, @NonNull UyTextView pageTitle, @NonNull ImageView toolBarImg,
      @NonNull FrameLayout toolHead) {
    this.rootView = rootView;
    this.gradientImg = gradientImg;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.toolBarImg = toolBarImg;
    this.toolHead = toolHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with no attaching, so the root is returned unattached and
    // without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the value returned is the layout root rather
    // than the parent. The explicit addView lets attachment happen only when requested and
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.tool_bar_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarPlayBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block acts as a single failure exit. Each lookup stores its field name first, so
    // the message after the block names the first child in the order gradientImg, pageBack,
    // pageTitle, toolBarImg, toolHead that is absent. A null rootView throws NullPointerException
    // at the first findViewById.
    missing: {
      missingId = "gradientImg";
      ImageView gradientImg = rootView.findViewById(R.id.gradient_img);
      if (gradientImg == null) {
        break missing;
      }

      missingId = "pageBack";
      ImageView pageBack = rootView.findViewById(R.id.page_back);
      if (pageBack == null) {
        break missing;
      }

      missingId = "pageTitle";
      UyTextView pageTitle = rootView.findViewById(R.id.page_title);
      if (pageTitle == null) {
        break missing;
      }

      missingId = "toolBarImg";
      ImageView toolBarImg = rootView.findViewById(R.id.tool_bar_img);
      if (toolBarImg == null) {
        break missing;
      }

      missingId = "toolHead";
      FrameLayout toolHead = rootView.findViewById(R.id.tool_head);
      if (toolHead == null) {
        break missing;
      }

      // The cast to FrameLayout throws ClassCastException if the root passed to bind has any other
      // class.
      return new ToolBarPlayBinding((FrameLayout) rootView, gradientImg, pageBack, pageTitle,
          toolBarImg, toolHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
