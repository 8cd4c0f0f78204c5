/*
 * Tests of new-player tasks in the task centre, each picked by task type: "6" for binding an email
 * and "7" for notifications. Each test opens the centre through TaskCentreTest.openTaskCentre,
 * finds the task's row by type in the new-player adapter, taps it through the adapter's click
 * listener, and compares the server coin balance before and after the claim. Row positions are
 * looked up again after each wait, because claiming removes rows and the data can be replaced.
 */
package com.evvodex.landxs.module.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.dialog.BindEmailDialog;
import com.evvodex.landxs.module.main.MainTabsTest;
import com.evvodex.landxs.module.main.dto.TaskDto;
import com.evvodex.landxs.module.main.fragment.TaskFragment;
import com.evvodex.landxs.net.RetrofitUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class NewPlayerTaskTest extends AppTestBase {

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<TaskDto, ?> newPlayerTasks(TaskFragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.ry_new_player);
        return (BaseQuickAdapter<TaskDto, ?>) list.getAdapter();
    }

    /**
     * Scans the adapter's current data and returns the first index whose task type equals type. An
     * absent type throws AssertionError, so the failure names the missing type.
     */
    private static int position(BaseQuickAdapter<TaskDto, ?> adapter, String type) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (type.equals(adapter.getData().get(i).getTask_type())) {
                return i;
            }
        }
        throw new AssertionError("no task of type " + type);
    }

    /** Binding an email completes the task on the server; tapping it again claims its coins and takes it off the list. An empty email gets the app's hint. */
    @Test
    public void bindEmailAndClaim() throws InterruptedException {
        TaskFragment fragment = TaskCentreTest.openTaskCentre();
        BaseQuickAdapter<TaskDto, ?> tasks = newPlayerTasks(fragment);
        int pos = position(tasks, "6");
        tasks.getOnItemClickListener().onItemClick(tasks, null, pos);
        // The dialog is shown as a child fragment of the task fragment, under the tag
        // "bind_email".
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("bind_email") != null);
        BindEmailDialog dialog = (BindEmailDialog) fragment.getChildFragmentManager().findFragmentByTag("bind_email");
        // The binding's fields are used directly below, so the test waits until mViewBinding is
        // non-null.
        waitFor(() -> dialog.mViewBinding != null);

        dialog.mViewBinding.tvSave.performClick();
        // With the email field empty, the save tap produces the hint toast.
        assertEquals(fragment.getString(R.string.page_task_bind_email_empty_hint), ShadowToast.getTextOfLatestToast());

        // the save button lets one click through per half second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Idling advances only Robolectric's looper clock. The sleep also lets 600 ms of real time
        // pass, more than the half-second window.
        Thread.sleep(600);
        dialog.mViewBinding.etEmail.setText("reader@example.org");
        dialog.mViewBinding.tvSave.performClick();
        // Status "1" here means the task is completed on the server but not yet claimed.
        waitFor(() -> "1".equals(tasks.getData().get(position(tasks, "6")).getTask_status()));

        int before = TaskCentreTest.serverCoins();
        tasks.getOnItemClickListener().onItemClick(tasks, null, position(tasks, "6"));
        // A successful claim takes every type-"6" row off the list, and the balance must then be
        // exactly 20 higher.
        waitFor(() -> tasks.getData().stream().noneMatch(t -> "6".equals(t.getTask_type())));
        assertEquals(before + 20, TaskCentreTest.serverCoins());
    }

    /** Notifications: with notifications on, the push token the main screen reports completes the task; tapping it claims its coins. */
    @Test
    public void notificationTaskDoneOncePushTokenReported() {
        PackageInfo gms = new PackageInfo();
        // Registers a package with this name in the shadow package manager, so code that looks it
        // up finds it installed.
        gms.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        MainTabsTest.startMain();
        // Polls the server directly, not the screen, until task type 7 reports status "1".
        waitFor(() -> RetrofitUtil.getInstance().initRetrofit().getNewPlayerTaskList().blockingFirst().getResult().stream()
                .anyMatch(t -> "7".equals(t.getTask_type()) && "1".equals(t.getTask_status())));
        // Draining every queued Intent means the getNextStartedActivity call inside openTaskCentre
        // gets the task screen's Intent and not one from the main screen.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the main screen opened
        }

        TaskFragment fragment = TaskCentreTest.openTaskCentre();
        BaseQuickAdapter<TaskDto, ?> tasks = newPlayerTasks(fragment);
        assertEquals("1", tasks.getData().get(position(tasks, "7")).getTask_status());
        int before = TaskCentreTest.serverCoins();
        tasks.getOnItemClickListener().onItemClick(tasks, null, position(tasks, "7"));
        waitFor(() -> tasks.getData().stream().noneMatch(t -> "7".equals(t.getTask_type())));
        // Claiming the notification task must add exactly 10 coins.
        assertEquals(before + 10, TaskCentreTest.serverCoins());
    }
}
