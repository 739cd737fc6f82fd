/*
 * Binds the component_item_list layout, a LinearLayout root with two ImageViews, two nested
 * LinearLayouts and two UyTextViews, to typed fields. inflate builds the tree and passes its root
 * to bind. bind checks the six IDs in order, builds the binding only when all are found, and
 * otherwise throws a NullPointerException naming the first missing field.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ComponentItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * componentItemListBackIcon and componentItemListIcon are both ImageViews, told apart only by
   * their IDs.
   */
  @NonNull
  public final ImageView componentItemListBackIcon;

  /**
   * A LinearLayout inside the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout componentItemListBg;

  @NonNull
  public final LinearLayout componentItemListBottomLine;

  @NonNull
  public final ImageView componentItemListIcon;

  /**
   * The two UyTextViews, the small title and the title, share a type, so only their IDs tell them
   * apart.
   */
  @NonNull
  public final UyTextView componentItemListSmallTitle;

  @NonNull
  public final UyTextView componentItemListTitle;

  /**
   * Parameter order matches the lookup order in bind. Several parameters share a type, so a
   * misordered call would still compile.
   */
  private ComponentItemListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView componentItemListBackIcon, @NonNull LinearLayout componentItemListBg,
      @NonNull LinearLayout componentItemListBottomLine, @NonNull ImageView componentItemListIcon,
      @NonNull UyTextView componentItemListSmallTitle, @NonNull UyTextView componentItemListTitle) {
    this.rootView = rootView;
    this.componentItemListBackIcon = componentItemListBackIcon;
    this.componentItemListBg = componentItemListBg;
    this.componentItemListBottomLine = componentItemListBottomLine;
    this.componentItemListIcon = componentItemListIcon;
    this.componentItemListSmallTitle = componentItemListSmallTitle;
    this.componentItemListTitle = componentItemListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the row's own root. When attachToParent is
    // true, addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // The six lookups follow the field order, and the first null one ends the search.
    missingId: {
      missingId = "componentItemListBackIcon";
      ImageView componentItemListBackIcon = rootView.findViewById(R.id.component_item_list_back_icon);
      if (componentItemListBackIcon == null) {
        break missingId;
      }

      missingId = "componentItemListBg";
      LinearLayout componentItemListBg = rootView.findViewById(R.id.component_item_list_bg);
      if (componentItemListBg == null) {
        break missingId;
      }

      missingId = "componentItemListBottomLine";
      // Passing the null check only proves that a view with this ID exists. Its type is settled by
      // the typed assignment, which throws a ClassCastException on a mismatch.
      LinearLayout componentItemListBottomLine = rootView.findViewById(R.id.component_item_list_bottom_line);
      if (componentItemListBottomLine == null) {
        break missingId;
      }

      missingId = "componentItemListIcon";
      ImageView componentItemListIcon = rootView.findViewById(R.id.component_item_list_icon);
      if (componentItemListIcon == null) {
        break missingId;
      }

      missingId = "componentItemListSmallTitle";
      UyTextView componentItemListSmallTitle = rootView.findViewById(R.id.component_item_list_small_title);
      if (componentItemListSmallTitle == null) {
        break missingId;
      }

      missingId = "componentItemListTitle";
      UyTextView componentItemListTitle = rootView.findViewById(R.id.component_item_list_title);
      if (componentItemListTitle == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout, even though every child ID has already been resolved.
      return new ComponentItemListBinding((LinearLayout) rootView, componentItemListBackIcon,
          componentItemListBg, componentItemListBottomLine, componentItemListIcon,
          componentItemListSmallTitle, componentItemListTitle);
    }
    // Example: if every lookup succeeds except component_item_list_title, the message ends with
    // "componentItemListTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
