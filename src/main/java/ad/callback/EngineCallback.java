package ad.callback;

/**
 * Answer of an ad engine request: the engine data, or an error code and message.
 */
public interface EngineCallback {
    void onError(int code, String message);

    void onResult(Object response);
}
