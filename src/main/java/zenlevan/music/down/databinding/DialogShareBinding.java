/*
 * Binds the dialog_share layout to references for its two LinearLayout children, llWechat and
 * llWechatMoments, and keeps the root private behind getRoot. Both inflate overloads inflate
 * without attaching, add the root to the parent if asked, then call bind, which checks each child
 * before construction.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor from bind's lookup of R.id.ll_wechat, so it is non-null for the
   * life of the binding.
   */
  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWechatMoments;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llWechatMoments) {
    this.rootView = rootView;
    this.llWechat = llWechat;
    this.llWechatMoments = llWechatMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // Runs only after inflation, so addView places the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so a missing view can be reported by it.
    String missingId;
    // The message carries the field name, not the resource name: a missing R.id.ll_wechat_moments
    // is reported as "llWechatMoments".
    missingId: {
      missingId = "llWechat";
      LinearLayout llWechat = rootView.findViewById(R.id.ll_wechat);
      if (llWechat == null) {
        break missingId;
      }

      missingId = "llWechatMoments";
      LinearLayout llWechatMoments = rootView.findViewById(R.id.ll_wechat_moments);
      if (llWechatMoments == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, llWechat, llWechatMoments);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
