/*
 * Gives typed access to two child views of the comment layout, each found by ID and stored in a
 * final field. inflate creates the tree and passes it to bind. bind locates both children and then
 * either builds the instance or throws a NullPointerException naming the field it could not fill.
 * Callers therefore get a fully populated binding or none at all.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyEditText;

import zenlevan.music.down.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyEditText messageContent;

  @NonNull
  public final UyButton messageSend;

  /**
   * Only bind calls this, so both fields always hold views it found.
   */
  private ActivityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull UyEditText messageContent, @NonNull UyButton messageSend) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageSend = messageSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, and bind needs that root for its lookups and cast.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    // If messageContent is absent, the block ends before messageSend is searched, so only the
    // first missing ID is ever reported.
    missingId: {
      missingId = "messageContent";
      UyEditText messageContent = rootView.findViewById(R.id.message_content);
      if (messageContent == null) {
        break missingId;
      }

      missingId = "messageSend";
      UyButton messageSend = rootView.findViewById(R.id.message_send);
      if (messageSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCommentBinding((LinearLayout) rootView, messageContent, messageSend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
