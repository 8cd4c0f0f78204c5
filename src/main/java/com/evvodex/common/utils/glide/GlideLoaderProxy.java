/*
 * Tells whether an image request may start for a context. It refuses only when the context is, or
 * directly wraps, an Activity that is finishing or destroyed.
 */
package com.evvodex.common.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class GlideLoaderProxy {

    public static boolean assertValidRequest(Context context) {
        boolean isValidRequest;
        // Activity is itself a ContextWrapper, so it must be tested first; below that, only one
        // level of wrapping is unwrapped.
        if (context instanceof Activity) {
            isValidRequest = !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                isValidRequest = !isDestroy((Activity) baseContext);
            } else {
                isValidRequest = true;
            }
        } else {
            isValidRequest = true;
        }
        return isValidRequest;
    }

    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
