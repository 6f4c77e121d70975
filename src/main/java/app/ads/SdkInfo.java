package app.ads;

import android.content.Context;

import xyz.calretra.common.v2.dev.info.CalreTraUtil;

/**
 * SDK信息
 */
public class SdkInfo {

    // 静态内部类，用于存储SDK配置信息
    private static class SdkManifest {
        /**
         * These constants are private to SdkInfo and are reached only through its getters.
         */
        private static final String ADNTYPE = "adn";
        private static final String PACKAGE = "xyz.calretra.ad";
        private static final String PLATFORM = "ASNP";
        private static final String SDKTYPE = "sdk";
    }

    /**
     * 获取SDK ID
     * @param context Android上下文
     * @return SDK ID
     */
    public static String getSdkId(Context context) {
        return CalreTraUtil.getScopeSdkID(context);
    }

    /**
     * 获取SDK平台标识
     * @return 平台标识
     */
    public static String getPlatform() {
        return SdkManifest.PLATFORM;
    }

    /**
     * 获取SDK包名
     * @return 包名
     */
    public static String getPackage() {
        return SdkManifest.PACKAGE;
    }

    /**
     * 获取SDK版本号
     * @return 版本号
     */
    public static String getVersion() {
        // Returns the same literal as getBuildVersion, but the two are separate, so changing one
        // leaves the other as it is.
        return "5.2.0.0";
    }

    /**
     * 获取SDK类型
     * @return SDK类型
     */
    public static String getSdkType() {
        return SdkManifest.SDKTYPE;
    }

    /**
     * 获取广告网络类型
     * @return 广告网络类型
     */
    public static String getAdnType() {
        return SdkManifest.ADNTYPE;
    }

    /**
     * 获取构建版本号
     * @return 构建版本号
     */
    public static String getBuildVersion() {
        return "5.2.0.0";
    }
}
