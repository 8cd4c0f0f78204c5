package com.evvodex.landxs.module.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.login.activity.LoginActivity;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.main.activity.SettingActivity;
import com.evvodex.landxs.utils.UserUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.facebook.StandInFacebook;
import com.linecorp.linesdk.StandInLine;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {

    @After
    public void clearAccounts() {
        System.clearProperty(GoogleSignIn.ACCOUNT_PROPERTY);
        System.clearProperty(StandInFacebook.ACCOUNT_PROPERTY);
        System.clearProperty(StandInLine.ACCOUNT_PROPERTY);
        // the app's preference store is opened once per JVM: the next test starts as a guest again
        SpUtils.put("ACCESS_TOKEN", "");
        SpUtils.put("ACCESS_OPENID", "");
    }

    /** Taps a provider button on the login screen and answers its sign-in screen with the account the setting names. */
    static LoginActivity signIn(int button, String property, String account) {
        if (account != null) {
            System.setProperty(property, account);
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(button).performClick();
        ShadowActivity shadow = shadowOf(login);
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (next[0] = shadow.getNextStartedActivityForResult()) != null);
        ShadowActivity.IntentForResult started = next[0];
        shadow.receiveResult(started.intent, account != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, started.intent);
        return login;
    }

    /** Google sign-in authorizes on the server, stores the token and the refreshed profile names the account. */
    @Test
    public void googleSignInLogsIn() {
        LoginActivity login = signIn(R.id.ll_google, GoogleSignIn.ACCOUNT_PROPERTY, "ann@example.com");
        waitFor(login::isFinishing);
        assertTrue(UserUtils.isAuthorizeLogin());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_login_success), ShadowToast.getTextOfLatestToast());

        UserUtils.getUserInfo();
        waitFor(() -> UserUtils.getUserDto() != null && "2".equals(UserUtils.getUserDto().getLogin_type()));
        UserDto user = UserUtils.getUserDto();
        assertEquals("ann", user.getNickname());
        assertEquals("ann@example.com", user.getEmail());
        assertEquals(SpUtils.get("ACCESS_OPENID", ""), user.getOpenid());
    }

    /** Facebook login reads the Graph profile and authorizes as login type 1. */
    @Test
    public void facebookLoginLogsIn() {
        LoginActivity login = signIn(R.id.ll_fb, StandInFacebook.ACCOUNT_PROPERTY, "bob@example.com");
        waitFor(login::isFinishing);
        UserUtils.getUserInfo();
        waitFor(() -> UserUtils.getUserDto() != null && "1".equals(UserUtils.getUserDto().getLogin_type()));
        assertEquals("bob", UserUtils.getUserDto().getNickname());
    }

    /** LINE login authorizes as login type 3 with the LINE display name. */
    @Test
    public void lineLoginLogsIn() {
        LoginActivity login = signIn(R.id.ll_line, StandInLine.ACCOUNT_PROPERTY, "Carol");
        waitFor(login::isFinishing);
        UserUtils.getUserInfo();
        waitFor(() -> UserUtils.getUserDto() != null && "3".equals(UserUtils.getUserDto().getLogin_type()));
        assertEquals("Carol", UserUtils.getUserDto().getNickname());
    }

    /** Error path: a cancelled Google sign-in leaves the guest logged out with the failure toast. */
    @Test
    public void cancelledGoogleSignInStaysGuest() {
        LoginActivity login = signIn(R.id.ll_google, GoogleSignIn.ACCOUNT_PROPERTY, null);
        assertFalse(login.isFinishing());
        assertFalse(UserUtils.isAuthorizeLogin());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_login_failed) + "- 12501",
                ShadowToast.getTextOfLatestToast());
    }

    /** Log out in the settings clears the token and keeps the stored profile row. */
    @Test
    public void logOutClearsToken() {
        LoginActivity login = signIn(R.id.ll_google, GoogleSignIn.ACCOUNT_PROPERTY, "dan@example.com");
        waitFor(login::isFinishing);
        UserUtils.getUserInfo();
        waitFor(() -> UserUtils.getUserDto() != null && "2".equals(UserUtils.getUserDto().getLogin_type()));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView tvLogin = setting.findViewById(R.id.tv_login);
        assertEquals(setting.getString(R.string.page_setting_logout), tvLogin.getText().toString());
        tvLogin.performClick();
        assertTrue(setting.isFinishing());
        assertFalse(UserUtils.isAuthorizeLogin());
        assertEquals("", SpUtils.get("ACCESS_OPENID", ""));
        assertEquals("dan", UserUtils.getUserDto().getNickname());
    }
}
