package app.ads;

/**
 * 广告错误（加载与渲染）。
 */
public enum AdConfig2 {
    ERROR_NO_FILL(40001, "no fill"),
    ERROR_REQUEST_FAILED(40002, "request failed"),
    ERROR_REQUEST_TIME_OUT(40003, "request timed out"),
    ERROR_RESPONSE_PARSE_FAILED(40004, "response parse failed"),
    ERROR_FREQUENCY_LIMIT(40005, "frequency limit reached"),
    RENDER_PREPARED_ERROR(50001, "render not prepared");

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
