/*
 * Builds event report models: each static method creates a ReportBuilder, adds one event-specific
 * section, and builds an EventReport for the given event. The builder's constructor first gathers
 * the shared sections (platform, remote config, init config, app and device info, plus ad info
 * from the cached serial model), so every report carries them before the specific setter runs.
 * build then copies all nine sections into a fresh EventReport, passing along null for any section
 * that was never set.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.ad.AdRequestContext;
import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;
import xyz.calretra.ad.publish.ASNPInitConfig;
import xyz.calretra.common.v2.analyse.model.IBaseEventReportModel;
import xyz.calretra.common.v2.analyse.model.IStringEventEnum;
import xyz.calretra.common.v2.dev.DeviceObtainManager;
import xyz.calretra.common.v2.dev.IDeviceInterface;

public class EventReportFactory {

    public static IBaseEventReportModel reportWithKey(Context context, String appId, IStringEventEnum eventEnum, String key) {
        return new ReportBuilder(context, appId)
                .setKey(key)
                .build(eventEnum);
    }

    public static IBaseEventReportModel reportWithRequest(Context context, String appId, IStringEventEnum eventEnum, AdRequestContext requestContext) {
        return new ReportBuilder(context, appId)
                .setRequest(requestContext)
                .build(eventEnum);
    }

    /**
     * Fills the user section from the given crash record; the other event-specific sections stay
     * unset.
     */
    public static IBaseEventReportModel reportWithConfig(Context context, String appId, IStringEventEnum eventEnum, CrashRecord record) {
        return new ReportBuilder(context, appId)
                .setUserInfo(record)
                .build(eventEnum);
    }

    /**
     * The serial model passed here replaces any ad info the constructor took from the cached
     * config.
     */
    public static IBaseEventReportModel reportWithAd(Context context, String appId, IStringEventEnum eventEnum, SerialModel serialModel) {
        return new ReportBuilder(context, appId)
                .setAdInfo(serialModel)
                .build(eventEnum);
    }

    /**
     * The setters are private, so only the static methods of the outer class can call them, and
     * each of those methods makes its own builder.
     */
    static class ReportBuilder {
        private final Context context;
        private final String appId;

        private EventReport.AppInfo appInfo;
        private EventReport.DeviceInfo deviceInfo;
        private EventReport.RequestInfo requestInfo;
        private EventReport.PlatformInfo platformInfo;
        private EventReport.RemoteConfigInfo remoteConfig;
        private EventReport.InitConfigInfo initConfig;
        private EventReport.AdInfo adInfo;
        private EventReport.KeyInfo keyInfo;
        private EventReport.UserInfo userInfo;

        public ReportBuilder(Context context, String appId) {
            // Stores the application context obtained from the caller's context, so the builder
            // holds the process-wide context rather than the one passed in.
            this.context = context.getApplicationContext();
            this.appId = appId;
            // Runs in the constructor, so the shared sections exist before setKey, setRequest,
            // setUserInfo or setAdInfo adds the event-specific part.
            initialize();
        }

        /**
         * Each call makes a new EventReport from the builder's current sections; a section whose
         * setter never ran, or whose source was null, is set to null.
         */
        public IBaseEventReportModel build(IStringEventEnum eventEnum) {
            EventReport report = new EventReport(eventEnum, appId);
            report.setRequestInfo(requestInfo);
            report.setAppInfo(appInfo);
            report.setPlatformInfo(platformInfo);
            report.setUserInfo(userInfo);
            report.setDeviceInfo(deviceInfo);
            report.setRemoteConfig(remoteConfig);
            report.setInitConfig(initConfig);
            report.setAdInfo(adInfo);
            report.setKeyInfo(keyInfo);
            return report;
        }

        /**
         * No step here reads a field set by another, so the order of these calls does not change
         * the result.
         */
        private ReportBuilder initialize() {
            setPlatformInfo();
            setRemoteConfig();
            setInitConfig();
            setAppInfo();
            setDeviceInfo();

            // When no cached serial model exists, adInfo stays null unless reportWithAd supplies
            // one.
            SerialModel serialInfo = ConfigManagerFactory.getInstance().getOrCreateImplement(context, appId).getCachedConfig();
            if (serialInfo != null) {
                setAdInfo(serialInfo);
            }
            return this;
        }

        private ReportBuilder setKey(String key) {
            this.keyInfo = new EventReport.KeyInfo(key);
            return this;
        }

        private ReportBuilder setRequest(AdRequestContext requestContext) {
            this.requestInfo = new EventReport.RequestInfo(requestContext);
            return this;
        }

        private ReportBuilder setUserInfo(CrashRecord crashRecord) {
            this.userInfo = new EventReport.UserInfo(crashRecord);
            return this;
        }

        private ReportBuilder setAdInfo(SerialModel serialModel) {
            // The duration is turned into its string form by concatenation, so a duration of 30
            // becomes "30".
            this.adInfo = new EventReport.AdInfo(serialModel.getSerialId(), serialModel.getDuration() + "");
            return this;
        }

        private ReportBuilder setAppInfo() {
            this.appInfo = new EventReport.AppInfo(context);
            return this;
        }

        private ReportBuilder setPlatformInfo() {
            this.platformInfo = new EventReport.PlatformInfo(context, appId);
            return this;
        }

        private ReportBuilder setDeviceInfo() {
            IDeviceInterface implement = DeviceObtainManager.getInstance().getOrCreateImplement(context, appId);
            this.deviceInfo = new EventReport.DeviceInfo(implement);
            return this;
        }

        private ReportBuilder setRemoteConfig() {
            ConfigManager implement = ConfigManagerFactory.getInstance().getOrCreateImplement(context, appId);
            if (implement != null) {
                // A null manager or a null config leaves remoteConfig null instead of stopping the
                // report.
                ConfigResponseModel configInfo = implement.getConfig(true);
                if (configInfo != null) {
                    this.remoteConfig = new EventReport.RemoteConfigInfo(configInfo);
                }
            }
            return this;
        }

        private ReportBuilder setInitConfig() {
            ConfigManager implement = ConfigManagerFactory.getInstance().getOrCreateImplement(context, appId);
            if (implement != null) {
                // As with the remote config, a missing manager or init config simply leaves
                // initConfig null.
                ASNPInitConfig initConfig = implement.getInitConfig();
                if (initConfig != null) {
                    this.initConfig = new EventReport.InitConfigInfo(initConfig);
                }
            }
            return this;
        }
    }

}
