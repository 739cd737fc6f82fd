/*
 * Binds the activity_agrement layout, a LinearLayout root with one WebView. It uses the same path
 * as the other bindings here: inflate, then bind, which finds the child by id or throws.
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

public final class ActivityAgrementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView agrementWeb;

  /**
   * Reached only from bind, after the WebView lookup has succeeded.
   */
  private ActivityAgrementBinding(@NonNull LinearLayout rootView, @NonNull WebView agrementWeb) {
    this.rootView = rootView;
    this.agrementWeb = agrementWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgrementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always sees the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agrement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgrementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      missingId = "agrementWeb";
      // A null result means the layout has no agrement_web id, and control jumps to the throw
      // below.
      WebView agrementWeb = rootView.findViewById(R.id.agrement_web);
      if (agrementWeb == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new ActivityAgrementBinding((LinearLayout) rootView, agrementWeb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
