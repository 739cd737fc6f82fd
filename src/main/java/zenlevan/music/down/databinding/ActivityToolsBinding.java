/*
 * Binds the activity_tools layout under a LinearLayout root: a FrameLayout, three ImageViews, a
 * UyTextView and a RecyclerView. inflate creates the tree and delegates to bind. bind looks up the
 * six IDs one by one and constructs the binding only when none is missing.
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

public final class ActivityToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  /**
   * Bound from R.id.recyclerView, while the device-list binding uses R.id.recycler_view; these are
   * two distinct resource IDs.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final FrameLayout toolHead;

  /**
   * Private, so bind is the only way to construct an instance; the argument order matches the
   * field order.
   */
  private ActivityToolsBinding(@NonNull LinearLayout rootView, @NonNull ImageView gradientImg,
      @NonNull ImageView pageBack, @NonNull UyTextView pageTitle,
      @NonNull RecyclerView recyclerView, @NonNull ImageView toolBarImg,
      @NonNull FrameLayout toolHead) {
    this.rootView = rootView;
    this.gradientImg = gradientImg;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.recyclerView = recyclerView;
    this.toolBarImg = toolBarImg;
    this.toolHead = toolHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach.
   */
  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout as the returned root. Attaching happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingView: {
      id = R.id.gradient_img;
      ImageView gradientImg = rootView.findViewById(id);
      if (gradientImg == null) {
        missingId = "gradientImg";
        break missingView;
      }

      id = R.id.page_back;
      ImageView pageBack = rootView.findViewById(id);
      if (pageBack == null) {
        missingId = "pageBack";
        break missingView;
      }

      id = R.id.page_title;
      UyTextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        missingId = "pageTitle";
        break missingView;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingView;
      }

      id = R.id.tool_bar_img;
      ImageView toolBarImg = rootView.findViewById(id);
      if (toolBarImg == null) {
        missingId = "toolBarImg";
        break missingView;
      }

      id = R.id.tool_head;
      FrameLayout toolHead = rootView.findViewById(id);
      if (toolHead == null) {
        missingId = "toolHead";
        break missingView;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityToolsBinding((LinearLayout) rootView, gradientImg, pageBack, pageTitle,
          recyclerView, toolBarImg, toolHead);
    }
    // For example, no R.id.tool_bar_img gives Missing required view with ID: toolBarImg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
