/*
 * Tests the end-of-book page for an ongoing book, "102", and a finished one, "101". Both are
 * started from BookDetailTest's host screen and built with its startNext. The remind test reads
 * the server's reminder count before and after the tap, and waits for it to rise by exactly one.
 */
package com.evvodex.landxs.module.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.BookDetailTest;
import com.evvodex.landxs.module.reader.activity.BookOverActivity;
import com.evvodex.landxs.net.RetrofitUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BookOverTest extends AppTestBase {

    @After
    public void closeOpened() {
        // Reuses BookDetailTest's cleanup to close the screens these tests opened.
        new BookDetailTest().closeOpened();
    }

    /**
     * Makes a blocking request to the server and parses the book's remind_update_num as an int.
     */
    private static int remindCount(String bookId) {
        return Integer.parseInt(RetrofitUtil.getInstance().initRetrofit().getBookRemindUpdateNum(bookId)
                .blockingFirst().getResult().getRemind_update_num());
    }

    /** A still-updating book's end page shows recommendations with a preview, and "remind me" is recorded. */
    @Test
    public void updatingBookEndPageRemindsOfUpdates() {
        // The two tests differ only in the book ID and the last argument: "2" here and "1" for the
        // finished book.
        BookOverActivity.intoBookOverActivity(BookDetailTest.host(), "102", "2");
        BookOverActivity over = BookDetailTest.startNext(BookOverActivity.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.page_remind_update_title),
                over.mViewBinding.tvBookOverTitle.getText().toString());
        // The recommendation preview is waited for, not read at once, and then the like list must
        // hold at least one item.
        waitFor(() -> over.mViewBinding.tvBookOverLikeContent.getText().length() > 0);
        assertTrue(over.mViewBinding.ryLike.getAdapter().getItemCount() > 0);

        // The count is taken just before the tap: for example, 7 before means the wait ends only
        // when the server reports 8.
        int before = remindCount("102");
        over.mViewBinding.tvBookOverRemind.performClick();
        waitFor(() -> remindCount("102") == before + 1);
    }

    /** A finished book's end page has no "remind me" button. */
    @Test
    public void finishedBookEndPageHasNoRemind() {
        BookOverActivity.intoBookOverActivity(BookDetailTest.host(), "101", "1");
        BookOverActivity over = BookDetailTest.startNext(BookOverActivity.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.page_remind_over_title),
                over.mViewBinding.tvBookOverTitle.getText().toString());
        assertEquals(View.GONE, over.mViewBinding.tvBookOverRemind.getVisibility());
    }
}
