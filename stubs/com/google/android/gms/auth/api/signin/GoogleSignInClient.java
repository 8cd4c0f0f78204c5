// Stand-in for Google Sign-In's GoogleSignInClient: builds the sign-in Intent and signs out.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleSignInClient {

    final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /**
     * The sign-in screen's answer: it carries the account named by the setting
     * {@link GoogleSignIn#ACCOUNT_PROPERTY} when it is set, else no account (cancelled).
     */
    public Intent getSignInIntent() {
        Intent intent = new Intent(GoogleSignIn.SIGN_IN_ACTION);
        String account = System.getProperty(GoogleSignIn.ACCOUNT_PROPERTY);
        if (account != null && !account.isEmpty()) {
            intent.putExtra(GoogleSignIn.ACCOUNT_PROPERTY, account);
        }
        return intent;
    }

    /** The stand-in keeps no signed-in account, so signing out always succeeds. */
    public Task<Void> signOut() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
