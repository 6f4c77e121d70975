/*
 * Gives each failure a fixed numeric code and short text, read through getType and getName.
 */
package app.ads;

/**
 * 广告错误（加载与渲染）。
 */
public enum AdError {
    /**
     * Codes 40001 to 40005 cover requesting, parsing and the frequency limit; codes from 50001
     * cover rendering and showing.
     */
    ERROR_NO_FILL(40001, "no fill"),
    ERROR_REQUEST_FAILED(40002, "request failed"),
    ERROR_REQUEST_TIME_OUT(40003, "request timed out"),
    ERROR_RESPONSE_PARSE_FAILED(40004, "response parse failed"),
    ERROR_FREQUENCY_LIMIT(40005, "frequency limit reached"),
    RENDER_PREPARED_ERROR(50001, "render not prepared"),
    INVALID_MEDIA_STRUCT(50002, "invalid media"),
    NULL_EXPRESS_VIEW(50003, "no express view rendered"),
    ERROR_AD_NOT_READY_TO_SHOW(50004, "ad not ready to show");

    private final int type;
    private final String name;

    AdError(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
