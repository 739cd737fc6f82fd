/*
 * Gives typed access to the views of the activity_view layout, whose root is a LinearLayout
 * holding a WebView, a FrameLayout, three ImageViews and a UyTextView. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by ID and either returns
 * a binding holding all six references or throws. Every field is final, so a binding stays tied to
 * the tree it was built from.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ActivityViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final WebView webview;

  private ActivityViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView gradientImg,
      @NonNull ImageView pageBack, @NonNull UyTextView pageTitle, @NonNull ImageView toolBarImg,
      @NonNull FrameLayout toolHead, @NonNull WebView webview) {
    this.rootView = rootView;
    this.gradientImg = gradientImg;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.toolBarImg = toolBarImg;
    this.toolHead = toolHead;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, so bind always receives the
    // layout's own root and not the parent. The view is added afterwards, and a null parent with
    // attachToParent set fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Looks the views up in a fixed order and stops at the first one not found, so any views after
    // it are never searched for.
    missingId: {
      missingId = "gradientImg";
      ImageView gradientImg = rootView.findViewById(R.id.gradient_img);
      if (gradientImg == null) {
        break missingId;
      }

      missingId = "pageBack";
      ImageView pageBack = rootView.findViewById(R.id.page_back);
      if (pageBack == null) {
        break missingId;
      }

      missingId = "pageTitle";
      UyTextView pageTitle = rootView.findViewById(R.id.page_title);
      if (pageTitle == null) {
        break missingId;
      }

      missingId = "toolBarImg";
      ImageView toolBarImg = rootView.findViewById(R.id.tool_bar_img);
      if (toolBarImg == null) {
        break missingId;
      }

      missingId = "toolHead";
      FrameLayout toolHead = rootView.findViewById(R.id.tool_head);
      if (toolHead == null) {
        break missingId;
      }

      missingId = "webview";
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every ID was found.
      return new ActivityViewBinding((LinearLayout) rootView, gradientImg, pageBack, pageTitle,
          toolBarImg, toolHead, webview);
    }
    // Example: if gradient_img is found but page_back is not, missingId was last set to
    // "pageBack", so the message ends with "pageBack". The message gives the field name, not the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
