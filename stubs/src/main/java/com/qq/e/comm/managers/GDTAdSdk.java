// Stand-in for Tencent GDT's SDK entry point (com.qq.e, not served here): initialisation only, no ads.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    public static void initWithoutStart(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    /** Answers the listener: started once initWithoutStart has been given an app id. */
    public static void start(OnStartListener listener) {
        if (appId != null && !appId.isEmpty()) {
            listener.onStartSuccess();
        } else {
            listener.onStartFailed(new IllegalStateException("initWithoutStart not called"));
        }
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}
