/*
 * Binds the activity_webview layout, a LinearLayout root with a single LollipopFixedWebView child,
 * to typed fields. inflate builds the tree and bind finds the web view by its ID or throws a
 * NullPointerException naming it.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;
import zenlevan.music.down.view.LollipopFixedWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LollipopFixedWebView. If the view with ID webview in this layout were a plain
   * WebView, the assignment in bind would throw a ClassCastException.
   */
  @NonNull
  public final LollipopFixedWebView webview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LollipopFixedWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the layout's own LinearLayout.
    // Adding it to the parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The labeled block keeps the same shape as the multi-view bindings, even though only one ID
    // is checked.
    String missingId;
    missingId: {
      missingId = "webview";
      LollipopFixedWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout.
      return new ActivityWebviewBinding((LinearLayout) rootView, webview);
    }
    // If webview is absent, the message is "Missing required view with ID: webview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
