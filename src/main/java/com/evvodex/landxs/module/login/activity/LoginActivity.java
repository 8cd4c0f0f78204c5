/*
 * Drives third-party sign-in with Facebook, Google and Line, then hands the profile to the
 * presenter for the app's own login. Each button records a loginType code and starts that
 * provider's shared instance. The result returned to onActivityResult is forwarded only to the
 * provider matching loginType, and providers report back through the listener methods implemented
 * here. Each success callback builds a parameter map with the same login_type code and calls
 * mPresenter.authorizeLogin, whose LoginView callbacks show a toast and, on success, broadcast
 * refresh events and close the screen. Listeners are set in initView and removed in onDestroy.
 */
package com.evvodex.landxs.module.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityLoginBinding;
import com.evvodex.landxs.module.login.event.LoginSuccessEvent;
import com.evvodex.landxs.module.login.model.LoginFacebookModel;
import com.evvodex.landxs.module.login.model.LoginGoogleModel;
import com.evvodex.landxs.module.login.model.LoginLineModel;
import com.evvodex.landxs.module.login.prensenter.LoginPresenter;
import com.evvodex.landxs.module.login.view.LoginView;
import com.evvodex.landxs.module.main.event.RefreshBookShelfEvent;
import com.evvodex.landxs.module.main.event.RefreshUserInoEvent;
import com.evvodex.landxs.utils.FcmUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.event.EventFaceBookUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginPresenter> implements LoginView,
        LoginGoogleModel.GoogleListener, LoginLineModel.LineListener, LoginFacebookModel.FacebookListener {

    // 来源
    private int source;
    /**
     * Provider code of the last tapped button: "1" Facebook, "2" Google, "3" Line; it stays null
     * until a button is tapped, so onActivityResult ignores results before then.
     */
    private String loginType;

    @Override
    public boolean isInitBar() {
        return false;
    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public ActivityLoginBinding initViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // The source extra defaults to 0 when missing, and 0 never triggers the toast in finish().
        Intent intent = getIntent();
        if (null != intent) {
            source = intent.getIntExtra("source", 0);
        }
        // Registers this activity on the three shared login instances; onDestroy removes them
        // again, so the two places must stay paired.
        LoginGoogleModel.getInstance().setGoogleListener(this);
        LoginLineModel.getInstance().setLineListener(this);
        LoginFacebookModel.getInstance().setFacebookListener(this);

        initListener();
    }

    @Override
    public void loadData() {

    }

    private void initListener() {
        mViewBinding.toolbar.setOnClickListener(v -> onToolbarClick());
        mViewBinding.llFb.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Set before the login starts, so the later onActivityResult can route the result
                // to Facebook.
                loginType = "1";
                LoginFacebookModel.getInstance().login(mContext);
            }
        });
        mViewBinding.llGoogle.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                loginType = "2";
                LoginGoogleModel.getInstance().login(mContext);
            }
        });
        mViewBinding.llLine.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                loginType = "3";
                LoginLineModel.getInstance().login(mContext);
            }
        });
    }

    /**
     * Static entry point; the source passed here is what initView reads back and what finish()
     * compares to 1.
     */
    public static void intoLogin(Context context, int source) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Toolbar点击
     */
    private void onToolbarClick() {
        finish();
    }

    @Override
    public void finish() {
        // Runs on every close, including the toolbar click and the finish() after a successful
        // login; with source 1 and no authorized login, a toast is shown after finishing.
        super.finish();

        if (source == 1 && !UserUtils.isAuthorizeLogin()) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.page_detail_login_before_commenting));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // An empty or null loginType means no provider was started, so the result is dropped.
            // Facebook also receives resultCode, while Google and Line get only requestCode and
            // data; any exception from a provider is printed and swallowed, so the activity stays
            // open.
            if (!TextUtils.isEmpty(loginType)) {
                switch (loginType) {
                    case "1":
                        LoginFacebookModel.getInstance().onActivityResult(requestCode, resultCode, data);
                        break;

                    case "2":
                        LoginGoogleModel.getInstance().onActivityResult(requestCode, data);
                        break;

                    case "3":
                        LoginLineModel.getInstance().onActivityResult(requestCode, data);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAuthorizeLoginFailed(int code, String msg) {
        // The server error code is formatted into the string resource; for example, code 500 fills
        // its format slot with 500.
        ToastUtils.show(mContext, String.format(mContext.getResources().getString(R.string.toast_system_server_failed), code));
    }

    @Override
    public void onAuthorizeLoginSuccess() {
        // Posts refresh events for user info and the bookshelf plus LoginSuccessEvent, then
        // requests the FCM token, toasts and closes.
        BusManager.getBus().post(new RefreshUserInoEvent());
        BusManager.getBus().post(new RefreshBookShelfEvent());
        BusManager.getBus().post(new LoginSuccessEvent());

        FcmUtils.getFcmToken();

        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_login_success));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the three shared login instances set in initView.
        LoginGoogleModel.getInstance().removeListener();
        LoginLineModel.getInstance().removeListener();
        LoginFacebookModel.getInstance().removeListener();
    }

    /********** Facebook登录模块 **********/
    @Override
    public void onFacebookSuccess(String openId, String nickname, String avatar, String email) {
        // login_type "1" matches the loginType set by the Facebook button; gender is always sent
        // as "0".
        HashMap<String, Object> params = new HashMap<>(5);
        params.put("login_type", "1");
        params.put("openid", openId);
        params.put("nickname", nickname);
        params.put("gender", "0");
        params.put("avatar", avatar);
        params.put("email", email);
        mPresenter.authorizeLogin(params);

        // The analytics event is logged right after the request is issued, not after the server
        // confirms the login.
        EventFaceBookUtils.loginEvent("facebook");
    }

    @Override
    public void onFacebookFailed(String message) {
        ToastUtils.show(mContext, message);
    }

    /********** Google登录 **********/
    @Override
    public void onGoogleSuccess(GoogleSignInAccount acct) {
        HashMap<String, Object> params = new HashMap<>(5);
        params.put("login_type", "2");
        // When acct is null, openid, nickname and avatar become "-1" and email becomes ""; an
        // account without a photo URL still sends avatar "-1".
        params.put("openid", null != acct ? acct.getId() : "-1");
        params.put("nickname", null != acct ? acct.getDisplayName() : "-1");
        params.put("gender", "0");
        params.put("avatar", null != acct && null != acct.getPhotoUrl() ? acct.getPhotoUrl().toString() : "-1");
        params.put("email", null != acct ? acct.getEmail() : "");
        mPresenter.authorizeLogin(params);

        EventFaceBookUtils.loginEvent("google");
    }

    @Override
    public void onGoogleFailed(int code) {
        // Appends the provider code after a dash; for example, code 7 gives the failure text
        // followed by "- 7".
        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_login_failed) + "- " + code);
    }

    /********** Line登录 **********/
    @Override
    public void onLineSuccess(String openId, String nickname, String avatar) {
        HashMap<String, Object> params = new HashMap<>(5);
        // Line sends no email key, unlike the Facebook and Google maps.
        params.put("login_type", "3");
        params.put("openid", openId);
        params.put("nickname", nickname);
        params.put("gender", "0");
        params.put("avatar", avatar);
        mPresenter.authorizeLogin(params);

        EventFaceBookUtils.loginEvent("line");
    }

    @Override
    public void onLineFailed(int code) {
        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_login_failed) + "- " + code);
    }
}
