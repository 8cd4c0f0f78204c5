/*
 * Wraps Google Sign-In in one lazily created shared instance and reports results to a single
 * GoogleListener. login builds a fresh GoogleSignInClient through init and starts its sign-in
 * Activity under request code 9001. The host Activity must forward the result to onActivityResult,
 * which turns it into an account or a status code for the listener. logOut signs out of both the
 * Google client and FirebaseAuth.
 */
package com.evvodex.landxs.module.login.model;

import android.app.Activity;
import android.content.Intent;

import com.evvodex.landxs.R;
import com.evvodex.landxs.config.MyApp;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class LoginGoogleModel {

    private static String TAG = "LoginGoogleModel";

    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Lets onActivityResult recognise this flow's result; any other request code is reported to
     * the listener as a failure.
     */
    private final int GOOGLE_REQUEST_CODE = 9001;

    private GoogleListener googleListener;

    private static LoginGoogleModel mInstance;

    public static LoginGoogleModel getInstance() {
        if (mInstance == null) {
            synchronized (LoginGoogleModel.class) {
                if (mInstance == null) {
                    mInstance = new LoginGoogleModel();
                }
            }
        }
        return mInstance;
    }

    /**
     * Reuses the client from the last init or builds one, so logOut works even when no login has
     * happened yet.
     */
    private GoogleSignInClient getClient() {
        return mGoogleSignInClient == null ? init() : mGoogleSignInClient;
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in did not succeed, so control moves to the
            // catch block with its status code.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (googleListener != null) {
                googleListener.onGoogleSuccess(account);
            }
        } catch (ApiException e) {
            e.printStackTrace();
            e.getMessage();
            e.getStatusCode();
            if (googleListener != null) {
                googleListener.onGoogleFailed(e.getStatusCode());
            }
        }
    }

    /**
     * 初始化
     */
    public GoogleSignInClient init() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestIdToken(MyApp.getInstance().getResources().getString(R.string.default_web_client_id))
                .requestProfile()
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(MyApp.getInstance(), gso);
        // Kept so getClient and login can reuse it; every init call replaces the previous client.
        return mGoogleSignInClient;
    }

    /**
     * 注销登录
     */
    public void logOut() {
        getClient().signOut();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * 发起登录
     */
    public void login(Activity activity) {
        this.init();

        //点击事件中，弹出授权窗口
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The result arrives in the Activity's onActivityResult, which must hand it to this
        // model's onActivityResult.
        activity.startActivityForResult(signInIntent, GOOGLE_REQUEST_CODE);
    }

    /**
     * 接受Activity回调事件
     *
     * @param requestCode
     * @param data
     */
    public void onActivityResult(int requestCode, Intent data) {

        if (requestCode == GOOGLE_REQUEST_CODE) {
            //获取登录信息
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else {
            if (googleListener != null) {
                // Forwarding an unrelated result here reports a failure, e.g. request code 5
                // yields onGoogleFailed(5), so only this flow's results should be passed in.
                googleListener.onGoogleFailed(requestCode);
            }
        }
    }

    /**
     * 移除监听
     */
    public void removeListener() {
        if (googleListener != null) {
            googleListener = null;
        }
    }

    public void setGoogleListener(GoogleListener listener) {
        this.googleListener = listener;
    }

    /**
     * Google登录回调
     */
    public interface GoogleListener {
        void onGoogleSuccess(GoogleSignInAccount account);

        void onGoogleFailed(int errorCode);
    }
}
