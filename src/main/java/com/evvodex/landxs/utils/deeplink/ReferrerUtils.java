/*
 * Turns a hex string into text: each two-digit pair becomes one byte, one is subtracted from it,
 * and the bytes are read as UTF-8.
 */
package com.evvodex.landxs.utils.deeplink;

import java.nio.charset.StandardCharsets;

public class ReferrerUtils {

    public static String hexToString(String paramString) {
        // Integer division drops a trailing odd character; for example, a 5-character input gives
        // 2 bytes.
        byte[] arrayOfByte = new byte[paramString.length() / 2];

        for (int i = 0; i < arrayOfByte.length; i++) {
            try {
                // A pair that is not valid hex is logged and its byte stays 0, and decoding
                // continues.
                int j = Integer.parseInt(paramString.substring(i * 2, i * 2 + 2), 16);
                // Minus binds tighter than &, so this is 0xFF & (j - 1). For example, "4A" gives
                // 74 and then 73, while "00" gives -1, which masks to 255.
                arrayOfByte[i] = (byte) (0xFF & j - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // Invalid UTF-8 sequences are replaced with replacement characters rather than raising
            // an error.
            paramString = new String(arrayOfByte, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paramString;
    }
}
