/*
 * Checks two feed loading paths under Robolectric. engineLoad builds a FeedAdLoader for one
 * position id and records each listener call as "ad" or "error code". It then drains the main
 * looper so that callbacks posted there run before the list is read. The second test loads through
 * the mediation AdConfig and uses an AdRecorder subclass that also captures the loaded objects.
 */
package ad.feed

import adloader.AdRecorder
import android.app.Activity
import android.os.Looper
import com.alliance.ssp.ad.api.SAAllianceAdParams
import com.alliance.ssp.ad.api.unifiedfeed.SAUnifiedFeedAd
import com.alliance.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdLoadListener
import com.anythink.nativead.api.NativeAd
import config.AdUnitRegistry
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedFillTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Constructing the loader starts the load on its own, since no separate load call is made; the
     * fourth argument is passed as null.
     */
    private fun engineLoad(posId: String?): List<String> {
        val calls = mutableListOf<String>()
        val params = SAAllianceAdParams().apply { this.posId = posId }
        FeedAdLoader(WeakReference(activity), params, object : SAUnifiedFeedAdLoadListener {
            override fun onUnifiedFeedAdLoad(ad: SAUnifiedFeedAd) { calls += "ad" }
            override fun onError(code: Int, msg: String) { calls += "error $code" }
        }, null)
        shadowOf(Looper.getMainLooper()).idle()
        return calls
    }

    @Test
    fun engineFeedDeliversEveryFillAndReportsNoFill() {
        // A valid position id must yield seven separate ad callbacks, one per fill, and no error.
        assertEquals(List(7) { "ad" }, engineLoad("pos-1"))
        // An empty position id must give exactly one error callback with the code asserted here,
        // and no ad.
        assertEquals(listOf("error 100005"), engineLoad(""))
    }

    @Test
    fun takuNativeLoadReportsTheLoadedAd() {
        // AdUnitRegistry's map is shared; this test adds the native slot, and nothing here removes
        // it again.
        AdUnitRegistry.getAdUnits()["native"] = "taku-native"
        var loaded: List<Any> = emptyList()
        val recorder = object : AdRecorder() {
            override fun onAdLoaded(providerType: String, ads: List<Any>) {
                super.onAdLoaded(providerType, ads)
                loaded = ads
            }
        }
        ads.mediation.AdConfig().loadFeed(activity, "taku", "native", 1, recorder)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("start:taku", "loaded:taku"), recorder.calls)
        // single() also fails when more than one object arrived, so this checks the count as well
        // as the type.
        assertTrue(loaded.single() is NativeAd)
    }
}
