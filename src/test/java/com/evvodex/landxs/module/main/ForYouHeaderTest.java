/*
 * A Robolectric test of the For You tab's header. It starts the main screen and switches to the
 * For You tab. It then clicks the header's search and task icons and checks the class of the
 * activity each click starts.
 */
package com.evvodex.landxs.module.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.activity.SearchActivity;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.activity.TaskActivity;
import com.evvodex.landxs.module.main.fragment.ForYouFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

public class ForYouHeaderTest extends AppTestBase {

    /** The For You header opens search and the task centre. */
    @Test
    public void forYouHeaderOpensSearchAndTasks() {
        MainActivity main = MainTabsTest.startMain();
        main.findViewById(R.id.item_for_you).performClick();
        // fragment() returns the first ForYouFragment among the main screen's fragments, or null
        // if there is none.
        View header = MainTabsTest.fragment(main.getSupportFragmentManager().getFragments(), ForYouFragment.class).getView();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // This empties the queue of started activities, so that each getNextStartedActivity below
        // returns only what the following click started.
        while (app.getNextStartedActivity() != null) {
            // drop what the start-up opened
        }
        header.findViewById(R.id.iv_search).performClick();
        assertEquals(SearchActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        header.findViewById(R.id.iv_task).performClick();
        assertEquals(TaskActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }
}
