/*
 * Sets up the AppsFlyer SDK through a lazily created singleton: init subscribes a deep link
 * listener, builds a conversion data listener and registers an in-app purchase validator, then
 * configures the SDK and starts it. Deep links found at runtime are parsed into a Uri for
 * MyUtils.parseAppFlyerLinkData. Install conversion data is posted as JSON to the backend, its ad
 * group id is stored in SpUtils, and a deferred deep link goes through DeepLinkUtil only on first
 * launch.
 */
package com.evvodex.landxs.utils.event;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.evvodex.common.dto.EmptyDto;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.UUIDUtil;
import com.evvodex.landxs.config.MyApp;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.MyUtils;
import com.evvodex.landxs.utils.deeplink.DeepLinkUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.json.JSONObject;

public class AppFlyerManager {

    private static String TAG = AppFlyerManager.class.getName();
    private static AppFlyerManager mInstance;

    /**
     * The second null check inside the class lock stops a thread that waited on the lock from
     * creating another instance after a different thread already made one.
     */
    public static AppFlyerManager getInstance() {
        if (null == mInstance) {
            synchronized (AppFlyerManager.class) {
                if (null == mInstance) {
                    mInstance = new AppFlyerManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * The given Context is used for validator registration, init and start.
     */
    public void init(Context context) {
        AppsFlyerLib instance = AppsFlyerLib.getInstance();
        instance.subscribeForDeepLink(new DeepLinkListener() {
            @Override
            public void onDeepLinking(@NonNull DeepLinkResult deepLinkResult) {
                new Gson().toJson(deepLinkResult);
                DeepLinkResult.Status dpStatus = deepLinkResult.getStatus();
                // Only the FOUND status carries a deep link; NOT_FOUND does nothing, and every
                // other status falls through to reading the error object.
                if (dpStatus == DeepLinkResult.Status.FOUND) {
                    DeepLink deepLinkObj = deepLinkResult.getDeepLink();

                    // A null deep link value or a parse failure throws inside this block and is
                    // swallowed, so a bad link produces no routing at all.
                    try {
                        String deepLinksStr = deepLinkObj.getDeepLinkValue();
                        Uri uri = Uri.parse(deepLinksStr);
                        MyUtils.parseAppFlyerLinkData(uri);
                    } catch (Exception e) {
                        // deep link data came back null or could not be parsed
                    }
                } else if (dpStatus == DeepLinkResult.Status.NOT_FOUND) {
                    // no deep link to route
                } else {
                    DeepLinkResult.Error dlError = deepLinkResult.getError();
                    dlError.toString();
                }
            }
        });

        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                String key;
                Object source;
                try {
                    // Copies every conversion entry into a JSONObject and posts its string form to
                    // the backend on the io scheduler; both result callbacks are empty, so a
                    // failed upload is not retried.
                    if (!conversionData.isEmpty()) {
                        JSONObject appsflyerObj = new JSONObject();
                        for (String s : conversionData.keySet()) {
                            key = s;
                            source = conversionData.get(s);
                            appsflyerObj.put(key, source);
                        }
                        RetrofitUtil.getInstance().initRetrofit()
                                .reportAfEvent(appsflyerObj.toString())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new AbstractDtoObserver<EmptyDto>() {

                                    @Override
                                    public void onSuccess(EmptyDto dto) {
                                    }

                                    @Override
                                    public void onFailed(int code, String msg) {
                                    }
                                });
                    }

                    // The cast assumes adgroup_id holds a String; any other type throws
                    // ClassCastException, which the outer catch swallows, and that also skips the
                    // deep link step below.
                    if (conversionData.containsKey("adgroup_id") && conversionData.get("adgroup_id") != null) {
                        String adId = (String) conversionData.get("adgroup_id");
                        SpUtils.put("ad_id", adId);
                    }

                    // deferred deep link: only followed on the first launch
                    if (conversionData.containsKey("af_dp") && conversionData.containsKey("is_first_launch")
                            && conversionData.get("af_dp") != null && conversionData.get("is_first_launch") != null) {
                        // is_first_launch must be a Boolean; for example true with af_dp present
                        // routes af_dp via DeepLinkUtil, while false leaves af_dp unused.
                        boolean is_first_launch = (boolean) conversionData.get("is_first_launch");
                        if (is_first_launch) {
                            String afDp = (String) conversionData.get("af_dp");
                            DeepLinkUtil.parseDeeplinkData(MyApp.getInstance(), afDp, false);
                        }
                    }
                } catch (Exception e) {
                    // conversion data handling is best effort
                }
            }

            @Override
            public void onConversionDataFail(String s) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                for (String key : attributionData.keySet()) {
                    String attrName = key;
                    String msg = attributionData.get(key);
                }
            }

            @Override
            public void onAttributionFailure(String s) {
            }
        };
        AppsFlyerInAppPurchaseValidatorListener validatorListener = new AppsFlyerInAppPurchaseValidatorListener() {
            @Override
            public void onValidateInApp() {
            }

            @Override
            public void onValidateInAppFailure(String error) {
            }
        };
        instance.registerValidatorListener(context, validatorListener);
        instance.setDebugLog(false);
        // The customer user id from UUIDUtil is set before start, so it is attached to the
        // sessions the SDK reports.
        instance.setCustomerUserId(UUIDUtil.getUUID(MyApp.getInstance()));
        instance.enableFacebookDeferredApplinks(true);
        // init receives the conversion listener defined above, and start then begins tracking, so
        // start has to follow init.
        instance.init("YOUR_APPSFLYER_DEV_KEY", conversionListener, context);//DEV KEY
        instance.start(context);
    }
}
