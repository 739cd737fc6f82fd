/*
 * Wraps the view tree of the dialog_message layout and holds typed references to six of its child
 * views, so callers reach them without their own findViewById calls. Both inflate overloads lead
 * into bind, which looks up each child under the root in a fixed order before calling the private
 * constructor, so every instance holds non-null views. A missing child ends binding with a
 * NullPointerException that names the first field not found.
 */
package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnParent;

  @NonNull
  public final UyTextView cancelDownload;

  @NonNull
  public final UyTextView cancelMessage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressParent;

  @NonNull
  public final UyTextView textMessage;

  /**
   * Private, so bind is the only way to build an instance and its null checks cannot be skipped.
   */
  private DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnParent,
      @NonNull UyTextView cancelDownload, @NonNull UyTextView cancelMessage,
      @NonNull ProgressBar progress, @NonNull LinearLayout progressParent,
      @NonNull UyTextView textMessage) {
    this.rootView = rootView;
    this.btnParent = btnParent;
    this.cancelDownload = cancelDownload;
    this.cancelMessage = cancelMessage;
    this.progress = progress;
    this.progressParent = progressParent;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent is passed only so the root gets layout
    // params from it, and attaching is done just below by addView. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so a missing view can be reported by it.
    String missingId;
    // Each failed lookup breaks out of this labelled block, which skips the return and lands on
    // the throw. The report therefore names the first missing view in this order: a tree lacking
    // both cancelMessage and textMessage yields "Missing required view with ID: cancelMessage".
    missingId: {
      missingId = "btnParent";
      LinearLayout btnParent = rootView.findViewById(R.id.btn_parent);
      if (btnParent == null) {
        break missingId;
      }

      missingId = "cancelDownload";
      UyTextView cancelDownload = rootView.findViewById(R.id.cancel_download);
      if (cancelDownload == null) {
        break missingId;
      }

      missingId = "cancelMessage";
      UyTextView cancelMessage = rootView.findViewById(R.id.cancel_message);
      if (cancelMessage == null) {
        break missingId;
      }

      missingId = "progress";
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "progressParent";
      LinearLayout progressParent = rootView.findViewById(R.id.progress_parent);
      if (progressParent == null) {
        break missingId;
      }

      missingId = "textMessage";
      UyTextView textMessage = rootView.findViewById(R.id.text_message);
      if (textMessage == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; a root of any other type fails here with
      // ClassCastException.
      return new DialogMessageBinding((LinearLayout) rootView, btnParent, cancelDownload,
          cancelMessage, progress, progressParent, textMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
