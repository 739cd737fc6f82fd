/*
 * Gives typed access to the tool_bar_min layout. Its FrameLayout root and the five child ids
 * looked up match the other toolbar bindings, so only the layout resource differs. inflate creates
 * the tree, optionally adds it to a parent, and passes it to bind. bind either returns a binding
 * with all five fields set or throws naming the first id it could not find.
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

public final class ToolBarMinBinding implements ViewBinding {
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

  private ToolBarMinBinding(@NonNull FrameLayout rootView, @NonNull ImageView gradientImg,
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
  public static ToolBarMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only when attachToParent is true, so
    // this method returns the new root in both cases. If the flag is true and parent is null, it
    // throws at addView.
    View root = inflater.inflate(R.layout.tool_bar_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarMinBinding bind(@NonNull View rootView) {
    String missingId;
    // Each child is searched for anywhere in rootView's subtree, not just among its direct
    // children. A lookup returning null leaves this block with missingId already set to that
    // child's field name, which the throw below reports.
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

      // Reached only after all five lookups return non-null. The root is then cast to FrameLayout,
      // which throws ClassCastException for any other root class.
      return new ToolBarMinBinding((FrameLayout) rootView, gradientImg, pageBack, pageTitle,
          toolBarImg, toolHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
