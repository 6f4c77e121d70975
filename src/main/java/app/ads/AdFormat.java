/*
 * Five ad formats, each holding the lowercase string that getValue returns.
 */
package app.ads;

public enum AdFormat {
    BANNER("banner"),
    NATIVE("native"),
    INTERSTITIAL("interstitial"),
    VIDEO("video"),
    SPLASH("splash");

    private final String value;

    AdFormat(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns a fresh array on each call, in declaration order, so a caller that changes it
     * affects no other caller.
     */
    public static AdFormat[] all() {
        return new AdFormat[]{
                BANNER,
                NATIVE,
                INTERSTITIAL,
                VIDEO,
                SPLASH
        };
    }
}
