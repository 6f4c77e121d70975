// Stand-in for the AMPS ad SDK: its splash ad, which holds nothing that destroy() must release.
package xyz.calretra.amps.ad.splash;

public class AMPSSplashAd {
    public void destroy() {
    }
}
