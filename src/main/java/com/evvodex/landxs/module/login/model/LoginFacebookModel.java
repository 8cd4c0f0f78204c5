/*
 * Wraps the Facebook SDK login flow in one lazily created shared instance and reports every
 * outcome to a single FacebookListener. A caller sets the listener, calls login with an Activity,
 * and forwards that Activity's onActivityResult here. login runs init, which creates the
 * CallbackManager and registers the callback that the forwarded result later reaches. On success a
 * Graph me request fetches the profile asynchronously, and handleLoginInfo passes id, name,
 * picture URL and email to the listener. Cancel, SDK errors and empty Graph replies all end in
 * onFacebookFailed.
 */
package com.evvodex.landxs.module.login.model;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.evvodex.landxs.config.MyApp;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.json.JSONObject;

public class LoginFacebookModel {

    private static String TAG = "LoginFacebookModel";

    /**
     * Set by init; while it is still null, onActivityResult reports a failure instead of routing
     * the result.
     */
    private CallbackManager callbackManager;
    /**
     * Every notify site checks this for null, so outcomes arriving after removeListener are
     * dropped silently.
     */
    private FacebookListener facebookListener;
    private ProfileTracker profileTracker;

    private static LoginFacebookModel mInstance;

    /**
     * Creates the shared instance on first call; the second null check inside the lock keeps two
     * racing threads from each building one.
     */
    public static LoginFacebookModel getInstance() {
        if (mInstance == null) {
            synchronized (LoginFacebookModel.class) {
                if (mInstance == null) {
                    mInstance = new LoginFacebookModel();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化
     */
    public void init() {

        callbackManager = CallbackManager.Factory.create();

        // Success starts the Graph profile fetch, cancel reports an empty message, and an SDK
        // error reports its toString text.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult result) {
                        getLoginInfo(result);
                    }

                    @Override
                    public void onCancel() {
                        if (facebookListener != null) {
                            facebookListener.onFacebookFailed("");
                        }
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        if (facebookListener != null) {
                            facebookListener.onFacebookFailed(exception.toString());
                        }
                    }
                });
    }

    /**
     * 获取用户数据
     *
     * @param loginResult
     */
    private void getLoginInfo(LoginResult loginResult) {
        // Uses the token just granted; the listener hears nothing until this asynchronous reply
        // arrives in handleLoginInfo.
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {
                        handleLoginInfo(object, response);
                    }
                });
        Bundle parameters = new Bundle();
        // picture.type(large) asks for the large picture, which the reply nests under
        // picture.data.url, where handleLoginInfo reads it.
        parameters.putString("fields",
                "token_for_business,id,name,link,gender,birthday,email,picture.type(large),locale,updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();

        // Stops any tracker left by an earlier login before replacing it, so repeated logins leave
        // only the newest one.
        if (profileTracker != null) {
            profileTracker.stopTracking();
        }
        profileTracker = new ProfileTracker() {
            @Override
            public void onCurrentProfileChanged(
                    Profile oldProfile,
                    Profile currentProfile) {
            }
        };

    }

    /**
     * 获取用户信息并交给业务层处理
     *
     * @param object
     * @param response
     */
    private void handleLoginInfo(JSONObject object, GraphResponse response) {
        // When the Graph call returns no object, the listener is told of the failure.
        if (object != null) {
            try {
                String id = object.optString("id");
                String name = object.optString("name");
                String email = object.optString("email");
                String imageUrl = "";
                // The URL sits two levels deep, picture then data then url; if either level is
                // absent, imageUrl stays empty rather than failing.
                JSONObject pictureObject = object.optJSONObject("picture");
                if (pictureObject != null) {
                    JSONObject dataObject = pictureObject.optJSONObject("data");
                    if (dataObject != null) {
                        imageUrl = dataObject.optString("url");
                    }
                }

                if (facebookListener != null) {
                    facebookListener.onFacebookSuccess(id, name, imageUrl, email);
                }

            } catch (Exception e) {
                // Also catches exceptions thrown by the listener's own success handler, turning
                // them into a failure with message -1.
                e.printStackTrace();
                if (facebookListener != null) {
                    facebookListener.onFacebookFailed("-1");
                }
            }
        } else if (facebookListener != null) {
            // The message is the response's error text when one exists, and -1 otherwise.
            facebookListener.onFacebookFailed(response != null && response.getError() != null
                    ? response.getError().toString() : "-1");
        }
    }

    /**
     * 注销登录
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
        LoginManager.getInstance().logOut();
    }

    /**
     * 发起登录
     */
    public void login(Activity activity) {
        // Re-running init guarantees a CallbackManager exists before the result comes back; only
        // public_profile and email are requested.
        this.init();
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    /**
     * 接受Activity回调事件
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else {
            if (facebookListener != null) {
                // With no CallbackManager the request code itself becomes the message, e.g.
                // request code 5 yields onFacebookFailed("5").
                facebookListener.onFacebookFailed(requestCode + "");
            }
        }
    }

    /**
     * 移除监听
     */
    public void removeListener() {
        if (facebookListener != null) {
            facebookListener = null;
        }
    }

    public void setFacebookListener(FacebookListener listener) {
        this.facebookListener = listener;
    }

    /**
     * Facebook登录回调
     */
    public interface FacebookListener {
        void onFacebookSuccess(String id, String name, String url, String email);

        /**
         * msg is empty on cancel, exception text on SDK error, Graph error text, -1, or a request
         * code as text.
         */
        void onFacebookFailed(String msg);
    }

    /**
     * 计算应用签名的KeyHash
     */
    public static void getKeyHash() {
        // Digests each signing certificate with SHA and Base64-encodes it; a missing package or
        // digest algorithm is only printed, never rethrown.
        try {
            PackageInfo info = MyApp.getInstance().getPackageManager().getPackageInfo(MyApp.getInstance().getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String KeyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

}
