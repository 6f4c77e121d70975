// Stand-in for the Alliance (YouTui) ad SDK: the ids of its drawables (kept in the app's res).
package com.alliance.ssp.ad;

public final class R {
    public static class drawable extends com.words.scanner.R.drawable {
    }
}
