// Stand-in for the LINE SDK's LineApiClientBuilder: a client over the stand-in token store (StandInLine) of one channel.
package com.linecorp.linesdk.api;

import android.content.Context;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.StandInLine;

public class LineApiClientBuilder {

    private final String channelId;

    public LineApiClientBuilder(Context context, String channelId) {
        if (channelId == null || channelId.isEmpty()) {
            throw new IllegalArgumentException("channel id is empty.");
        }
        this.channelId = channelId;
    }

    public LineApiClient build() {
        // Answers from the in-process token store only; the SDK's client calls LINE servers, so
        // SERVER_ERROR or NETWORK_ERROR never come back here.
        return new LineApiClient() {
            @Override
            public LineApiResponse<?> verifyToken() {
                return StandInLine.signedIn(channelId) != null ? LineApiResponse.createAsSuccess(null) : notLoggedIn();
            }

            @Override
            public LineApiResponse<LineProfile> getProfile() {
                LineProfile profile = StandInLine.signedIn(channelId);
                return profile != null ? LineApiResponse.createAsSuccess(profile) : notLoggedIn();
            }

            @Override
            public LineApiResponse<?> logout() {
                if (StandInLine.signedIn(channelId) == null) {
                    return notLoggedIn();
                }
                StandInLine.logOut(channelId);
                return LineApiResponse.createAsSuccess(null);
            }
        };
    }

    private static <T> LineApiResponse<T> notLoggedIn() {
        return LineApiResponse.createAsError(LineApiResponseCode.INTERNAL_ERROR,
                new LineApiError(-1, "access token is null"));
    }
}
