/*
 * Binds the activity_login layout: a LinearLayout root with two UyEditText fields and a UyButton.
 * Callers inflate, or pass an existing root to bind, then read loginAccount, loginPassword and
 * loginBtn directly. bind looks the three views up in the order account, button, password. The
 * first one absent aborts the whole binding with an exception naming it.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyEditText;

import zenlevan.music.down.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyEditText loginAccount;

  @NonNull
  public final UyButton loginBtn;

  @NonNull
  public final UyEditText loginPassword;

  /**
   * The constructor is private, so instances come only from bind after every view has been found
   * non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull UyEditText loginAccount,
      @NonNull UyButton loginBtn, @NonNull UyEditText loginPassword) {
    this.rootView = rootView;
    this.loginAccount = loginAccount;
    this.loginBtn = loginBtn;
    this.loginPassword = loginPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the call returns the layout root itself rather than
    // parent. parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first; a missing view breaks out to the exception.
    String missingId;
    missingId: {
      missingId = "loginAccount";
      UyEditText loginAccount = rootView.findViewById(R.id.login_account);
      if (loginAccount == null) {
        break missingId;
      }

      missingId = "loginBtn";
      UyButton loginBtn = rootView.findViewById(R.id.login_btn);
      if (loginBtn == null) {
        break missingId;
      }

      // Password is checked last, so when both the button and password ids are absent the message
      // names loginBtn.
      missingId = "loginPassword";
      UyEditText loginPassword = rootView.findViewById(R.id.login_password);
      if (loginPassword == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, loginAccount, loginBtn,
          loginPassword);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
