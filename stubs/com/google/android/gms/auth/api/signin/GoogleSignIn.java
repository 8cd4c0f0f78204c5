// Stand-in for Google Sign-In's GoogleSignIn: signs in the account named in system property "standin.google.account" (an e-mail address), else answers cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public final class GoogleSignIn {

    /** Setting: the e-mail address of the Google account that signs in; unset means the user cancels. */
    public static final String ACCOUNT_PROPERTY = "standin.google.account";

    static final String SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    /** Status code of a sign-in the user cancelled. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /**
     * Reads the sign-in screen's result: the account in the returned Intent, or the account the
     * setting names when the Intent carries none; without either the sign-in was cancelled.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data != null ? data.getStringExtra(ACCOUNT_PROPERTY) : null;
        if (email == null || email.isEmpty()) {
            email = System.getProperty(ACCOUNT_PROPERTY);
        }
        TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        if (email == null || email.isEmpty()) {
            source.setException(new ApiException(SIGN_IN_CANCELLED, "Sign in cancelled"));
        } else {
            int at = email.indexOf('@');
            String name = at > 0 ? email.substring(0, at) : email;
            String id = String.valueOf(UUID.nameUUIDFromBytes(("google:" + email).getBytes()).getMostSignificantBits() & Long.MAX_VALUE);
            source.setResult(new GoogleSignInAccount(id, name, email));
        }
        return source.getTask();
    }
}
