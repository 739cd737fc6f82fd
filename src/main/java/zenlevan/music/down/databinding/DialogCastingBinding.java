package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlevan.music.down.R;

/**
 * A view binding class for the layout file {@code dialog_casting.xml}.
 *
 * <p>This class provides direct references to the views defined in the XML layout, eliminating
 * the need for calling {@link View#findViewById(int)}. It implements the {@link ViewBinding}
 * interface to facilitate safe and streamlined access to the layout's views.
 */
public final class DialogCastingBinding implements ViewBinding {

    // The root view of the layout.
    private final LinearLayout rootView;

    /**
     * Holds the view with the ID {@code casting_help}.
     *
     * <p>Type: {@link LinearLayout}
     */
    public final LinearLayout castingHelp;

    /**
     * Holds the view with the ID {@code tv_recycler_view}.
     *
     * <p>Type: {@link RecyclerView}
     */
    public final RecyclerView tvRecyclerView;

    // Private constructor to initialize the binding object with its root view and child views.
    private DialogCastingBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout castingHelp,
        @NonNull RecyclerView tvRecyclerView) {
        // Assigned without checks; bind guarantees the root and both children are non-null.
        this.rootView = rootView; // Assigning the root view.
        this.castingHelp = castingHelp; // Assigning the casting help layout.
        this.tvRecyclerView = tvRecyclerView; // Assigning the RecyclerView.
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return The root {@link LinearLayout}.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        // Same instance on every call.
        return rootView;
    }

    /**
     * Inflates the {@code dialog_casting.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @return A new instance of {@code DialogCastingBinding}.
     */
    public static @NonNull DialogCastingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller has to add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code dialog_casting.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @param parent The parent {@link ViewGroup} into which the layout will be inflated.
     * @param attachToParent If true, the inflated layout will be attached to the parent.
     * @return A new instance of {@code DialogCastingBinding}.
     */
    public static @NonNull DialogCastingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating the layout from the XML resource.
        View root = inflater.inflate(R.layout.dialog_casting, parent, false);
        // The inflater always gets false and the add is done here, so root is the inflated view
        // rather than the parent. A null parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root); // Attaching to the parent if specified.
        }
        return bind(root); // Binding the inflated view.
    }

    /**
     * Binds the given view to a {@code DialogCastingBinding}.
     *
     * @param rootView The root view of the layout (as inflated).
     * @return A new {@code DialogCastingBinding} with all views bound.
     * @throws NullPointerException If any required view is missing.
     */
    public static @NonNull DialogCastingBinding bind(@NonNull View rootView) {
        // Name of the view being looked up. The throw after the block reads it only after a break.
        String missingId;
        missingId:
        {
            // Finding the casting_help view by ID.
            missingId = "castingHelp";
            // A view with this ID whose class is not LinearLayout fails the cast with
            // ClassCastException instead of taking the missing-view path.
            LinearLayout castingHelp = rootView.findViewById(R.id.casting_help);
            if (castingHelp == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the tv_recycler_view view by ID.
            missingId = "tvRecyclerView";
            // Once this succeeds the root is cast to LinearLayout; a root of a different type
            // throws ClassCastException at that point.
            RecyclerView tvRecyclerView = rootView.findViewById(R.id.tv_recycler_view);
            if (tvRecyclerView == null) {
                break missingId; // Break if the view is missing.
            }

            // Returning the new binding.
            return new DialogCastingBinding((LinearLayout) rootView, castingHelp, tvRecyclerView);
        }

        // Throwing an exception if a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
