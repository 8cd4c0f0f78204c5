package com.evvodex.landxs.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.activity.ReadPreferenceActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The reading preference screen (nothing in the app opens it, so it starts by its own Intent). */
public class ReadPreferenceTest extends AppTestBase {

    @After
    public void clearPreference() {
        // the app's preference store is opened once per JVM
        SpUtils.put("READ_PRE", 0);
    }

    /** Choosing "girl" stores preference 2, closes the screen, and the screen opens again with it chosen. */
    @Test
    public void choosingPreferenceStoresItAndShowsIt() {
        ActivityController<ReadPreferenceActivity> controller = Robolectric.buildActivity(ReadPreferenceActivity.class).setup();
        ReadPreferenceActivity screen = controller.get();
        assertEquals(R.mipmap.ic_pre_girl_no_select, shadowOf(screen.findViewById(R.id.tv_pre_girl).getBackground()).getCreatedFromResId());
        screen.findViewById(R.id.tv_pre_girl).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(2, SpUtils.get("READ_PRE", 0));
        controller.pause().stop().destroy();

        ReadPreferenceActivity again = Robolectric.buildActivity(ReadPreferenceActivity.class).setup().get();
        assertEquals(R.mipmap.ic_pre_girl_select, shadowOf(again.findViewById(R.id.tv_pre_girl).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_pre_men_no_select, shadowOf(again.findViewById(R.id.tv_pre_men).getBackground()).getCreatedFromResId());
    }
}
