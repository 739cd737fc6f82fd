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
 * A view binding class for the layout file {@code dialog_agreement.xml}.
 *
 * <p>This class provides direct references to the views defined in the XML layout, eliminating
 * the need for calling {@link View#findViewById(int)}. It implements the {@link ViewBinding}
 * interface to facilitate safe and streamlined access to the layout's views.
 */
public final class DialogAgreementBinding implements ViewBinding {

    // The root view of the layout.
    private final LinearLayout rootView;

    /**
     * Holds the view with the ID `agreement_dialog_accept`.
     *
     * <p>Type: {@link LinearLayout}
     */
    public final LinearLayout agreementDialogAccept;

    /**
     * Holds the view with the ID `agreement_dialog_cancel`.
     *
     * <p>Type: {@link LinearLayout}
     */
    public final LinearLayout agreementDialogCancel;

    /**
     * Holds the view with the ID `zh_span`.
     *
     * <p>Type: {@link UyTextView}
     */
    public final UyTextView zhSpan;

    // Private constructor to initialize the binding object with its root view and child views.
    private DialogAgreementBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout agreementDialogAccept,
        @NonNull LinearLayout agreementDialogCancel,
        @NonNull UyTextView zhSpan) {
        // Every argument is non-null by the time this runs, because bind breaks out before
        // construction on any null lookup.
        this.rootView = rootView; // Assigning the root view.
        this.agreementDialogAccept = agreementDialogAccept; // Assigning the accept button layout.
        this.agreementDialogCancel = agreementDialogCancel; // Assigning the cancel button layout.
        this.zhSpan = zhSpan; // Assigning the span text view.
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return The root {@link LinearLayout}.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        // Returns the root captured at bind time; the binding never replaces it.
        return rootView;
    }

    /**
     * Inflates the {@code dialog_agreement.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @return A new instance of {@code DialogAgreementBinding}.
     */
    public static @NonNull DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. The view is left detached, and its root layout params are not
        // generated from any ViewGroup.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code dialog_agreement.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @param parent The parent {@link ViewGroup} into which the layout will be inflated.
     * @param attachToParent If true, the inflated layout will be attached to the parent.
     * @return A new instance of {@code DialogAgreementBinding}.
     */
    public static @NonNull DialogAgreementBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating the layout from the XML resource.
        View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
        // The inflater is told not to attach so that root stays the inflated view; the attach is
        // done here only when asked. attachToParent true with a null parent ends in a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root); // Attaching to the parent if specified.
        }
        return bind(root); // Binding the inflated view.
    }

    /**
     * Binds the given view to a {@code DialogAgreementBinding}.
     *
     * @param rootView The root view of the layout (as inflated).
     * @return A new {@code DialogAgreementBinding} with all views bound.
     * @throws NullPointerException If any required view is missing.
     */
    public static @NonNull DialogAgreementBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it names the field whose view was not
        // found.
        String missingId;
        // Breaking out of this labeled block skips the return and falls through to the throw, so
        // no binding is ever built with a null field.
        missingId:
        {
            // Finding the agreement_dialog_accept view by ID.
            missingId = "agreementDialogAccept";
            LinearLayout agreementDialogAccept = rootView.findViewById(R.id.agreement_dialog_accept);
            if (agreementDialogAccept == null) {
                // The first absent view stops the search; later ones are neither checked nor
                // reported.
                break missingId; // Break if the view is missing.
            }

            // Finding the agreement_dialog_cancel view by ID.
            missingId = "agreementDialogCancel";
            LinearLayout agreementDialogCancel = rootView.findViewById(R.id.agreement_dialog_cancel);
            if (agreementDialogCancel == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the zh_span view by ID.
            missingId = "zhSpan";
            // The lookups run in the same order as the fields. Reordering them changes which name
            // is reported for a layout that lacks several views.
            UyTextView zhSpan = rootView.findViewById(R.id.zh_span);
            if (zhSpan == null) {
                break missingId; // Break if the view is missing.
            }

            // Returning the new binding.
            return new DialogAgreementBinding(
                (LinearLayout) rootView, agreementDialogAccept, agreementDialogCancel, zhSpan);
        }

        // Throwing an exception if a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
