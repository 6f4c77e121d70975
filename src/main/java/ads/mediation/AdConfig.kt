/*
 * A fixed splash-ad load timeout that SplashAdAdapter reads through getTimeout for each
 * ATSplashAd.
 */
package ads.mediation

class AdConfig : SplashAdAdapter() {

    // 开屏广告加载超时时间
    object TimeoutConfig {

        private var timeout: Int = 8000  // 默认超时为8秒

        fun getTimeout(): Int {
            return timeout
        }

    }
}
