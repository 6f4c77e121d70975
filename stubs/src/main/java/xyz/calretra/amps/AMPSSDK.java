// Stand-in for the AMPS ad SDK (xyz.calretra.amps, not served here): init answers its callback, no ads.
package xyz.calretra.amps;

import android.content.Context;

import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.init.AMPSInitConfig;
import xyz.calretra.amps.init.inter.IAMPSInitCallback;

public final class AMPSSDK {
    private AMPSSDK() {
    }

    public static void init(Context context, AMPSInitConfig config, IAMPSInitCallback callback) {
        if (config.getAppId() == null || config.getAppId().isEmpty()) {
            callback.failCallback(new AMPSError(-1, "no app id"));
        } else {
            callback.successCallback();
        }
    }
}
