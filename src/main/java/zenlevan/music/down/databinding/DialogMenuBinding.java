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
import zenlevan.music.down.view.video.PlayerMenuView;

/**
 * A view binding class for the layout file {@code dialog_menu.xml}.
 *
 * <p>This class provides direct access to the views defined in the XML layout, eliminating
 * the need to manually search for views using {@link View#findViewById(int)}. It implements 
 * the {@link ViewBinding} interface to ensure safe and efficient access.
 */
public final class DialogMenuBinding implements ViewBinding {

    // Root view of the layout.
    private final LinearLayout rootView;

    /**
     * Holds the view with the ID {@code dialog_close}.
     *
     * <p>Type: {@link UyTextView}
     */
    public final UyTextView dialogClose;

    /**
     * Holds the view with the ID {@code dialog_menus}.
     *
     * <p>Type: {@link PlayerMenuView}
     */
    public final PlayerMenuView dialogMenus;

    // Private constructor to initialize the binding object with its root view and child views.
    private DialogMenuBinding(
        @NonNull LinearLayout rootView,
        @NonNull UyTextView dialogClose,
        @NonNull PlayerMenuView dialogMenus) {
        // Assigned without checks; bind confirms both children are non-null first.
        this.rootView = rootView; // Assigning the root view.
        this.dialogClose = dialogClose; // Assigning the close button.
        this.dialogMenus = dialogMenus; // Assigning the menu container.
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
     * Inflates the {@code dialog_menu.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @return A new instance of {@code DialogMenuBinding}.
     */
    public static @NonNull DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root's layout attributes are not applied at
        // inflation time.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code dialog_menu.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @param parent The parent {@link ViewGroup} into which the layout will be inflated.
     * @param attachToParent If true, the inflated layout will be attached to the parent.
     * @return A new instance of {@code DialogMenuBinding}.
     */
    public static @NonNull DialogMenuBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating the layout from the XML resource.
        View root = inflater.inflate(R.layout.dialog_menu, parent, false);
        // The inflater is always told not to attach, and the attach is done here, so root is the
        // inflated view. A true flag with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root); // Attaching to the parent if specified.
        }
        return bind(root); // Binding the inflated view.
    }

    /**
     * Binds the given view to a {@code DialogMenuBinding}.
     *
     * @param rootView The root view of the layout (as inflated).
     * @return A new {@code DialogMenuBinding} with all views bound.
     * @throws NullPointerException If any required view is missing.
     */
    public static @NonNull DialogMenuBinding bind(@NonNull View rootView) {
        // Holds the field name of the current lookup; a break leaves it naming the view that was
        // not found.
        String missingId;
        missingId:
        {
            // Finding the dialog_close view by ID.
            missingId = "dialogClose";
            UyTextView dialogClose = rootView.findViewById(R.id.dialog_close);
            if (dialogClose == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the dialog_menus view by ID.
            missingId = "dialogMenus";
            // A view with this ID that is not a PlayerMenuView fails the cast with
            // ClassCastException instead of reaching the null check.
            PlayerMenuView dialogMenus = rootView.findViewById(R.id.dialog_menus);
            if (dialogMenus == null) {
                break missingId; // Break if the view is missing.
            }

            // Returning the new binding.
            return new DialogMenuBinding((LinearLayout) rootView, dialogClose, dialogMenus);
        }

        // Throwing an exception if a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
