/*
 * Drives the comment features of a novel's details screen and of CommentsActivity under
 * Robolectric, against a StubServer started before each test and stopped after it. Each test seeds
 * the server's "comments" list with comment(), logs a user in through the DetailsTest helpers and
 * opens the screen, then acts as a user would: actions() taps a row's btn_actions and returns the
 * latest popup, and send() fills and submits a bottom sheet. Each step then waits on the texts
 * under the screen's content view or on the server's "comments" and "comment_replies" lists. The
 * tests cover posting, editing, deleting, replying, a screen recreated while a reply sheet is
 * open, paging, and which popup options each user sees.
 */
package com.jalraren.brnovelas;

import static com.jalraren.brnovelas.AppDriver.dialog;
import static com.jalraren.brnovelas.AppDriver.next;
import static com.jalraren.brnovelas.AppDriver.texts;
import static com.jalraren.brnovelas.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalraren.brnovelas.ui.activity.CommentsActivity;
import com.jalraren.brnovelas.ui.activity.NovelDetailsActivity;
import com.jalraren.brnovelas.ui.dialog.CommentBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.CommentReplyBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.ListCommentReplyBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.UpdateCommentBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.UpdateCommentReplyBottomSheetDialogFragment;
import com.zenverix.doramas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubserver.StubServer;

