package guide

import android.content.Context
import app.files.AppConfigStore

/**
 * The guide-ad clicks recorded against the backend's click limits (guideAllClick, guideClick).
 * When those limits change, the count and the recorded points start over.
 */
object GuideClickRecorder {
    fun reset(context: Context) {
        AppConfigStore.setGuideClickNow(context, 0)
        AppConfigStore.setGuideClickPoints(context, HashSet())
    }
}
