package zenlevan.music.down.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;

/**
 * A view binding class for the layout file {@code component_play_mask_btn.xml}.
 *
 * <p>This class provides direct references to the views defined in the XML layout, eliminating
 * the need to use {@link View#findViewById(int)}. It implements the {@link ViewBinding} interface
 * to facilitate safe access to the layout's views.
 */
public final class ComponentPlayMaskBtnBinding implements ViewBinding {

    // The root view of the layout.
    private final CardView rootView;

    /**
     * Holds the view with the ID `component_play_mask_btn_bg`.
     *
     * <p>Type: {@link LinearLayout}
     */
    public final LinearLayout componentPlayMaskBtnBg;

    /**
     * Holds the view with the ID `component_play_mask_btn_price_box`.
     *
     * <p>Type: {@link LinearLayout}
     */
    public final LinearLayout componentPlayMaskBtnPriceBox;

    /**
     * Holds the view with the ID `component_play_mask_btn_price_text`.
     *
     * <p>Type: {@link UyTextView}
     */
    public final UyTextView componentPlayMaskBtnPriceText;

    /**
     * Holds the view with the ID `component_play_mask_btn_text`.
     *
     * <p>Type: {@link UyTextView}
     */
    public final UyTextView componentPlayMaskBtnText;

    // Private constructor to initialize the binding object with its root view and child views.
    private ComponentPlayMaskBtnBinding(
        @NonNull CardView rootView,
        @NonNull LinearLayout componentPlayMaskBtnBg,
        @NonNull LinearLayout componentPlayMaskBtnPriceBox,
        @NonNull UyTextView componentPlayMaskBtnPriceText,
        @NonNull UyTextView componentPlayMaskBtnText) {
        // No null checks here; bind is the only caller and rejects every null lookup first, so all
        // five fields stay non-null for the life of the object.
        this.rootView = rootView; // Assigning the root view.
        this.componentPlayMaskBtnBg = componentPlayMaskBtnBg; // Assigning the background layout view.
        this.componentPlayMaskBtnPriceBox = componentPlayMaskBtnPriceBox; // Assigning the price box.
        this.componentPlayMaskBtnPriceText = componentPlayMaskBtnPriceText; // Assigning the price text view.
        this.componentPlayMaskBtnText = componentPlayMaskBtnText; // Assigning the main text view.
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return The root {@link CardView}.
     */
    @Override
    public @NonNull CardView getRoot() {
        // Returns the same CardView instance on every call.
        return rootView;
    }

    /**
     * Inflates the {@code component_play_mask_btn.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @return A new instance of {@code ComponentPlayMaskBtnBinding}.
     */
    public static @NonNull ComponentPlayMaskBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build layout params from, so the
        // root's layout_width and layout_height attributes are not applied until a later addView
        // supplies params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code component_play_mask_btn.xml} layout into a view binding object.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @param parent The parent {@link ViewGroup} into which the layout will be inflated.
     * @param attachToParent If true, the inflated layout will be attached to the parent.
     * @return A new instance of {@code ComponentPlayMaskBtnBinding}.
     */
    public static @NonNull ComponentPlayMaskBtnBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating the layout from the XML resource.
        View root = inflater.inflate(R.layout.component_play_mask_btn, parent, false);
        // The inflater is always called with attachToParent false and the attach is done here
        // instead, so the returned root is the inflated CardView and not the parent. Passing true
        // with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root); // Attaching to the parent if specified.
        }
        // Binding runs after any attach, so if a required child is absent the view may already sit
        // inside the parent when bind throws.
        return bind(root); // Binding the inflated view.
    }

    /**
     * Binds the given view to a {@code ComponentPlayMaskBtnBinding}.
     *
     * @param rootView The root view of the layout (as inflated).
     * @return A new {@code ComponentPlayMaskBtnBinding} with all views bound.
     * @throws NullPointerException If any required view is missing.
     */
    public static @NonNull ComponentPlayMaskBtnBinding bind(@NonNull View rootView) {
        // Holds the field name of the lookup in progress. After a break, this is the name in the
        // exception message; it is the camel-case field name, not the XML ID.
        String missingId;
        missingId:
        {
            // Finding the component_play_mask_btn_bg view by ID.
            missingId = "componentPlayMaskBtnBg";
            // findViewById matches by ID only. A view with this ID of a class other than
            // LinearLayout fails the cast with ClassCastException and never reaches the null
            // check.
            LinearLayout componentPlayMaskBtnBg =
                rootView.findViewById(R.id.component_play_mask_btn_bg);
            if (componentPlayMaskBtnBg == null) {
                // Leaves the labeled block before later lookups run, so only the first absent
                // view, in field order, is reported.
                break missingId; // Break if the view is missing.
            }

            // Finding the component_play_mask_btn_price_box view by ID.
            missingId = "componentPlayMaskBtnPriceBox";
            LinearLayout componentPlayMaskBtnPriceBox =
                rootView.findViewById(R.id.component_play_mask_btn_price_box);
            if (componentPlayMaskBtnPriceBox == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the component_play_mask_btn_price_text view by ID.
            missingId = "componentPlayMaskBtnPriceText";
            UyTextView componentPlayMaskBtnPriceText =
                rootView.findViewById(R.id.component_play_mask_btn_price_text);
            if (componentPlayMaskBtnPriceText == null) {
                break missingId; // Break if the view is missing.
            }

            // Finding the component_play_mask_btn_text view by ID.
            missingId = "componentPlayMaskBtnText";
            // This is the last lookup. Once it succeeds the root itself is cast to CardView, which
            // throws ClassCastException if bind was handed a view of another type.
            UyTextView componentPlayMaskBtnText =
                rootView.findViewById(R.id.component_play_mask_btn_text);
            if (componentPlayMaskBtnText == null) {
                break missingId; // Break if the view is missing.
            }

            // Returning the new binding.
            return new ComponentPlayMaskBtnBinding(
                (CardView) rootView,
                componentPlayMaskBtnBg,
                componentPlayMaskBtnPriceBox,
                componentPlayMaskBtnPriceText,
                componentPlayMaskBtnText);
        }

        // Throwing an exception if a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
