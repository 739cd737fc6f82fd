/*
 * Binds the player screen layout, whose root is a LinearLayout, to fourteen typed child references
 * covering time labels, images, a seek bar and several containers. inflate creates the view tree
 * and optionally attaches it, then bind resolves all fourteen ids one by one. The binding is built
 * only if every lookup returns a view; otherwise an exception names the first field whose view was
 * absent. The fields are final, so a binding always points at the views of the one tree it was
 * built from.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

/**
 * 这个类用于使用 ViewBinding 库生成的布局的绑定。
 * 类名来源于以下布局文件名：activity_player.xml
 */
public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView allTime;

  @NonNull
  public final LinearLayout buy;

  @NonNull
  public final UyTextView buyText;

  @NonNull
  public final RelativeLayout gdtAdver;

  @NonNull
  public final UyTextView heqliqText;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView next;

  @NonNull
  public final UyTextView nowTime;

  @NonNull
  public final UyButton openVip;

  @NonNull
  public final LinearLayout openVipBox;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout stHeight;

  /**
   * Private, so the only way in is bind, which has already checked each of the fourteen views for
   * null.
   */
  private ActivityPlayerBinding(@NonNull LinearLayout rootView, @NonNull UyTextView allTime,
      @NonNull LinearLayout buy, @NonNull UyTextView buyText,
      @NonNull RelativeLayout gdtAdver, @NonNull UyTextView heqliqText,
      @NonNull ImageView ivCover, @NonNull ImageView next, @NonNull UyTextView nowTime,
      @NonNull UyButton openVip, @NonNull LinearLayout openVipBox, @NonNull ImageView play,
      @NonNull ImageView prev, @NonNull SeekBar seekBar, @NonNull LinearLayout stHeight) {
    this.rootView = rootView;
    this.allTime = allTime;
    this.buy = buy;
    this.buyText = buyText;
    this.gdtAdver = gdtAdver;
    this.heqliqText = heqliqText;
    this.ivCover = ivCover;
    this.next = next;
    this.nowTime = nowTime;
    this.openVip = openVip;
    this.openVipBox = openVipBox;
    this.play = play;
    this.prev = prev;
    this.seekBar = seekBar;
    this.stHeight = stHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attach set to false, the inflater only derives layout params from
    // parent. The addView call that follows does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // 依次查找必需的视图，缺失时以对应字段名报错。
    String missingId;
    // The lookup order is fixed, from allTime to stHeight. If both seek_bar and st_height are
    // missing, only seekBar appears in the message, because the block breaks at the first null and
    // skips the rest.
    missingId: {
      missingId = "allTime";
      UyTextView allTime = rootView.findViewById(R.id.all_time);
      if (allTime == null) {
        break missingId;
      }

      missingId = "buy";
      LinearLayout buy = rootView.findViewById(R.id.buy);
      if (buy == null) {
        break missingId;
      }

      missingId = "buyText";
      UyTextView buyText = rootView.findViewById(R.id.buy_text);
      if (buyText == null) {
        break missingId;
      }

      missingId = "gdtAdver";
      RelativeLayout gdtAdver = rootView.findViewById(R.id.gdt_adver);
      if (gdtAdver == null) {
        break missingId;
      }

      missingId = "heqliqText";
      UyTextView heqliqText = rootView.findViewById(R.id.heqliq_text);
      if (heqliqText == null) {
        break missingId;
      }

      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "next";
      ImageView next = rootView.findViewById(R.id.next);
      if (next == null) {
        break missingId;
      }

      missingId = "nowTime";
      UyTextView nowTime = rootView.findViewById(R.id.now_time);
      if (nowTime == null) {
        break missingId;
      }

      missingId = "openVip";
      UyButton openVip = rootView.findViewById(R.id.open_vip);
      if (openVip == null) {
        break missingId;
      }

      missingId = "openVipBox";
      LinearLayout openVipBox = rootView.findViewById(R.id.open_vip_box);
      if (openVipBox == null) {
        break missingId;
      }

      missingId = "play";
      ImageView play = rootView.findViewById(R.id.play);
      if (play == null) {
        break missingId;
      }

      missingId = "prev";
      ImageView prev = rootView.findViewById(R.id.prev);
      if (prev == null) {
        break missingId;
      }

      missingId = "seekBar";
      SeekBar seekBar = rootView.findViewById(R.id.seek_bar);
      if (seekBar == null) {
        break missingId;
      }

      missingId = "stHeight";
      LinearLayout stHeight = rootView.findViewById(R.id.st_height);
      if (stHeight == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, and the cast needs
      // rootView itself to be a LinearLayout.
      return new ActivityPlayerBinding((LinearLayout) rootView, allTime, buy, buyText, gdtAdver,
          heqliqText, ivCover, next, nowTime, openVip, openVipBox, play, prev, seekBar, stHeight);
    }
    // The message joins the fixed prefix with the field name, for example "Missing required view
    // with ID: openVip" when open_vip is not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
