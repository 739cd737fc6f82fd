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
 * A view binding class for the layout file {@code dialog_choice_language.xml}.
 *
 * <p>This class provides direct references to the views defined in the XML layout, 
 * eliminating the need for manually finding views using {@link View#findViewById(int)}.
 * It implements the {@link ViewBinding} interface to facilitate safe and streamlined
 * access to the layout's views.
 */
public final class DialogChoiceLanguageBinding implements ViewBinding {

    // The root view of the layout.
    private final LinearLayout rootView;

    /**
     * Holds the view with the ID {@code tv_chinese}.
     *
     * <p>Type: {@link UyTextView}
     */
    public final UyTextView tvChinese;

    /**
     * Holds the view with the ID {@code tv_kazak}.
     *
     * <p>Type: {@link UyTextView}
     */
    public final UyTextView tvKazak;

    /**
     * Holds the view with the ID {@code tv_kyrgz}.
     *
     * <p>Type: {@link UyTextView}
     */
    public final UyTextView tvKyrgz;

    /**
     * Holds the view with the ID {@code tv_uyghur}.
     *
     * <p>Type: {@link UyTextView}
     */
    public final UyTextView tvUyghur;

    // Private constructor to initialize the binding object with its root view and child views.
    private DialogChoiceLanguageBinding(
        @NonNull LinearLayout rootView,
        @NonNull UyTextView tvChinese,
        @NonNull UyTextView tvKazak,
        @NonNull UyTextView tvKyrgz,
        @NonNull UyTextView tvUyghur) {
        // No checks here; bind calls this only after all four lookups returned non-null.
        this.rootView = rootView; // Assigning the root view.
        this.tvChinese = tvChinese; // Assigning the Chinese TextView.
        this.tvKazak = tvKazak; // Assigning the Kazak TextView.
        this.tvKyrgz = tvKyrgz; // Assigning the Kyrgz TextView.
        this.tvUyghur = tvUyghur; // Assigning the Uyghur TextView.
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return The root {@link LinearLayout}.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        // Returns the same LinearLayout on every call.
        return rootView;
    }

    /**
     * Inflates the {@code dialog_choice_language.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @return A new instance of {@code DialogChoiceLanguageBinding}.
     */
    public static @NonNull DialogChoiceLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to generate the root's layout params from.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code dialog_choice_language.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @param parent The parent {@link ViewGroup} into which the layout will be inflated.
     * @param attachToParent If true, the inflated layout will be attached to the parent.
     * @return A new instance of {@code DialogChoiceLanguageBinding}.
     */
    public static @NonNull DialogChoiceLanguageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating the layout from the XML resource.
        View root = inflater.inflate(R.layout.dialog_choice_language, parent, false);
        // The inflater never attaches; doing it here keeps root as the inflated LinearLayout.
        // attachToParent true with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root); // Attaching to the parent if specified.
        }
        return bind(root); // Binding the inflated view.
    }

    /**
     * Binds the given view to a {@code DialogChoiceLanguageBinding}.
     *
     * @param rootView The root view of the layout (as inflated).
     * @return A new {@code DialogChoiceLanguageBinding} with all views bound.
     * @throws NullPointerException If any required view is missing.
     */
    public static @NonNull DialogChoiceLanguageBinding bind(@NonNull View rootView) {
        // Set before each lookup and read only by the throw after the block, so the message names
        // the field that was being looked up when the break happened.
        String missingId;
        missingId:
        {
            // Finding the tv_chinese view by ID.
            missingId = "tvChinese";
            // findViewById matches by ID across the root's whole subtree. If the layout holds two
            // views with this ID, the first one found in the traversal is bound.
            UyTextView tvChinese = rootView.findViewById(R.id.tv_chinese);
            if (tvChinese == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the tv_kazak view by ID.
            missingId = "tvKazak";
            UyTextView tvKazak = rootView.findViewById(R.id.tv_kazak);
            if (tvKazak == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the tv_kyrgz view by ID.
            missingId = "tvKyrgz";
            UyTextView tvKyrgz = rootView.findViewById(R.id.tv_kyrgz);
            if (tvKyrgz == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the tv_uyghur view by ID.
            missingId = "tvUyghur";
            UyTextView tvUyghur = rootView.findViewById(R.id.tv_uyghur);
            if (tvUyghur == null) {
                // The four text views are checked in field order. A layout missing several of them
                // reports only the earliest absent one.
                break missingId; // Break if the view is missing.
            }

            // Returning the new binding.
            return new DialogChoiceLanguageBinding(
                (LinearLayout) rootView, tvChinese, tvKazak, tvKyrgz, tvUyghur);
        }

        // Throwing an exception if a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
