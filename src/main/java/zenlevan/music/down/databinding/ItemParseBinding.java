/*
 * Binds the item_parse layout, a LinearLayout root containing eight required children: two
 * LinearLayouts named download and play, an ImageView, three UyTextViews and two RelativeLayouts.
 * inflate builds the view tree and hands it to bind. bind searches the tree for each ID in turn
 * and builds the binding only when all eight are present. Fields are final and assigned once, so a
 * binding stays tied to the view tree it was created from.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class ItemParseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout here, although ItemSourceBinding binds the same R.id.download as an
   * ImageView; the type depends on which layout is being bound.
   */
  @NonNull
  public final LinearLayout download;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UyTextView itemPreviewText;

  @NonNull
  public final UyTextView itemSource;

  @NonNull
  public final RelativeLayout itemSourceBox;

  @NonNull
  public final RelativeLayout itemTopTitleBox;

  @NonNull
  public final UyTextView nameTv;

  @NonNull
  public final LinearLayout play;

  private ItemParseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout download,
      @NonNull ImageView icon, @NonNull UyTextView itemPreviewText,
      @NonNull UyTextView itemSource, @NonNull RelativeLayout itemSourceBox,
      @NonNull RelativeLayout itemTopTitleBox, @NonNull UyTextView nameTv,
      @NonNull LinearLayout play) {
    this.rootView = rootView;
    this.download = download;
    this.icon = icon;
    this.itemPreviewText = itemPreviewText;
    this.itemSource = itemSource;
    this.itemSourceBox = itemSourceBox;
    this.itemTopTitleBox = itemTopTitleBox;
    this.nameTv = nameTv;
    this.play = play;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so root is the inflated layout and can be handed to
   * bind. Attaching is then done by addView only when requested.
   */
  @NonNull
  public static ItemParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight IDs one after another. A layout missing both item_source and play reports
   * only itemSource, because the block is left at the first failure. findViewById also matches the
   * root itself, so an ID placed on the root would satisfy its lookup.
   */
  @NonNull
  public static ItemParseBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "download";
      LinearLayout download = rootView.findViewById(R.id.download);
      if (download == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "itemPreviewText";
      UyTextView itemPreviewText = rootView.findViewById(R.id.item_preview_text);
      if (itemPreviewText == null) {
        break missingId;
      }

      missingId = "itemSource";
      UyTextView itemSource = rootView.findViewById(R.id.item_source);
      if (itemSource == null) {
        break missingId;
      }

      missingId = "itemSourceBox";
      RelativeLayout itemSourceBox = rootView.findViewById(R.id.item_source_box);
      if (itemSourceBox == null) {
        break missingId;
      }

      missingId = "itemTopTitleBox";
      RelativeLayout itemTopTitleBox = rootView.findViewById(R.id.item_top_title_box);
      if (itemTopTitleBox == null) {
        break missingId;
      }

      missingId = "nameTv";
      UyTextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "play";
      LinearLayout play = rootView.findViewById(R.id.play);
      if (play == null) {
        break missingId;
      }

      return new ItemParseBinding((LinearLayout) rootView, download, icon, itemPreviewText,
          itemSource, itemSourceBox, itemTopTitleBox, nameTv, play);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
