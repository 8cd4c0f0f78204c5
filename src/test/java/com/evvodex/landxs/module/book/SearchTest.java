/*
 * Exercises the search screen: hot lists, keyword search into result tabs, history kept under the
 * LOCAL_SEARCH_RECORD_KEYWORD preference key, direct search by key code, and falling back to the
 * hint. open builds each search screen straight from the intent the launcher requested. It does
 * not use BookDetailTest.startNext, so these screens are not put in its OPENED list.
 */
package com.evvodex.landxs.module.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.module.book.activity.SearchActivity;
import com.evvodex.landxs.module.book.fragment.SearchResultFragment;
import com.evvodex.landxs.module.reader.activity.BookReadActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SearchTest extends AppTestBase {

    private static SearchActivity open() {
        SearchActivity.intoSearchActivity(BookDetailTest.host());
        // Read without waiting, since the launcher is expected to start the screen at once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /** Hot lists in three tabs, a keyword search filling the novel results tab, local history and its clearing. */
    @Test
    public void searchShowsHotListsResultsAndHistory() {
        // History is emptied first because the preference store keeps values between tests. The
        // later count of one record depends on this.
        SpUtils.put("LOCAL_SEARCH_RECORD_KEYWORD", "");
        SearchActivity search = open();
        // Both the hot label list and the three-page hot list pager must be filled before
        // searching.
        waitFor(() -> search.mViewBinding.hotLabelRv.getAdapter().getItemCount() > 0
                && search.mViewBinding.searchHotListPager.getAdapter().getCount() == 3);

        search.mViewBinding.etSearchKeyWord.setText("lighthouse");
        search.mViewBinding.tvSearch.performClick();
        assertEquals(View.VISIBLE, search.mViewBinding.llSearchResult.getVisibility());
        assertEquals(3, search.mViewBinding.searchResultPager.getAdapter().getCount());
        // Fragments are scanned because the pager creates the result tabs. A fragment whose
        // binding is still null has no view yet and is skipped.
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : search.getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchResultFragment && ((SearchResultFragment) f).mViewBinding != null
                        && ((SearchResultFragment) f).mViewBinding.rySearchResult.getAdapter().getItemCount() > 0) {
                    return true;
                }
            }
            return false;
        });
        assertTrue(SpUtils.get("LOCAL_SEARCH_RECORD_KEYWORD", "").contains("lighthouse"));

        // A second screen reads the saved history, so it should show the single keyword searched
        // above.
        SearchActivity again = open();
        assertEquals(View.VISIBLE, again.mViewBinding.rvRecord.getVisibility());
        assertEquals(1, again.mViewBinding.rvRecord.getAdapter().getItemCount());
        again.mViewBinding.ivDelRecord.performClick();
        assertEquals(View.GONE, again.mViewBinding.rvRecord.getVisibility());
        assertEquals("", SpUtils.get("LOCAL_SEARCH_RECORD_KEYWORD", ""));
    }

    /** A key code answered with play_details opens the reader directly and closes the search. */
    @Test
    public void keyCodeOpensReader() {
        SearchActivity search = open();
        // Calls the screen's search method directly, not through the text box and search button.
        search.searchKeyword("LIGHT101");
        Intent[] next = new Intent[1];
        // Same capture pattern as BookDetailTest.startNext: the condition stores the started
        // intent as it tests it.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(BookReadActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(search.isFinishing());
    }

    /** An empty box searches the recommended title shown as its hint. */
    @Test
    public void emptyBoxSearchesRecommendedHint() {
        SearchActivity search = open();
        // The hint is read only after the hot labels load, so it holds the recommended title.
        waitFor(() -> search.mViewBinding.hotLabelRv.getAdapter().getItemCount() > 0);
        String hint = search.mViewBinding.etSearchKeyWord.getHint().toString();
        search.mViewBinding.tvSearch.performClick();
        // With an empty box, the tap copies the hint into the text and searches it.
        assertEquals(hint, search.mViewBinding.etSearchKeyWord.getText().toString());
        assertEquals(View.VISIBLE, search.mViewBinding.llSearchResult.getVisibility());
    }
}
