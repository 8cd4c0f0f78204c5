/*
 * Reads the first clipboard item as text and passes it to DeepLinkUtil to be parsed as a deep
 * link, and offers a helper that clears the clipboard afterwards. parseClipBoarString waits one
 * second before reading, while runClipboardParse reads at once. Read failures are swallowed and
 * reported as null, and null or empty text skips parsing.
 */
package com.evvodex.landxs.utils.deeplink;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evvodex.landxs.config.MyApp;

public class ClipboardLinkManager {

    private static ClipboardLinkManager mInstance;

    public static ClipboardLinkManager getInstance() {
        if (mInstance == null) {
            synchronized (ClipboardLinkManager.class) {
                if (mInstance == null) {
                    mInstance = new ClipboardLinkManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Passes fromClipboard as true, so DeepLinkUtil clears the clipboard after it opens a prw2a_
     * link.
     */
    private static void readClipboardAndParse() {
        String clipStr = getClipboardContent(MyApp.getInstance());
        if (!TextUtils.isEmpty(clipStr)) {
            DeepLinkUtil.parseDeeplinkData(MyApp.getInstance(), clipStr, true);
        }
    }

    // 清空剪切板
    public static void clearClipboard(Context context) {
        ClipboardManager clipboard =
                (ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboard != null) {
            try {
                // Any exception from the clipboard service is ignored, so clearing is best effort.
                clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                clipboard.setText(null);
            } catch (Exception ignored) {
            }
        }
    }

    // 读取剪切板内容
    @Nullable
    public static String getClipboardContent(Context activity) {
        try {
            ClipboardManager clipboard =
                    (ClipboardManager)
                            activity.getSystemService(Context.CLIPBOARD_SERVICE);

            if (clipboard != null) {
                ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    ClipData.Item item = clip.getItemAt(0);
                    if (item != null) {
                        CharSequence charSequence = item.coerceToText(activity);
                        if (charSequence != null) {
                            return charSequence.toString();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    public void parseClipBoarString() {
        // The one-second delay runs on the Looper of the calling thread.
        new Handler().postDelayed(() -> ClipboardLinkManager.runClipboardParse(), 1000);
    }

    /**
     * Parses immediately, with no delay.
     */
    public static void runClipboardParse() {
        ClipboardLinkManager.readClipboardAndParse();
    }

}
