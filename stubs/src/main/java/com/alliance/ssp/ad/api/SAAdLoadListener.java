// Stand-in for the Alliance (YouTui) ad SDK: what every ad load listener of it reports on failure.
package com.alliance.ssp.ad.api;

public interface SAAdLoadListener {
    void onError(int code, String msg);
}
