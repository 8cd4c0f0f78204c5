/*
 * Tests the find-a-new-book reading task. The reader, opened with a TaskDto, shows a task tip, and
 * after a minute of simulated time pays 10 coins. Once its tip is closed, it starts the award
 * page. RxJava's computation scheduler is replaced by a TestScheduler, so the minute passes at
 * once; @After removes the replacement and closes the opened screens.
 */
package com.evvodex.landxs.module.reader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Parcel;
import android.view.View;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.module.book.BookDetailTest;
import com.evvodex.landxs.module.main.activity.FindBookTaskAwardActivity;
import com.evvodex.landxs.module.main.dto.TaskDto;
import com.evvodex.landxs.module.reader.activity.BookReadActivity;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.IntentUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class ReadTaskTest extends AppTestBase {

    @After
    public void closeOpened() {
        new BookDetailTest().closeOpened();
        // Clears the handler, so later tests get RxJava's real computation scheduler again.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /**
     * Parses the remainder as a double, so the test can compare it with the balance plus the
     * reward.
     */
    private static double coins() {
        return Double.parseDouble(RetrofitUtil.getInstance().initRetrofit().getUserInfo("", "")
                .blockingFirst().getResult().getRemainder());
    }

    /** The find-a-new-book task counts down a minute of reading, claims its reward, and leads to the award page. */
    @Test
    public void findBookTaskPaysAndShowsAward() {
        // Every request for the computation scheduler returns this clock; its time moves only when
        // the test calls triggerActions or advanceTimeBy.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Builds a task of type 4 worth 10 coins, with both status fields at "0".
        TaskDto task = new TaskDto();
        task.setTask_id("21");
        task.setTask_info_id("121");
        task.setTask_type("4");
        task.setReward_gold_coin("10");
        task.setTask_status("0");
        task.setReceive_status("0");
        double before = coins();

        IntentUtils.intoBookReader(BookDetailTest.host(), "102", 0, null, task, "task");
        BookReadActivity reader = BookDetailTest.startNext(BookReadActivity.class);
        // triggerActions runs only the actions due at the current virtual time, so the tip appears
        // while the one-minute countdown does not end.
        waitFor(() -> {
            clock.triggerActions();
            return reader.mViewBinding.llTaskTip.getVisibility() == View.VISIBLE
                    && reader.mViewBinding.tvTaskTip.getText().length() > 0;
        });
        assertEquals(View.GONE, reader.mViewBinding.tvTaskCoin.getVisibility());
        // Moving 61 seconds ahead passes the full minute, so the countdown completes and the
        // reader shows "+10" from the task's reward.
        clock.advanceTimeBy(61, TimeUnit.SECONDS);
        waitFor(() -> "+10".equals(reader.mViewBinding.tvTaskCoin.getText().toString()));
        // The reward must reach the server: for example, 35.0 before means the wait ends at 45.0.
        waitFor(() -> coins() == before + 10);

        reader.mViewBinding.ivTaskTipClose.performClick();
        // The system parcels the award page's intent, and the book's detail in it, on the way.
        Parcel parcel = Parcel.obtain();
        // peekNextStartedActivity leaves the Intent in the queue, so startNext can still take it
        // after the parcel check.
        shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().writeToParcel(parcel, 0);
        parcel.recycle();
        BookDetailTest.startNext(FindBookTaskAwardActivity.class);
    }
}
