package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zenlevan.music.down.activity.kino.ActivityFilmPlayer;
import zenlevan.music.down.activity.my.ActivityMyComments;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.view.CommentDialog;

/** Jobs 46 (film comments, read and write) and 47 (my comments), and the rules under them. */
public class CommentsTest extends FilmScreenTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Film `id` with its comments listed. */
    private static ActivityFilmPlayer film(String id) {
        ActivityFilmPlayer screen = open(ActivityFilmPlayer.class, id);
        RecyclerView comments = screen.findViewById(R.id.comments_recycler_view);
        waitFor(() -> comments.getAdapter().getItemCount() > 0);
        return screen;
    }

    private static void write(ActivityFilmPlayer screen, String comment) {
        screen.findViewById(R.id.comments_insert).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommentDialog);
        ((EditText) dialog.findViewById(R.id.comment_et)).setText(comment);
        dialog.findViewById(R.id.btn_comment_send).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void readAndWriteFilmComments() throws Exception {
        login("viewer");
        ActivityFilmPlayer screen = film("1");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.comments_view).getVisibility());

        write(screen, "Yaxshi ishlepsiler");
        assertEquals(screen.getString(R.string.send_ok), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The comment is stored: the film shows it first, under the writer's name.
        ActivityFilmPlayer again = film("1");
        RecyclerView list = again.findViewById(R.id.comments_recycler_view);
        tapRow(list, 0);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Yaxshi ishlepsiler", text(first, R.id.comments_content));
        assertEquals("Viewer", text(first, R.id.comments_user_name));
        assertEquals("(" + list.getAdapter().getItemCount() + ")", ((TextView) again.findViewById(R.id.comments_count)).getText().toString());
    }

    @Test
    public void myCommentsFromTheUserTabOpenTheFilmAndDelete() throws Exception {
        login("viewer");
        post(Constant.FILM_HOST + "comments", "film_id=2&content=Birinchi");
        post(Constant.FILM_HOST + "comments", "film_id=2&content=Ikkinchi");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_comment).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityMyComments.class.getName(), opened.getComponent().getClassName());

        ActivityMyComments mine = Robolectric.buildActivity(ActivityMyComments.class, opened).setup().get();
        RecyclerView list = mine.findViewById(R.id.comments_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        tapRow(list, 0);
        assertEquals("Ikkinchi", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.content));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.film_detail).performClick();
        Intent film = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityFilmPlayer.class.getName(), film.getComponent().getClassName());
        assertEquals("2", film.getStringExtra("id"));

        // Cancelling one delete, then deleting the other row, removes that other row only.
        int count = list.getAdapter().getItemCount();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        dialogButton(mine.getString(R.string.no)).performClick();
        tapRow(list, 1);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        dialogButton(mine.getString(R.string.yes)).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == count - 1);
        String stored = get(Constant.FILM_HOST + "my-comments?page=1");
        assertTrue(stored.contains("Ikkinchi"));
        assertFalse(stored.contains("Birinchi"));
    }

    private static View dialogButton(String label) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void commentsNeedLoginAndOnlyTheirWriterDeletesThem() throws Exception {
        ActivityFilmPlayer screen = film("1");
        write(screen, "Mehman");
        assertFalse(ShadowToast.getTextOfLatestToast().equals(screen.getString(R.string.send_ok)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(get(Constant.FILM_HOST + "get-comments?film_id=1").contains("Mehman"));

        login("demo");
        assertTrue(post(Constant.FILM_HOST + "d-comments", "id=1").contains("\"status\":403"));
        assertTrue(get(Constant.FILM_HOST + "get-comments?film_id=1").contains("Yaxshi kino 1"));
    }
}
