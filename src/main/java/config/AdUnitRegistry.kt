package config

/**
 * Maps an ad slot alias to the TAKU unit id serving it. Filled by the app; an alias missing here
 * gives the adapters a null unit id.
 */
object AdUnitRegistry {
    private val adUnits = HashMap<String, Any?>()

    @JvmStatic
    fun getAdUnits(): MutableMap<String, Any?> = adUnits
}
