/*
 * Holds one slot request's API key, slot id, format, ad count and timeout, all fixed at
 * construction. It also holds an express view size, which stays zero until setExpressViewSize sets
 * it and can be changed later.
 */
package app.ads;

/**
 * 广告位请求配置。
 */
public class AdConfig {
    public final String apiKey;
    public final String spaceId;
    public final AdFormat adType;
    public final int adCount;
    public final long timeoutMillis;
    /** The size the express view renders at, in pixels; 0 leaves that side to its content. */
    public float expressWidth;
    public float expressHeight;

    public AdConfig(String apiKey, String spaceId, AdFormat adType, int adCount, long timeoutMillis) {
        this.apiKey = apiKey;
        this.spaceId = spaceId;
        this.adType = adType;
        this.adCount = adCount;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Returns this so that the call can be chained after the constructor.
     */
    public AdConfig setExpressViewSize(float widthPx, float heightPx) {
        this.expressWidth = widthPx;
        this.expressHeight = heightPx;
        return this;
    }

    /**
     * Builds a new array on each call, with the width at index 0 and the height at index 1, so
     * changes a caller makes to the array do not reach this config.
     */
    public float[] getExpressViewSizePixel() {
        return new float[]{expressWidth, expressHeight};
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getSpaceID() {
        return spaceId;
    }

    public AdFormat getAdType() {
        return adType;
    }

    public int getAdCount() {
        return adCount;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }
}
