/*
 * Empty abstract layer between AdProviderBase and the AnyThink interstitial adapters.
 */
package ads.mediation

import ad.base.AdProviderBase

abstract class AdAdapterBase : AdProviderBase()
