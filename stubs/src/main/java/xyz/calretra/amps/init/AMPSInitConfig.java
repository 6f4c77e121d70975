// Stand-in for the AMPS ad SDK (xyz.calretra.amps, not served here): the init settings.
package xyz.calretra.amps.init;

import xyz.calretra.amps.config.AMPSPrivacyConfig;

public class AMPSInitConfig {
    private final String appId;
    private final String appName;
    private final AMPSPrivacyConfig privacyConfig;

    private AMPSInitConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        privacyConfig = builder.privacyConfig;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private AMPSPrivacyConfig privacyConfig;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAMPSPrivacyConfig(AMPSPrivacyConfig privacyConfig) {
            this.privacyConfig = privacyConfig;
            return this;
        }

        public AMPSInitConfig build() {
            return new AMPSInitConfig(this);
        }
    }
}
