package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;

import zenlevan.music.down.R;

/**
 * A view binding class for the layout file {@code dialog_loading.xml}.
 *
 * <p>This class provides direct access to the views defined in the XML layout, eliminating
 * the need to find views using {@link View#findViewById(int)}. It implements the {@link ViewBinding}
 * interface for safe and efficient view handling.
 */
public final class DialogLoadingBinding implements ViewBinding {

    // The root view of the layout.
    private final LinearLayout rootView;

    /**
     * Holds the view with the ID {@code loading_view}.
     *
     * <p>Type: {@link AVLoadingIndicatorView}
     */
    public final AVLoadingIndicatorView loadingView;

    // Private constructor to initialize the binding object with its root view and child views.
    private DialogLoadingBinding(
        @NonNull LinearLayout rootView,
        @NonNull AVLoadingIndicatorView loadingView) {
        // No null check; bind throws before construction if loading_view is absent.
        this.rootView = rootView; // Assigning the root view.
        this.loadingView = loadingView; // Assigning the loading indicator view.
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return The root {@link LinearLayout}.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        // Always the LinearLayout cast once in bind.
        return rootView;
    }

    /**
     * Inflates the {@code dialog_loading.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @return A new instance of {@code DialogLoadingBinding}.
     */
    public static @NonNull DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to generate the root's layout params from.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code dialog_loading.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @param parent The parent {@link ViewGroup} into which the layout will be inflated.
     * @param attachToParent If true, the inflated layout will be attached to the parent.
     * @return A new instance of {@code DialogLoadingBinding}.
     */
    public static @NonNull DialogLoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating the layout from the XML resource.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        // The inflater never attaches; the add is done here so root stays the inflated
        // LinearLayout. A null parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root); // Attaching to the parent if specified.
        }
        // Runs after any attach, so if loading_view is absent the view may already be in the
        // parent when the exception is thrown.
        return bind(root); // Binding the inflated view.
    }

    /**
     * Binds the given view to a {@code DialogLoadingBinding}.
     *
     * @param rootView The root view of the layout (as inflated).
     * @return A new {@code DialogLoadingBinding} with all views bound.
     * @throws NullPointerException If any required view is missing.
     */
    public static @NonNull DialogLoadingBinding bind(@NonNull View rootView) {
        // Finding the loading_view view by ID.
        AVLoadingIndicatorView loadingView = rootView.findViewById(R.id.loading_view);

        // With a single required view a plain if is used instead of a labeled block; the message
        // has the same format as the other bindings'.
        if (loadingView == null) {
            // Throwing an exception if the loading_view is missing.
            throw new NullPointerException("Missing required view with ID: ".concat("loadingView"));
        }

        // Returning the new binding.
        return new DialogLoadingBinding((LinearLayout) rootView, loadingView);
    }
}
