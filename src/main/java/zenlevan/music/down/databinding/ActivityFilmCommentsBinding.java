/*
 * Binds a layout with five child views, using the same five IDs that the collection-list and
 * detail bindings also look up. Because bind searches only under the root it is given, reusing IDs
 * across layouts causes no clash. inflate builds the tree and hands it to bind, which either
 * returns a populated instance or throws a NullPointerException naming the first absent field.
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
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ActivityFilmCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final FrameLayout toolHead;

  /**
   * Called only from bind, so each argument is a view already found non-null.
   */
  private ActivityFilmCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gradientImg, @NonNull ImageView pageBack, @NonNull UyTextView pageTitle,
      @NonNull ImageView toolBarImg, @NonNull FrameLayout toolHead) {
    this.rootView = rootView;
    this.gradientImg = gradientImg;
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
  public static ActivityFilmCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilmCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind to search; attaching,
    // when requested, is done separately.
    View root = inflater.inflate(R.layout.activity_film_comments, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilmCommentsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    // The first failed lookup ends the block. If both page_back and tool_head are absent, only
    // "pageBack" is reported, because the tool_head lookup never runs.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFilmCommentsBinding((LinearLayout) rootView, gradientImg, pageBack,
          pageTitle, toolBarImg, toolHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
