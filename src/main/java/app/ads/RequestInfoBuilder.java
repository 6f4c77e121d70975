/*
 * Builds the JSON body that describes the device, the app and the current config for an ad
 * request. buildJson gathers it from the three fields given at construction. buildRequest fills a
 * DeviceInfoModel from the device provider and the config manager, both looked up by context and
 * api key, and skips each group of fields when its source is null. Config sections are sent as MD5
 * hashes, not in full.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;
import xyz.calretra.ad.publish.ASNPInitConfig;
import xyz.calretra.common.v2.dev.IDeviceInterface;
import xyz.calretra.common.v2.dev.oaid.OAIDHelper;
import xyz.calretra.common.v2.encrypt.impl.MD5Util;
import xyz.calretra.common.v2.tool.json.JsonUtil;

/**
 * 请求信息构建器
 * 实现JsonSource接口，用于构建广告请求的设备信息JSON
 * 负责收集设备信息、用户配置信息等，并构建成JSON格式用于广告请求
 */
public class RequestInfoBuilder implements JsonSource {
    
    // 上下文
    public final Context context;
    // API密钥
    public final String appKey;
    // 广告位ID
    public final String adType;

    /**
     * 构造函数
     * 
     * @param context 上下文
     * @param appKey API密钥
     * @param adType 广告位ID
     */
    public RequestInfoBuilder(Context context, String appKey, String adType) {
        this.context = context;
        this.appKey = appKey;
        this.adType = adType;
    }

    /**
     * 构建JSON字符串
     * 实现JsonSource接口的buildJson方法
     * 
     * @return 构建的JSON字符串
     */
    @Override
    public String buildJson() {
        // Uses the stored fields, so every call rebuilds the model with a new timestamp and the
        // current device and config values.
        DeviceInfoModel deviceInfo = buildRequest(this.context, this.appKey, this.adType);
        return deviceInfo.toJsonString();
    }
    
