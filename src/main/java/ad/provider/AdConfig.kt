package ad.provider

import ad.registry.ProviderConfig
import ad.registry.ProviderRegistry
import android.content.Context
import com.alliance.ssp.ad.api.SAAllianceAdInitParams
import com.alliance.ssp.ad.api.SAAllianceAdSdk

/**
 * 广告配置类，用于管理和初始化广告SDK提供者
 *
 * @property posIds 存储广告位置ID的映射表
 */
object AdConfig {
    // 存储广告位置ID的映射表
    var posIds: MutableMap<String, String> = mutableMapOf()

    /**
     * 初始化广告SDK提供者
     *
     * @param context 上下文对象，用于初始化广告SDK
     * @param adProviderType 广告提供者类型
     * @param youTuiAdAppId 有推广告应用ID
     */
    fun init(
        context: Context,
        adProviderType: String,
        youTuiAdAppId: String
    ) {
        // No position IDs or class path are passed, so the default provider is registered and
        // posIds keeps what it already holds.
        initProvider(context, adProviderType, youTuiAdAppId, null, null)
    }

    /**
     * 初始化广告SDK提供者，并配置广告位置ID和提供者类
     *
     * @param context 上下文对象，用于初始化广告SDK
     * @param adProviderType 广告提供者类型
     * @param youTuiAdAppId 有推广告应用ID
     * @param map 广告位置ID的映射表，可选
     * @param providerClassPath 广告提供者类的路径，可选
     */
    fun initProvider(
        context: Context,
        adProviderType: String,
        youTuiAdAppId: String,
        map: Map<String, String>?,
        providerClassPath: String?
    ) {
        // A null or empty class path falls back to AllianceAdProvider, so a provider is always
        // registered under adProviderType.
        val className = if (providerClassPath.isNullOrEmpty()) {
            AllianceAdProvider::class.java.name
        } else {
            providerClassPath
        }
        ProviderRegistry.register(ProviderConfig(adProviderType, className))
        if (map != null) {
            // Entries are merged: aliases not in map keep their IDs, and shared keys take the new
            // value.
            posIds.putAll(map)
        }
        // The SDK is initialised after registration on every call, including repeated ones.
        SAAllianceAdSdk.init(youTuiAdAppId, context, SAAllianceAdInitParams.Builder().build())
    }

}
