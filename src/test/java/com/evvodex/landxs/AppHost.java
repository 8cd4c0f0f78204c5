package com.evvodex.landxs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodex.landxs.module.main.MainTabsTest;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.activity.SplashActivity;
import com.evvodex.landxs.module.main.fragment.HomeFragment;
import com.evvodex.landxs.module.main.fragment.HomeItemFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's host for the README's start command (`mvn -B test -Dtest=AppHost`): starts the backend
 * stand-in, boots the app from its manifest and launcher, lets the splash reach MainActivity, waits
 * for Home's first feed, then prints the texts the screen shows and saves it as
 * target/main-screen.png. Not part of the suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp") // a common phone size
public class AppHost extends AppTestBase {

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity[] main = new Activity[1];
        waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            android.content.Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                main[0] = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            }
            return main[0] != null;
        });
        // Home asks the backend for its feed as it starts: wait until its list has laid out the first block.
        HomeFragment home = MainTabsTest.fragment(((MainActivity) main[0]).getSupportFragmentManager().getFragments(), HomeFragment.class);
        RecyclerView list = MainTabsTest.fragment(home.getChildFragmentManager().getFragments(), HomeItemFragment.class)
                .getView().findViewById(R.id.ry_refresh);
        waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty()
                && list.getLayoutManager().findViewByPosition(0) != null);
        View root = main[0].getWindow().getDecorView();
        printTexts(root);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(shot));
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png");
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("screen text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
