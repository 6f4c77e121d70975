package xyz.calretra.ad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import xyz.calretra.common.v2.log.SDKLog;

/**
 * Opens an ad's link: a web page in the browser, a deeplink in the app that handles it.
 */
public class LinkUtils {
    /** Returns false when nothing could open the link. */
    public static boolean openLink(Context context, String url, Object extra) {
        if (context == null || TextUtils.isEmpty(url)) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            SDKLog.i("LinkUtils", "no app opens " + url);
            return false;
        }
    }
}
