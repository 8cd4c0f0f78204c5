/*
 * Robolectric tests of the app-rating prompt. Each test shows the prompt through
 * MyUtils.showAppScoreDialog, finds the fragment by its "score" tag and drives its views. Three
 * preference keys hold the state the prompt checks: an on/off flag, a count that closing the
 * prompt raises, and a total count. resetCounters writes all three before and after every test, so
 * one test's put-offs never block the next. show returns null whenever the prompt was not shown.
 */
package com.evvodex.landxs.module.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.utils.MyUtils;
import com.evvodex.landxs.widget.RatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class ScoreDialogTest extends AppTestBase {

    /** The app's preference store is opened once per JVM: start and leave the rating counters fresh. */
    @Before
    @After
    public void resetCounters() {
        SpUtils.put("IS_SHOW_APP_SCORE_DIALOG", true);
        SpUtils.put("SHOW_APP_SCORE_DIALOG_NUM", 0);
        SpUtils.put("SHOW_APP_SCORE_DIALOG_TOTAL_NUM", 0);
    }

    private static DialogFragment show(FragmentActivity activity) {
        MyUtils.showAppScoreDialog(activity.getSupportFragmentManager(), 3);
        // The fragment transaction commits on the main looper, so without idling,
        // findFragmentByTag would return null even when the dialog was shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("score");
    }

    private static void touch(View view, float x, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with the pointer at (x, 1) and meta state 0.
        // Callers send ACTION_DOWN and then ACTION_UP at the same x to make one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 1, 0));
    }

    /** Two stars open the feedback box, whose text is sent and turns the prompt off. */
    @Test
    public void lowRatingSendsFeedback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogFragment dialog = show(activity);
        assertNotNull(dialog);
        View root = dialog.getDialog().getWindow().getDecorView();
        RatingBar stars = root.findViewById(R.id.v_star);
        // One pixel inside the left edge of child index 1 puts the touch on the second star, which
        // gives a two-star rating.
        float x = stars.getChildAt(1).getLeft() + 1;
        touch(stars, x, MotionEvent.ACTION_DOWN);
        touch(stars, x, MotionEvent.ACTION_UP);
        // At two stars the dialog stays open and reveals the feedback panel.
        assertEquals(View.VISIBLE, root.findViewById(R.id.cl_score_feedback).getVisibility());

        ((EditText) root.findViewById(R.id.et_score_feedback)).setText("Too many ads");
        root.findViewById(R.id.tv_score_feedback_submit).performClick();
        // Idling runs the submit's toast and dismissal before the assertions check them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.toast_error_submit_success), ShadowToast.getTextOfLatestToast());
        // The default of true makes a missing key fail this assertion, so only an explicit false
        // written by the submit passes.
        assertFalse(SpUtils.get("IS_SHOW_APP_SCORE_DIALOG", true));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("score"));
    }

    /** Once put off ("later"), the prompt is not shown again that day; three put-offs end it. */
    @Test
    public void promptIsLimitedPerDayAndInTotal() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogFragment dialog = show(activity);
        dialog.getDialog().getWindow().getDecorView().findViewById(R.id.tv_score_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One close raises the count, and that alone is enough to block the next show.
        assertNull(show(activity));

        // Clearing the count that closing raises isolates the total. At a total of 3 the prompt
        // stays blocked, at 2 it shows, so the limit lies between those two values.
        SpUtils.put("SHOW_APP_SCORE_DIALOG_NUM", 0);
        SpUtils.put("SHOW_APP_SCORE_DIALOG_TOTAL_NUM", 3);
        assertNull(show(activity));
        SpUtils.put("SHOW_APP_SCORE_DIALOG_TOTAL_NUM", 2);
        assertTrue(show(activity) != null);
    }
}
