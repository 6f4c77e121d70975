// Stand-in for the maker's common library class xyz.calretra.common.v2.encrypt.impl.Base64Util (not
// served by any registry): Base64 of UTF-8 text.
package xyz.calretra.common.v2.encrypt.impl;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Util {
    public static String encodeToString(String text) {
        return text == null ? null : Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decodeToString(String base64) {
        return base64 == null ? null : decodeToString(base64.getBytes(StandardCharsets.UTF_8));
    }

    public static String decodeToString(byte[] base64) {
        try {
            return base64 == null ? null : new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
