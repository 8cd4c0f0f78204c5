/*
 * Tests the Me tab's guest profile, the settings screen's cache, auto-unlock and agreement
 * actions, and switching the app language. Each main screen a test builds is kept in opened, so
 * the @After method can take it down the lifecycle. That method also sets the resources back to
 * English so later tests start in that language. chooseLanguage is the shared path: it drains the
 * started Intents, taps one row of the language list, then builds and returns the MainActivity the
 * language screen started.
 */
package com.evvodex.landxs.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.config.SpConstant;
import com.evvodex.landxs.module.login.activity.LoginActivity;
import com.evvodex.landxs.module.main.activity.LanguageActivity;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.activity.SettingActivity;
import com.evvodex.landxs.module.main.activity.WebViewActivity;
import com.evvodex.landxs.module.main.event.JumpEvent;
import com.evvodex.landxs.module.main.fragment.MineFragment;
import com.evvodex.landxs.module.reader.help.ReaderConfig;
import com.evvodex.landxs.utils.UserUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MineTest extends AppTestBase {

    /**
     * Holds the controller of each MainActivity built here, in build order, including the ones
     * chooseLanguage builds.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the main screens opened, so a later splash finds none left on the stack. */
    @After
    public void closeScreens() {
        // Takes each screen through pause, stop, and destroy in that order, as the platform would
        // when it closes the screen.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // the locale applied to the resources outlives the test's preferences
        LanguageUtils.updateLanguage(RuntimeEnvironment.getApplication(), LanguageType.ENGLISH.getLanguage());
    }

    /**
     * Each call consumes one recorded Intent and returns null when none are left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The Me tab shows the guest's server profile and its header leads a guest to the login screen. */
    @Test
    public void meTabShowsGuestProfile() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        BusManager.getBus().post(new JumpEvent(JumpEvent.TAB_ME));
        // A one-element array lets the waiting lambda hand the found fragment back to the test.
        MineFragment[] mine = new MineFragment[1];
        // Waits for both the fragment's view and the stored user, because the text checks below
        // read the user's ID and remainder.
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) {
                    mine[0] = (MineFragment) f;
                }
            }
            return mine[0] != null && UserUtils.getUserDto() != null;
        });
        View view = mine[0].getView();
        // The ID line is filled from the user's profile formatted through page_mine_user_id, so it
        // is waited for rather than read at once.
        waitFor(() -> ((TextView) view.findViewById(R.id.tv_user_id)).getText().toString()
                .equals(main.getString(R.string.page_mine_user_id, UserUtils.getUserDto().getUser_id())));
        assertEquals(main.getString(R.string.page_mine_guest), ((TextView) view.findViewById(R.id.tv_user_name)).getText().toString());
        // The coin field must show the remainder string exactly as stored, with no formatting.
        assertEquals(UserUtils.getUserDto().getRemainder(), ((TextView) view.findViewById(R.id.tv_user_coin)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.btn_login).getVisibility());

        // Empties the queue, so the Intent read after the header click is the one that click
        // started.
        while (nextStarted() != null) {
            // drops the screens the main screen opened on its own
        }
        view.findViewById(R.id.cl_user_layout).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Settings toggle auto-unlock, clear the book cache and open the agreements in the web page. */
    @Test
    public void settingsActions() throws IOException {
        // Writes a 2048-byte file into the book cache folder, creating the folder if missing, so
        // the shown size is not 0B before cleaning.
        File cached = new File(SpConstant.BOOK_CACHE_PATH, "1.txt");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = setting.findViewById(R.id.tv_cache_size);
        assertFalse("0B".equals(size.getText().toString()));
        setting.findViewById(R.id.tv_clean).performClick();
        // Cleaning must both reset the shown size to 0B and delete the file itself.
        assertEquals("0B", size.getText().toString());
        assertFalse(cached.exists());

        // Auto-unlock must start on, and a single tap must turn it off in the shared ReaderConfig
        // instance.
        assertTrue(ReaderConfig.getInstance().isAutoLock());
        setting.findViewById(R.id.tv_auto_lock).performClick();
        assertFalse(ReaderConfig.getInstance().isAutoLock());

        // The login row shows the login label, since the user here is a guest.
        assertEquals(setting.getString(R.string.page_setting_login), ((TextView) setting.findViewById(R.id.tv_login)).getText().toString());
        setting.findViewById(R.id.tv_private_agreement).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Only the end of the URL is checked, so the check does not depend on the host part of the
        // address.
        assertTrue(web.getStringExtra("WEB_URL").endsWith("agreement/privacy.html"));
    }

    /** Chooses the language on the language screen and returns the main screen it restarts. */
    private MainActivity chooseLanguage(LanguageType type) {
        // Clears the queue, so the Intent read after the tap is the one the language screen
        // started.
        while (nextStarted() != null) {
            // drops the screens opened before
        }
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = language.findViewById(R.id.ry_language);
        // Measures and lays the list out in a 1000 by 2000 area, so it binds rows; without this,
        // findViewHolderForAdapterPosition returns null and the click throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Uses the enum's ordinal as the adapter position, so the list must keep LanguageType's
        // declaration order.
        list.findViewHolderForAdapterPosition(type.ordinal()).itemView.performClick();
        assertEquals(type.getLanguage(), LanguageUtils.getLocalLanguage());
        // Choosing must store the language, close the language screen, and start a new
        // MainActivity.
        assertTrue(language.isFinishing());
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        // Waits until the new main screen has added its fragments, so callers can inspect them.
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() > 0);
        return main;
    }

    /**
     * Choosing Thai stores the language and restarts the main screen, which then has the task tab
     * and Thai texts; choosing English again brings English texts back.
     */
    @Test
    public void switchLanguageToThaiAndBack() {
        MainActivity thai = chooseLanguage(LanguageType.THAILAND);
        boolean hasTask = false;
        for (Fragment f : thai.getSupportFragmentManager().getFragments()) {
            // Matches the fragment by simple class name; hasTask becomes true if any fragment's
            // name is TaskFragment.
            hasTask |= f.getClass().getSimpleName().equals("TaskFragment");
        }
        assertTrue(hasTask);
        // Reading page_mine_guest through the Thai screen returns the Thai text, proving the
        // resources switched language.
        assertEquals("ผู้เยี่ยมชม", thai.getString(R.string.page_mine_guest));

        MainActivity english = chooseLanguage(LanguageType.ENGLISH);
        assertEquals("Guest", english.getString(R.string.page_mine_guest));
    }
}
