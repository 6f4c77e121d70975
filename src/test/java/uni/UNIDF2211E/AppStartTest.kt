/*
 * Checks that Robolectric builds App from the manifest and publishes it as App.appNonNull, and
 * that startup creates exactly these three notification channels. It also checks that AppSettings
 * follows a preference written straight into the default preferences.
 */
package uni.UNIDF2211E

import android.app.NotificationManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.files.ExpressAdLoader
import app.settings.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsFromTheManifestAndFollowsSettingsWrittenElsewhere() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, App.appNonNull)
        val nm = app.getSystemService(NotificationManager::class.java)
        assertEquals(
            setOf("channel_download", "channel_read_aloud", "channel_web"),
            nm.notificationChannels.map { it.id }.toSet()
        )
        // Read once (cached), then changed behind AppSettings' back: the listener App
        // registered drops the cached value.
        assertEquals(40, AppSettings.threadCount)
        ExpressAdLoader.getDefaultPrefs(app).edit().putInt("threadCount", 8).apply()
        // The change listener is called on the main thread after apply, so the looper must idle
        // before the new value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(8, AppSettings.threadCount)
    }
}
