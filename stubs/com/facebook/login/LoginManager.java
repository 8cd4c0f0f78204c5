// Stand-in for the Facebook SDK's LoginManager: the login screen logs in the account named by StandInFacebook.ACCOUNT_PROPERTY, else the user cancels.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.StandInFacebook;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * No Facebook login runs here: the login Intent only carries the account named by
 * StandInFacebook.ACCOUNT_PROPERTY, and a cancelled result or one without an account calls
 * onCancel, while any other result code logs in through StandInFacebook.logIn; the SDK opens its
 * own login activity and authenticates with Facebook.
 */
public class LoginManager {

    static final String LOGIN_ACTION = "com.facebook.login.LOGIN";
    private static final String PERMISSIONS_EXTRA = "permissions";

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                (resultCode, data) -> onLoginResult(resultCode, data, callback));
    }

    /**
     * Opens the login screen. Its answer carries the account named by the setting at this moment,
     * if any; the result comes back through the Activity's onActivityResult.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(LOGIN_ACTION);
        intent.putStringArrayListExtra(PERMISSIONS_EXTRA, new ArrayList<>(permissions));
        String account = System.getProperty(StandInFacebook.ACCOUNT_PROPERTY);
        if (account != null && !account.isEmpty()) {
            intent.putExtra(StandInFacebook.ACCOUNT_PROPERTY, account);
        }
        activity.startActivityForResult(intent, CallbackManagerImpl.LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }

    private boolean onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String account = data != null ? data.getStringExtra(StandInFacebook.ACCOUNT_PROPERTY) : null;
        if (account == null || account.isEmpty()) {
            account = System.getProperty(StandInFacebook.ACCOUNT_PROPERTY);
        }
        if (resultCode == Activity.RESULT_CANCELED || account == null || account.isEmpty()) {
            if (callback != null) {
                callback.onCancel();
            }
            return true;
        }
        List<String> permissions = data != null ? data.getStringArrayListExtra(PERMISSIONS_EXTRA) : null;
        if (permissions == null) {
            permissions = new ArrayList<>();
            permissions.add("public_profile");
            permissions.add("email");
        }
        AccessToken token = StandInFacebook.logIn(account, permissions);
        AccessToken.setCurrentAccessToken(token);
        Profile.setCurrentProfile(StandInFacebook.profileOf(token));
        if (callback != null) {
            callback.onSuccess(new LoginResult(token));
        }
        return true;
    }
}
