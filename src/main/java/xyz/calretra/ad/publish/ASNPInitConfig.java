/*
 * Carries the settings handed to SDK initialisation: an app id, whether to use HTTPS, whether
 * personal recommendation is allowed, a currency list and the config address. Callers fill it
 * through Builder, which writes straight into one instance. The getters return each field as set,
 * with Java's defaults of false and null for anything never set.
 */
package xyz.calretra.ad.publish;

import java.util.List;

/**
 * SDK 初始化配置。
 */
public class ASNPInitConfig {
    public String appId;
    public boolean useHttps;
    public boolean personalRecommend;
    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getCurrency.
     */
    public List<String> currency;
    /** Where the config is fetched; when unset, the address the current config names. */
    public String configUrl;

    public String getAppId() {
        return appId;
    }

    public boolean isUseHttps() {
        return useHttps;
    }

    public boolean getPersonalRecommend() {
        return personalRecommend;
    }

    public List<String> getCurrency() {
        return currency;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    /**
     * Holds a single config from construction on; every setter writes into it and returns the
     * builder so calls can be chained.
     */
    public static class Builder {
        private final ASNPInitConfig config = new ASNPInitConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setUseHttps(boolean useHttps) {
            config.useHttps = useHttps;
            return this;
        }

        public Builder setPersonalRecommend(boolean personalRecommend) {
            config.personalRecommend = personalRecommend;
            return this;
        }

        public Builder setCurrency(List<String> currency) {
            config.currency = currency;
            return this;
        }

        public Builder setConfigUrl(String configUrl) {
            config.configUrl = configUrl;
            return this;
        }

        /**
         * Returns that same instance on every call, not a copy. Setters called after build change
         * the object already handed out, and two builds give one shared object.
         */
        public ASNPInitConfig build() {
            return config;
        }
    }
}
