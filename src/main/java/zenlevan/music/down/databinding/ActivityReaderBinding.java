/*
 * Binds the reader layout, a LinearLayout root, to nine typed children, including frame
 * containers, a nested scroll view and a LollipopFixedWebView. The inflate overloads build the
 * tree and pass it to bind. bind looks up the nine ids in a fixed order and constructs the binding
 * only when all are present; otherwise it throws with the name of the first missing field. Views
 * are found only beneath the given root, so callers must bind a tree inflated from this layout.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.view.LollipopFixedWebView;

/**
 * 这个类是使用 ViewBinding 库生成的布局的绑定。
 * 类名来源于以下布局文件名：activity_reader.xml
 */
public final class ActivityReaderBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout advContainer;

  @NonNull
  public final LinearLayout btnAldinki;

  @NonNull
  public final LinearLayout btnKeyinki;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final ImageView pageShare;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final FrameLayout toolHead;

  /**
   * The view with id webview in this layout must be a LollipopFixedWebView or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LollipopFixedWebView webview;

  private ActivityReaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout advContainer, @NonNull LinearLayout btnAldinki,
      @NonNull LinearLayout btnKeyinki, @NonNull ImageView pageBack, @NonNull ImageView pageShare,
      @NonNull UyTextView pageTitle, @NonNull NestedScrollView scrollview,
      @NonNull FrameLayout toolHead, @NonNull LollipopFixedWebView webview) {
    this.rootView = rootView;
    this.advContainer = advContainer;
    this.btnAldinki = btnAldinki;
    this.btnKeyinki = btnKeyinki;
    this.pageBack = pageBack;
    this.pageShare = pageShare;
    this.pageTitle = pageTitle;
    this.scrollview = scrollview;
    this.toolHead = toolHead;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params during inflation. Attaching is the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderBinding bind(@NonNull View rootView) {
    // 依次查找必需的视图，缺失时以对应字段名报错。
    String missingId;
    // Each step stores the field name first, so a break carries it out of the block. If scrollview
    // is missing, the exception names scrollview and the toolHead and webview lookups never run.
    missingId: {
      missingId = "advContainer";
      FrameLayout advContainer = rootView.findViewById(R.id.adv_container);
      if (advContainer == null) {
        break missingId;
      }

      missingId = "btnAldinki";
      LinearLayout btnAldinki = rootView.findViewById(R.id.btn_aldinki);
      if (btnAldinki == null) {
        break missingId;
      }

      missingId = "btnKeyinki";
      LinearLayout btnKeyinki = rootView.findViewById(R.id.btn_keyinki);
      if (btnKeyinki == null) {
        break missingId;
      }

      missingId = "pageBack";
      ImageView pageBack = rootView.findViewById(R.id.page_back);
      if (pageBack == null) {
        break missingId;
      }

      missingId = "pageShare";
      ImageView pageShare = rootView.findViewById(R.id.page_share);
      if (pageShare == null) {
        break missingId;
      }

      missingId = "pageTitle";
      UyTextView pageTitle = rootView.findViewById(R.id.page_title);
      if (pageTitle == null) {
        break missingId;
      }

      missingId = "scrollview";
      NestedScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      missingId = "toolHead";
      FrameLayout toolHead = rootView.findViewById(R.id.tool_head);
      if (toolHead == null) {
        break missingId;
      }

      missingId = "webview";
      LollipopFixedWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded, and the root must itself be a LinearLayout.
      return new ActivityReaderBinding((LinearLayout) rootView, advContainer, btnAldinki,
          btnKeyinki, pageBack, pageShare, pageTitle, scrollview, toolHead, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
