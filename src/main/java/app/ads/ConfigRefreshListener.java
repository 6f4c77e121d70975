package app.ads;

/**
 * Told when the configuration of an appId should be fetched again.
 */
public interface ConfigRefreshListener {
    void onConfigRefresh(String appId);
}
