/*
 * Checks film comments end to end: writing and reading them on the film screen, and listing,
 * opening and deleting them from the user's own comment list. `film` opens the player with the id
 * extra and waits for comments to arrive. `write` drives the CommentDialog and returns once any
 * toast has shown. Each check confirms the server's stored comments, through get on the film host,
 * as well as the rows on screen. The my-comments tests post two comments to film 2 over HTTP
 * before opening the list, so their order is fixed: "Ikkinchi" is newest at row 0 and "Birinchi"
 * follows.
 */
package zenlevan.music.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zenlevan.music.down.activity.kino.ActivityFilmPlayer;
import zenlevan.music.down.activity.my.ActivityMyComments;
import zenlevan.music.down.app.Constant;
import zenlevan.music.down.view.CommentDialog;

/** Film comments (read and write) and my comments, and the rules under them. */
public class CommentsTest extends FilmScreenTest {

    /** Film `id` with its comments listed. */
    private static ActivityFilmPlayer film(String id) {
        ActivityFilmPlayer screen = open(ActivityFilmPlayer.class, id);
        RecyclerView comments = screen.findViewById(R.id.comments_recycler_view);
        // The condition only holds once film `id` has at least one stored comment, so callers rely
        // on the server holding comments for that film.
        TestServer.await(() -> count(comments) > 0);
        return screen;
    }

    private static void write(ActivityFilmPlayer screen, String comment) {
        screen.findViewById(R.id.comments_insert).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The instance check comes before the field lookups, so a different dialog fails here
        // rather than on a missing view.
        assertTrue(dialog instanceof CommentDialog);
        ((EditText) dialog.findViewById(R.id.comment_et)).setText(comment);
        dialog.findViewById(R.id.btn_comment_send).performClick();
        // Any toast ends the wait, success or rejection, so `write` serves both the logged-in and
        // logged-out tests; callers compare the toast text themselves.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void readAndWriteFilmComments() throws Exception {
        login("viewer");
        ActivityFilmPlayer screen = film("1");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.comments_view).getVisibility());

        write(screen, "Yaxshi ishlepsiler");
        assertEquals(screen.getString(R.string.send_ok), ShadowToast.getTextOfLatestToast());
        // A successful send closes the dialog; in the logged-out test it stays open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The comment is stored: the film shows it first, under the writer's name.
        ActivityFilmPlayer again = film("1");
        // The screen is opened afresh, so the rows come from the server, not from what the first
        // screen added locally.
        RecyclerView list = again.findViewById(R.id.comments_recycler_view);
        View first = row(list, 0);
        assertEquals("Yaxshi ishlepsiler", text(first.findViewById(R.id.comments_content)));
        assertEquals("Viewer", text(first.findViewById(R.id.comments_user_name)));
        // The header must match the listed rows. For example, 4 rows give "(4)", so the check
        // holds whatever number of comments film 1 already has.
        assertEquals("(" + count(list) + ")", text(again.findViewById(R.id.comments_count)));
    }

    /** The user's comments, two new ones on film 2 first, opened from the user tab. */
    private static ActivityMyComments myComments(String account) throws Exception {
        // Logging in first ties the two posted comments to this account.
        login(account);
        post(Constant.FILM_HOST + "comments", "film_id=2&content=Birinchi");
        // Posted second, "Ikkinchi" is the newest and is expected at row 0, with "Birinchi" below
        // it.
        post(Constant.FILM_HOST + "comments", "film_id=2&content=Ikkinchi");
        MainActivity main = app(R.id.tab_user);
        main.findViewById(R.id.ll_comment).performClick();
        ActivityMyComments mine = next(main, ActivityMyComments.class);
        // At least two, since the account may already have comments besides the two just posted.
        TestServer.await(() -> count(mine.findViewById(R.id.comments_recycler_view)) >= 2);
        return mine;
    }

    @Test
    public void myCommentsFromTheUserTabOpenTheFilmAndDelete() throws Exception {
        ActivityMyComments mine = myComments("viewer");
        RecyclerView list = mine.findViewById(R.id.comments_recycler_view);
        View newest = row(list, 0);
        assertEquals("Ikkinchi", text(newest.findViewById(R.id.content)));

        newest.findViewById(R.id.film_detail).performClick();
        // The film button passes the comment's film id as the "id" extra, here "2" from the posts
        // above.
        assertEquals("2", started(mine, ActivityFilmPlayer.class).getStringExtra("id"));

        // Cancelling one delete, then deleting the other row, removes that other row only.
        int before = count(list);
        newest.findViewById(R.id.delete).performClick();
        // Answering "no" must leave row 0 in place, which the later checks depend on.
        dialogButton(mine.getString(R.string.no)).performClick();
        // Row 1 is "Birinchi", the older of the two posted comments.
        row(list, 1).findViewById(R.id.delete).performClick();
        dialogButton(mine.getString(R.string.yes)).performClick();
        // The count dropping by exactly one shows the cancelled delete removed nothing.
        TestServer.await(() -> count(list) == before - 1);
        // The server's own list is checked so the delete is known to be stored, not just hidden.
        String stored = get(Constant.FILM_HOST + "my-comments?page=1");
        assertTrue(stored.contains("Ikkinchi"));
        assertFalse(stored.contains("Birinchi"));
    }

    // Backing out of one delete, then deleting another row, removes that other row only; the
    // removed row's buttons then do nothing.
    @Test
    public void backOutOfADeleteThenDeleteAnotherAndTapTheRemovedRow() throws Exception {
        ActivityMyComments mine = myComments("alim");
        RecyclerView list = mine.findViewById(R.id.comments_recycler_view);
        int before = count(list);

        row(list, 0).findViewById(R.id.delete).performClick();
        // Back dismisses the confirm dialog and has to count as a cancel, just as "no" does.
        ShadowDialog.getLatestDialog().onBackPressed();
        // The row's View is kept so its buttons can be tapped after the list has dropped it.
        View removed = row(list, 1);
        removed.findViewById(R.id.delete).performClick();
        dialogButton(mine.getString(R.string.yes)).performClick();
        TestServer.await(() -> count(list) == before - 1);
        String stored = get(Constant.FILM_HOST + "my-comments?page=1");
        assertTrue(stored.contains("Ikkinchi"));
        assertFalse(stored.contains("Birinchi"));

        // Taps on the detached row must start no activity and show no dialog; the latest dialog is
        // still the dismissed confirm, hence not showing.
        removed.findViewById(R.id.film_detail).performClick();
        removed.findViewById(R.id.delete).performClick();
        assertNull(shadowOf(mine).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void writingACommentNeedsLogin() throws Exception {
        // No login here, so the send must be refused.
        ActivityFilmPlayer screen = film("1");
        write(screen, "Mehman");
        assertFalse(ShadowToast.getTextOfLatestToast().equals(screen.getString(R.string.send_ok)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The server list for film 1 is checked directly, so the refusal is known to happen
        // server-side too.
        assertFalse(get(Constant.FILM_HOST + "get-comments?film_id=1").contains("Mehman"));
    }
}
