package lg

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.files.AppConfigStore
import uni.UNIDF2211E.ui.config.SmsActivity
import uni.UNIDF2211E.ui.config.UpgradeActivity
import uni.UNIDF2211E.ui.welcome.WelcomeHotActivity

/**
 * The activity callbacks App registers: it counts the started screens, so that the app knows
 * whether it is in the foreground and since when it has been in the background.
 */
object ForegroundTracker : Application.ActivityLifecycleCallbacks {

    var startedCount = 0
        private set

    /** When the last screen stopped; 0 while a screen is started. */
    var backgroundSince = 0L
        private set

    /**
     * Back in the foreground after longer than the stored min interval (the backend's
     * backRefreshTime, ms), the warm-start splash shows over the screen coming back, but not over
     * the dead ends it would lead past: SmsActivity (the signature check) and a forced update.
     */
    override fun onActivityStarted(activity: Activity) {
        startedCount++
        val away = if (backgroundSince == 0L) 0L else System.currentTimeMillis() - backgroundSince
        backgroundSince = 0L
        val deadEnd = activity is SmsActivity ||
            activity is UpgradeActivity && activity.intent.getIntExtra("upgradeType", 2) == 2
        if (!deadEnd && away > (AppConfigStore.getMinInterval(activity).toLongOrNull() ?: Long.MAX_VALUE)) {
            activity.startActivity(Intent(activity, WelcomeHotActivity::class.java))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) backgroundSince = System.currentTimeMillis()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
