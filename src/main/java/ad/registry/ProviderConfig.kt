package ad.registry

/**
 * Names the provider class serving one ad provider type.
 */
data class ProviderConfig(val type: String, val className: String)
