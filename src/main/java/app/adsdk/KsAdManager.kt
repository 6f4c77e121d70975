/*
 * Holds global settings for the ad SDK and performs its setup in a single call. Callers set
 * appKey, appWebKey, nightThemeAssetsFileName, showNotification and debugEnabled before calling
 * init or initSdk, because initSdk reads them while building the SdkConfig. initSdk registers an
 * ad provider under the given type and merges id mappings into ksIdMap. It then initializes and
 * starts the SDK and caches its load manager.
 */
package app.adsdk

import android.content.Context
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.SdkConfig
import ad.registry.ProviderRegistry
import ad.registry.ProviderConfig
import provider.DefaultAdProvider

/**
 * ks广告管理
 *
 */
object KsAdManager {
    /**ks广告加载管理器*/
    var loadManager: KsLoadManager? = null
        /**
         * Only initSdk assigns this, so it stays null until initialization has run and readers
         * must null-check it.
         */
        private set

    /**
     * 初始化sdk
     * @param context Application Context
     * @param adProviderType 自定义类型
     * @param ksAdAppId ks广告id
     * @return true:成功; false:失败
     */
    fun init(context: Context, adProviderType: String, ksAdAppId: String): Boolean {
        // init passes no id map and no provider path, so the DefaultAdProvider class name is
        // registered for adProviderType.
        return initSdk(context, adProviderType, ksAdAppId, null, null)
    }

    /**广告二次封装配置*/
    var ksIdMap = mutableMapOf<String, Long>()

    /**debug 模式开关 */
    var debugEnabled = false

    /**appKey*/
    var appKey: String? = null
    var appWebKey: String? = null
    var nightThemeAssetsFileName: String? = null

    /**是否显示下载或安装成功的通知*/
    var showNotification = false

    /**
     * 初始化sdk
     * @param context Application Context
     * @param adProviderType 自定义类型
     * @param ksAdAppId ks广告id
     * @param providerClassPath 第三方广告的提供者,为空的情况下使用默认的广告
     * @return true:成功; false:失败
     */
    fun initSdk(
        context: Context, adProviderType: String, ksAdAppId: String,
        ksIdMap: Map<String, Long>?, providerClassPath: String?
    ): Boolean {
        //注册provider
        ProviderRegistry.instance.register(
            ProviderConfig(
                adProviderType,
                if (providerClassPath.isNullOrEmpty()) DefaultAdProvider::class.java.name else providerClassPath//注册第三方广告提供者,
            )
        )
        // putAll merges rather than replaces, so repeated calls accumulate entries and later
        // values overwrite existing keys; a null map leaves ksIdMap unchanged.
        ksIdMap?.let { this.ksIdMap.putAll(it) }
        val builder = SdkConfig.Builder()
        builder.appId(ksAdAppId)
        // Optional keys are applied only when set; null fields leave the builder's defaults in
        // place.
        appKey?.let {
            builder.appKey(it)
        }
        appWebKey?.let {
            builder.appWebKey(it)
        }
        nightThemeAssetsFileName?.let {
            builder.nightThemeStyleAssetsFileName(it)
        }
        builder.showNotification(showNotification)
        builder.debug(debugEnabled)
        builder.setInitCallback(InitCallback())
        // The returned flag reflects only this init call; start and getLoadManager below run
        // whether it succeeded or not.
        val result = KsAdSDK.init(
            context,
            builder.build()
        )
        //开启商业化服务
        KsAdSDK.start()
        //加载器管理sdk
        loadManager = KsAdSDK.getLoadManager()
        return result
    }

    class InitCallback : KsInitCallback {
        override fun onSuccess() {}
        override fun onFail(code: Int, msg: String?) {
            msg + "__" + code
        }
    }
}
