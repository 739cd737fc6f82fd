/*
 * Checks WelcomeActivity as the app's entry point. It is the launcher activity, and on first
 * launch it shows tagged language buttons and the agreement dialog. It stores a chosen language in
 * preferences and hands over to MainActivity. launch() builds it from the package manager's launch
 * intent, so each test also proves the manifest routes launches there.
 */
package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import zenlevan.music.down.activity.WelcomeActivity;

/** First launch, language choice and the agreement. */
public class WelcomeTest extends AppTest {

    private WelcomeActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails early if the launch intent names another activity, before any behaviour is
        // checked.
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
    }

    @Test
    public void firstLaunchShowsLanguagesAndAgreementThenGoesStraightToMain() {
        WelcomeActivity first = launch();
        for (String tag : new String[]{"ug-rCN", "zh", "kk", "ky"}) {
            assertNotNull(first.getWindow().getDecorView().findViewWithTag(tag));
        }
        // The agreement is taken as the latest dialog, so it must be the last one shown during
        // setup.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.agreement_dialog_accept).performClick();
        assertFalse(agreement.isShowing());

        // A second instance, built without the launcher intent after the agreement was accepted,
        // must open MainActivity and finish immediately.
        ActivityController<WelcomeActivity> next = Robolectric.buildActivity(WelcomeActivity.class).setup();
        started(next.get(), MainActivity.class);
        assertTrue(next.get().isFinishing());
    }

    @Test
    public void languageButtonSavesChoiceAndOpensMain() {
        WelcomeActivity welcome = launch();
        welcome.findViewById(R.id.btn_zh).performClick();
        assertEquals("zh", welcome.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", null));
        started(welcome, MainActivity.class);
    }

    @Test
    public void cancelFinishes() {
        WelcomeActivity welcome = launch();
        // Declining goes through the same latest-dialog lookup as accepting in the first test.
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement_dialog_cancel).performClick();
        assertTrue(welcome.isFinishing());
    }
}
