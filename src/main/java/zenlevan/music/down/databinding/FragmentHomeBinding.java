/*
 * Binds the fragment_home layout's WebView, homeWebView, under a LinearLayout root. All inflate
 * paths reach bind, which returns a binding only once the WebView is found and otherwise throws a
 * NullPointerException naming "homeWebView".
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept; no settings, client or URL are applied to the WebView here.
   */
  @NonNull
  public final WebView homeWebView;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull WebView homeWebView) {
    this.rootView = rootView;
    this.homeWebView = homeWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and returns the inflated root itself; attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "homeWebView";
      WebView homeWebView = rootView.findViewById(R.id.home_web_view);
      if (homeWebView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, homeWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
