package zenlevan.music.down;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.iplayer.widget.VideoPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import zenlevan.music.down.bean.Kino.FilmEpisodeDetail;
import zenlevan.music.down.helpers.PreferencesUtil;

/** What the film, drama and TV screen tests share: opening a screen and looking at the stand-ins. */
public abstract class FilmScreenTest extends AppTest {

    /** A GET to the stand-in server with the stored token, as another client would make it. */
    protected static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        String token = PreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).loadString("token");
        if (!token.isEmpty()) c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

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

    protected static void waitFor(java.util.function.BooleanSupplier condition) {
        try {
            TestServer.await(condition);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps row `position` of a list once it is laid out. */
    protected static void tapRow(RecyclerView list, int position) {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A player control button by its label (back, tv, window, menu, close). */
    protected static View control(View player, String label) {
        ArrayList<View> found = new ArrayList<>();
        player.findViewsWithText(found, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(label, 1, found.size());
        return found.get(0);
    }
}
