/*
 * Checks that a reward ad reloaded from inside its own close callback can be shown again. The test
 * adds the registry entry for the reward slot and removes it afterwards, so the entry does not
 * leak into other tests that share the registry.
 */
package ads.mediation

import adloader.AdRecorder
import android.app.Activity
import android.os.Looper
import config.AdUnitRegistry
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardVideoAdAdapterTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun clearUnits() {
        AdUnitRegistry.getAdUnits().remove("reward")
    }

    @Test
    fun rewardReloadedOnCloseCanBeShown() {
        AdUnitRegistry.getAdUnits()["reward"] = "taku-reward"
        val adapter = AdConfig()
        val recorder = object : AdRecorder() {
            override fun onAdClose(providerType: String) {
                super.onAdClose(providerType)
                // Passes this same recorder again, so every close starts another load on the same
                // adapter.
                adapter.loadReward(activity, "taku", "reward", this)
            }
        }
        adapter.loadReward(activity, "taku", "reward", recorder)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(adapter.showRewardAd(activity))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // The four seconds cover the first ad's run to its close and the reload that close
        // triggers; true shows the reload left an ad ready to show.
        assertTrue(adapter.showRewardAd(activity))
    }
}
