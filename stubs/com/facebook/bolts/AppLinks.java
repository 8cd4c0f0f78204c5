// Stand-in for the Facebook SDK's bolts AppLinks: reads the app link data an opening Intent carries.
package com.facebook.bolts;

import android.content.Intent;
import android.os.Bundle;

public final class AppLinks {

    private static final String KEY_NAME_APPLINK_DATA = "al_applink_data";

    private AppLinks() {
    }

    public static Bundle getAppLinkData(Intent intent) {
        return intent.getBundleExtra(KEY_NAME_APPLINK_DATA);
    }
}
