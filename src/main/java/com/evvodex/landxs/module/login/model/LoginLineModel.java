/*
 * Drives LINE login through one lazily created shared instance and a static LineApiClient,
 * reporting to a single LineListener. login and logOut run on AsyncTask's thread pool. login first
 * verifies any stored token and, if it is valid, reports the stored profile directly. Otherwise it
 * launches the LINE login Activity under request code 9002, whose result the host Activity must
 * forward to onActivityResult. Failures reach the listener as integers: 0 for cancel, negative
 * values for exceptions caught here, and the response code's ordinal for other SDK outcomes.
 */
package com.evvodex.landxs.module.login.model;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.evvodex.landxs.config.MyApp;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import java.util.Arrays;
import java.util.List;

public class LoginLineModel {

    private static String TAG = "LoginLineModel";

    private LineListener lineListener;

    /**
     * onActivityResult ignores every other request code silently, unlike the Google model.
     */
    private static final int LINE_REQUEST_CODE = 9002;
    //LINE Login配置的频道ID
    private static final String LINE_CHANNEL_ID = "YOUR_LINE_CHANNEL_ID";

    private static LoginLineModel mInstance;

    public static LoginLineModel getInstance() {
        if (mInstance == null) {
            synchronized (LoginLineModel.class) {
                if (mInstance == null) {
                    mInstance = new LoginLineModel();
                }
            }
        }
        return mInstance;
    }

    /**
     * Static, so the same client serves token checks, profile reads and logout across calls.
     */
    private static LineApiClient lineApiClient;

    /**
     * Built on first use with the app context and channel ID; the lock and second null check stop
     * two pool threads from both building one.
     */
    private static LineApiClient getLineApiClient() {
        if (lineApiClient == null) {
            synchronized (LineApiClient.class) {
                if (lineApiClient == null) {
                    lineApiClient = new LineApiClientBuilder(MyApp.getInstance(), LINE_CHANNEL_ID).build();
                }
            }
        }
        return lineApiClient;
    }

    /**
     * 退出登录
     */
    public void logOut() {
        // Runs on a pool thread because the client call blocks; failures are only printed and
        // never reach the listener.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> performLogOut());
    }

    /**
     * 退出登录
     */
    private static void performLogOut() {
        try {
            getLineApiClient().logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起登录
     */
    public void login(Activity activity) {
        // verifyToken and getProfile block, so this runs on a pool thread, and the listener is
        // called from that thread rather than the main thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> performLogin(activity));
    }

    /**
     * 发起登录
     */
    private void performLogin(Activity activity) {

        try {
            // 验证token，如果已登录则直接获取用户数据
            LineApiResponse<?> verifyResponse = getLineApiClient().verifyToken();

            // A valid stored token skips the login screen; the return keeps the login Intent below
            // from being launched.
            if (verifyResponse.isSuccess()) {
                LineApiResponse<LineProfile> profileResponse = getLineApiClient().getProfile();
                LineProfile profile = profileResponse.getResponseData();
                String userId = profile.getUserId();
                String name = profile.getDisplayName();
                String imageUrl = "";
                if (profile.getPictureUrl() != null) {
                    imageUrl = profile.getPictureUrl().toString();
                }

                if (lineListener != null) {
                    lineListener.onLineSuccess(userId, name, imageUrl);
                }

                return;
            }

        } catch (Exception e) {
            e.printStackTrace();

            if (lineListener != null) {
                // The method does not return after reporting -1, so the login Activity below is
                // still launched and a second outcome can follow.
                lineListener.onLineFailed(-1);
            }
        }

        // Reached when the token check failed or threw; only the PROFILE scope is requested.
        try {
            List<Scope> scopes = Arrays.asList(Scope.PROFILE);
            Intent loginIntent = LineLoginApi.getLoginIntent(
                    activity,
                    LINE_CHANNEL_ID,
                    new LineAuthenticationParams.Builder()
                            .scopes(scopes)
                            .build());

            activity.startActivityForResult(loginIntent, LINE_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();

            if (lineListener != null) {
                // -2 means the login Intent could not be built or started.
                lineListener.onLineFailed(-2);
            }
        }

    }

    /**
     * 接受Activity回调事件
     *
     * @param requestCode
     * @param data
     */
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode == LINE_REQUEST_CODE) {
            LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
            switch (result.getResponseCode()) {
                case SUCCESS:
                    LineProfile profile = null;
                    try {
                        profile = result.getLineProfile();
                        // A SUCCESS result without a profile notifies nothing.
                        if (profile != null) {
                            String userId = profile.getUserId();
                            String name = profile.getDisplayName();
                            String imageUrl = "";
                            if (profile.getPictureUrl() != null) {
                                imageUrl = profile.getPictureUrl().toString();
                            }

                            if (lineListener != null) {
                                lineListener.onLineSuccess(userId, name, imageUrl);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                        if (lineListener != null) {
                            // Also covers exceptions thrown by the listener's success handler.
                            lineListener.onLineFailed(-3);
                        }
                    }
                    break;

                case CANCEL:
                    if (lineListener != null) {
                        // Cancel is reported as 0, distinct from the negative codes used for
                        // exceptions.
                        lineListener.onLineFailed(0);
                    }
                    break;

                default:
                    result.getErrorData().toString();

                    if (lineListener != null) {
                        // Any other response code is reported by its enum ordinal, so the number
                        // follows the SDK enum's declaration order.
                        lineListener.onLineFailed(result.getResponseCode().ordinal());
                    }
                    break;
            }
        }
    }

    /**
     * 移除监听
     */
    public void removeListener() {
        if (lineListener != null) {
            lineListener = null;
        }
    }

    public void setLineListener(LineListener listener) {
        this.lineListener = listener;
    }

    /**
     * LINE登录回调
     */
    public interface LineListener {
        void onLineSuccess(String id, String name, String url);

        /**
         * errorCode is 0 for cancel, -1 if the token check threw, -2 if launching login failed, -3
         * if reading the profile failed, otherwise a response-code ordinal.
         */
        void onLineFailed(int errorCode);
    }
}
