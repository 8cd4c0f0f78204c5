/*
 * Tests of the reading tasks against the test server. One test walks from the task centre into the
 * reader and back; the other starts the reader directly with a stored minute count. Reading time
 * comes from fake clocks: an RxJava TestScheduler installed as the computation scheduler, or the
 * Robolectric main looper idled in 61-second steps. Progress is observed through server coins,
 * task status or the stored preference. closeOpened undoes both the screens opened through
 * BookDetailTest helpers and the scheduler hook.
 */
package com.evvodex.landxs.module.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.BookDetailTest;
import com.evvodex.landxs.module.main.activity.TaskActivity;
import com.evvodex.landxs.module.main.dto.TaskDto;
import com.evvodex.landxs.module.main.fragment.TaskFragment;
import com.evvodex.landxs.module.reader.activity.BookReadActivity;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.IntentUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class DailyReadTaskTest extends AppTestBase {

    @After
    public void closeOpened() {
        // Reuses BookDetailTest's cleanup for the activities started through its helpers, such as
        // startNext.
        new BookDetailTest().closeOpened();
        // Passing null removes the handler, so Schedulers.computation() gives the default
        // scheduler again to later tests.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** The continue-reading task leads from the task centre into a book; three minutes of reading pay its coins and the task shows as done. */
    @Test
    public void continueReadingTaskPaysAndShowsDone() {
        TestScheduler clock = new TestScheduler();
        // From here on, computation-scheduler timers fire only when clock is advanced, which lets
        // the test skip minutes of reading instantly.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        IntentUtils.intoTaskActivity(Robolectric.buildActivity(Activity.class).setup().get());
        // intoTaskActivity only queues an Intent; the test builds TaskActivity from that Intent
        // itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<TaskActivity> controller = Robolectric.buildActivity(TaskActivity.class, intent).setup();
        // The fragment is added after setup returns, so the list is polled before indexing it.
        waitFor(() -> !controller.get().getSupportFragmentManager().getFragments().isEmpty());
        TaskFragment fragment = (TaskFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> TaskCentreTest.count(fragment, R.id.ry_continue_book) > 0);
        TextView title = fragment.getView().findViewById(R.id.tv_continue_read_title);
        assertEquals("Keep reading(0/1)", title.getText().toString());

        RecyclerView books = fragment.getView().findViewById(R.id.ry_continue_book);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) books.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        // Pausing and stopping the task screen matches leaving it for the reader. Its restart
        // below is what lets the title check at the end see the update.
        controller.pause().stop();
        BookReadActivity reader = BookDetailTest.startNext(BookReadActivity.class);
        int before = TaskCentreTest.serverCoins();
        waitFor(() -> {
            // Each poll moves the fake clock 10 seconds, and the loop stops only when the server
            // shows exactly 10 more coins than before.
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            return TaskCentreTest.serverCoins() == before + 10;
        });

        reader.finish();
        controller.restart().start().resume();
        // contentEquals compares the title's CharSequence without converting it to a String first.
        waitFor(() -> "Keep reading(1/1)".contentEquals(title.getText()));
    }

    /** The ten minutes of reading the reader reports count on the server toward the 5-minute task, not the 20-minute one. */
    @Test
    public void tenMinutesOfReadingCompleteTheFiveMinuteTask() {
        SpUtils.put("READ_LOCAL_TIME_RECORD", 9); // nine minutes read earlier
        IntentUtils.intoBookReader(BookDetailTest.host(), "101", 1, null, "library");
        BookDetailTest.startNext(BookReadActivity.class);
        waitFor(() -> {
            // Each poll idles past a full minute of reader time; the stored count leaves 9 once
            // the reader records another minute.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            return SpUtils.get("READ_LOCAL_TIME_RECORD", -1) != 9;
        });
        // Once the count has been sent, it drops back to 0. The server has then received 9 + 1 =
        // 10 minutes.
        waitFor(() -> SpUtils.get("READ_LOCAL_TIME_RECORD", -1) == 0);
        List<TaskDto> tasks = RetrofitUtil.getInstance().initRetrofit().getReadTaskList().blockingFirst().getResult();
        // Each findFirst().get() throws NoSuchElementException if the server list lacks that task
        // id, which fails the test. "1" marks id 23 done and "0" marks id 24 not done.
        assertEquals("1", tasks.stream().filter(t -> "23".equals(t.getTask_id())).findFirst().get().getTask_status());
        assertEquals("0", tasks.stream().filter(t -> "24".equals(t.getTask_id())).findFirst().get().getTask_status());
    }
}
