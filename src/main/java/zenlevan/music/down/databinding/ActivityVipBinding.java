/*
 * Gives typed access to the views of the activity_vip layout, whose root is a LinearLayout with
 * two RecyclerViews, a FrameLayout, three ImageViews and two UyTextViews. inflate creates the tree
 * from R.layout.activity_vip and hands its root to bind. bind resolves the eight child IDs one by
 * one and builds the binding only when all of them are present. Callers then reach the views
 * through the public final fields and the root through getRoot.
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

import zenlevan.music.down.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  /**
   * Looked up through R.id.recyclerView, a resource name written in camel case, unlike the
   * underscore style of the other IDs in this layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up through R.id.recyclerViewHoquq. It is the second RecyclerView in the layout and is
   * kept apart from recyclerView only by its ID.
   */
  @NonNull
  public final RecyclerView recyclerViewHoquq;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final FrameLayout toolHead;

  @NonNull
  public final UyTextView vipInfo;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView gradientImg,
      @NonNull ImageView pageBack, @NonNull UyTextView pageTitle,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewHoquq,
      @NonNull ImageView toolBarImg, @NonNull FrameLayout toolHead, @NonNull UyTextView vipInfo) {
    this.rootView = rootView;
    this.gradientImg = gradientImg;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewHoquq = recyclerViewHoquq;
    this.toolBarImg = toolBarImg;
    this.toolHead = toolHead;
    this.vipInfo = vipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the layout's root, which is what
    // bind expects. Attaching is done by hand below, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // The eight lookups run in the same order as the fields. Reordering them only changes which
    // name is reported when several views are missing.
    missingId: {
      missingId = "gradientImg";
      ImageView gradientImg = rootView.findViewById(R.id.gradient_img);
      if (gradientImg == null) {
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

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "recyclerViewHoquq";
      RecyclerView recyclerViewHoquq = rootView.findViewById(R.id.recyclerViewHoquq);
      if (recyclerViewHoquq == null) {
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

      missingId = "vipInfo";
      UyTextView vipInfo = rootView.findViewById(R.id.vip_info);
      if (vipInfo == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The two RecyclerViews share a
      // type, so swapping them would still compile but would bind the wrong lists.
      return new ActivityVipBinding((LinearLayout) rootView, gradientImg, pageBack, pageTitle,
          recyclerView, recyclerViewHoquq, toolBarImg, toolHead, vipInfo);
    }
    // Example: if all views up to recycler_view are found but recyclerViewHoquq is not, the
    // exception message ends with "recyclerViewHoquq". Views later in the order, such as vip_info,
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
