package ad.base

import android.view.ViewGroup

/**
 * Draws a loaded ad object of one provider into a container.
 */
abstract class AdRendererBase {
    abstract fun renderAd(adProviderType: String, adObject: Any, container: ViewGroup)
}
