/*
 * Binds the fragment_user layout: a root RelativeLayout and twenty-three child views. These
 * include ComponentItem rows, UyButton and UyTextView widgets, ImageViews and nested
 * RelativeLayout and LinearLayout containers. inflate builds the tree and passes it to bind. bind
 * resolves every child by id in a fixed order and calls the private constructor only if all are
 * found, otherwise it throws a NullPointerException naming the first missing one. Adding a view to
 * the layout means adding a field, a constructor parameter, a lookup step and an argument in the
 * final call, all in matching positions.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.view.components.ComponentItem;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Unlike the list screen bindings, this root is a RelativeLayout, and getRoot returns that
   * narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComponentItem about;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final UyButton btnOpenVip;

  @NonNull
  public final ComponentItem choiceLang;

  @NonNull
  public final ImageView ivVipImg;

  @NonNull
  public final ComponentItem llComment;

  @NonNull
  public final ComponentItem llDownload;

  @NonNull
  public final ComponentItem llTelep;

  @NonNull
  public final ComponentItem llWallet;

  @NonNull
  public final UyButton login;

  @NonNull
  public final UyTextView login2;

  @NonNull
  public final RelativeLayout loginBox;

  @NonNull
  public final UyTextView logout;

  @NonNull
  public final LinearLayout logoutBox;

  @NonNull
  public final RelativeLayout lvUser;

  @NonNull
  public final UyTextView name;

  @NonNull
  public final ComponentItem shareApp;

  @NonNull
  public final LinearLayout stHeight;

  @NonNull
  public final UyTextView tvVipText;

  @NonNull
  public final ImageView userBg;

  @NonNull
  public final RelativeLayout userBoxTop;

  @NonNull
  public final RelativeLayout vipBox;

  @NonNull
  public final UyTextView vipExpire;

  /**
   * The parameters are positional and several share a type (eight ComponentItems, five
   * UyTextViews), so swapping two arguments of the same type still compiles but binds the wrong
   * views.
   */
  private FragmentUserBinding(@NonNull RelativeLayout rootView, @NonNull ComponentItem about,
      @NonNull ImageView avatar, @NonNull UyButton btnOpenVip, @NonNull ComponentItem choiceLang,
      @NonNull ImageView ivVipImg, @NonNull ComponentItem llComment,
      @NonNull ComponentItem llDownload, @NonNull ComponentItem llTelep,
      @NonNull ComponentItem llWallet, @NonNull UyButton login, @NonNull UyTextView login2,
      @NonNull RelativeLayout loginBox, @NonNull UyTextView logout,
      @NonNull LinearLayout logoutBox, @NonNull RelativeLayout lvUser, @NonNull UyTextView name,
      @NonNull ComponentItem shareApp, @NonNull LinearLayout stHeight,
      @NonNull UyTextView tvVipText, @NonNull ImageView userBg,
      @NonNull RelativeLayout userBoxTop, @NonNull RelativeLayout vipBox,
      @NonNull UyTextView vipExpire) {
    this.rootView = rootView;
    this.about = about;
    this.avatar = avatar;
    this.btnOpenVip = btnOpenVip;
    this.choiceLang = choiceLang;
    this.ivVipImg = ivVipImg;
    this.llComment = llComment;
    this.llDownload = llDownload;
    this.llTelep = llTelep;
    this.llWallet = llWallet;
    this.login = login;
    this.login2 = login2;
    this.loginBox = loginBox;
    this.logout = logout;
    this.logoutBox = logoutBox;
    this.lvUser = lvUser;
    this.name = name;
    this.shareApp = shareApp;
    this.stHeight = stHeight;
    this.tvVipText = tvVipText;
    this.userBg = userBg;
    this.userBoxTop = userBoxTop;
    this.vipBox = vipBox;
    this.vipExpire = vipExpire;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the root here because attach is false. The optional parent only
    // supplies layout params unless attachToParent triggers the addView below.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block runs one lookup per field in alphabetical field order. Each step names
    // itself in missingId before searching, so the first null breaks out with that name.
    missingId: {
      missingId = "about";
      // findViewById searches rootView and its descendants. If the layout reuses an id, only one
      // of the matching views is bound.
      ComponentItem about = rootView.findViewById(R.id.about);
      if (about == null) {
        break missingId;
      }

      missingId = "avatar";
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "btnOpenVip";
      // The local type must match the inflated view's class. A view with id btn_open_vip that is
      // not a UyButton fails with ClassCastException, not the missing-view message.
      UyButton btnOpenVip = rootView.findViewById(R.id.btn_open_vip);
      if (btnOpenVip == null) {
        break missingId;
      }

      missingId = "choiceLang";
      ComponentItem choiceLang = rootView.findViewById(R.id.choice_lang);
      if (choiceLang == null) {
        break missingId;
      }

      missingId = "ivVipImg";
      ImageView ivVipImg = rootView.findViewById(R.id.iv_vip_img);
      if (ivVipImg == null) {
        break missingId;
      }

      missingId = "llComment";
      ComponentItem llComment = rootView.findViewById(R.id.ll_comment);
      if (llComment == null) {
        break missingId;
      }

      missingId = "llDownload";
      ComponentItem llDownload = rootView.findViewById(R.id.ll_download);
      if (llDownload == null) {
        break missingId;
      }

      missingId = "llTelep";
      ComponentItem llTelep = rootView.findViewById(R.id.ll_telep);
      if (llTelep == null) {
        break missingId;
      }

      missingId = "llWallet";
      ComponentItem llWallet = rootView.findViewById(R.id.ll_wallet);
      if (llWallet == null) {
        break missingId;
      }

      missingId = "login";
      // login is a UyButton while login2 is a UyTextView, so the two login views are not
      // interchangeable in code that uses this binding.
      UyButton login = rootView.findViewById(R.id.login);
      if (login == null) {
        break missingId;
      }

      missingId = "login2";
      UyTextView login2 = rootView.findViewById(R.id.login2);
      if (login2 == null) {
        break missingId;
      }

      missingId = "loginBox";
      RelativeLayout loginBox = rootView.findViewById(R.id.login_box);
      if (loginBox == null) {
        break missingId;
      }

      missingId = "logout";
      UyTextView logout = rootView.findViewById(R.id.logout);
      if (logout == null) {
        break missingId;
      }

      missingId = "logoutBox";
      LinearLayout logoutBox = rootView.findViewById(R.id.logout_box);
      if (logoutBox == null) {
        break missingId;
      }

      missingId = "lvUser";
      RelativeLayout lvUser = rootView.findViewById(R.id.lv_user);
      if (lvUser == null) {
        break missingId;
      }

      missingId = "name";
      UyTextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "shareApp";
      ComponentItem shareApp = rootView.findViewById(R.id.share_app);
      if (shareApp == null) {
        break missingId;
      }

      missingId = "stHeight";
      // stHeight also exists in FragmentSearchBinding with the same id st_height. Each binding
      // searches only its own tree, so the two never resolve to the same view.
      LinearLayout stHeight = rootView.findViewById(R.id.st_height);
      if (stHeight == null) {
        break missingId;
      }

      missingId = "tvVipText";
      UyTextView tvVipText = rootView.findViewById(R.id.tv_vip_text);
      if (tvVipText == null) {
        break missingId;
      }

      missingId = "userBg";
      ImageView userBg = rootView.findViewById(R.id.user_bg);
      if (userBg == null) {
        break missingId;
      }

      missingId = "userBoxTop";
      RelativeLayout userBoxTop = rootView.findViewById(R.id.user_box_top);
      if (userBoxTop == null) {
        break missingId;
      }

      missingId = "vipBox";
      RelativeLayout vipBox = rootView.findViewById(R.id.vip_box);
      if (vipBox == null) {
        break missingId;
      }

      missingId = "vipExpire";
      // vipExpire is the last check. If only vip_expire is absent, the block breaks with missingId
      // "vipExpire" after all twenty-two earlier lookups succeeded.
      UyTextView vipExpire = rootView.findViewById(R.id.vip_expire);
      if (vipExpire == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new FragmentUserBinding((RelativeLayout) rootView, about, avatar, btnOpenVip,
          choiceLang, ivVipImg, llComment, llDownload, llTelep, llWallet, login, login2, loginBox,
          logout, logoutBox, lvUser, name, shareApp, stHeight, tvVipText, userBg, userBoxTop, vipBox,
          vipExpire);
    }
    // Reached only through a break. The message names the field, so a missing user_box_top reads
    // "Missing required view with ID: userBoxTop".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
