/*
 * Empty abstract layer between InterstitialAdapterBase and NativeAdAdapter, adding no members.
 */
package ads.mediation

abstract class InterstitialAdapter : InterstitialAdapterBase() {


}
