package zenlevan.music.down;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.iplayer.widget.VideoPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;

import zenlevan.music.down.bean.Kino.FilmEpisodeDetail;

/** What the film, drama and TV screen tests share: opening a screen and looking at the stand-ins. */
public abstract class FilmScreenTest extends AppTest {

    /** Starts the screen as the Kino lists do: an intent with the film id. */
    protected static <T extends Activity> T open(Class<T> type, String filmId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", filmId);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A private field of a stand-in or screen (the stand-ins keep what they were given). */
    protected static Object field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** The media URL the player was given, or "" when none. */
    protected static String source(VideoPlayer player) {
        Object url = field(player, "dataSource");
        return url == null ? "" : (String) url;
    }

    /** The id of the episode whose play data the player screen holds in `field`, or null. */
    protected static String loaded(Activity screen, String field) {
        FilmEpisodeDetail episode = (FilmEpisodeDetail) field(screen, field);
        return episode == null ? null : episode.getData().getId();
    }

    /** A player control button by its label (back, tv, window, menu, close). */
    protected static View control(View player, String label) {
        ArrayList<View> found = new ArrayList<>();
        player.findViewsWithText(found, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(label, 1, found.size());
        return found.get(0);
    }
}
