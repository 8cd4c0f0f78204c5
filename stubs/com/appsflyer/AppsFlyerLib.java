// Stand-in for AppsFlyer's AppsFlyerLib: records the events the app logs; on start it reports the install's conversion data and deep link, which carry a link only when system property "standin.appsflyer.deeplink" gives one.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {

    /** Setting: the deep link the install is attributed to; unset means an organic install. */
    public static final String DEEP_LINK_PROPERTY = "standin.appsflyer.deeplink";

    private static final String PREFS = "standin_appsflyer";
    private static final String KEY_LAUNCHED = "launched";

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Event> events = new ArrayList<>();
    private DeepLinkListener deepLinkListener;
    private AppsFlyerConversionListener conversionListener;
    private String devKey;
    private String customerUserId;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        this.deepLinkListener = listener;
    }

    public void registerValidatorListener(Context context, AppsFlyerInAppPurchaseValidatorListener listener) {
        // purchases are never validated through the stand-in, so the listener is never called
    }

    public void setDebugLog(boolean debugLog) {
    }

    public void setCustomerUserId(String id) {
        this.customerUserId = id;
    }

    public void enableFacebookDeferredApplinks(boolean enable) {
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.devKey = devKey;
        this.conversionListener = conversionListener;
        return this;
    }

    /**
     * Starts the session: reports the conversion data (organic unless the setting gives a link;
     * first launch only once per installation) and the deep link result.
     */
    public void start(Context context) {
        if (devKey == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        boolean firstLaunch = !prefs.getBoolean(KEY_LAUNCHED, false);
        prefs.edit().putBoolean(KEY_LAUNCHED, true).apply();
        String link = System.getProperty(DEEP_LINK_PROPERTY);
        boolean hasLink = link != null && !link.isEmpty();

        Map<String, Object> conversionData = new HashMap<>();
        conversionData.put("af_status", hasLink ? "Non-organic" : "Organic");
        conversionData.put("is_first_launch", firstLaunch);
        if (hasLink) {
            conversionData.put("af_dp", link);
        }
        mainHandler.post(() -> {
            if (conversionListener != null) {
                conversionListener.onConversionDataSuccess(conversionData);
            }
            if (deepLinkListener != null) {
                deepLinkListener.onDeepLinking(new DeepLinkResult(hasLink ? new DeepLink(link) : null, null));
            }
        });
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        synchronized (events) {
            events.add(new Event(eventName, eventValues == null ? new HashMap<>() : new HashMap<>(eventValues), customerUserId));
        }
    }

    /** Stand-in record: the events logged so far, in order. */
    public List<Event> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** Stand-in record of one logged event and the customer user id it went with. */
    public static final class Event {
        public final String name;
        public final Map<String, Object> values;
        public final String customerUserId;

        Event(String name, Map<String, Object> values, String customerUserId) {
            this.name = name;
            this.values = values;
            this.customerUserId = customerUserId;
        }
    }
}
