// Stand-in for the Facebook SDK's GraphRequest: answers the "me" request from the stand-in account book (StandInFacebook).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the "me" request locally from StandInFacebook, on the main thread, instead of calling
 * the Graph API over the network as the SDK does.
 */
public class GraphRequest {

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me;
            String error = null;
            try {
                me = StandInFacebook.me(accessToken, parameters.getString("fields"));
                if (me == null) {
                    error = "Invalid OAuth access token.";
                }
            } catch (JSONException e) {
                me = null;
                error = e.toString();
            }
            if (callback != null) {
                callback.onCompleted(me, new GraphResponse(me, error));
            }
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
