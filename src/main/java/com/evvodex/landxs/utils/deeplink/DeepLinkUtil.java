package com.evvodex.landxs.utils.deeplink;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.utils.MyUtils;
import com.google.gson.Gson;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkUtil {

    public static void parseDeeplinkData(Context context, String referrerData, boolean fromClipboard) {
        // Null or empty input returns early.
        if (TextUtils.isEmpty(referrerData)) {
            return;
        }
        try {
            // Handled only when the flag is unset and no referrer is stored, so the first prw_
            // link is kept and later ones are ignored.
            if (referrerData.startsWith("prw_")) {
                boolean isUpdateReferrer = SpUtils.get("isUpdateReferrer", false);
                String referrerData_ = SpUtils.get("referrer_data", "");
                if (!isUpdateReferrer && TextUtils.isEmpty(referrerData_)) {
                    // Drops the four-character prefix before hex-decoding the rest.
                    String urlGiven = ReferrerUtils.hexToString(referrerData.substring(4));
                    // The decoded text is a JSON string literal; Gson unwraps it to its inner
                    // text, which is itself parsed as JSON below.
                    String referrerStr = new Gson().fromJson(urlGiven, String.class);
                    SpUtils.put("referrer_data", referrerStr);
                    SpUtils.put("isUpdateReferrer", true);

                    String deliveryUrl = null;
                    try {
                        JSONObject urlJsonObject = new JSONObject(referrerStr);
                        // If pr_dp is missing, getString throws, deliveryUrl stays null and no
                        // link is opened.
                        deliveryUrl = urlJsonObject.getString("pr_dp");
                        // The value is discarded. A missing user_data throws only after
                        // deliveryUrl is set, so the link is still opened.
                        urlJsonObject.getString("user_data");
                    } catch (JSONException ex) {
                        ex.toString();
                    }

                    if (deliveryUrl != null && !TextUtils.isEmpty(deliveryUrl)) {
                        Uri uri = Uri.parse(deliveryUrl);
                        MyUtils.parseLinkData(uri, true);
                    }
                }

            } else if (referrerData.startsWith("prw2a_")) {
                // Drops the six-character prefix.
                String hexString = referrerData.substring(6);
                String urlGiven = ReferrerUtils.hexToString(hexString);
                String referrerStr = new Gson().fromJson(urlGiven, String.class);
                // Overwrites any stored referrer, unlike the prw_ branch.
                SpUtils.put("referrer_data", referrerStr);
                SpUtils.put("isUpdateReferrer", true);

                String deepLink = null;
                try {
                    JSONObject urlJsonObject = new JSONObject(referrerStr);
                    deepLink = urlJsonObject.getString("pr_dp");
                    if (urlJsonObject.has("queryMap")) {
                        JSONObject queryMap = urlJsonObject.getJSONObject("queryMap");
                        // optString stores an empty string when queryMap has no ad_id.
                        SpUtils.put("ad_id", queryMap.optString("ad_id"));
                    }
                } catch (JSONException e) {
                    e.toString();
                }

                if (deepLink != null && !TextUtils.isEmpty(deepLink)) {
                    Uri uri = Uri.parse(deepLink);
                    MyUtils.parseLinkData(uri, true);

                    // Clears the clipboard only after a link was opened from clipboard input, so
                    // the same text is not parsed again on a later read.
                    if (fromClipboard) {
                        ClipboardLinkManager.clearClipboard(context);
                    }
                }

            } else if (referrerData.startsWith("thnovel://")) {
                // The whole string is parsed as a URI and passed on unchanged.
                Uri uri = Uri.parse(referrerData);

                MyUtils.parseLinkData(uri, true);
            }
        } catch (Exception ex) {
            // Any other exception, for example from hex decoding or Gson, ends parsing with no
            // action.
            ex.getMessage();
        }
    }

    /**
     * Json转参数字符串
     */
    public static String parseJsonToUrlParams(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            StringBuilder urlParams = new StringBuilder();
            Iterator<String> keys = jsonObject.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                String value = jsonObject.getString(key);
                if (key.equals("bid") ||
                        key.equals("sid") ||
                        key.equals("destype") ||
                        key.equals("sources")) {
                    urlParams.append("&").append(key).append("=").append(value);
                }
            }

            return urlParams.toString();
        } catch (JSONException e) {
            e.toString();
            return null;
        }
    }

}
