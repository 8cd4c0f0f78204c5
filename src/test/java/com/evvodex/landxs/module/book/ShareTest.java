/*
 * Checks the share sheet's copy button in two settings: a sheet shown directly with a known link,
 * and one opened from the book detail screen's share button. Each test idles the main looper after
 * showing the sheet, so the dialog fragment's view exists before its binding is used. It then
 * reads the system clipboard to see what was copied.
 */
package com.evvodex.landxs.module.book;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.dialog.BottomShareDialog;
import com.evvodex.landxs.module.book.activity.BookDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class ShareTest extends AppTestBase {

    /** The share sheet, opened as the web page's share action opens it, copies the book link. */
    @Test
    public void copiesShareLink() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String url = "https://example.com/share?bid=101";
        // The first argument is passed as null; only the link is given.
        BottomShareDialog dialog = BottomShareDialog.newInstance(null, url);
        dialog.show(host.getSupportFragmentManager(), "share");
        // Showing a dialog fragment commits a transaction that has not run yet, so idling lets it
        // run before the binding is touched.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.mViewBinding.shareLayout.ivCopy.performClick();
        ClipboardManager cm = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must be exactly the link handed to newInstance.
        assertEquals(url, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_copy_success),
                ShadowToast.getTextOfLatestToast());
    }

    /** From the detail page: the share sheet's copy gives a link to this book's detail. */
    @Test
    public void detailPageCopiesBookLink() {
        // Built straight from an intent carrying the mBookId extra rather than through a launcher,
        // so BookDetailTest does not track this screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("mBookId", "101");
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        // The bottom bar turning visible is taken as the sign that the detail has loaded and the
        // share button can be used.
        waitFor(() -> detail.mViewBinding.llBottom.getVisibility() == View.VISIBLE);
        detail.mViewBinding.ivShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The detail screen's share button shows the sheet under the "share" tag.
        BottomShareDialog dialog = (BottomShareDialog) detail.getSupportFragmentManager().findFragmentByTag("share");
        dialog.mViewBinding.shareLayout.ivCopy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // Parsing the copied text as a Uri lets the test check only its query parameters, whatever
        // the rest of the link holds.
        Uri link = Uri.parse(cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("101", link.getQueryParameter("bid"));
        assertEquals("detail", link.getQueryParameter("destype"));
    }
}
