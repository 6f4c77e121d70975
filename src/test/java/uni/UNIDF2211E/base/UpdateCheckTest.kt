/*
 * Runs the activity's update check against a fixed Update.json under several version codes and use
 * times. Each run reads whether the update dialog ends up showing.
 */
package uni.UNIDF2211E.base

import android.os.Looper
import api.StandIn
import app.files.AppConfigStore
import com.tencent.bugly.beta.Beta
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.config.SmsActivity

/** The stand-in's Update.json: lastVersion 2, force false, forceDiff 60000; this copy is versionCode 1. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    init { StandIn.url }

    /**
     * Writes App's private versionCode by reflection, stores the use time and runs checkUpdate on
     * a fresh SmsActivity. It then sleeps and idles 60 times, about 1.5 s, so the fetched response
     * reaches the main thread.
     */
    private fun prompts(versionCode: Int, useTime: Long, forced: Boolean): Boolean {
        val app = App.appNonNull
        App::class.java.getDeclaredField("versionCode").apply { isAccessible = true }.setInt(app, versionCode)
        AppConfigStore.setUseTime(app, useTime)
        val activity = Robolectric.buildActivity(SmsActivity::class.java).setup().get()
        activity.checkUpdate(forced)
        repeat(60) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(60000L, AppConfigStore.getForceDiff(app))
        return activity.mUpdateDialog?.isShowing == true
    }

    @Test
    fun aNewerVersionPromptsWhenForcedOrUsedLongerThanForceDiff() {
        assertEquals(false, prompts(1, 60000, false))
        // A use time of 60000 does not prompt and 60001 does, so the use time must be strictly
        // greater than forceDiff.
        assertEquals(true, prompts(1, 60001, false))
        // Update.json's force is false, so the prompt starts the use time over.
        assertEquals(0L, AppConfigStore.getUseTime(App.appNonNull))
        assertEquals(true, prompts(1, 0, true))
        // versionCode 2 equals lastVersion, so even a forced check shows nothing.
        assertEquals(false, prompts(2, 90000, true))
    }

    @Test
    fun buglyFindingNoNewVersionOpensNothing() {
        val app = App.appNonNull
        AppConfigStore.setUseTime(app, AppConfigStore.getForceDiff(app) + 1)
        // The use time is set above forceDiff, so any started activity here would have to come
        // from the listener ignoring its no-upgrade arguments.
        Beta.upgradeListener.onUpgrade(0, null, false, false)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
