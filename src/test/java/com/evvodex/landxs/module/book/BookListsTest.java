/*
 * Checks three book listing screens. Each is opened through its app launcher from BookDetailTest's
 * host and started with BookDetailTest.startNext, then held until its list or preview has data.
 * Teardown goes through BookDetailTest.closeOpened, since these screens land in that class's
 * static OPENED list.
 */
package com.evvodex.landxs.module.book;

import static org.junit.Assert.assertTrue;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.module.book.activity.BookGroupActivity;
import com.evvodex.landxs.module.book.activity.BookMoreLikeListActivity;
import com.evvodex.landxs.module.book.activity.BookMoreListActivity;
import com.evvodex.landxs.utils.IntentUtils;

import org.junit.After;
import org.junit.Test;

public class BookListsTest extends AppTestBase {

    @After
    public void closeOpened() {
        // A throwaway instance is made only to reach closeOpened, which works on the shared static
        // list.
        new BookDetailTest().closeOpened();
    }

    /** A book group shows its books and a decrypted preview of the centred one's first chapter. */
    @Test
    public void bookGroupShowsBooksAndPreview() {
        IntentUtils.intoBookGroupActivity(BookDetailTest.host(), "1");
        BookGroupActivity group = BookDetailTest.startNext(BookGroupActivity.class);
        // The chapter text fills only after the preview has loaded, so the pager is checked after
        // this wait.
        waitFor(() -> group.mViewBinding.tvChapterContent.getText().length() > 0);
        // The group for id "1" is expected to page through exactly three books.
        assertTrue(group.mViewBinding.vpBookGroup.getAdapter().getCount() == 3);
        assertTrue(group.mViewBinding.tvChapterContent.getText().toString().contains("The lamp had to be lit at dusk"));
    }

    /** "more in this column" lists the column's books. */
    @Test
    public void moreInColumnListsBooks() {
        BookMoreListActivity.intoMoreListActivity(BookDetailTest.host(), "11", "Popular");
        BookMoreListActivity more = BookDetailTest.startNext(BookMoreListActivity.class);
        waitFor(() -> more.mViewBinding.ryRefresh.getAdapter().getItemCount() > 0);
    }

    /** "you may also like" lists related books. */
    @Test
    public void youMayAlsoLikeListsBooks() {
        BookMoreLikeListActivity.intoMoreLikeListActivity(BookDetailTest.host(), "You may also like", "101");
        BookMoreLikeListActivity like = BookDetailTest.startNext(BookMoreLikeListActivity.class);
        waitFor(() -> like.mViewBinding.ryRefresh.getAdapter().getItemCount() > 0);
    }
}
