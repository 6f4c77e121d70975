// Stand-in for the Kuaishou (KS) ad SDK: its entry point. init succeeds for a non-empty app id; the load
// manager is there once init has succeeded.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static KsLoadManager loadManager;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        boolean ok = config.appId != null && !config.appId.isEmpty();
        loadManager = ok ? new KsLoadManager(context) : null;
        if (config.initCallback != null) {
            if (ok) config.initCallback.onSuccess();
            else config.initCallback.onFail(-1, "empty app id");
        }
        return ok;
    }

    public static void start() {
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
