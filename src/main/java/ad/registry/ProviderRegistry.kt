package ad.registry

import ad.base.AdProviderBase
import adtype.AdProviderType

/**
 * Maps an ad provider type to the provider serving it. GDT and TAKU need no init of their own
 * here, so they are registered from the start; KS and Alliance register when their SDK is
 * initialised (KsAdManager.init, ad.provider.AdConfig.init). A provider is created on first use
 * and kept until its type is registered again.
 */
object ProviderRegistry {
    val instance: ProviderRegistry
        get() = this

    private val configs = LinkedHashMap<String, ProviderConfig>()
    private val providers = HashMap<String, AdProviderBase>()

    init {
        register(ProviderConfig(AdProviderType.GDT.type, "provider.GdtAdProvider"))
        register(ProviderConfig(AdProviderType.TAKU.type, "ads.mediation.AdConfig"))
    }

    @Synchronized
    fun register(config: ProviderConfig) {
        configs[config.type] = config
        providers.remove(config.type)
    }

    /**
     * Null when nothing is registered for [type] or its class cannot be created.
     */
    @Synchronized
    fun getProvider(type: String): AdProviderBase? {
        providers[type]?.let { return it }
        val config = configs[type] ?: return null
        val provider = try {
            Class.forName(config.className).getDeclaredConstructor().newInstance() as AdProviderBase
        } catch (e: Exception) {
            return null
        }
        providers[type] = provider
        return provider
    }
}
