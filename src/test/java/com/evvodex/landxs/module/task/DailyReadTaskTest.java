package com.evvodex.landxs.module.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.BookDetailTest;
import com.evvodex.landxs.module.main.activity.TaskActivity;
import com.evvodex.landxs.module.main.fragment.TaskFragment;
import com.evvodex.landxs.module.reader.activity.BookReadActivity;
import com.evvodex.landxs.utils.IntentUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class DailyReadTaskTest extends AppTestBase {

    @After
    public void closeOpened() {
        new BookDetailTest().closeOpened();
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** M5: the continue-reading task leads from the task centre into a book; three minutes of reading pay its coins and the task shows as done. */
    @Test
    public void continueReadingTaskPaysAndShowsDone() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        IntentUtils.intoTaskActivity(Robolectric.buildActivity(Activity.class).setup().get());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<TaskActivity> controller = Robolectric.buildActivity(TaskActivity.class, intent).setup();
        waitFor(() -> !controller.get().getSupportFragmentManager().getFragments().isEmpty());
        TaskFragment fragment = (TaskFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> TaskCentreTest.count(fragment, R.id.ry_continue_book) > 0);
        TextView title = fragment.getView().findViewById(R.id.tv_continue_read_title);
        assertEquals("Keep reading(0/1)", title.getText().toString());

        RecyclerView books = fragment.getView().findViewById(R.id.ry_continue_book);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) books.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        controller.pause().stop();
        BookReadActivity reader = BookDetailTest.startNext(BookReadActivity.class);
        int before = TaskCentreTest.serverCoins();
        waitFor(() -> {
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            return TaskCentreTest.serverCoins() == before + 10;
        });

        reader.finish();
        controller.restart().start().resume();
        waitFor(() -> "Keep reading(1/1)".contentEquals(title.getText()));
    }
}
