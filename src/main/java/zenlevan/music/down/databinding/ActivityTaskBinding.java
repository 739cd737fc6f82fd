/*
 * Gives typed access to the eleven views of the activity_task layout: a RelativeLayout, four
 * ImageView or FrameLayout pieces, two UyTextViews and four ComponentItem entries. inflate builds
 * the tree from R.layout.activity_task and delegates to bind. bind checks the eleven IDs in turn
 * and only then calls the private constructor, so a constructed binding never holds a null view.
 * Nothing here changes after construction; callers read the public final fields and getRoot.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.view.components.ComponentItem;

public final class ActivityTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout gdtAdver;

  @NonNull
  public final ImageView gradientImg;

  /**
   * The four ComponentItem fields share one type, so each is told apart only by the ID it was
   * found with: item_doyin, item_elan, item_open_vip and item_share_pyq.
   */
  @NonNull
  public final ComponentItem itemDoyin;

  @NonNull
  public final ComponentItem itemElan;

  @NonNull
  public final ComponentItem itemOpenVip;

  @NonNull
  public final ComponentItem itemSharePyq;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final UyTextView taskAlertText;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final FrameLayout toolHead;

  /**
   * Only bind calls this, passing the views in the same order as the fields are declared.
   */
  private ActivityTaskBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout gdtAdver,
      @NonNull ImageView gradientImg, @NonNull ComponentItem itemDoyin,
      @NonNull ComponentItem itemElan, @NonNull ComponentItem itemOpenVip,
      @NonNull ComponentItem itemSharePyq, @NonNull ImageView pageBack,
      @NonNull UyTextView pageTitle, @NonNull UyTextView taskAlertText,
      @NonNull ImageView toolBarImg, @NonNull FrameLayout toolHead) {
    this.rootView = rootView;
    this.gdtAdver = gdtAdver;
    this.gradientImg = gradientImg;
    this.itemDoyin = itemDoyin;
    this.itemElan = itemElan;
    this.itemOpenVip = itemOpenVip;
    this.itemSharePyq = itemSharePyq;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.taskAlertText = taskAlertText;
    this.toolBarImg = toolBarImg;
    this.toolHead = toolHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachment, so the root View itself is returned rather than
   * the parent; attaching then happens here through addView. attachToParent true with a null
   * parent fails on the addView call.
   */
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding all eleven IDs. findViewById searches
   * the given view and its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingView: {
      id = R.id.gdt_adver;
      RelativeLayout gdtAdver = rootView.findViewById(id);
      if (gdtAdver == null) {
        missingId = "gdtAdver";
        break missingView;
      }

      id = R.id.gradient_img;
      ImageView gradientImg = rootView.findViewById(id);
      if (gradientImg == null) {
        missingId = "gradientImg";
        break missingView;
      }

      id = R.id.item_doyin;
      ComponentItem itemDoyin = rootView.findViewById(id);
      if (itemDoyin == null) {
        missingId = "itemDoyin";
        break missingView;
      }

      id = R.id.item_elan;
      ComponentItem itemElan = rootView.findViewById(id);
      if (itemElan == null) {
        missingId = "itemElan";
        break missingView;
      }

      id = R.id.item_open_vip;
      ComponentItem itemOpenVip = rootView.findViewById(id);
      if (itemOpenVip == null) {
        missingId = "itemOpenVip";
        break missingView;
      }

      id = R.id.item_share_pyq;
      ComponentItem itemSharePyq = rootView.findViewById(id);
      if (itemSharePyq == null) {
        missingId = "itemSharePyq";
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

      id = R.id.task_alert_text;
      UyTextView taskAlertText = rootView.findViewById(id);
      if (taskAlertText == null) {
        missingId = "taskAlertText";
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

      // Reached only when all eleven lookups succeeded. The root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTaskBinding((LinearLayout) rootView, gdtAdver, gradientImg, itemDoyin,
          itemElan, itemOpenVip, itemSharePyq, pageBack, pageTitle, taskAlertText, toolBarImg,
          toolHead);
    }
    // Only reachable through a break, which has set missingId. For example, a tree lacking
    // R.id.page_title throws with Missing required view with ID: pageTitle, even if later views
    // are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
