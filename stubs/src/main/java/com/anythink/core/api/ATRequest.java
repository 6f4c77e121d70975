// Stand-in for the TAKU (AnyThink) ad SDK: how every ad kind of it answers a load: on the main thread, a
// fill for a non-empty placement id, else a no-fill error. Nothing is fetched.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class ATRequest {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ATRequest() {
    }

    public static void load(String placementId, Runnable fill, Consumer<AdError> fail) {
        MAIN.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                fail.accept(new AdError("4001", "no fill for an empty placement id"));
            } else {
                fill.run();
            }
        });
    }
}
