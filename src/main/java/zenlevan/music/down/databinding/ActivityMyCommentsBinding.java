/*
 * Binds the comments-page layout, whose root is a LinearLayout, to typed references for eight of
 * its child views, so callers need no lookups of their own. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each child by id in a fixed order and constructs
 * the binding only once all eight are found. Callers may also call bind directly on a tree they
 * inflated themselves, and getRoot returns that same root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zenlevan.music.down.R;

/**
 * 这个类是用于使用 ViewBinding 库生成的布局的绑定。
 * 类名来源于以下布局文件名：activity_my_comments.xml
 */
public final class ActivityMyCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout commentPageRefresh;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView notResultImg;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final FrameLayout toolHead;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view found under rootView.
   */
  private ActivityMyCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout commentPageRefresh, @NonNull RecyclerView commentsRecyclerView,
      @NonNull ImageView gradientImg, @NonNull ImageView notResultImg, @NonNull ImageView pageBack,
      @NonNull UyTextView pageTitle, @NonNull ImageView toolBarImg,
      @NonNull FrameLayout toolHead) {
    this.rootView = rootView;
    this.commentPageRefresh = commentPageRefresh;
    this.commentsRecyclerView = commentsRecyclerView;
    this.gradientImg = gradientImg;
    this.notResultImg = notResultImg;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.toolBarImg = toolBarImg;
    this.toolHead = toolHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent layout params and the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater use parent only to build layout
    // params for root. Attaching happens below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_my_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommentsBinding bind(@NonNull View rootView) {
    // 依次查找必需的视图，缺失时以对应字段名报错。
    String missingId;
    // Each lookup records its field name before searching, so a break leaves missingId naming the
    // first absent view. For example, if comment_page_refresh is found but comments_recycler_view
    // is not, the message ends with commentsRecyclerView and the later lookups never run.
    missingId: {
      missingId = "commentPageRefresh";
      SmartRefreshLayout commentPageRefresh = rootView.findViewById(R.id.comment_page_refresh);
      if (commentPageRefresh == null) {
        break missingId;
      }

      missingId = "commentsRecyclerView";
      RecyclerView commentsRecyclerView = rootView.findViewById(R.id.comments_recycler_view);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      missingId = "gradientImg";
      ImageView gradientImg = rootView.findViewById(R.id.gradient_img);
      if (gradientImg == null) {
        break missingId;
      }

      missingId = "notResultImg";
      ImageView notResultImg = rootView.findViewById(R.id.not_result_img);
      if (notResultImg == null) {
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

      // The cast requires the passed root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityMyCommentsBinding((LinearLayout) rootView, commentPageRefresh,
          commentsRecyclerView, gradientImg, notResultImg, pageBack, pageTitle, toolBarImg,
          toolHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
