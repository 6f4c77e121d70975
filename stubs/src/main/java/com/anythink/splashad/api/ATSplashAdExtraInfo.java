// Stand-in for the TAKU (AnyThink) ad SDK: extra information given with a splash dismiss.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
