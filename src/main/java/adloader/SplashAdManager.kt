package adloader

import ad.registry.ProviderRegistry
import adlistener.SplashAdListener
import adtype.AdProviderType
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import kotlin.random.Random

/**
 * Serves a splash slot from the ad networks. The network is drawn by the stored provider ratios
 * (AppConfigStore.setAdGdt/setAdKs/setAdTaku: "AD_GDT", "AD_KS", "AD_TAKU" in "ad_config"); a
 * network with ratio 0 or none stored is never asked. When the drawn network fails, the next is
 * drawn from the rest by the same ratios, and onAdFailedAll follows the last failure.
 */
object SplashAdManager {
    fun loadSplash(activity: Activity, alias: String, container: ViewGroup, listener: SplashAdListener) {
        val prefs = activity.getSharedPreferences("ad_config", Context.MODE_PRIVATE)
        val ratios = LinkedHashMap<String, Int>()
        for (type in AdProviderType.values()) {
            val ratio = prefs.getInt("AD_" + type.name, 0)
            if (ratio > 0) ratios[type.type] = ratio
        }
        Dispatch(activity, alias, container, listener, ratios).next("no ad provider has a ratio")
    }

    private class Dispatch(
        private val activity: Activity,
        private val alias: String,
        private val container: ViewGroup,
        private val listener: SplashAdListener,
        private val ratios: MutableMap<String, Int>
    ) : SplashAdListener by listener {
        private var current: String? = null
        private var loaded = false

        fun next(lastMessage: String?) {
            val type = draw()
            if (type == null) {
                listener.onAdFailedAll(lastMessage)
                return
            }
            ratios.remove(type)
            current = type
            val provider = ProviderRegistry.getProvider(type)
            if (provider == null) {
                onAdFailed(type, "no provider registered for $type")
            } else {
                provider.loadSplash(activity, type, alias, container, this)
            }
        }

        private fun draw(): String? {
            var left = Random.nextInt(ratios.values.sum().coerceAtLeast(1))
            for ((type, ratio) in ratios) {
                if (left < ratio) return type
                left -= ratio
            }
            return null
        }

        override fun onAdLoaded(providerType: String) {
            loaded = true
            listener.onAdLoaded(providerType)
        }

        /**
         * Only a failure of the network being asked, before anything loaded, moves on.
         */
        override fun onAdFailed(providerType: String, message: String?) {
            listener.onAdFailed(providerType, message)
            if (!loaded && providerType == current) next(message)
        }
    }
}
