package lg

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The activity callbacks App registers: it counts the started screens, so that the app knows
 * whether it is in the foreground and since when it has been in the background.
 */
object ViewLayoutHandler : Application.ActivityLifecycleCallbacks {

    var startedCount = 0
        private set

    /** When the last screen stopped; 0 while a screen is started. */
    var backgroundSince = 0L
        private set

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        backgroundSince = 0L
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
