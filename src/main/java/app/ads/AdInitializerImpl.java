/*
 * Brings up the SDK for one api key and keeps its remote config current. init is synchronized, and
 * the started flag makes start-up run at most once per instance. Start-up registers this object as
 * the refresh listener, so each refresh signal triggers a fetch with no callback. fetchConfig
 * stores and applies an answer only after it decrypts and parses.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import xyz.calretra.ad.model.impl.resp.basic.ASNPResponse;
import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;
import xyz.calretra.ad.publish.ASNPInitConfig;
import xyz.calretra.ad.publish.IInitCallback;
import xyz.calretra.common.v2.conn.IBaseHttpResponse;
import xyz.calretra.common.v2.conn.IBaseHttpResponseCallback;
import xyz.calretra.common.v2.conn.IHttpRequestError;
import xyz.calretra.common.v2.encrypt.ILinkedEncrypt;
import xyz.calretra.common.v2.encrypt.LinkedEncryptManager;

/**
 * Starts the SDK for one appId: the first init starts the reporters, the strategy event cache,
 * the template loader and cooling, and loads the cached config. Each init then fetches the config
 * when there is none or it has expired (the callback waits for the answer), refreshes it in the
 * background once its prefer-update time has passed, and otherwise answers at once. A fetched config
 * is kept encrypted in the CacheStore with its pattern and its time in seconds.
 */
public class AdInitializerImpl implements AdInitializer, ConfigRefreshListener {
    /**
     * Used both to decrypt the fetched config and stored beside it under asnpCfgPattern, so the
     * stored data and its pattern are written together.
     */
    private static final String PATTERN = "101,1001";

    public final Context context;
    public final String apiKey;
    public final ConfigManager configManager;
    /**
     * Read and set only inside synchronized init, and never reset.
     */
    private boolean started;

    public AdInitializerImpl(Context context, String apiKey) {
        this.context = context.getApplicationContext();
        this.apiKey = apiKey;
        this.configManager = ConfigManagerFactory.getInstance().getOrCreateImplement(context, apiKey);
    }

    @Override
    public synchronized void init(ASNPInitConfig config, IInitCallback callback) {
        // Set first so that configUrl and fetchConfig, which read the init config, see this call's
        // values.
        configManager.setInitConfig(config);
        if (!started) {
            started = true;
            ReporterFactory.getInstance().getOrCreateImplement(context, apiKey).start();
            LoadReportManager.getInstance().getOrCreateImplement(context, apiKey).register();
            new TemplateConfigLoader(context, apiKey);
            CoolingManager.getInstance().getOrCreateImplement(context, apiKey);
            configManager.addRefreshListener(this);
            // Loading the stored config here lets the checks below answer from it rather than
            // forcing a fetch.
            configManager.loadConfig();
        }
        long now = System.currentTimeMillis();
        if (!configManager.hasConfig() || configManager.isExpired(now)) {
            // The callback goes to the fetch and is answered only when the request ends; the
            // return keeps onSuccess from firing early.
            fetchConfig(callback);
            return;
        }
        if (configManager.isPreferUpdate(now)) {
            // A null callback keeps this refresh silent; the caller is answered at once below with
            // the current config.
            fetchConfig(null);
        }
        callback.onSuccess();
    }

    @Override
    public boolean isReady() {
        return configManager.hasConfig();
    }

    @Override
    public void onConfigRefresh(String appId) {
        // The appId is not used: the fetch is for this instance's api key and reports to no one.
        fetchConfig(null);
    }

    /** The init config's address when set, else the one the current config names. */
    public final String configUrl() {
        ASNPInitConfig initConfig = configManager.getInitConfig();
        if (initConfig != null && !TextUtils.isEmpty(initConfig.getConfigUrl())) {
            return initConfig.getConfigUrl();
        }
        ConfigResponseModel config = configManager.getConfig(false);
        // Example: an init config url of "" counts as unset, so the current config's address is
        // used; with neither, the result is null.
        return config != null && config.getConfigApi() != null ? config.getConfigApi().getUrl() : null;
    }

    public final void fetchConfig(final IInitCallback callback) {
        // The serial records this fetch's start here and its end only on success, before
        // setCachedConfig receives it.
        final SerialModel serial = new SerialModel();
        serial.setStartTime(System.currentTimeMillis());
        serial.setTag("config");
        ASNPInitConfig initConfig = configManager.getInitConfig();
        // Without an init config, the api key is sent as the appId.
        JsonSource body = new RequestInfoBuilder(context, apiKey, initConfig != null ? initConfig.getAppId() : apiKey);
        new RequestSender(context, apiKey).send(configUrl(), body, new IBaseHttpResponseCallback() {
            @Override
            public void successCallback(IBaseHttpResponse response) {
                ASNPResponse envelope = new ASNPResponse(response.getResponseResult());
                // An unsuccessful envelope skips decryption and hands null to parseConfig.
                String json = envelope.isSuccess() ? LinkedEncryptManager.getInstance().getOrCreateImplement(context, apiKey)
                        .decrypt(envelope.getData(), PATTERN, ILinkedEncrypt.B64Model.STEP_BY_STEP, false) : null;
                ConfigResponseModel config = configManager.parseConfig(json);
                if (config == null) {
                    failed(callback, "config answer unreadable");
                    return;
                }
                String store = CacheStore.getStoreName(apiKey);
                // The still-encrypted data is stored, not the decrypted json.
                CacheStore.putString(context, store, "asnpConfig", envelope.getData());
                CacheStore.putString(context, store, "asnpCfgPattern", PATTERN);
                // Stored in whole seconds: for example, 90,500 ms since the epoch stores 90.
                CacheStore.put(context, store, "asnpConfigLast", System.currentTimeMillis() / 1000L);
                serial.setEndTime(System.currentTimeMillis());
                configManager.setCachedConfig(serial);
                configManager.applyConfig(config, true);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void failCallback(IHttpRequestError error) {
                failed(callback, "config request failed: " + error);
            }
        });
    }

    /**
     * Background fetches pass a null callback, so their failures go unreported.
     */
    private static void failed(IInitCallback callback, String message) {
        if (callback != null) {
            callback.onFailed(message);
        }
    }
}
