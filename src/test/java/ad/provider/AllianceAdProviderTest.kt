/*
 * Drives one provider directly. Each test instance registers it through AdConfig.initProvider with
 * slot-to-position ids for feed and reward, then fetches it back from ProviderRegistry. idle
 * advances the main looper's clock by whole seconds so that delayed callbacks fire, and the tests
 * compare AdRecorder's calls with the expected order.
 */
package ad.provider

import ad.registry.ProviderRegistry
import adloader.AdRecorder
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AllianceAdProviderTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Runs once per test instance, because JUnit creates a new instance for each test; the cast
     * fails if the registry holds another type under that name.
     */
    private val provider = run {
        AdConfig.initProvider(activity, "alliance", "app-1", mapOf("feed" to "pos-feed", "reward" to "pos-reward"), null)
        ProviderRegistry.getProvider("alliance") as AllianceAdProvider
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun feedLoadsAndRendersIntoTheContainer() {
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        var loaded: List<Any> = emptyList()
        val recorder = object : AdRecorder() {
            override fun onAdLoaded(providerType: String, ads: List<Any>) {
                super.onAdLoaded(providerType, ads)
                loaded = ads
            }
        }
        provider.loadFeed(activity, "alliance", "feed", 1, recorder)
        idle(1)
        // Rendering needs the loaded object the recorder captured. The second idle lets posted
        // view work finish before the container is read.
        ExpressFeedRenderer().renderAd("alliance", loaded.single(), container)
        idle(1)
        assertEquals(listOf("start:alliance", "loaded:alliance"), recorder.calls)
        assertEquals("Stand-in feed ad (Alliance)", (container.getChildAt(0) as TextView).text)
    }

    @Test
    fun rewardReportsCompleteThenClose() {
        val recorder = AdRecorder()
        provider.loadReward(activity, "alliance", "reward", recorder)
        idle(1)
        // True means a loaded ad was there to show; the four seconds that follow let it run
        // through to its close.
        assertTrue(provider.showRewardAd(activity))
        idle(4)
        // Exposure, completion and close must arrive in this order with nothing in between, so no
        // click or reward entry is expected.
        assertEquals(
            listOf("start:alliance", "loaded:alliance", "exposure:alliance", "complete:alliance", "close:alliance"),
            recorder.calls
        )
    }

    @Test
    fun closedRewardIsNotShownAgain() {
        provider.loadReward(activity, "alliance", "reward", AdRecorder())
        idle(1)
        provider.showRewardAd(activity)
        idle(4)
        // After a close the provider holds no ad it can show, so a second show returns false.
        assertFalse(provider.showRewardAd(activity))
    }
}
