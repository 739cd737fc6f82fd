/*
 * Checks, under Robolectric with the app theme, that every generated view binding inflates its
 * layout and that two custom views apply the attributes they are given. The first test lists the
 * binding source files, turns each file name into a class name, calls that class's static
 * inflate(LayoutInflater) by reflection and requires a root view. The second test builds attribute
 * sets and reads the results back from the button's gradient background and from the mask's child
 * views.
 */
package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import zenlevan.music.down.view.CustomButton;
import zenlevan.music.down.view.PlayerMaskBtn;

/** Every binding inflates its layout (a missing or mistyped view fails), and the styleables. */
public class BindingsTest extends AppTest {
    /**
     * Layouts inflate against the app theme, so theme attributes they use can resolve.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyBindingInflates() throws Exception {
        // The path is relative to the working directory; if the directory is absent, list()
        // returns null and the next line throws.
        String[] files = new File("src/main/java/zenlevan/music/down/databinding").list();
        // Pins the number of binding files, so adding or removing one fails here until this count
        // changes.
        assertEquals(124, files.length);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String file : files) {
            // For example, "FooBinding.java" becomes "zenlevan.music.down.databinding.FooBinding".
            String name = "zenlevan.music.down.databinding." + file.replace(".java", "");
            ViewBinding binding;
            try {
                binding = (ViewBinding) Class.forName(name).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (Exception e) {
                // Any lookup or inflation failure is rethrown under the binding's class name.
                throw new AssertionError(name, e);
            }
            assertNotNull(name, binding.getRoot());
        }
    }

    @Test
    public void customViewsReadTheirAttributes() {
        AttributeSet buttonAttrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cb_defaultColor, "#ff0000")
                .addAttribute(R.attr.cb_cornerRadius, "8px")
                .build();
        CustomButton button = new CustomButton(context, buttonAttrs);
        GradientDrawable background = (GradientDrawable) button.getBackground();
        assertEquals(Color.RED, background.getColor().getDefaultColor());
        // The radius was given in px, so it compares unscaled as 8.
        assertEquals(8f, background.getCornerRadius(), 0.01);

        AttributeSet maskAttrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pmb_text, "buy")
                .addAttribute(R.attr.pmb_price, "3.00")
                .addAttribute(R.attr.pmb_showPrice, "true")
                .build();
        PlayerMaskBtn mask = new PlayerMaskBtn(context, maskAttrs);
        assertEquals("buy", ((TextView) mask.findViewById(R.id.component_play_mask_btn_text)).getText().toString());
        assertEquals("3.00", ((TextView) mask.findViewById(R.id.component_play_mask_btn_price_text)).getText().toString());
        assertEquals(View.VISIBLE, mask.findViewById(R.id.component_play_mask_btn_price_box).getVisibility());
    }
}
