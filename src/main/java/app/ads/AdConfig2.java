package app.ads;

/**
 * 广告加载错误。
 */
public enum AdConfig2 {
    ERROR_NO_FILL(40001, "no fill"),
    ERROR_REQUEST_FAILED(40002, "request failed"),
    ERROR_REQUEST_TIME_OUT(40003, "request timed out"),
    ERROR_RESPONSE_PARSE_FAILED(40004, "response parse failed");

    private final int type;
    private final String name;

    AdConfig2(int type, String name) {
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
