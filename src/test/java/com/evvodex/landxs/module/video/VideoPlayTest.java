package com.evvodex.landxs.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.dialog.VideoChapterFullModelDialog;
import com.evvodex.landxs.module.main.dto.ReadHistoryDto;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.recharge.activity.RechargeDialogActivity;
import com.evvodex.landxs.module.video.activity.VideoPlayDetailActivity;
import com.evvodex.landxs.module.video.dto.VideoRecordDto;
import com.evvodex.landxs.module.video.utils.StsInfoUtils;
import com.evvodex.landxs.module.video.utils.VideoUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.widget.aliplayer.common.AliyunScreenMode;
import com.evvodex.landxs.widget.aliplayer.function.AUIVideoFunctionListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class VideoPlayTest extends AppTestBase {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the main screens opened, so a later splash finds none left on the stack. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private static Intent nextStartedOf(Class<?> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    /** Opens the drama from the main screen, whose For You feed fetches the player credentials. */
    private ActivityController<VideoPlayDetailActivity> openVideoScreen(int videoId) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        waitFor(() -> StsInfoUtils.getInstance().getVideoStsInfo() != null);
        IntentUtils.intoVideoPlayDetail(main, videoId, "test");
        Intent intent = nextStartedOf(VideoPlayDetailActivity.class);
        assertNotNull(intent);
        return Robolectric.buildActivity(VideoPlayDetailActivity.class, intent).setup();
    }

    private VideoPlayDetailActivity openVideo(int videoId) {
        return openVideoScreen(videoId).get();
    }

    /** The drama loads its free episodes up to the first locked one, plays the first and saves the record. */
    @Test
    public void playsFirstEpisodeAndSavesRecord() {
        VideoPlayDetailActivity activity = openVideo(301);
        AUIVideoFunctionListView list = activity.findViewById(R.id.aui_video_list_view);
        waitFor(() -> list.getCurrentSize() == 3);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return list.getCurrentProgress() > 0;
        });
        assertEquals(0, list.getCurrentPlayPosition());
        VideoRecordDto record = VideoUtils.getInstance().getVideoRecord("301");
        assertNotNull(record);
        assertEquals(0, record.getChapterPos());
    }

    /** The server's drama history: the episode (list_order) recorded for the drama, or 0 when it has none. */
    public static int historyEpisode(String videoId) {
        for (ReadHistoryDto.ItemDto item : RetrofitUtil.getInstance().initRetrofit().getVideoRecord(1, 20)
                .blockingFirst().getResult().getItems()) {
            if (videoId.equals(item.getVideo_id())) {
                return item.getList_order();
            }
        }
        return 0;
    }

    /** History: after a while on EP 2, leaving the player records EP 2 in the drama history. */
    @Test
    public void historyRecordsEpisodeWatched() {
        ActivityController<VideoPlayDetailActivity> controller = openVideoScreen(301);
        AUIVideoFunctionListView list = controller.get().findViewById(R.id.aui_video_list_view);
        waitFor(() -> list.getCurrentSize() == 3);
        list.moveToPosition(1);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return list.getCurrentPlayPosition() == 1 && list.getCurrentProgress() >= 5000;
        });
        controller.get().finish();
        waitFor(() -> historyEpisode("301") == 2);
    }

    /** Locked episode: a guest without coins who moves to the paid episode is sent to the recharge panel. */
    @Test
    public void lockedEpisodeWithoutCoinsOpensRecharge() {
        VideoPlayDetailActivity activity = openVideo(302);
        AUIVideoFunctionListView list = activity.findViewById(R.id.aui_video_list_view);
        waitFor(() -> list.getCurrentSize() == 2);
        list.moveToPosition(1);
        Intent[] recharge = new Intent[1];
        waitFor(() -> (recharge[0] = nextStartedOf(RechargeDialogActivity.class)) != null);
        assertTrue(recharge[0].getExtras().toString().contains("30202"));
    }

    /** Turns the screen to landscape and opens the full-screen picker from the episode button; returns its episode grid. */
    private static RecyclerView openFullScreenPicker(ActivityController<VideoPlayDetailActivity> controller) {
        VideoPlayDetailActivity activity = controller.get();
        AUIVideoFunctionListView list = activity.findViewById(R.id.aui_video_list_view);
        waitFor(() -> list.getCurrentSize() == 3);
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertSame(activity, controller.get());
        assertEquals(AliyunScreenMode.Full, list.getCurrentScreenMode());

        activity.findViewById(R.id.v_interactive_land).findViewById(R.id.iv_video_list).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("VideoChapterFullModelDialog") != null);
        VideoChapterFullModelDialog picker = (VideoChapterFullModelDialog) activity.getSupportFragmentManager().findFragmentByTag("VideoChapterFullModelDialog");
        RecyclerView episodes = picker.getDialog().findViewById(R.id.ry_video_chapter);
        waitFor(() -> episodes.findViewHolderForAdapterPosition(3) != null);
        assertEquals(4, episodes.getAdapter().getItemCount());
        return episodes;
    }

    /** Full-screen picker: in landscape the episode button opens the full-screen picker, whose pick plays that episode. */
    @Test
    public void fullScreenPickerMovesToEpisode() {
        ActivityController<VideoPlayDetailActivity> controller = openVideoScreen(301);
        AUIVideoFunctionListView list = controller.get().findViewById(R.id.aui_video_list_view);
        openFullScreenPicker(controller).findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> list.getCurrentPlayPosition() == 1);
        waitFor(() -> VideoUtils.getInstance().getVideoRecord("301").getChapterPos() == 1);
    }

    /** Picker rule: a locked episode right after another locked one can't be picked; the app says so. */
    @Test
    public void pickerRefusesSecondLockedEpisode() {
        ActivityController<VideoPlayDetailActivity> controller = openVideoScreen(301);
        AUIVideoFunctionListView list = controller.get().findViewById(R.id.aui_video_list_view);
        openFullScreenPicker(controller).findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(controller.get().getString(R.string.page_video_detail_not_allow_unlock), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getCurrentPlayPosition());
    }
}
