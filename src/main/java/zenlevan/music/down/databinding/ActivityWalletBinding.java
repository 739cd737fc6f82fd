/*
 * Gives typed access to the seventeen child views of the activity_wallet layout under a
 * LinearLayout root. The children include UyTextViews, a UyButton, a RecyclerView, LinearLayouts,
 * FrameLayouts, ImageViews and one plain TextView. The inflate overloads create the tree and pass
 * its root to bind. bind resolves every ID in a fixed order and throws at the first one absent, so
 * a binding exists only when the layout is complete. The constructor is private, so bind is the
 * only way in, and every public field is final and non-null once built.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, so a different root type in
   * activity_wallet fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView balance;

  @NonNull
  public final FrameLayout chekitBox;

  /**
   * This field is a plain TextView, unlike the UyTextView text fields around it. If the view with
   * this ID were a different type, the typed findViewById result would fail the assignment in bind
   * with a ClassCastException.
   */
  @NonNull
  public final TextView chekitText;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final UyTextView incomeToday;

  @NonNull
  public final UyTextView incomeTotal;

  @NonNull
  public final ImageView myFriend;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  /**
   * shareMoment and shareWechat are bound as LinearLayouts, not as buttons, so they are typed only
   * as containers.
   */
  @NonNull
  public final LinearLayout shareMoment;

  @NonNull
  public final LinearLayout shareWechat;

  /**
   * The only UyButton in this binding; it is looked up by R.id.tixian.
   */
  @NonNull
  public final UyButton tixian;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final FrameLayout toolHead;

  /**
   * The field name keeps the spelling of the resource name walet_in_text1, so both must be changed
   * together.
   */
  @NonNull
  public final UyTextView waletInText1;

  @NonNull
  public final RecyclerView walletRecyclerView;

  @NonNull
  public final UyTextView walletTextDrawal;

  /**
   * Takes all eighteen views in one call. The order of the arguments in bind must match this
   * parameter list, because many of the parameters share a type and a swap would still compile.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull UyTextView balance,
      @NonNull FrameLayout chekitBox, @NonNull TextView chekitText, @NonNull ImageView gradientImg,
      @NonNull UyTextView incomeToday, @NonNull UyTextView incomeTotal,
      @NonNull ImageView myFriend, @NonNull ImageView pageBack, @NonNull UyTextView pageTitle,
      @NonNull LinearLayout shareMoment, @NonNull LinearLayout shareWechat,
      @NonNull UyButton tixian, @NonNull ImageView toolBarImg, @NonNull FrameLayout toolHead,
      @NonNull UyTextView waletInText1, @NonNull RecyclerView walletRecyclerView,
      @NonNull UyTextView walletTextDrawal) {
    this.rootView = rootView;
    this.balance = balance;
    this.chekitBox = chekitBox;
    this.chekitText = chekitText;
    this.gradientImg = gradientImg;
    this.incomeToday = incomeToday;
    this.incomeTotal = incomeTotal;
    this.myFriend = myFriend;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.shareMoment = shareMoment;
    this.shareWechat = shareWechat;
    this.tixian = tixian;
    this.toolBarImg = toolBarImg;
    this.toolHead = toolHead;
    this.waletInText1 = waletInText1;
    this.walletRecyclerView = walletRecyclerView;
    this.walletTextDrawal = walletTextDrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the tree is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind gets the layout root and not the parent. When
    // attachToParent is true, addView attaches the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Seventeen lookups in field order. When several views are missing, only the first one checked
    // is named, and no lookups run after it.
    missingId: {
      missingId = "balance";
      UyTextView balance = rootView.findViewById(R.id.balance);
      if (balance == null) {
        break missingId;
      }

      missingId = "chekitBox";
      FrameLayout chekitBox = rootView.findViewById(R.id.chekit_box);
      if (chekitBox == null) {
        break missingId;
      }

      missingId = "chekitText";
      TextView chekitText = rootView.findViewById(R.id.chekit_text);
      if (chekitText == null) {
        break missingId;
      }

      missingId = "gradientImg";
      ImageView gradientImg = rootView.findViewById(R.id.gradient_img);
      if (gradientImg == null) {
        break missingId;
      }

      missingId = "incomeToday";
      UyTextView incomeToday = rootView.findViewById(R.id.income_today);
      if (incomeToday == null) {
        break missingId;
      }

      missingId = "incomeTotal";
      UyTextView incomeTotal = rootView.findViewById(R.id.income_total);
      if (incomeTotal == null) {
        break missingId;
      }

      missingId = "myFriend";
      ImageView myFriend = rootView.findViewById(R.id.my_friend);
      if (myFriend == null) {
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

      // Each LinearLayout lookup is checked like the others. A missing share_moment stops the
      // search before share_wechat is tried.
      missingId = "shareMoment";
      LinearLayout shareMoment = rootView.findViewById(R.id.share_moment);
      if (shareMoment == null) {
        break missingId;
      }

      missingId = "shareWechat";
      LinearLayout shareWechat = rootView.findViewById(R.id.share_wechat);
      if (shareWechat == null) {
        break missingId;
      }

      missingId = "tixian";
      UyButton tixian = rootView.findViewById(R.id.tixian);
      if (tixian == null) {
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

      missingId = "waletInText1";
      UyTextView waletInText1 = rootView.findViewById(R.id.walet_in_text1);
      if (waletInText1 == null) {
        break missingId;
      }

      // The wallet list's RecyclerView. Its adapter is set elsewhere, as none is attached here.
      missingId = "walletRecyclerView";
      RecyclerView walletRecyclerView = rootView.findViewById(R.id.wallet_recycler_view);
      if (walletRecyclerView == null) {
        break missingId;
      }

      missingId = "walletTextDrawal";
      UyTextView walletTextDrawal = rootView.findViewById(R.id.wallet_text_drawal);
      if (walletTextDrawal == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass, so every field of the new binding is
      // non-null.
      return new ActivityWalletBinding((LinearLayout) rootView, balance, chekitBox, chekitText,
          gradientImg, incomeToday, incomeTotal, myFriend, pageBack, pageTitle, shareMoment,
          shareWechat, tixian, toolBarImg, toolHead, waletInText1, walletRecyclerView,
          walletTextDrawal);
    }
    // Example: if every view before income_total is found but income_total is absent, missingId
    // holds "incomeTotal", and the message is "Missing required view with ID: incomeTotal".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
