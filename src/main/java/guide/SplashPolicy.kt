package guide

import app.files.AppConfigStore
import uni.UNIDF2211E.App

/**
 * Whether the splash ("guide") ad may show: each loaded splash counts one into guide_count, which
 * WelcomeActivity sets back to 0 on the first start of a day, up to the backend's guideLimitCount.
 */
object SplashPolicy {
    fun canShow(): Boolean =
        AppConfigStore.getGuideCount(App.appNonNull) < AppConfigStore.getGuideLimitCount(App.appNonNull)
}
