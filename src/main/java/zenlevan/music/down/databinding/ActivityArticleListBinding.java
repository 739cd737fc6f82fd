/*
 * Binds the activity_article_list layout: a LinearLayout root with thirteen typed children. These
 * include a cover image in a CardView, a description label, a RecyclerView, a SmartRefreshLayout,
 * a ScrollView and header views named pageBack, pageTitle, toolBarImg and toolHead. inflate
 * creates the tree, and bind resolves each child by id in field order. bind creates the binding
 * only when all thirteen are found; otherwise it throws a NullPointerException naming the first
 * missing field.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zenlevan.music.down.R;

public final class ActivityArticleListBinding implements ViewBinding {
  /**
   * Kept private, and getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView articleCover;

  @NonNull
  public final CardView articleCoverCard;

  @NonNull
  public final UyTextView articleDescription;

  @NonNull
  public final RecyclerView articleRecyclerView;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final RelativeLayout headBox;

  @NonNull
  public final ImageView likeAsar;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayoutCatalog;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final FrameLayout toolHead;

  /**
   * Private and reached only from bind, which passes the thirteen children in parameter order.
   * Five of them are ImageViews, so reordering one side without the other would still compile but
   * swap those fields.
   */
  private ActivityArticleListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView articleCover, @NonNull CardView articleCoverCard,
      @NonNull UyTextView articleDescription, @NonNull RecyclerView articleRecyclerView,
      @NonNull ImageView gradientImg, @NonNull RelativeLayout headBox, @NonNull ImageView likeAsar,
      @NonNull ImageView pageBack, @NonNull UyTextView pageTitle,
      @NonNull SmartRefreshLayout refreshLayoutCatalog, @NonNull ScrollView scrollview,
      @NonNull ImageView toolBarImg, @NonNull FrameLayout toolHead) {
    this.rootView = rootView;
    this.articleCover = articleCover;
    this.articleCoverCard = articleCoverCard;
    this.articleDescription = articleDescription;
    this.articleRecyclerView = articleRecyclerView;
    this.gradientImg = gradientImg;
    this.headBox = headBox;
    this.likeAsar = likeAsar;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.refreshLayoutCatalog = refreshLayoutCatalog;
    this.scrollview = scrollview;
    this.toolBarImg = toolBarImg;
    this.toolHead = toolHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor, not any of the thirteen children.
    return rootView;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached tree with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root that bind expects.
    // Attaching, when asked, happens afterwards through addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.activity_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Every missingId assignment comes before its lookup, so the break leaves the label of the
    // view that failed. Views after it are never searched.
    missingId: {
      missingId = "articleCover";
      // Five children are ImageViews and two are UyTextViews, so the ids, not the types, keep them
      // apart.
      ImageView articleCover = rootView.findViewById(R.id.article_cover);
      if (articleCover == null) {
        break missingId;
      }

      missingId = "articleCoverCard";
      CardView articleCoverCard = rootView.findViewById(R.id.article_cover_card);
      if (articleCoverCard == null) {
        break missingId;
      }

      missingId = "articleDescription";
      UyTextView articleDescription = rootView.findViewById(R.id.article_description);
      if (articleDescription == null) {
        break missingId;
      }

      missingId = "articleRecyclerView";
      RecyclerView articleRecyclerView = rootView.findViewById(R.id.article_recycler_view);
      if (articleRecyclerView == null) {
        break missingId;
      }

      missingId = "gradientImg";
      ImageView gradientImg = rootView.findViewById(R.id.gradient_img);
      if (gradientImg == null) {
        break missingId;
      }

      missingId = "headBox";
      RelativeLayout headBox = rootView.findViewById(R.id.head_box);
      if (headBox == null) {
        break missingId;
      }

      missingId = "likeAsar";
      ImageView likeAsar = rootView.findViewById(R.id.like_asar);
      if (likeAsar == null) {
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

      missingId = "refreshLayoutCatalog";
      // The field refreshLayoutCatalog maps to the id refreshLayout_catalog, and the error text
      // uses the field spelling.
      SmartRefreshLayout refreshLayoutCatalog = rootView.findViewById(R.id.refreshLayout_catalog);
      if (refreshLayoutCatalog == null) {
        break missingId;
      }

      missingId = "scrollview";
      ScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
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

      // The LinearLayout cast assumes the top element of activity_article_list. A different root
      // type throws ClassCastException here, after all the lookups have succeeded.
      return new ActivityArticleListBinding((LinearLayout) rootView, articleCover, articleCoverCard,
          articleDescription, articleRecyclerView, gradientImg, headBox, likeAsar, pageBack,
          pageTitle, refreshLayoutCatalog, scrollview, toolBarImg, toolHead);
    }
    // For example, a layout that lacks tool_head but has every earlier id yields "Missing required
    // view with ID: toolHead".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
