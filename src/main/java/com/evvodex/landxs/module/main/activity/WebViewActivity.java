/*
 * Hosts a web page in a WebView and runs a two-way JSON message bridge between that page and
 * native screens. The URL arrives as an Intent extra, which initView reads while setting up the
 * WebView, and loadData then loads it. The page calls methods on the "jsi" object with a JSON
 * string; each call is parsed into a WebJsGetBean and passed to jsActivity, which on the UI thread
 * opens a screen, posts a bus event or asks the presenter to act. Answers go back through
 * nativeCallJs as JSON with a type and a status, either at once or later from the presenter
 * callbacks and the event subscriber.
 */
package com.evvodex.landxs.module.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.databinding.ActivityWebBinding;
import com.evvodex.landxs.dialog.BottomShareDialog;
import com.evvodex.landxs.module.book.activity.BookMoreListActivity;
import com.evvodex.landxs.module.login.activity.LoginActivity;
import com.evvodex.landxs.module.main.dto.WebJsGetBean;
import com.evvodex.landxs.module.main.event.ColumnJumpEvent;
import com.evvodex.landxs.module.main.event.JumpEvent;
import com.evvodex.landxs.module.main.event.RefreshUserInoEvent;
import com.evvodex.landxs.module.main.presenter.WebViewPresenter;
import com.evvodex.landxs.module.main.view.WebViewView;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.event.AppEventSource;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity<ActivityWebBinding, WebViewPresenter> implements WebViewView {
    /**
     * Extra key written by intoWeb and read back in initView; both sides must use this same
     * constant.
     */
    private static final String WEB_URL = "WEB_URL";
    private String mWebUrl;
    private WebJsGetBean webJsGetBean;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass any Context, including a non-Activity one, which
     * cannot start an activity without that flag.
     */
    public static void intoWeb(Context mContext, String url) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public WebViewPresenter initPresenter() {
        return new WebViewPresenter(this);
    }

    @Override
    public ActivityWebBinding initViewBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView(Bundle savedInstanceState) {
        // The toolbar tap follows the same path as the back key: it steps back through the page
        // history first and closes only when no history is left.
        mViewBinding.toolBar.setOnClickListener(v -> finishPage());

        Intent intent = getIntent();
        // If the extra is absent, mWebUrl stays null and loadData skips loading, leaving an empty
        // page.
        if (null != intent) {
            mWebUrl = intent.getStringExtra(WEB_URL);
        }

        mViewBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript must be on for both directions of the bridge: the page calling jsi, and
        // nativeCallJs loading javascript: URLs.
        mViewBinding.webView.getSettings().setJavaScriptEnabled(true);

        // DOM storage kept by pages here is wiped again in onDestroy.
        mViewBinding.webView.getSettings().setDomStorageEnabled(true);
        // The page is laid out at its own viewport width and first shown zoomed out to fit, and
        // pinch zoom works while the on-screen zoom buttons stay hidden.
        mViewBinding.webView.getSettings().setUseWideViewPort(true);
        mViewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mViewBinding.webView.getSettings().setSupportZoom(true);
        mViewBinding.webView.getSettings().setBuiltInZoomControls(true);
        mViewBinding.webView.getSettings().setDisplayZoomControls(false);

        // Bit test on the application flags, so remote inspection of web contents is switched on
        // only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        mViewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title that appears inside the current URL text, such as the address itself, is
                // skipped and the toolbar keeps its previous title; any other title replaces it.
                if (null != view && null != view.getUrl() && !view.getUrl().contains(title)) {
                    mViewBinding.toolBar.setTitle(title);
                }
            }
        });

        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, mWebUrl);
            }
        });

        // Exposes JsBridge to the page as window.jsi, so page script calls jsi.JSCallNative(json)
        // or jsi.handleWeb(json).
        mViewBinding.webView.addJavascriptInterface(new JsBridge(), "jsi");
    }

    @Override
    public void loadData() {
        if (!TextUtils.isEmpty(mWebUrl)) {
            mViewBinding.webView.loadUrl(mWebUrl);
        }
    }

    private void finishPage() {
        // Back goes through the WebView history first, so the activity only finishes from the
        // first page.
        if (mViewBinding.webView.canGoBack()) {
            mViewBinding.webView.goBack();
        } else {
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // WebStorage is a single shared instance, so this clears stored web data for every origin,
        // and the next opening starts with empty storage.
        WebStorage.getInstance().deleteAllData();
        mViewBinding.webView.destroy();
    }

    /**
     * The JSON is wrapped by JSONObject.quote into an escaped string, so {"status":"1"} is passed
     * as "{\"status\":\"1\"}" and the page's nativeCallJs receives one string to parse. Posting to
     * the UI thread lets both bridge threads and UI callbacks call this.
     */
    private void nativeCallJs(String data) {
        runOnUiThread(() -> {
            // pass the payload as a properly escaped JS string literal
            String callJs = "javascript:nativeCallJs(" + JSONObject.quote(data) + ")";
            mViewBinding.webView.loadUrl(callJs);
        });
    }

    /**
     * Bridge methods run on a WebView-owned background thread, not the UI thread, which is why
     * jsActivity moves its work onto runOnUiThread. JSON that fails to parse is only printed, and
     * the page gets no reply.
     */
    public final class JsBridge {
        @JavascriptInterface
        public void JSCallNative(String json) {
            try {
                WebJsGetBean jsBean = GsonUtil.gson().fromJson(json, WebJsGetBean.class);
                jsActivity(mContext, jsBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same path as JSCallNative, so the page may use either name.
         */
        @JavascriptInterface
        public void handleWeb(String json) {
            try {
                WebJsGetBean jsBean = GsonUtil.gson().fromJson(json, WebJsGetBean.class);
                jsActivity(mContext, jsBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void jsActivity(Activity activity, WebJsGetBean jsBean) {
        // Holds the most recent request; assigned before the work is posted to the UI thread.
        webJsGetBean = jsBean;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    // A null bean or a null type makes this switch throw, which the outer catch
                    // turns into a status "0" reply. A type not listed here falls to default and
                    // gets no reply.
                    switch (jsBean.getType()) {
                        case "book_detail":
                            // 书籍详情
                            IntentUtils.intoBookDetailActivity(activity, jsBean.getBid());
                            // The reply is sent right after navigation is started, so status "1"
                            // means the action was dispatched, not that the screen finished
                            // opening.
                            JSONObject book_detail = new JSONObject();
                            try {
                                book_detail.put("type", "book_detail");
                                book_detail.put("status", "1");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            nativeCallJs(book_detail.toString());
                            break;
                        case "book_reader":
                            // 阅读器
                            int chapterIndex = jsBean.getCid() - 1;
                            IntentUtils.intoBookReader(activity, jsBean.getBid(), chapterIndex, null, AppEventSource.UNKNOWN.getSource());

                            JSONObject book_reader = new JSONObject();
                            try {
                                book_reader.put("type", "book_reader");
                                book_reader.put("status", "1");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            nativeCallJs(book_reader.toString());
                            break;
                        case "book_shelf":
                            // 书架
                            BusManager.getBus().post(new JumpEvent(JumpEvent.TAB_LIBRARY));
                            JSONObject book_shelf = new JSONObject();
                            try {
                                book_shelf.put("type", "book_shelf");
                                book_shelf.put("status", "1");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            nativeCallJs(book_shelf.toString());
                            // Called from the UI thread, runOnUiThread in nativeCallJs runs at
                            // once, so the reply load is issued before finish closes this screen
                            // and the main screen shows the tab chosen by the JumpEvent.
                            activity.finish();
                            break;
                        case "book_mall":
                            // 书城
                            BusManager.getBus().post(new JumpEvent(JumpEvent.TAB_DISCOVER));
                            JSONObject book_mall = new JSONObject();
                            try {
                                book_mall.put("type", "book_mall");
                                book_mall.put("status", "1");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            nativeCallJs(book_mall.toString());
                            activity.finish();
                            break;
                        case "login_page":
                            // 去登陆页面
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            break;
                        case "recharge_page":
                            // 去充值页面
                            IntentUtils.intoRechargeActivity(activity, 0);
                            JSONObject recharge_page = new JSONObject();
                            try {
                                recharge_page.put("type", "recharge_page");
                                recharge_page.put("status", "1");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            nativeCallJs(recharge_page.toString());
                            break;
                        case "share_dialog":
                            // 分享弹窗
                            BottomShareDialog.newInstance(null, (jsBean.getShare_url())).show(getSupportFragmentManager(), "share");
                            JSONObject share_dialog = new JSONObject();
                            try {
                                share_dialog.put("type", "share_dialog");
                                share_dialog.put("status", "1");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            nativeCallJs(share_dialog.toString());
                            break;
                        case "app_version":
                            // app 版本号
                            JSONObject app_version = new JSONObject();
                            try {
                                app_version.put("type", "app_version");
                                app_version.put("status", "1");
                                app_version.put("version", "3.2.0");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            nativeCallJs(app_version.toString());
                            break;
                        case "add_bookshelf":
                            // 加入书架
                            mPresenter.addBookRack(jsBean.getBid());
                            break;
                        case "recharge_action":
                            // 充值
                            showLoading();
                            break;
                        case "user_info":
                            // 用户信息
                            JSONObject user_info = new JSONObject();
                            try {
                                user_info.put("type", "user_info");
                                user_info.put("status", "1");
                                // getUserDto is read once per field; if it returns null, the
                                // resulting NullPointerException is not a JSONException and
                                // reaches the outer catch, which sends a status "0" reply instead.
                                user_info.put("uid", UserUtils.getUserDto().getUser_id());
                                user_info.put("nickname", UserUtils.getUserDto().getNickname());
                                user_info.put("avatar", UserUtils.getUserDto().getAvatar());
                                user_info.put("gender", UserUtils.getUserDto().getGender());
                                user_info.put("remainder", UserUtils.getUserDto().getRemainder());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            nativeCallJs(user_info.toString());
                            break;
                        case "home_column":
                            // 发现页面 栏目
                            BusManager.getBus().post(new JumpEvent(JumpEvent.TAB_DISCOVER));
                            // The tab switch is posted before the column event, so the column
                            // request is sent after the Discover tab has been asked for.
                            BusManager.getBus().post(new ColumnJumpEvent(jsBean.getChannel_id(), jsBean.getColumn_id()));

                            JSONObject home_column = new JSONObject();
                            try {
                                home_column.put("type", "home_column");
                                home_column.put("status", "1");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            nativeCallJs(home_column.toString());
                            activity.finish();
                            break;
                        case "column_more":
                            // 栏目更多
                            BookMoreListActivity.intoMoreListActivity(activity, jsBean.getColumn_id(), jsBean.getColumn_name());
                            JSONObject column_more = new JSONObject();
                            try {
                                column_more.put("type", "column_more");
                                column_more.put("status", "1");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            nativeCallJs(column_more.toString());
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Error reply for any failure in the switch, for example
                    // {"status":"0","code":0,"msg":"java.lang.NullPointerException..."}.
                    // JSONObject.put with a null value removes the key, so "type" is left out when
                    // the bean is null.
                    JSONObject book_detail = new JSONObject();
                    try {
                        book_detail.put("type", jsBean == null ? null : jsBean.getType());
                        book_detail.put("status", "0");
                        book_detail.put("code", 0);
                        book_detail.put("msg", e.toString());
                    } catch (JSONException error) {
                        e.printStackTrace();
                    }
                    nativeCallJs(book_detail.toString());
                }
            }
        });
    }


    @Override
    public void onAddBookShelfSuccess() {
        // Success answer to an earlier add_bookshelf request, which sent no reply of its own.
        JSONObject addBookShelf = new JSONObject();
        try {
            addBookShelf.put("type", "add_bookshelf");
            addBookShelf.put("status", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        nativeCallJs(addBookShelf.toString());

    }

    @Override
    public void onAddBookShelfFail(int code, String msg) {
        // Failure answer with the numeric code and message handed to this callback, so the page
        // can tell why adding to the shelf failed.
        JSONObject addBookShelf = new JSONObject();
        try {
            addBookShelf.put("type", "add_bookshelf");
            addBookShelf.put("status", "0");
            addBookShelf.put("code", code);
            addBookShelf.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        nativeCallJs(addBookShelf.toString());
    }

    @Override
    public void onBackPressed() {
        // Routed through finishPage so the hardware back key moves back through the web history
        // first.
        finishPage();
    }

    /**
     * Finishes the login_page request by sending the logged-in user's id, nickname and avatar
     * under that type. Every other event type is ignored.
     */
    @Subscribe()
    public void update(IEvent event) {
        if (event instanceof RefreshUserInoEvent) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", "login_page");
                jsonObject.put("status", "1");
                jsonObject.put("uid", UserUtils.getUserDto().getUser_id());
                jsonObject.put("nickname", UserUtils.getUserDto().getNickname());
                jsonObject.put("avatar", UserUtils.getUserDto().getAvatar());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            nativeCallJs(jsonObject.toString());
        }
    }
}
