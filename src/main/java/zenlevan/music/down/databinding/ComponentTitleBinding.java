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
 * A view binding class for the layout file {@code component_title.xml}.
 *
 * <p>This class provides direct references to the views defined in the XML layout, eliminating
 * the need to manually search for views using {@link View#findViewById(int)}. It implements the
 * {@link ViewBinding} interface to facilitate safe and efficient access to the layout's views.
 */
public final class ComponentTitleBinding implements ViewBinding {

    // The root view of the layout.
    private final LinearLayout rootView;

    /**
     * Holds the view with the ID `center_title_box`.
     *
     * <p>Type: {@link LinearLayout}
     */
    public final LinearLayout centerTitleBox;

    /**
     * Holds the view with the ID `text_first`.
     *
     * <p>Type: {@link UyTextView}
     */
    public final UyTextView textFirst;

    /**
     * Holds the view with the ID `text_last`.
     *
     * <p>Type: {@link UyTextView}
     */
    public final UyTextView textLast;

    // Private constructor to initialize the binding object with its root view and child views.
    private ComponentTitleBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout centerTitleBox,
        @NonNull UyTextView textFirst,
        @NonNull UyTextView textLast) {
        // No null checks here; the private constructor is reached only from bind, which passes
        // only non-null views.
        this.rootView = rootView; // Assigning the root view.
        this.centerTitleBox = centerTitleBox; // Assigning the center title box.
        this.textFirst = textFirst; // Assigning the first text view.
        this.textLast = textLast; // Assigning the last text view.
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return The root {@link LinearLayout}.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        // Always the LinearLayout that bind received, cast once at construction.
        return rootView;
    }

    /**
     * Inflates the {@code component_title.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @return A new instance of {@code ComponentTitleBinding}.
     */
    public static @NonNull ComponentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root's own layout attributes get no
        // params from a parent at inflation time.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code component_title.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @param parent The parent {@link ViewGroup} into which the layout will be inflated.
     * @param attachToParent If true, the inflated layout will be attached to the parent.
     * @return A new instance of {@code ComponentTitleBinding}.
     */
    public static @NonNull ComponentTitleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating the layout from the XML resource.
        View root = inflater.inflate(R.layout.component_title, parent, false);
        // attachToParent is not forwarded to the inflater, which always gets false; attaching by
        // hand keeps root pointing at the inflated view. A true flag with a null parent fails at
        // addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root); // Attaching to the parent if specified.
        }
        return bind(root); // Binding the inflated view.
    }

    /**
     * Binds the given view to a {@code ComponentTitleBinding}.
     *
     * @param rootView The root view of the layout (as inflated).
     * @return A new {@code ComponentTitleBinding} with all views bound.
     * @throws NullPointerException If any required view is missing.
     */
    public static @NonNull ComponentTitleBinding bind(@NonNull View rootView) {
        // Records which field is being looked up so the single throw after the block can name it.
        String missingId;
        missingId:
        {
            // Finding the center_title_box view by ID.
            missingId = "centerTitleBox";
            // findViewById searches the whole subtree of rootView, including rootView itself. A
            // view with this ID but another class fails the cast with ClassCastException rather
            // than reaching the null check.
            LinearLayout centerTitleBox = rootView.findViewById(R.id.center_title_box);
            if (centerTitleBox == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the text_first view by ID.
            missingId = "textFirst";
            UyTextView textFirst = rootView.findViewById(R.id.text_first);
            if (textFirst == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the text_last view by ID.
            missingId = "textLast";
            // This is the last required view. After this check the root is cast to LinearLayout,
            // so a root of another type throws ClassCastException even though all children were
            // found.
            UyTextView textLast = rootView.findViewById(R.id.text_last);
            if (textLast == null) {
                break missingId; // Break if the view is missing.
            }

            // Returning the new binding.
            return new ComponentTitleBinding((LinearLayout) rootView, centerTitleBox, textFirst, textLast);
        }

        // Throwing an exception if a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
