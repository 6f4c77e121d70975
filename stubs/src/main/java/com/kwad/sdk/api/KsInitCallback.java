// Stand-in for the Kuaishou (KS) ad SDK: init callbacks.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
