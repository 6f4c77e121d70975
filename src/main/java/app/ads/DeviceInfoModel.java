/*
 * Holds device, app and environment details as plain fields, each tagged with a JsonParseNode key,
 * and set through individual setters on top of BaseDeviceInfo. The class declares no getters and
 * no logic: every setter stores its argument unchanged, with no checks or conversion. Unset
 * numeric fields keep the Java defaults of 0 or 0.0f and unset strings stay null, so a consumer
 * cannot tell a missing number from a real zero. Being final, it cannot be subclassed to add
 * fields.
 */
package app.ads;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

final public class DeviceInfoModel extends BaseDeviceInfo {
    /**
     * Annotation keys mostly repeat the field names, but some differ in spelling, so a field's
     * name and its key have to be changed separately.
     */
    @JsonParseNode(key = "appId")
    private String appId;
    @JsonParseNode(key = "apiKey")
    private String apiKey;

    /**
     * os, deviceType, orientation, connectType and countryCn are plain ints with no range check in
     * this class, so any int the caller passes is stored as is.
     */
    @JsonParseNode(key = "os")
    private int os;
    @JsonParseNode(key = "osVersion")
    private String osVersion;
    @JsonParseNode(key = "brand")
    private String brand;
    @JsonParseNode(key = "model")
    private String model;
    @JsonParseNode(key = "manufacturer")
    private String manufacturer;
    /**
     * 时间戳
     */
    @JsonParseNode(key = "timeStamp")
    private long timeStamp;

    /**
     * Screen size and resolution are separate pairs of ints, each with its own setter, so filling
     * one pair does not fill the other.
     */
    @JsonParseNode(key = "screenWidth")
    private int screenWidth;

    @JsonParseNode(key = "deviceType")
    private int deviceType;
    @JsonParseNode(key = "resolutionWidth")
    private int resolutionWidth;
    @JsonParseNode(key = "resolutionHeight")
    private int resolutionHeight;
    @JsonParseNode(key = "screenHeight")
    private int screenHeight;
    /**
     * density and ppi are floats, so their setters take float values and an unset one reads as
     * 0.0f.
     */
    @JsonParseNode(key = "density")
    private float density;
    /**
     * 横竖屏标识
     */
    @JsonParseNode(key = "orientation")
    private int orientation;
    @JsonParseNode(key = "connectType")
    private int connectType;
    @JsonParseNode(key = "carrier")
    private String carrier;
    @JsonParseNode(key = "language")
    private String language;
    @JsonParseNode(key = "userAgent")
    private String userAgent;
    /**
     * Memory and disk size are strings rather than numbers, so any units or formatting come from
     * the caller unchanged.
     */
    @JsonParseNode(key = "physicalMemory")
    private String physicalMemory;
    @JsonParseNode(key = "harddiskSize")
    private String harddiskSize;
    @JsonParseNode(key = "ppi")
    private float ppi;
    // oaid
    @JsonParseNode(key = "oaid")
    private String oaid;
    @JsonParseNode(key = "country")
    private String country;
    /**
     * The key is "country_CN", with an underscore and capitals, while the field is countryCn.
     */
    @JsonParseNode(key = "country_CN")
    private int countryCn;
    /**
     * The three digest fields use keys ending in upper-case "MD5", while the field names end in
     * "Md5".
     */
    @JsonParseNode(key = "requestUrlMD5")
    private String requestUrlMd5;
    @JsonParseNode(key = "statisticsMD5")
    private String statisticsMd5;
    @JsonParseNode(key = "spaceStrategyMD5")
    private String spaceStrategyMd5;
    /**
     * 升级状态码
     */
    @JsonParseNode(key = "updateMark")
    private String updateMark;
    /**
     * gaid
     */
    @JsonParseNode(key = "gaid")
    private String gaid;
    @JsonParseNode(key = "deviceName")
    private String deviceName;
    @JsonParseNode(key = "updateMd5")
    private String updateMd5;
    @JsonParseNode(key = "fileMark")
    private String fileMark;
    @JsonParseNode(key = "said")
    private String said;
    /**
     * The key is all lower case, "sdkuid", unlike the field name sdkUid.
     */
    @JsonParseNode(key = "sdkuid")
    private String sdkUid;

    /**
     * Setters follow no field order and all simply assign; none returns this, so calls cannot be
     * chained.
     */
    public void setPhysicalMemory(String physicalMemory) {
        this.physicalMemory = physicalMemory;
    }

    public void setRequestUrlMd5(String requestUrlMd5) {
        this.requestUrlMd5 = requestUrlMd5;
    }

    public void setSaid(String said) {
        this.said = said;
    }

    public void setSdkUid(String sdkUid) {
        this.sdkUid = sdkUid;
    }

    public void setStatisticsMd5(String statisticsMd5) {
        this.statisticsMd5 = statisticsMd5;
    }

    public void setSpaceStrategyMd5(String spaceStrategyMd5) {
        this.spaceStrategyMd5 = spaceStrategyMd5;
    }

    public void setUpdateMark(String updateMark) {
        this.updateMark = updateMark;
    }

    public void setUpdateMd5(String updateMd5) {
        this.updateMd5 = updateMd5;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setPpi(float ppi) {
        this.ppi = ppi;
    }

    public void setCountryCn(int countryCn) {
        this.countryCn = countryCn;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setResolutionHeight(int resolutionHeight) {
        this.resolutionHeight = resolutionHeight;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setResolutionWidth(int resolutionWidth) {
        this.resolutionWidth = resolutionWidth;
    }

    public void setFileMark(String fileMark) {
        this.fileMark = fileMark;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setHarddiskSize(String harddiskSize) {
        this.harddiskSize = harddiskSize;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
