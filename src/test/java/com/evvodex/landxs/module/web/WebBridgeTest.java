/*
 * Tests of the JavaScript bridge that WebViewActivity registers under the name "jsi". openPage
 * starts the activity through intoWeb, stores the activity and its WebView's shadow in fields, and
 * returns the registered bridge object. The tests then pass JSON messages to the bridge as a page
 * would, and read each reply from the last URL the WebView loaded, a javascript: URL that calls
 * nativeCallJs. Both fields are set only by openPage, so each test calls it first.
 */
package com.evvodex.landxs.module.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

public class WebBridgeTest extends AppTestBase {

    private WebViewActivity web;
    private ShadowWebView shadowWeb;

    /** Opens a web page the way the app does and returns the page's JS bridge. */
    private WebViewActivity.JsBridge openPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.intoWeb(caller, "https://example.com/event.html");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webView);
        shadowWeb = shadowOf(view);
        // Confirms the page URL reached the WebView; after this, the last loaded URL changes only
        // when a reply arrives.
        assertEquals("https://example.com/event.html", shadowWeb.getLastLoadedUrl());
        // Returns the object added under "jsi"; the cast throws ClassCastException if it is not a
        // JsBridge.
        return (WebViewActivity.JsBridge) shadowWeb.getJavascriptInterface("jsi");
    }

    /** The page asks for the app version and opens a book; each gets its reply through nativeCallJs. */
    @Test
    public void bridgeAnswersThePage() {
        WebViewActivity.JsBridge bridge = openPage();
        // Both handleWeb and JSCallNative take a JSON string whose "type" field selects the
        // action.
        bridge.handleWeb("{\"type\":\"app_version\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowWeb.getLastLoadedUrl().startsWith("javascript:nativeCallJs("));
        assertTrue(shadowWeb.getLastLoadedUrl().contains("3.2.0"));

        bridge.JSCallNative("{\"type\":\"book_detail\",\"bid\":\"101\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // A book_detail message both starts an activity and sends a reply, so the test checks both
        // the queued Intent and the last URL.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(detail);
        assertTrue(detail.getComponent().getClassName().endsWith("BookDetailV2Activity"));
        assertTrue(shadowWeb.getLastLoadedUrl().contains("book_detail"));
    }

    /** Add_bookshelf adds the book on the server and reports success; an unknown book reports the server's error. */
    @Test
    public void addToShelfRepliesWithResult() {
        WebViewActivity.JsBridge bridge = openPage();
        bridge.handleWeb("{\"type\":\"add_bookshelf\",\"bid\":\"101\"}");
        waitFor(() -> shadowWeb.getLastLoadedUrl().contains("add_bookshelf"));
        // The reply JSON sits inside the javascript: call, so its quotes show up escaped as \" in
        // the URL. A status of "1" marks the book as added.
        assertTrue(shadowWeb.getLastLoadedUrl().contains("\\\"status\\\":\\\"1\\\""));

        bridge.handleWeb("{\"type\":\"add_bookshelf\",\"bid\":\"999999\"}");
        // For bid 999999 the reply's status is "0", and it carries the server's 1004 code.
        waitFor(() -> shadowWeb.getLastLoadedUrl().contains("\\\"status\\\":\\\"0\\\""));
        assertTrue(shadowWeb.getLastLoadedUrl().contains("1004"));
    }
}
