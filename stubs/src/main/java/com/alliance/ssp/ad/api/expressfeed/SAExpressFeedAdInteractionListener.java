// Stand-in for the Alliance (YouTui) ad SDK: express feed interaction callbacks.
package com.alliance.ssp.ad.api.expressfeed;

import android.view.View;

public interface SAExpressFeedAdInteractionListener {
    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onRenderSuccess(View view);

    void onRenderFail(int code, String msg);
}
