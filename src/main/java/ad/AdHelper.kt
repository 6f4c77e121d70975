package ad

import android.app.Activity
import app.log.Logger

/**
 * Splash follow-ups shared by the welcome screens.
 */
object AdHelper {
    /**
     * A splash that closed without being exposed or clicked served nothing; it is logged so the
     * miss can be told from a shown ad.
     */
    @JvmStatic
    fun handleDismiss(activity: Activity) {
        Logger.info("splash dismissed unseen in ${activity.javaClass.simpleName}", "AdHelper")
    }
}
