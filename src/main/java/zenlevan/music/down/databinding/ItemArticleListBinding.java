/*
 * Binds item_article_list. A root FrameLayout holds a UyTextView, a LinearLayout and an ImageView.
 * inflate creates the tree and forwards it to bind, which checks the three children in order. It
 * returns a binding only when all are found, and otherwise throws a NullPointerException naming
 * the first absent one.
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

public final class ItemArticleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UyTextView itemArticleName;

  @NonNull
  public final LinearLayout listCard;

  @NonNull
  public final ImageView tagIcon;

  private ItemArticleListBinding(@NonNull FrameLayout rootView,
      @NonNull UyTextView itemArticleName, @NonNull LinearLayout listCard,
      @NonNull ImageView tagIcon) {
    this.rootView = rootView;
    this.itemArticleName = itemArticleName;
    this.listCard = listCard;
    this.tagIcon = tagIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects. The optional
    // parent affects only layout params unless attachToParent adds the root below, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleListBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step writes its field name to missingId before the lookup, and the first null breaks
    // out of the block. If item_article_name is missing, the message is "Missing required view
    // with ID: itemArticleName" and the later two lookups never run.
    missingId: {
      missingId = "itemArticleName";
      UyTextView itemArticleName = rootView.findViewById(R.id.item_article_name);
      if (itemArticleName == null) {
        break missingId;
      }

      missingId = "listCard";
      // listCard is typed as a LinearLayout, so the view with id list_card must be one or a
      // subclass. Otherwise this line throws ClassCastException rather than reporting a missing
      // view.
      LinearLayout listCard = rootView.findViewById(R.id.list_card);
      if (listCard == null) {
        break missingId;
      }

      missingId = "tagIcon";
      // tagIcon is the last required child. Its absence alone yields a message naming "tagIcon".
      ImageView tagIcon = rootView.findViewById(R.id.tag_icon);
      if (tagIcon == null) {
        break missingId;
      }

      // All three children exist at this point. The only remaining precondition is that the root
      // is a FrameLayout; any other type throws ClassCastException.
      return new ItemArticleListBinding((FrameLayout) rootView, itemArticleName, listCard, tagIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
