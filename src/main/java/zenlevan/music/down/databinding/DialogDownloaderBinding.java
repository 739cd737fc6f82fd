package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyEditText;
import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

/**
 * A view binding class for the layout file {@code dialog_downloader.xml}.
 *
 * <p>This class provides direct references to the views defined in the XML layout, eliminating
 * the need to search for views using {@link View#findViewById(int)}. It implements the
 * {@link ViewBinding} interface to facilitate safe and efficient access to the layout's views.
 */
public final class DialogDownloaderBinding implements ViewBinding {

    // The root view of the layout.
    private final LinearLayout rootView;

    /**
     * Holds the view with the ID `btn_parent`.
     *
     * <p>Type: {@link LinearLayout}
     */
    public final LinearLayout btnParent;

    /**
     * Holds the view with the ID `cancel`.
     *
     * <p>Type: {@link UyTextView}
     */
    public final UyTextView cancel;

    /**
     * Holds the view with the ID `cancel_download`.
     *
     * <p>Type: {@link UyTextView}
     */
    public final UyTextView cancelDownload;

    /**
     * Holds the view with the ID `d_dialog_edit_text`.
     *
     * <p>Type: {@link UyEditText}
     */
    public final UyEditText dDialogEditText;

    /**
     * Holds the view with the ID `d_dialog_image_rename`.
     *
     * <p>Type: {@link ImageView}
     */
    public final ImageView dDialogImageRename;

    /**
     * Holds the view with the ID `d_dialog_name`.
     *
     * <p>Type: {@link UyTextView}
     */
    public final UyTextView dDialogName;

    /**
     * Holds the view with the ID `download`.
     *
     * <p>Type: {@link UyTextView}
     */
    public final UyTextView download;

    /**
     * Holds the view with the ID `download_title`.
     *
     * <p>Type: {@link UyTextView}
     */
    public final UyTextView downloadTitle;

    /**
     * Holds the view with the ID `progress`.
     *
     * <p>Type: {@link ProgressBar}
     */
    public final ProgressBar progress;

    /**
     * Holds the view with the ID `progress_parent`.
     *
     * <p>Type: {@link LinearLayout}
     */
    public final LinearLayout progressParent;

    // Private constructor to initialize the binding object with its root view and child views.
    private DialogDownloaderBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout btnParent,
        @NonNull UyTextView cancel,
        @NonNull UyTextView cancelDownload,
        @NonNull UyEditText dDialogEditText,
        @NonNull ImageView dDialogImageRename,
        @NonNull UyTextView dDialogName,
        @NonNull UyTextView download,
        @NonNull UyTextView downloadTitle,
        @NonNull ProgressBar progress,
        @NonNull LinearLayout progressParent) {
        // Assigned without checks; all ten views were confirmed non-null by bind, the only caller.
        this.rootView = rootView; // Assigning the root view.
        this.btnParent = btnParent; // Assigning the button container layout.
        this.cancel = cancel; // Assigning the cancel button.
        this.cancelDownload = cancelDownload; // Assigning the download cancel button.
        this.dDialogEditText = dDialogEditText; // Assigning the edit text field.
        this.dDialogImageRename = dDialogImageRename; // Assigning the rename image view.
        this.dDialogName = dDialogName; // Assigning the name display view.
        this.download = download; // Assigning the download button.
        this.downloadTitle = downloadTitle; // Assigning the download title view.
        this.progress = progress; // Assigning the progress bar.
        this.progressParent = progressParent; // Assigning the progress container.
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return The root {@link LinearLayout}.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        // Returns the same instance on every call.
        return rootView;
    }

    /**
     * Inflates the {@code dialog_downloader.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @return A new instance of {@code DialogDownloaderBinding}.
     */
    public static @NonNull DialogDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the root gets no layout params from a container until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code dialog_downloader.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @param parent The parent {@link ViewGroup} into which the layout will be inflated.
     * @param attachToParent If true, the inflated layout will be attached to the parent.
     * @return A new instance of {@code DialogDownloaderBinding}.
     */
    public static @NonNull DialogDownloaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating the layout from the XML resource.
        View root = inflater.inflate(R.layout.dialog_downloader, parent, false);
        // The inflater is always called with false and the attach is done here, so root is the
        // inflated view and not the parent. attachToParent true with a null parent throws at
        // addView.
        if (attachToParent) {
            parent.addView(root); // Attaching to the parent if specified.
        }
        // Binding after the attach means a failed lookup can leave the view already added to the
        // parent when bind throws.
        return bind(root); // Binding the inflated view.
    }

    /**
     * Binds the given view to a {@code DialogDownloaderBinding}.
     *
     * @param rootView The root view of the layout (as inflated).
     * @return A new {@code DialogDownloaderBinding} with all views bound.
     * @throws NullPointerException If any required view is missing.
     */
    public static @NonNull DialogDownloaderBinding bind(@NonNull View rootView) {
        // Holds the field name of the lookup in progress. The exception message uses that name, so
        // a missing d_dialog_edit_text is reported as dDialogEditText.
        String missingId;
        // Any break out of this block skips construction and goes straight to the single throw, so
        // a binding never holds a null view.
        missingId:
        {
            // Finding the btn_parent view by ID.
            missingId = "btnParent";
            // btn_parent and cancel are the same R.id values that DialogLoginBinding looks up.
            // Each bind searches only the root it is given, so these resolve to this layout's
            // views.
            LinearLayout btnParent = rootView.findViewById(R.id.btn_parent);
            if (btnParent == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the cancel view by ID.
            missingId = "cancel";
            // findViewById returns the first match in the subtree. If this layout contains more
            // than one view with the ID cancel, only the first is bound.
            UyTextView cancel = rootView.findViewById(R.id.cancel);
            if (cancel == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the cancel_download view by ID.
            missingId = "cancelDownload";
            UyTextView cancelDownload = rootView.findViewById(R.id.cancel_download);
            if (cancelDownload == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the d_dialog_edit_text view by ID.
            missingId = "dDialogEditText";
            UyEditText dDialogEditText = rootView.findViewById(R.id.d_dialog_edit_text);
            if (dDialogEditText == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the d_dialog_image_rename view by ID.
            missingId = "dDialogImageRename";
            ImageView dDialogImageRename = rootView.findViewById(R.id.d_dialog_image_rename);
            if (dDialogImageRename == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the d_dialog_name view by ID.
            missingId = "dDialogName";
            UyTextView dDialogName = rootView.findViewById(R.id.d_dialog_name);
            if (dDialogName == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the download view by ID.
            missingId = "download";
            UyTextView download = rootView.findViewById(R.id.download);
            if (download == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the download_title view by ID.
            missingId = "downloadTitle";
            UyTextView downloadTitle = rootView.findViewById(R.id.download_title);
            if (downloadTitle == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the progress view by ID.
            missingId = "progress";
            ProgressBar progress = rootView.findViewById(R.id.progress);
            if (progress == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the progress_parent view by ID.
            missingId = "progressParent";
            // This is the last of ten lookups, in field order. A layout lacking several views
            // reports only the earliest one.
            LinearLayout progressParent = rootView.findViewById(R.id.progress_parent);
            if (progressParent == null) {
                // Reached only when progress_parent is absent; everything before it has already
                // been found but is discarded with the exception.
                break missingId; // Break if the view is missing.
            }

            // Returning the new binding.
            return new DialogDownloaderBinding(
                (LinearLayout) rootView,
                btnParent,
                cancel,
                cancelDownload,
                dDialogEditText,
                dDialogImageRename,
                dDialogName,
                download,
                downloadTitle,
                progress,
                progressParent);
        }

        // Throwing an exception if a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