    /**
     * 构建设备信息模型
     * 收集设备信息、用户配置信息等，并构建成DeviceInfoModel对象
     * 
     * @param context 上下文
     * @param apiKey API密钥
     * @param adType 广告位ID
     * @return 构建好的设备信息模型对象
     */
    public final DeviceInfoModel buildRequest(Context context, String apiKey, String adType) {
        // 创建设备信息模型
        DeviceInfoModel deviceInfoModel = new DeviceInfoModel();
        // 设置时间戳
        deviceInfoModel.setTimeStamp(System.currentTimeMillis());
        // 设置广告位ID
        deviceInfoModel.setAppId(adType);
        // 设置API密钥
        deviceInfoModel.setApiKey(apiKey);

        // 获取设备信息接口实现
        DeviceInfoProvider managerDeviceInfo = DeviceManager.getInstance().getOrCreateImplement(context, apiKey);
        // A missing provider and a provider without a device interface are treated alike: every
        // device field stays unset.
        IDeviceInterface deviceInterface = managerDeviceInfo != null ? managerDeviceInfo.getDeviceInterface() : null;
        if (deviceInterface != null){
            // Each field is copied as the device interface reports it, with no null or empty check
            // here.
            deviceInfoModel.setUserAgent(deviceInterface.getUserAgent());
            deviceInfoModel.setDeviceType(deviceInterface.getDeviceType());
            deviceInfoModel.setManufacturer(deviceInterface.getManufacturer());
            deviceInfoModel.setBrand(deviceInterface.getBrand());
            deviceInfoModel.setModel(deviceInterface.getModel());
            deviceInfoModel.setOs(deviceInterface.getOs());
            deviceInfoModel.setOsVersion(deviceInterface.getAndroidRelease());
            deviceInfoModel.setCarrier(deviceInterface.getCarrier());
            deviceInfoModel.setConnectType(deviceInterface.getConnectType());
            deviceInfoModel.setLanguage(deviceInterface.getLanguage());

            deviceInfoModel.setScreenWidth(deviceInterface.getScreenWidthPX());
            deviceInfoModel.setScreenHeight(deviceInterface.getScreenHeightPX());
            // Screen and resolution fields both take the pixel width and height, so they always
            // carry equal values.
            deviceInfoModel.setResolutionWidth(deviceInterface.getScreenWidthPX());
            deviceInfoModel.setResolutionHeight(deviceInterface.getScreenHeightPX());
            deviceInfoModel.setOrientation(deviceInterface.getOrientation());
            deviceInfoModel.setDensity(deviceInterface.getDensity());
            deviceInfoModel.setPpi(deviceInterface.getDensityDpi());
            deviceInfoModel.setUpdateMark(deviceInterface.getDeviceUpdateMark());
            deviceInfoModel.setPhysicalMemory(deviceInterface.getPhysicalMemory());
            deviceInfoModel.setHarddiskSize(deviceInterface.getHardDisk());
            deviceInfoModel.setDeviceName(deviceInterface.getDeviceName());
            deviceInfoModel.setCountry(deviceInterface.getCountryCode());

            deviceInfoModel.setFileMark(deviceInterface.getFileMark());
            deviceInfoModel.setCountryCn(deviceInterface.getCountryCN());
            // The same scoped SDK id fills both sdkUid and said.
            deviceInfoModel.setSdkUid(SdkInfo.getSdkId(context));
            deviceInfoModel.setSaid(SdkInfo.getSdkId(context));
        }

        // 读取初始化配置与配置信息
        IConfigManager managerConfig = ConfigManagerFactory.getInstance().getOrCreateImplement(context, apiKey);
        // Without a config manager, no advertising ids or config hashes are added, and the model
        // carries only the timestamp, app id, api key and any device fields.
        if (managerConfig != null) {
            // 如果启用了个性化推荐，获取OAID/GAID
            ASNPInitConfig asdkInitConfig = managerConfig.getInitConfig();
            // OAID and GAID are read only when the init config exists and personal recommendation
            // is on; otherwise both stay unset.
            if (asdkInitConfig != null && asdkInitConfig.getPersonalRecommend()) {
                deviceInfoModel.setOaid(OAIDHelper.getInstance().getOAID(context));
                deviceInfoModel.setGaid(OAIDHelper.getInstance().getGAID(context));
            }

            // 设置配置相关的MD5值
            ConfigResponseModel configResponseModel = managerConfig.getConfig(false);
            if (configResponseModel != null) {
                // Each of the four hashes covers the value under one named key of the config JSON,
                // so a change under one key changes only that hash.
                deviceInfoModel.setUpdateMd5(getConfigHash(configResponseModel, "update"));
                deviceInfoModel.setRequestUrlMd5(getConfigHash(configResponseModel, "requestUrl"));
                deviceInfoModel.setSpaceStrategyMd5(getConfigHash(configResponseModel, "strategy"));
                deviceInfoModel.setStatisticsMd5(getConfigHash(configResponseModel, "statistics"));
            }
        }
        // Fields whose source was unavailable keep the model's defaults.
        return deviceInfoModel;
    }

    /**
     * 获取配置的哈希值
     * 根据指定的key从配置响应模型中提取对应的配置值并计算MD5哈希
     * 
     * @param config 配置响应模型
     * @param key 配置键名
     * @return 配置值的MD5哈希字符串
     */
    public final String getConfigHash(ConfigResponseModel config, String key){
        // The whole config is serialized to JSON, the value under key is read back from it, and
        // that value's toString form is hashed.
        if (config != null) {
            // 从配置响应模型中获取指定key的配置值
            Object object = JsonUtil.getObject(config.toJsonString(), key);
            if (object != null) {
                // 计算配置值的MD5哈希
                return MD5Util.md5(object.toString());
            }
        }
        // 未找到配置或配置值为空，返回空字符串
        return "";
    }
}
