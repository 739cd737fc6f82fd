/*
 * Binds a detail layout with sixteen child views, exposing each as a final typed field and the
 * root through getRoot. Both inflate overloads end in bind, which can also be called on a tree
 * inflated elsewhere. bind searches the root for each ID in alphabetical order of field name
 * rather than layout order. It stops at the first absent one, so a layout missing several views
 * reports only the earliest name in that order. On success every field is non-null and refers to a
 * descendant of the root, or the root itself if IDs coincide.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ActivityDouyinDetailBinding implements ViewBinding {
  /**
   * Same object bind received; its LinearLayout type rests on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RecyclerView awemeRecyclerview;

  @NonNull
  public final UyTextView douyinId;

  @NonNull
  public final NestedScrollView douyinScroll;

  @NonNull
  public final UyTextView fabu;

  @NonNull
  public final UyTextView fensi;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final UyTextView followText;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final UyTextView guanzhu;

  @NonNull
  public final UyTextView nickname;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final UyTextView signature;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final FrameLayout toolHead;

  /**
   * Performs no checks of its own; the non-null guarantee for all sixteen views comes from bind,
   * its only caller.
   */
  private ActivityDouyinDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull RecyclerView awemeRecyclerview, @NonNull UyTextView douyinId,
      @NonNull NestedScrollView douyinScroll, @NonNull UyTextView fabu, @NonNull UyTextView fensi,
      @NonNull LinearLayout follow, @NonNull UyTextView followText, @NonNull ImageView gradientImg,
      @NonNull UyTextView guanzhu, @NonNull UyTextView nickname, @NonNull ImageView pageBack,
      @NonNull UyTextView pageTitle, @NonNull UyTextView signature, @NonNull ImageView toolBarImg,
      @NonNull FrameLayout toolHead) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.awemeRecyclerview = awemeRecyclerview;
    this.douyinId = douyinId;
    this.douyinScroll = douyinScroll;
    this.fabu = fabu;
    this.fensi = fensi;
    this.follow = follow;
    this.followText = followText;
    this.gradientImg = gradientImg;
    this.guanzhu = guanzhu;
    this.nickname = nickname;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.signature = signature;
    this.toolBarImg = toolBarImg;
    this.toolHead = toolHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives callers the tree to pass to setContentView or add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityDouyinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone root with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDouyinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; if the parent were
    // returned instead, bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_douyin_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDouyinDetailBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    // Sixteen lookups share one label. Every failed check jumps past the constructor to the throw
    // with missingId already naming that field.
    missingId: {
      missingId = "avatar";
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "awemeRecyclerview";
      RecyclerView awemeRecyclerview = rootView.findViewById(R.id.aweme_recyclerview);
      if (awemeRecyclerview == null) {
        break missingId;
      }

      missingId = "douyinId";
      UyTextView douyinId = rootView.findViewById(R.id.douyin_id);
      if (douyinId == null) {
        break missingId;
      }

      missingId = "douyinScroll";
      // findViewById is generic, so the assignment itself checks the type. A view of another class
      // under R.id.douyin_scroll raises ClassCastException here instead of the named
      // NullPointerException.
      NestedScrollView douyinScroll = rootView.findViewById(R.id.douyin_scroll);
      if (douyinScroll == null) {
        break missingId;
      }

      missingId = "fabu";
      UyTextView fabu = rootView.findViewById(R.id.fabu);
      if (fabu == null) {
        break missingId;
      }

      missingId = "fensi";
      UyTextView fensi = rootView.findViewById(R.id.fensi);
      if (fensi == null) {
        break missingId;
      }

      missingId = "follow";
      // follow must resolve to a LinearLayout or a subclass; by the same assignment check, any
      // other view type with this ID fails with ClassCastException.
      LinearLayout follow = rootView.findViewById(R.id.follow);
      if (follow == null) {
        break missingId;
      }

      missingId = "followText";
      UyTextView followText = rootView.findViewById(R.id.follow_text);
      if (followText == null) {
        break missingId;
      }

      missingId = "gradientImg";
      ImageView gradientImg = rootView.findViewById(R.id.gradient_img);
      if (gradientImg == null) {
        break missingId;
      }

      missingId = "guanzhu";
      UyTextView guanzhu = rootView.findViewById(R.id.guanzhu);
      if (guanzhu == null) {
        break missingId;
      }

      missingId = "nickname";
      UyTextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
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

      missingId = "signature";
      UyTextView signature = rootView.findViewById(R.id.signature);
      if (signature == null) {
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

      // Argument order must match the constructor's parameter order. Several neighbours share the
      // type UyTextView, so swapping two of them would still compile but bind the wrong views.
      return new ActivityDouyinDetailBinding((LinearLayout) rootView, avatar, awemeRecyclerview,
          douyinId, douyinScroll, fabu, fensi, follow, followText, gradientImg, guanzhu, nickname,
          pageBack, pageTitle, signature, toolBarImg, toolHead);
    }
    // Reached only through a break. The message carries the field name, not the resource name:
    // "followText" rather than follow_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
