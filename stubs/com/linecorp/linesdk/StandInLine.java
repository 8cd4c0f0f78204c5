// Stand-in setting and token store for the LINE login stand-in: the account that logs in is named in system property "standin.line.account" (a display name); unset means the user cancels.
package com.linecorp.linesdk;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInLine {

    /** Setting: the display name of the LINE account that logs in. */
    public static final String ACCOUNT_PROPERTY = "standin.line.account";

    /** Channel id to the profile whose access token the SDK holds. */
    private static final Map<String, LineProfile> SIGNED_IN = new ConcurrentHashMap<>();

    private StandInLine() {
    }

    /** Logs the account in on the channel: the SDK now holds a token for it. */
    public static LineProfile logIn(String channelId, String displayName) {
        String userId = "U" + UUID.nameUUIDFromBytes(("line:" + displayName).getBytes()).toString().replace("-", "");
        LineProfile profile = new LineProfile(userId, displayName, null);
        SIGNED_IN.put(channelId, profile);
        return profile;
    }

    /** The profile of the channel's held token, or null when none is held. */
    public static LineProfile signedIn(String channelId) {
        return SIGNED_IN.get(channelId);
    }

    public static void logOut(String channelId) {
        SIGNED_IN.remove(channelId);
    }
}
