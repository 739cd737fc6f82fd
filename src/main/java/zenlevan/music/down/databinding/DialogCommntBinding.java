package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyEditText;
import com.wang.avi.AVLoadingIndicatorView;

import zenlevan.music.down.R;

/**
 * A view binding class for the layout file {@code dialog_commnt.xml}.
 *
 * <p>This class provides direct references to the views defined in the XML layout, eliminating
 * the need to manually search for views using {@link View#findViewById(int)}. It implements
 * the {@link ViewBinding} interface to facilitate safe and efficient access to the layout's views.
 */
public final class DialogCommntBinding implements ViewBinding {

    // Root view of the layout.
    private final RelativeLayout rootView;

    /**
     * Holds the view with the ID `btn_comment_send`.
     *
     * <p>Type: {@link UyButton}
     */
    public final UyButton btnCommentSend;

    /**
     * Holds the view with the ID `comment_et`.
     *
     * <p>Type: {@link UyEditText}
     */
    public final UyEditText commentEt;

    /**
     * Holds the view with the ID `exit_comment_box`.
     *
     * <p>Type: {@link ImageView}
     */
    public final ImageView exitCommentBox;

    /**
     * Holds the view with the ID `loading_view`.
     *
     * <p>Type: {@link AVLoadingIndicatorView}
     */
    public final AVLoadingIndicatorView loadingView;

    // Private constructor to initialize the binding object with its root view and child views.
    private DialogCommntBinding(
        @NonNull RelativeLayout rootView,
        @NonNull UyButton btnCommentSend,
        @NonNull UyEditText commentEt,
        @NonNull ImageView exitCommentBox,
        @NonNull AVLoadingIndicatorView loadingView) {
        // No null checks; bind rejects every null lookup before reaching this private constructor.
        this.rootView = rootView; // Assigning the root view.
        this.btnCommentSend = btnCommentSend; // Assigning the comment send button.
        this.commentEt = commentEt; // Assigning the comment input field.
        this.exitCommentBox = exitCommentBox; // Assigning the exit comment button.
        this.loadingView = loadingView; // Assigning the loading indicator view.
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return The root {@link RelativeLayout}.
     */
    @Override
    public @NonNull RelativeLayout getRoot() {
        // Always the RelativeLayout cast once in bind.
        return rootView;
    }

    /**
     * Inflates the {@code dialog_commnt.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @return A new instance of {@code DialogCommntBinding}.
     */
    public static @NonNull DialogCommntBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root's layout attributes are not turned into params at
        // inflation time.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code dialog_commnt.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @param parent The parent {@link ViewGroup} into which the layout will be inflated.
     * @param attachToParent If true, the inflated layout will be attached to the parent.
     * @return A new instance of {@code DialogCommntBinding}.
     */
    public static @NonNull DialogCommntBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating the layout from the XML resource.
        View root = inflater.inflate(R.layout.dialog_commnt, parent, false);
        // The inflater always receives false and the attach is done here, so root is the inflated
        // RelativeLayout. A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root); // Attaching to the parent if specified.
        }
        return bind(root); // Binding the inflated view.
    }

    /**
     * Binds the given view to a {@code DialogCommntBinding}.
     *
     * @param rootView The root view of the layout (as inflated).
     * @return A new {@code DialogCommntBinding} with all views bound.
     * @throws NullPointerException If any required view is missing.
     */
    public static @NonNull DialogCommntBinding bind(@NonNull View rootView) {
        // Holds the field name of the current lookup; a break leaves it pointing at the view that
        // was not found.
        String missingId;
        // Every null check breaks out of this block, so the constructor call below runs only when
        // all four views were found.
        missingId:
        {
            // Finding the btn_comment_send view by ID.
            missingId = "btnCommentSend";
            // A view with this ID that is not a UyButton fails the cast with ClassCastException,
            // not the NullPointerException thrown after the block.
            UyButton btnCommentSend = rootView.findViewById(R.id.btn_comment_send);
            if (btnCommentSend == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the comment_et view by ID.
            missingId = "commentEt";
            UyEditText commentEt = rootView.findViewById(R.id.comment_et);
            if (commentEt == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the exit_comment_box view by ID.
            missingId = "exitCommentBox";
            ImageView exitCommentBox = rootView.findViewById(R.id.exit_comment_box);
            if (exitCommentBox == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the loading_view view by ID.
            missingId = "loadingView";
            // loading_view is the same R.id value used by DialogLoadingBinding. Each bind searches
            // only its own root, so here it resolves to this layout's indicator.
            AVLoadingIndicatorView loadingView = rootView.findViewById(R.id.loading_view);
            if (loadingView == null) {
                break missingId; // Break if the view is missing.
            }

            // Returning the new binding.
            return new DialogCommntBinding(
                (RelativeLayout) rootView, btnCommentSend, commentEt, exitCommentBox, loadingView);
        }

        // Throwing an exception if a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
