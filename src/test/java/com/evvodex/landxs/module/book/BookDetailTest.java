/*
 * Drives the book detail screen and its comment lists through Robolectric. It uses RetrofitUtil's
 * service both from the screens and directly, to check what a tap changed. Screens are launched
 * the way the app launches them: a throwaway host activity calls the app's own intent helper.
 * startNext then takes the started intent from the application shadow, builds the target activity
 * from it and records its controller in the static OPENED list. closeOpened tears those
 * controllers down after every test. Because OPENED is static, other test classes that open
 * screens through startNext call closeOpened too.
 */
package com.evvodex.landxs.module.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.dialog.BottomCommentDialog;
import com.evvodex.landxs.module.book.activity.BookDetailV2Activity;
import com.evvodex.landxs.module.book.activity.BookMoreCommentListActivity;
import com.evvodex.landxs.module.book.dto.BookCommentListDto;
import com.evvodex.landxs.module.login.activity.LoginActivity;
import com.evvodex.landxs.module.reader.activity.BookReadActivity;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.IntentUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

public class BookDetailTest extends AppTestBase {

    /** A plain activity to start screens from, as the app's own screens do. */
    public static android.app.Activity host() {
        // Each call builds a fresh host that is never put in OPENED, so closeOpened does not tear
        // it down.
        return Robolectric.buildActivity(android.app.Activity.class).setup().get();
    }

    /**
     * Returns the built screen of the expected type. The assertion fails the test before anything
     * is built if the next started intent names a different class.
     */
    public static <T extends android.app.Activity> T startNext(Class<T> type) {
        Intent[] next = new Intent[1];
        // The condition both reads and stores the next started intent, so once it holds, next[0]
        // is the intent the screen asked to start.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, next[0]).setup();
        // Recording the controller is what lets closeOpened pause, stop and destroy this screen
        // after the test.
        OPENED.add(controller);
        return controller.get();
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Closes the screens a test opened, as leaving them would, so that their shared caches are released. */
    @After
    public void closeOpened() {
        // Walks from the newest controller to the oldest, so screens opened later go down before
        // the ones that opened them.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the test
            }
        }
        // Emptied so the next test, in this class or another, starts with no controllers left to
        // tear down.
        OPENED.clear();
    }

    public static BookDetailV2Activity openDetail(String bookId) {
        IntentUtils.intoBookDetailActivity(host(), bookId, "search");
        BookDetailV2Activity detail = startNext(BookDetailV2Activity.class);
        // A non-empty title is the sign that the book's details have arrived and been bound to the
        // screen.
        waitFor(() -> detail.mViewBinding.tvBookDetailTitle.getText().length() > 0);
        return detail;
    }

    /** Signs in through the app's own authorizeLogin call and stores the token the way LoginPresenter does. */
    public static void signIn() {
        HashMap<String, Object> options = new HashMap<>();
        options.put("login_type", "1");
        // The nano-time suffix gives each call a different openid.
        options.put("openid", "t2-" + System.nanoTime());
        options.put("nickname", "Reader");
        // Blocks on the first response and keeps only its access token, under the ACCESS_TOKEN
        // key.
        SpUtils.put("ACCESS_TOKEN", RetrofitUtil.getInstance().initRetrofit().authorizeLogin(options)
                .blockingFirst().getResult().getAccess_token());
    }

    /** The detail page shows the book and its comments, adds it to the shelf and opens the reader. */
    @Test
    public void detailShowsBookAddsToShelfAndReads() {
        BookDetailV2Activity detail = openDetail("101");
        assertEquals("The Lighthouse Keeper's Daughter", detail.mViewBinding.tvBookDetailTitle.getText().toString());
        assertEquals("Mara Quill", detail.mViewBinding.tvAuthorName.getText().toString());
        // The comment list must hold more than one item, not just one.
        waitFor(() -> detail.mViewBinding.ryComment.getAdapter().getItemCount() > 1);

        detail.mViewBinding.ivAddBookshelf.performClick();
        // The shelf state is read back through a new getBookDetails request instead of from the
        // screen, so the check covers what the service now reports.
        waitFor(() -> "1".equals(RetrofitUtil.getInstance().initRetrofit().getBookDetails("101", "0")
                .blockingFirst().getResult().getAlready_in_rack()));

        detail.mViewBinding.tvReadNow.performClick();
        BookReadActivity reader = startNext(BookReadActivity.class);
        assertNotNull(reader);
    }

    /** A guest tapping "write a comment" is sent to sign in first. */
    @Test
    public void guestCommentGoesToLogin() {
        BookDetailV2Activity detail = openDetail("102");
        // No signIn call comes first in this test, so the tap is made as a guest.
        detail.mViewBinding.ivStar.performClick();
        // Read once, without waiting, so the tap must request the login screen straight away.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A signed-in user posts a starred comment; the server records it; an empty text is not sent. */
    @Test
    public void signedInUserPostsComment() {
        signIn();
        BookDetailV2Activity detail = openDetail("103");
        detail.mViewBinding.ivStar.performClick();
        // Running the main looper's pending tasks lets the dialog fragment attach before it is
        // looked up by its "comment" tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        BottomCommentDialog dialog = (BottomCommentDialog) detail.getSupportFragmentManager().findFragmentByTag("comment");
        // The comment box is still empty here. The dialog staying added shows that nothing was
        // submitted.
        dialog.mViewBinding.tvSubmit.performClick();
        assertTrue(dialog.isAdded());

        dialog.mViewBinding.etComment.setText("Gripping from the first page");
        dialog.mViewBinding.tvSubmit.performClick();
        String done = RuntimeEnvironment.getApplication().getString(R.string.toast_comment_success);
        // Success is judged by the latest toast matching the app's success string.
        waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        // In DESC order, the first item is expected to be the comment just posted, with its star
        // reading "5".
        BookCommentListDto list = RetrofitUtil.getInstance().initRetrofit().getCommentList("103", "DESC", 1, 20)
                .blockingFirst().getResult();
        assertEquals("Gripping from the first page", list.getItems().get(0).getContent());
        assertEquals("5", list.getItems().get(0).getStar());
    }

    /** All comments of a book, first page. */
    @Test
    public void moreCommentsListsThem() {
        BookMoreCommentListActivity.intoMoreCommentListActivity(host(), "101");
        BookMoreCommentListActivity more = startNext(BookMoreCommentListActivity.class);
        // The list counts as loaded once its adapter holds at least one row.
        waitFor(() -> more.mViewBinding.ryRefresh.getAdapter().getItemCount() > 0);
    }
}
