/*
 * Binds the salon detail layout, a LinearLayout root, to thirteen typed children: buttons, text
 * views, images, a card view and a RelativeLayout header. inflate creates the tree and optionally
 * adds it to a parent. bind then resolves each of the thirteen ids in a fixed order, returning a
 * binding only if every view is found and otherwise throwing with the field name of the first one
 * missing. The fields are final and set only in the private constructor, so every binding refers
 * to views from a single tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

/**
 * 这个类用于绑定使用 ViewBinding 库生成的布局。
 * 类名来源于以下布局文件名：activity_salon_detail.xml
 */
public final class ActivitySalonDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyButton copySalonName;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageSalonDetailTitle;

  @NonNull
  public final CardView qrcodeCardView;

  @NonNull
  public final UyTextView salonDetailAlias;

  @NonNull
  public final UyTextView salonDetailDescription;

  @NonNull
  public final ImageView salonDetailGul;

  @NonNull
  public final UyTextView salonDetailLikes;

  @NonNull
  public final UyTextView salonDetailName;

  @NonNull
  public final ImageView salonDetailQrcode;

  @NonNull
  public final ImageView salonHeadImg;

  @NonNull
  public final UyButton saveQrCode;

  /**
   * Here toolHead is a RelativeLayout, while the comments and reader bindings use a FrameLayout.
   * The tool_head view in this layout must therefore be a RelativeLayout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout toolHead;

  /**
   * Private, reachable only through bind after all thirteen views have passed the null checks.
   */
  private ActivitySalonDetailBinding(@NonNull LinearLayout rootView,
      @NonNull UyButton copySalonName, @NonNull ImageView pageBack,
      @NonNull UyTextView pageSalonDetailTitle, @NonNull CardView qrcodeCardView,
      @NonNull UyTextView salonDetailAlias, @NonNull UyTextView salonDetailDescription,
      @NonNull ImageView salonDetailGul, @NonNull UyTextView salonDetailLikes,
      @NonNull UyTextView salonDetailName, @NonNull ImageView salonDetailQrcode,
      @NonNull ImageView salonHeadImg, @NonNull UyButton saveQrCode,
      @NonNull RelativeLayout toolHead) {
    this.rootView = rootView;
    this.copySalonName = copySalonName;
    this.pageBack = pageBack;
    this.pageSalonDetailTitle = pageSalonDetailTitle;
    this.qrcodeCardView = qrcodeCardView;
    this.salonDetailAlias = salonDetailAlias;
    this.salonDetailDescription = salonDetailDescription;
    this.salonDetailGul = salonDetailGul;
    this.salonDetailLikes = salonDetailLikes;
    this.salonDetailName = salonDetailName;
    this.salonDetailQrcode = salonDetailQrcode;
    this.salonHeadImg = salonHeadImg;
    this.saveQrCode = saveQrCode;
    this.toolHead = toolHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params because attach is false. The explicit
    // addView after it needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_salon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalonDetailBinding bind(@NonNull View rootView) {
    // 依次查找必需的视图，缺失时以对应字段名报错。
    String missingId;
    // missingId is overwritten before every lookup, so when a break happens it holds the current
    // field. For example, if qrcode_card_view is absent the message is "Missing required view with
    // ID: qrcodeCardView" and the nine later lookups are skipped.
    missingId: {
      missingId = "copySalonName";
      UyButton copySalonName = rootView.findViewById(R.id.copy_salon_name);
      if (copySalonName == null) {
        break missingId;
      }

      missingId = "pageBack";
      ImageView pageBack = rootView.findViewById(R.id.page_back);
      if (pageBack == null) {
        break missingId;
      }

      missingId = "pageSalonDetailTitle";
      UyTextView pageSalonDetailTitle = rootView.findViewById(R.id.page_salon_detail_title);
      if (pageSalonDetailTitle == null) {
        break missingId;
      }

      missingId = "qrcodeCardView";
      CardView qrcodeCardView = rootView.findViewById(R.id.qrcode_card_view);
      if (qrcodeCardView == null) {
        break missingId;
      }

      missingId = "salonDetailAlias";
      UyTextView salonDetailAlias = rootView.findViewById(R.id.salon_detail_alias);
      if (salonDetailAlias == null) {
        break missingId;
      }

      missingId = "salonDetailDescription";
      UyTextView salonDetailDescription = rootView.findViewById(R.id.salon_detail_description);
      if (salonDetailDescription == null) {
        break missingId;
      }

      missingId = "salonDetailGul";
      ImageView salonDetailGul = rootView.findViewById(R.id.salon_detail_gul);
      if (salonDetailGul == null) {
        break missingId;
      }

      missingId = "salonDetailLikes";
      UyTextView salonDetailLikes = rootView.findViewById(R.id.salon_detail_likes);
      if (salonDetailLikes == null) {
        break missingId;
      }

      missingId = "salonDetailName";
      UyTextView salonDetailName = rootView.findViewById(R.id.salon_detail_name);
      if (salonDetailName == null) {
        break missingId;
      }

      missingId = "salonDetailQrcode";
      ImageView salonDetailQrcode = rootView.findViewById(R.id.salon_detail_qrcode);
      if (salonDetailQrcode == null) {
        break missingId;
      }

      missingId = "salonHeadImg";
      ImageView salonHeadImg = rootView.findViewById(R.id.salon_head_img);
      if (salonHeadImg == null) {
        break missingId;
      }

      missingId = "saveQrCode";
      UyButton saveQrCode = rootView.findViewById(R.id.save_qr_code);
      if (saveQrCode == null) {
        break missingId;
      }

      missingId = "toolHead";
      RelativeLayout toolHead = rootView.findViewById(R.id.tool_head);
      if (toolHead == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups are non-null; the cast requires rootView itself to
      // be a LinearLayout.
      return new ActivitySalonDetailBinding((LinearLayout) rootView, copySalonName, pageBack,
          pageSalonDetailTitle, qrcodeCardView, salonDetailAlias, salonDetailDescription,
          salonDetailGul, salonDetailLikes, salonDetailName, salonDetailQrcode, salonHeadImg,
          saveQrCode, toolHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
