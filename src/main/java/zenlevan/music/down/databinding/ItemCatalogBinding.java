/*
 * Holds typed references to the views of the item_catalog layout so callers can reach them without
 * repeated lookups. Both inflate overloads lead into bind. Bind looks up seven child views by
 * resource ID, in a fixed order, under the root LinearLayout, and passes them to the private
 * constructor. Instances are created only through bind, so every field is non-null once an object
 * is returned. If a child is missing, bind throws a NullPointerException that names it.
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

/**
 * All fields are final and set once by the private constructor, so a binding never changes after
 * bind returns it.
 */
public final class ItemCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView catTitle;

  @NonNull
  public final ImageView catalogCover;

  @NonNull
  public final UyTextView catalogItemAllIndex;

  @NonNull
  public final UyTextView catalogItemNewIndex;

  @NonNull
  public final ImageView itemCatalogIconTag;

  @NonNull
  public final FrameLayout listCard;

  @NonNull
  public final LinearLayout tagBox;

  private ItemCatalogBinding(@NonNull LinearLayout rootView, @NonNull UyTextView catTitle,
      @NonNull ImageView catalogCover, @NonNull UyTextView catalogItemAllIndex,
      @NonNull UyTextView catalogItemNewIndex, @NonNull ImageView itemCatalogIconTag,
      @NonNull FrameLayout listCard, @NonNull LinearLayout tagBox) {
    this.rootView = rootView;
    this.catTitle = catTitle;
    this.catalogCover = catalogCover;
    this.catalogItemAllIndex = catalogItemAllIndex;
    this.catalogItemNewIndex = catalogItemNewIndex;
    this.itemCatalogIconTag = itemCatalogIconTag;
    this.listCard = listCard;
    this.tagBox = tagBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_catalog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with that view's field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.cat_title;
      // Lookups run in field order, so when several views are missing, the first one in this order
      // is the one reported.
      UyTextView catTitle = rootView.findViewById(id);
      if (catTitle == null) {
        missingId = "catTitle";
        break missingId;
      }

      id = R.id.catalog_cover;
      ImageView catalogCover = rootView.findViewById(id);
      if (catalogCover == null) {
        missingId = "catalogCover";
        break missingId;
      }

      id = R.id.catalog_item_all_index;
      UyTextView catalogItemAllIndex = rootView.findViewById(id);
      if (catalogItemAllIndex == null) {
        missingId = "catalogItemAllIndex";
        break missingId;
      }

      id = R.id.catalog_item_new_index;
      UyTextView catalogItemNewIndex = rootView.findViewById(id);
      if (catalogItemNewIndex == null) {
        missingId = "catalogItemNewIndex";
        break missingId;
      }

      id = R.id.item_catalog_icon_tag;
      ImageView itemCatalogIconTag = rootView.findViewById(id);
      if (itemCatalogIconTag == null) {
        missingId = "itemCatalogIconTag";
        break missingId;
      }

      id = R.id.list_card;
      FrameLayout listCard = rootView.findViewById(id);
      if (listCard == null) {
        missingId = "listCard";
        break missingId;
      }

      id = R.id.tag_box;
      LinearLayout tagBox = rootView.findViewById(id);
      if (tagBox == null) {
        missingId = "tagBox";
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise it throws ClassCastException even
      // after all seven lookups succeed.
      return new ItemCatalogBinding((LinearLayout) rootView, catTitle, catalogCover,
          catalogItemAllIndex, catalogItemNewIndex, itemCatalogIconTag, listCard, tagBox);
    }
    // Reached only through a break, so missingId is set here. For example, if cat_title is found
    // but catalog_cover is not, the message ends with catalogCover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
