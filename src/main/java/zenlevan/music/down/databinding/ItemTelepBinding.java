/*
 * Gives typed access to the nine required views of the item_telep layout under a FrameLayout root:
 * text fields, a message box, a music box with its icon and name, a card and a state text box.
 * Both inflate methods delegate to bind, which walks the tree once per ID in a fixed order. It
 * either returns a fully populated binding or throws naming the first absent view. Because the
 * fields are final, a binding never changes which views it points to.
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

public final class ItemTelepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UyTextView description;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final RelativeLayout musicBox;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final UyTextView musicName;

  @NonNull
  public final UyTextView nameTv;

  /**
   * The search_card ID is also bound by ItemSearchBinding, where it is likewise a LinearLayout.
   */
  @NonNull
  public final LinearLayout searchCard;

  @NonNull
  public final LinearLayout stateTextBox;

  @NonNull
  public final UyTextView telepState;

  private ItemTelepBinding(@NonNull FrameLayout rootView, @NonNull UyTextView description,
      @NonNull LinearLayout messageBox, @NonNull RelativeLayout musicBox,
      @NonNull ImageView musicIcon, @NonNull UyTextView musicName, @NonNull UyTextView nameTv,
      @NonNull LinearLayout searchCard, @NonNull LinearLayout stateTextBox,
      @NonNull UyTextView telepState) {
    this.rootView = rootView;
    this.description = description;
    this.messageBox = messageBox;
    this.musicBox = musicBox;
    this.musicIcon = musicIcon;
    this.musicName = musicName;
    this.nameTv = nameTv;
    this.searchCard = searchCard;
    this.stateTextBox = stateTextBox;
    this.telepState = telepState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the result is always the layout root that bind expects. If
   * the inflater did the attaching, it would return parent instead, and bind would look up IDs in
   * and cast the wrong view.
   */
  @NonNull
  public static ItemTelepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_telep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs nine lookups in field order and leaves the block at the first null. A tree missing both
   * music_name and telep_state therefore reports only musicName. Each findViewById call walks the
   * subtree, so keeping the binding and reusing its fields avoids repeating the nine searches.
   */
  @NonNull
  public static ItemTelepBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "description";
      UyTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      missingId = "messageBox";
      LinearLayout messageBox = rootView.findViewById(R.id.message_box);
      if (messageBox == null) {
        break missingId;
      }

      missingId = "musicBox";
      RelativeLayout musicBox = rootView.findViewById(R.id.music_box);
      if (musicBox == null) {
        break missingId;
      }

      missingId = "musicIcon";
      ImageView musicIcon = rootView.findViewById(R.id.music_icon);
      if (musicIcon == null) {
        break missingId;
      }

      missingId = "musicName";
      UyTextView musicName = rootView.findViewById(R.id.music_name);
      if (musicName == null) {
        break missingId;
      }

      missingId = "nameTv";
      UyTextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "searchCard";
      LinearLayout searchCard = rootView.findViewById(R.id.search_card);
      if (searchCard == null) {
        break missingId;
      }

      missingId = "stateTextBox";
      LinearLayout stateTextBox = rootView.findViewById(R.id.state_text_box);
      if (stateTextBox == null) {
        break missingId;
      }

      missingId = "telepState";
      UyTextView telepState = rootView.findViewById(R.id.telep_state);
      if (telepState == null) {
        break missingId;
      }

      return new ItemTelepBinding((FrameLayout) rootView, description, messageBox, musicBox,
          musicIcon, musicName, nameTv, searchCard, stateTextBox, telepState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