/** Comments and replies of a novel: the details' comment section, its sheets and CommentsActivity. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    /**
     * A new server for each test; the helpers read and change its lists directly, so the seeded
     * data and what the app sends are checked in the same place.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        // Stopping the server here keeps one test's data and port from reaching the next test.
        server.stop();
    }

    @Test
    public void aUserPostsEditsAndDeletesTheirComment() {
        DetailsTest.addUser(server, "u2", "Bruno");
        // The other user's seeded comment makes the count start at one, so posting shows
        // "Comentários (2)" and deleting brings it back to "Comentários (1)".
        comment("9", "u2", "Quem viu o final?");
        DetailsTest.logIn(server, "u1", "Ana");
        NovelDetailsActivity details = DetailsTest.openDetails("Laços de Sangue");

        // Clicking the comment box as a logged-in user is what brings up
        // CommentBottomSheetDialogFragment, which send() then waits for.
        details.findViewById(R.id.comment_view).findViewById(R.id.edt_comment).performClick();
        send(details, CommentBottomSheetDialogFragment.class, "Ótima novela!");
        waitUntil("the new comment", () -> shown(details, "Ótima novela!") && shown(details, "Comentários (2)"));

        actions(details, "Ótima novela!").findViewById(R.id.option_edit).performClick();
        send(details, UpdateCommentBottomSheetDialogFragment.class, "Gostei muito!");
        waitUntil("the edited comment", () -> shown(details, "Gostei muito!"));

        actions(details, "Gostei muito!").findViewById(R.id.option_delete).performClick();
        waitUntil("the comment to go", () -> !shown(details, "Gostei muito!") && shown(details, "Comentários (1)"));
        // Only the seeded comment is left on the server once the user's own comment is deleted.
        assertEquals(1, server.list("comments").size());
    }

    @Test
    public void aUserRepliesToAComment_listsEditsAndDeletesTheReply() {
        DetailsTest.addUser(server, "u2", "Bruno");
        comment("9", "u2", "Quem viu o final?");
        DetailsTest.logIn(server, "u1", "Ana");
        NovelDetailsActivity details = DetailsTest.openDetails("Laços de Sangue");

        // Reply is offered on any comment, here on one written by another user.
        actions(details, "Quem viu o final?").findViewById(R.id.option_reply).performClick();
        send(details, CommentReplyBottomSheetDialogFragment.class, "Eu vi!");
        // The row's reply counter shows that the reply was stored and counted: "Ver 1 resposta"
        // for one reply.
        waitUntil("the reply count", () -> shown(details, "Ver 1 resposta"));

        ListCommentReplyBottomSheetDialogFragment list = openReplies(details);
        View row = DetailsTest.find(list.requireView(), R.id.btn_actions, "Eu vi!");
        // tap() rather than performClick(), so this click is not dropped by the app's half-second
        // guard after the earlier clicks.
        DetailsTest.tap(row);
        popup().findViewById(R.id.option_edit).performClick();
        send(details, UpdateCommentReplyBottomSheetDialogFragment.class, "Eu vi tudo!");
        // The edit is checked on the server, because the list sheet is reopened below to show it.
        waitUntil("the edited reply", () -> server.list("comment_replies").get(0).getAsJsonObject()
                .get("comment").getAsString().equals("Eu vi tudo!"));

        // The sheet is opened again so its rows are loaded after the edit.
        ListCommentReplyBottomSheetDialogFragment again = openReplies(details);
        assertTrue(texts(again.requireView()).contains("Eu vi tudo!"));
        DetailsTest.find(again.requireView(), R.id.btn_actions, "Eu vi tudo!").performClick();
        popup().findViewById(R.id.option_delete).performClick();
        // An empty reply list shows "Nenhuma resposta"; the server's list dropping to zero
        // confirms the delete was stored there too.
        waitUntil("the reply to go", () -> texts(again.requireView()).contains("Nenhuma resposta"));
        assertEquals(0, server.list("comment_replies").size());
    }

    @Test
    public void aReplySentFromTheSheetAfterARotation_isStoredAndTheSheetCloses() {
        DetailsTest.addUser(server, "u2", "Bruno");
        comment("9", "u2", "Quem viu o final?");
        DetailsTest.logIn(server, "u1", "Ana");
        // Only taps the novel; the details Intent this starts is picked up just below.
        DetailsTest.tapNovel(AppDriver.startToMain(), "Laços de Sangue");
        // Built here rather than by next(), so that the test can rotate the screen.
        ActivityController<NovelDetailsActivity> screen =
                Robolectric.buildActivity(NovelDetailsActivity.class, AppDriver.nextIntent()).setup();
        NovelDetailsActivity details = DetailsTest.loaded(screen.get());
        actions(details, "Quem viu o final?").findViewById(R.id.option_reply).performClick();
        // The sheet must be open before the recreation, so that the test checks that it is
        // restored.
        waitUntil("the sheet", () -> dialog(details, CommentReplyBottomSheetDialogFragment.class) != null);

        // recreate() destroys and rebuilds the activity as a configuration change does; loaded()
        // waits until the new instance shows its description.
        NovelDetailsActivity rotated = DetailsTest.loaded(screen.recreate().get());
        // The sheet is looked up in the new activity, so the text goes to the restored fragment
        // and not to the one from the destroyed activity.
        send(rotated, CommentReplyBottomSheetDialogFragment.class, "Eu vi!");
        waitUntil("the reply", () -> server.list("comment_replies").size() == 1);
        // Success is both the reply stored on the server and the sheet dismissed in the rebuilt
        // activity.
        waitUntil("the sheet to close", () -> dialog(rotated, CommentReplyBottomSheetDialogFragment.class) == null);
    }

    @Test
    public void loadMoreOpensTheCommentsPageWhichPagesOnScroll() {
        DetailsTest.addUser(server, "u2", "Bruno");
        // Twelve comments are more than the details section's five and the first page's ten, so a
        // second page must carry the last two.
        for (int i = 1; i <= 12; i++) comment("9", "u2", "Comentário " + i);
        NovelDetailsActivity details = DetailsTest.openDetails("Laços de Sangue");
        // The details section lists five of the twelve comments.
        assertEquals(5, ((RecyclerView) details.findViewById(R.id.comment_view).findViewById(R.id.rv_comments))
                .getAdapter().getItemCount());

        DetailsTest.tap(details.findViewById(R.id.comment_view).findViewById(R.id.text_load_more));
        CommentsActivity comments = next(CommentsActivity.class);
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 10);
        assertEquals("Comentários (12)", comments.getTitle().toString());
        // Recording starts only after the first page is in, so only the insertion made by paging
        // is captured.
        List<String> inserted = CatalogueTest.insertedRanges(list);
        // Moving to the last loaded row and then further down reaches the end of the list, which
        // is what loads the next page.
        list.scrollToPosition(9);
        list.scrollBy(0, 2000);
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 12);
        // A single insertion is expected, matching the growth from 10 to 12 items.
        assertEquals(List.of("10+2"), inserted);
    }

    @Test
    public void theCommentsPage_editsTheUsersCommentAndRepliesToAnother() {
        DetailsTest.addUser(server, "u2", "Bruno");
        comment("9", "u2", "Quem viu o final?");
        DetailsTest.logIn(server, "u1", "Ana");
        // Seeded after logIn with the logged-in user's id, so this comment belongs to Ana and its
        // popup offers edit.
        comment("9", "u1", "Comentário da Ana");
        NovelDetailsActivity details = DetailsTest.openDetails("Laços de Sangue");
        DetailsTest.tap(details.findViewById(R.id.comment_view).findViewById(R.id.text_load_more));
        CommentsActivity comments = next(CommentsActivity.class);
        waitUntil("the comments", () -> shown(comments, "Quem viu o final?"));

        actions(comments, "Comentário da Ana").findViewById(R.id.option_edit).performClick();
        send(comments, UpdateCommentBottomSheetDialogFragment.class, "Gostei muito!");
        waitUntil("the edited comment", () -> shown(comments, "Gostei muito!"));

        actions(comments, "Quem viu o final?").findViewById(R.id.option_reply).performClick();
        send(comments, CommentReplyBottomSheetDialogFragment.class, "Eu vi!");
        waitUntil("the reply count", () -> shown(comments, "Ver 1 resposta"));
    }

    @Test
    public void ownership_onlyTheCallersOwnCommentsOfferEditAndDelete() {
        DetailsTest.addUser(server, "u2", "Bruno");
        comment("9", "u2", "Comentário do Bruno");
        DetailsTest.logIn(server, "u1", "Ana");
        comment("9", "u1", "Comentário da Ana");
        NovelDetailsActivity asAna = DetailsTest.openDetails("Laços de Sangue");
        assertOptions(actions(asAna, "Comentário da Ana"), View.VISIBLE);
        assertOptions(actions(asAna, "Comentário do Bruno"), View.GONE);
        // Finishing Ana's screen keeps it from being found in place of the next one.
        asAna.finish();

        // Switches user by replacing the stored session token with one opened for u2 on the same
        // device id; commit() writes synchronously, so the next launch reads the new token.
        RuntimeEnvironment.getApplication().getSharedPreferences("KEY_USER_UTILS", Context.MODE_PRIVATE).edit()
                .putString("KEY_TOKEN", server.openSession("u2", AppDriver.DEVICE_ID)).commit();
        NovelDetailsActivity asBruno = DetailsTest.openDetails("Laços de Sangue");
        assertOptions(actions(asBruno, "Comentário da Ana"), View.GONE);
        assertOptions(actions(asBruno, "Comentário do Bruno"), View.VISIBLE);
    }

    // ---- helpers --------------------------------------------------------------------------------

    private void comment(String novelId, String userId, String text) {
        // Ids follow the list size, so seeded comments get 1, 2, 3 and so on; this holds only
        // while nothing has been removed from the list.
        JsonObject c = new JsonObject();
        c.addProperty("id", server.list("comments").size() + 1);
        c.addProperty("novel_id", novelId);
        c.addProperty("user_id", userId);
        c.addProperty("comment", text);
        c.addProperty("created_at", "01/12/2026 10:00");
        server.list("comments").add(c);
    }

    private static boolean shown(Activity screen, String text) {
        // Only texts under the activity's content view are checked; dialogs and popups draw in
        // their own windows and are not matched here.
        return texts(screen.findViewById(android.R.id.content)).contains(text);
    }

    /** Opens the actions popup of the comment row that shows the text, and returns its content. */
    private static View actions(Activity screen, String text) {
        // The row is located by its text, and its actions button is tapped with the half-second
        // gap.
        DetailsTest.tap(DetailsTest.find(screen.findViewById(android.R.id.content), R.id.btn_actions, text));
        return popup();
    }

    private static View popup() {
        // Takes the most recently shown popup of the application, so call it right after the tap
        // that opened the popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    private static void assertOptions(View popup, int visibility) {
        // Edit and delete follow ownership, while reply must stay visible on every comment.
        assertEquals(visibility, popup.findViewById(R.id.option_edit).getVisibility());
        assertEquals(visibility, popup.findViewById(R.id.option_delete).getVisibility());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.option_reply).getVisibility());
    }

    /** Waits for the sheet, types the text into its box and sends it. */
    private static <T extends DialogFragment> void send(FragmentActivity activity, Class<T> type, String text) {
        // Both the fragment and its view must exist, because the view is created after the
        // fragment is added.
        waitUntil(type.getSimpleName(), () -> dialog(activity, type) != null && dialog(activity, type).getView() != null);
        View sheet = dialog(activity, type).requireView();
        ((EditText) sheet.findViewById(R.id.comment)).setText(text);
        sheet.findViewById(R.id.btn_send).performClick();
    }

    private static ListCommentReplyBottomSheetDialogFragment openReplies(NovelDetailsActivity details) {
        // Looks only for the seeded "Quem viu o final?" row in the details' comment section.
        DetailsTest.tap(DetailsTest.find(details.findViewById(R.id.comment_view), R.id.btn_view_replies, "Quem viu o final?"));
        waitUntil("the replies", () -> {
            ListCommentReplyBottomSheetDialogFragment sheet = dialog(details, ListCommentReplyBottomSheetDialogFragment.class);
            // Requires at least one row in rv_replies, so the replies have loaded before rows are
            // searched.
            return sheet != null && sheet.getView() != null
                    && ((RecyclerView) sheet.requireView().findViewById(R.id.rv_replies)).getChildCount() > 0;
        });
        return dialog(details, ListCommentReplyBottomSheetDialogFragment.class);
    }
}
