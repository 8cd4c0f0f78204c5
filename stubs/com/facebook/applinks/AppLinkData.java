// Stand-in for the Facebook SDK's AppLinkData: the deferred app link is the URL in system property "standin.facebook.applink", else there is none.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.StandInFacebook;

public class AppLinkData {

    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        String link = System.getProperty(StandInFacebook.APP_LINK_PROPERTY);
        AppLinkData data = link == null || link.isEmpty() ? null : new AppLinkData(Uri.parse(link));
        new Handler(Looper.getMainLooper()).post(() -> completionHandler.onDeferredAppLinkDataFetched(data));
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
