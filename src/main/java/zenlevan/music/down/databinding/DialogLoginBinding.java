package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

/**
 * A view binding class for the layout file {@code dialog_login.xml}.
 *
 * <p>This class provides direct access to the views defined in the XML layout, eliminating
 * the need to manually search for views using {@link View#findViewById(int)}. It implements
 * the {@link ViewBinding} interface to ensure safe and efficient access to the layout's views.
 */
public final class DialogLoginBinding implements ViewBinding {

    // Root view of the layout.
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
     * Holds the view with the ID `login`.
     *
     * <p>Type: {@link UyTextView}
     */
    public final UyTextView login;

    // Private constructor to initialize the binding object with its root view and child views.
    private DialogLoginBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout btnParent,
        @NonNull UyTextView cancel,
        @NonNull UyTextView login) {
        // No checks; bind passes only non-null views to this private constructor.
        this.rootView = rootView; // Assigning the root view.
        this.btnParent = btnParent; // Assigning the button parent layout.
        this.cancel = cancel; // Assigning the cancel button.
        this.login = login; // Assigning the login button.
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return The root {@link LinearLayout}.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        // Same LinearLayout on every call.
        return rootView;
    }

    /**
     * Inflates the {@code dialog_login.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @return A new instance of {@code DialogLoginBinding}.
     */
    public static @NonNull DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code dialog_login.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @param parent The parent {@link ViewGroup} into which the layout will be inflated.
     * @param attachToParent If true, the inflated layout will be attached to the parent.
     * @return A new instance of {@code DialogLoginBinding}.
     */
    public static @NonNull DialogLoginBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating the layout from the XML resource.
        View root = inflater.inflate(R.layout.dialog_login, parent, false);
        // The inflater always receives false and the attach happens here, so root is the inflated
        // view. attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root); // Attaching to the parent if specified.
        }
        return bind(root); // Binding the inflated view.
    }

    /**
     * Binds the given view to a {@code DialogLoginBinding}.
     *
     * @param rootView The root view of the layout (as inflated).
     * @return A new {@code DialogLoginBinding} with all views bound.
     * @throws NullPointerException If any required view is missing.
     */
    public static @NonNull DialogLoginBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the throw after the block can name the field that was not
        // found.
        String missingId;
        missingId:
        {
            // Finding the btn_parent view by ID.
            missingId = "btnParent";
            // btn_parent and cancel share their R.id values with DialogDownloaderBinding. The
            // search covers only this root, so it finds this layout's views.
            LinearLayout btnParent = rootView.findViewById(R.id.btn_parent);
            if (btnParent == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the cancel view by ID.
            missingId = "cancel";
            UyTextView cancel = rootView.findViewById(R.id.cancel);
            if (cancel == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the login view by ID.
            missingId = "login";
            // This is the last lookup. After it the root is cast to LinearLayout, and a root of
            // another type throws ClassCastException.
            UyTextView login = rootView.findViewById(R.id.login);
            if (login == null) {
                break missingId; // Break if the view is missing.
            }

            // Returning the new binding.
            return new DialogLoginBinding((LinearLayout) rootView, btnParent, cancel, login);
        }

        // Throwing an exception if a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
