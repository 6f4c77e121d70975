/*
 * A statistics record serialized to JSON. The constructor stamps the event code, appId and current
 * time, and the optional sections (request, app, platform, user, device, remote config, init
 * config, ad, key) are attached through setters. Each section is a nested model that copies values
 * from its source in its constructor, so later changes to that source do not reach the record. A
 * section never set stays null.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.ad.AdRequestContext;
import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;
import xyz.calretra.ad.publish.ASNPInitConfig;
import xyz.calretra.common.v2.analyse.model.IBaseEventReportModel;
import xyz.calretra.common.v2.analyse.model.IStringEventEnum;
import xyz.calretra.common.v2.dev.IDeviceInterface;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 一条统计记录：事件、appId、时间与各部分信息。
 */
public class EventReport extends BaseDeviceInfo implements IBaseEventReportModel {
    /**
     * Taken from the event enum's getEventCode at construction.
     */
    @JsonParseNode(key = "eventCode")
    public String eventCode;
    @JsonParseNode(key = "appId")
    public String appId;
    /**
     * Epoch milliseconds at which the record was created, not when it is sent.
     */
    @JsonParseNode(key = "time")
    public long time;
    /**
     * Several JSON keys differ from the field names; requestInfo, for example, is written as
     * request.
     */
    @JsonParseNode(key = "request")
    public RequestInfo requestInfo;
    @JsonParseNode(key = "app")
    public AppInfo appInfo;
    @JsonParseNode(key = "platform")
    public PlatformInfo platformInfo;
    @JsonParseNode(key = "user")
    public UserInfo userInfo;
    @JsonParseNode(key = "device")
    public DeviceInfo deviceInfo;
    /**
     * Record which remote config key and which init settings were in use.
     */
    @JsonParseNode(key = "remoteConfig")
    public RemoteConfigInfo remoteConfig;
    @JsonParseNode(key = "initConfig")
    public InitConfigInfo initConfig;
    @JsonParseNode(key = "ad")
    public AdInfo adInfo;
    @JsonParseNode(key = "key")
    public KeyInfo keyInfo;

    /**
     * event must be non-null, since getEventCode is called on it at once.
     */
    public EventReport(IStringEventEnum event, String appId) {
        this.eventCode = event.getEventCode();
        this.appId = appId;
        this.time = System.currentTimeMillis();
    }

    @Override
    public String getEventCode() {
        return eventCode;
    }

    /**
     * Each setter replaces the section set before; passing null clears it.
     */
    public void setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setPlatformInfo(PlatformInfo platformInfo) {
        this.platformInfo = platformInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setRemoteConfig(RemoteConfigInfo remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public void setInitConfig(InitConfigInfo initConfig) {
        this.initConfig = initConfig;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setKeyInfo(KeyInfo keyInfo) {
        this.keyInfo = keyInfo;
    }

    /**
     * App section: only the package name of the given context.
     */
    public static class AppInfo extends BaseDeviceInfo {
        @JsonParseNode(key = "packageName")
        public String packageName;

        public AppInfo(Context context) {
            packageName = context.getPackageName();
        }
    }

    public static class PlatformInfo extends BaseDeviceInfo {
        @JsonParseNode(key = "platform")
        public String platform;
        @JsonParseNode(key = "sdkVersion")
        public String sdkVersion;
        @JsonParseNode(key = "sdkId")
        public String sdkId;

        /**
         * All three values come from SdkInfo; only sdkId needs the context.
         */
        public PlatformInfo(Context context, String appId) {
            platform = SdkInfo.getPlatform();
            sdkVersion = SdkInfo.getVersion();
            sdkId = SdkInfo.getSdkId(context);
        }
    }

    /**
     * Device section for statistics, apart from the bid request's DeviceModel; it stores brand
     * where DeviceModel stores the manufacturer.
     */
    public static class DeviceInfo extends BaseDeviceInfo {
        @JsonParseNode(key = "brand")
        public String brand;
        @JsonParseNode(key = "model")
        public String model;
        @JsonParseNode(key = "osVersion")
        public String osVersion;
        @JsonParseNode(key = "connectType")
        public int connectType;

        /**
         * A null device leaves brand, model and osVersion null and connectType 0.
         */
        public DeviceInfo(IDeviceInterface device) {
            if (device != null) {
                brand = device.getBrand();
                model = device.getModel();
                osVersion = device.getAndroidRelease();
                connectType = device.getConnectType();
            }
        }
    }

    public static class RequestInfo extends BaseDeviceInfo {
        @JsonParseNode(key = "spaceId")
        public String spaceId;
        @JsonParseNode(key = "sessionId")
        public String sessionId;
        @JsonParseNode(key = "bidId")
        public String bidId;
        @JsonParseNode(key = "errorCode")
        public int errorCode;
        @JsonParseNode(key = "errorMsg")
        public String errorMsg;
        @JsonParseNode(key = "elapsed")
        public long elapsed;
        @JsonParseNode(key = "placementId")
        public String placementId;

        /**
         * Copies the request context's state at this moment, and request must be non-null;
         * errorCode is its error type and errorMsg its error name.
         */
        public RequestInfo(AdRequestContext request) {
            spaceId = request.getSpaceId();
            sessionId = request.getSessionId();
            bidId = request.getBidId();
            errorCode = request.getErrorType();
            errorMsg = request.getErrorName();
            elapsed = request.getElapsedTime();
            placementId = request.getPlacementId();
        }
    }

    public static class RemoteConfigInfo extends BaseDeviceInfo {
        @JsonParseNode(key = "key")
        public String key;

        /**
         * Keeps only the config's key.
         */
        public RemoteConfigInfo(ConfigResponseModel config) {
            key = config.getKey();
        }
    }

    public static class InitConfigInfo extends BaseDeviceInfo {
        @JsonParseNode(key = "appId")
        public String appId;
        @JsonParseNode(key = "useHttps")
        public boolean useHttps;

        /**
         * config must be non-null; only appId and useHttps are copied.
         */
        public InitConfigInfo(ASNPInitConfig config) {
            appId = config.getAppId();
            useHttps = config.isUseHttps();
        }
    }

    /**
     * Ad section holding serialId and duration as the caller gives them.
     */
    public static class AdInfo extends BaseDeviceInfo {
        @JsonParseNode(key = "serialId")
        public String serialId;
        @JsonParseNode(key = "duration")
        public String duration;

        /**
         * Both values are kept as strings, duration included.
         */
        public AdInfo(String serialId, String duration) {
            this.serialId = serialId;
            this.duration = duration;
        }
    }

    /**
     * Key section holding one string given by the caller.
     */
    public static class KeyInfo extends BaseDeviceInfo {
        @JsonParseNode(key = "key")
        public String key;

        public KeyInfo(String key) {
            this.key = key;
        }
    }

    /**
     * User section that carries a stored crash record with the event.
     */
    public static class UserInfo extends BaseDeviceInfo {
        @JsonParseNode(key = "crashTime")
        public long crashTime;
        @JsonParseNode(key = "crash")
        public String crash;

        /**
         * The record's time becomes crashTime and its message becomes crash.
         */
        public UserInfo(CrashRecord record) {
            crashTime = record.time;
            crash = record.message;
        }
    }
}
