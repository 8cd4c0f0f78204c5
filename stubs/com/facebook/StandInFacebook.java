// Stand-in setting and account book for the Facebook login stand-in: the account that logs in is named in system property "standin.facebook.account" (an e-mail address); unset means the user cancels.
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInFacebook {

    /** Setting: the e-mail address of the Facebook account that logs in. */
    public static final String ACCOUNT_PROPERTY = "standin.facebook.account";

    /** Setting: the target URL of the deferred app link; unset means there is none. */
    public static final String APP_LINK_PROPERTY = "standin.facebook.applink";

    /** User id to e-mail address of the accounts logged in so far. */
    private static final Map<String, String> ACCOUNTS = new ConcurrentHashMap<>();

    private StandInFacebook() {
    }

    /** Logs the account in and returns its token; the caller makes it current. */
    public static AccessToken logIn(String email, Collection<String> permissions) {
        String userId = String.valueOf(UUID.nameUUIDFromBytes(("facebook:" + email).getBytes()).getMostSignificantBits() & Long.MAX_VALUE);
        ACCOUNTS.put(userId, email);
        return new AccessToken("standin-fb-" + UUID.randomUUID(), userId, permissions);
    }

    public static Profile profileOf(AccessToken token) {
        return new Profile(token.userId, nameOf(ACCOUNTS.get(token.userId)));
    }

    /** The Graph "me" object of the token's user, with those of id, name and email that are asked for. */
    static JSONObject me(AccessToken token, String fields) throws JSONException {
        String email = token == null ? null : ACCOUNTS.get(token.userId);
        if (email == null) {
            return null;
        }
        JSONObject me = new JSONObject();
        for (String field : (fields == null ? "id,name" : fields).split(",")) {
            switch (field.trim()) {
                case "id":
                    me.put("id", token.userId);
                    break;
                case "name":
                    me.put("name", nameOf(email));
                    break;
                case "email":
                    if (token.permissions.contains("email")) {
                        me.put("email", email);
                    }
                    break;
                default:
                    break;
            }
        }
        return me;
    }

    private static String nameOf(String email) {
        int at = email.indexOf('@');
        return at > 0 ? email.substring(0, at) : email;
    }
}
