// Stand-in for the LINE SDK's LineLoginApi: the login screen logs in the account named by StandInLine.ACCOUNT_PROPERTY, else the user cancels.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.StandInLine;

public final class LineLoginApi {

    private static final String LOGIN_ACTION = "com.linecorp.linesdk.LOGIN";
    private static final String CHANNEL_EXTRA = "channel_id";

    /** Channel of the last login screen opened, for a result that comes back without its Intent. */
    private static volatile String lastChannelId;

    private LineLoginApi() {
    }

    /**
     * The login screen's Intent; its answer carries the account named by the setting at this
     * moment, if any.
     */
    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        Intent intent = new Intent(LOGIN_ACTION);
        intent.putExtra(CHANNEL_EXTRA, channelId);
        lastChannelId = channelId;
        String account = System.getProperty(StandInLine.ACCOUNT_PROPERTY);
        if (account != null && !account.isEmpty()) {
            intent.putExtra(StandInLine.ACCOUNT_PROPERTY, account);
        }
        return intent;
    }

    /**
     * Reads the login screen's answer: the account in the returned Intent, or the one the setting
     * names when the Intent carries none; without either the user cancelled.
     */
    public static LineLoginResult getLoginResultFromIntent(Intent data) {
        String account = data != null ? data.getStringExtra(StandInLine.ACCOUNT_PROPERTY) : null;
        if (account == null || account.isEmpty()) {
            account = System.getProperty(StandInLine.ACCOUNT_PROPERTY);
        }
        if (account == null || account.isEmpty()) {
            return new LineLoginResult(LineApiResponseCode.CANCEL, null, LineApiError.DEFAULT);
        }
        String channelId = data != null && data.hasExtra(CHANNEL_EXTRA) ? data.getStringExtra(CHANNEL_EXTRA) : lastChannelId;
        if (channelId == null) {
            return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, null,
                    new LineApiError(-1, "No login screen was opened."));
        }
        LineProfile profile = StandInLine.logIn(channelId, account);
        return new LineLoginResult(LineApiResponseCode.SUCCESS, profile, LineApiError.DEFAULT);
    }
}
