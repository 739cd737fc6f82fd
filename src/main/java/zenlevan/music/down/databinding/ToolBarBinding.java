/*
 * Binds the tool_bar layout, rooted in a FrameLayout, to final typed fields for five of its child
 * views. Both inflate overloads build the tree and hand it to bind. bind looks up each child by
 * resource id and builds the binding only once every lookup succeeds, so a binding never holds a
 * null field. The fields stay tied to the views they were found in.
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

public final class ToolBarBinding implements ViewBinding {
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

  private ToolBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView gradientImg,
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
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent.
    // addView then attaches it when asked, which puts every returned root in the same form before
    // bind runs.
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten before each lookup, so a break names the first absent child in
    // lookup order. For example, if gradient_img and page_back exist but page_title does not, the
    // exception names pageTitle even when later ids are missing too.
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

      // The FrameLayout cast throws ClassCastException if bind is handed a root of another class,
      // even when all five children were found.
      return new ToolBarBinding((FrameLayout) rootView, gradientImg, pageBack, pageTitle,
          toolBarImg, toolHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
