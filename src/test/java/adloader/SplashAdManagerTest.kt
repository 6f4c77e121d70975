/*
 * Tests splash loading across networks chosen by ratios stored in the "ad_config" preferences.
 * Each test first writes the ratios and sets or removes the slot's ad unit in AdUnitRegistry. run
 * then loads the splash into a container, advances the main looper six seconds and returns the
 * recorded calls.
 */
package adloader

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import config.AdUnitRegistry
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import provider.GdtAdProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashAdManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val container = FrameLayout(activity).also { activity.setContentView(it) }

    init {
        // GDT has no position id for the slot here, whatever App another test created gave it.
        GdtAdProvider.posIds.remove("ad_splash")
    }

    private fun ratios(gdt: Int, ks: Int, taku: Int) {
        // commit writes synchronously, so the ratios are stored before loadSplash reads them.
        activity.getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit()
            .putInt("AD_GDT", gdt).putInt("AD_KS", ks).putInt("AD_TAKU", taku).commit()
    }

    private fun run(): List<String> {
        val recorder = AdRecorder()
        SplashAdManager.loadSplash(activity, "ad_splash", container, recorder)
        // Six seconds of looper time lets every delayed step, the dismissal included, run before
        // the calls are returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        return recorder.calls
    }

    @Test
    fun theFillingNetworkShowsItsSplashUntilDismissedAndRatioZeroIsNeverAsked() {
        ratios(gdt = 1, ks = 0, taku = 1)
        AdUnitRegistry.getAdUnits()["ad_splash"] = "taku-unit"
        val calls = run()
        // GDT has no position id for the slot: when drawn first it fails and TAKU follows.
        assertTrue(calls.toString(), calls.none { it.endsWith(":ks") } && "failedAll" !in calls)
        // Only the last four calls are fixed, because a failed attempt by the other network may
        // come first.
        assertEquals(listOf("start:taku", "loaded:taku", "exposure:taku", "dismissed:taku"), calls.takeLast(4))
        assertEquals("Stand-in splash ad (TAKU)", (container.getChildAt(0) as TextView).text)
    }

    @Test
    fun everyRatedNetworkIsTriedBeforeFailedAll() {
        ratios(gdt = 2, ks = 0, taku = 1)
        AdUnitRegistry.getAdUnits().remove("ad_splash")
        val calls = run()
        // Comparing sets leaves open the order in which the two networks were tried.
        assertEquals(setOf("start:gdt", "failed:gdt", "start:taku", "failed:taku"), calls.dropLast(1).toSet())
        // Four start and failure entries plus one failedAll make five calls: each rated network is
        // tried exactly once, and the overall failure comes last.
        assertEquals(listOf(5, "failedAll"), listOf(calls.size, calls.last()))
    }
}
