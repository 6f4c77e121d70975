/*
 * Runs the welcome and warm-splash screens under Robolectric against StandIn's server and checks
 * what a first launch stores and which screen follows. Each test instance installs a signing
 * certificate read from /host/copy.pem and grants three location permissions, and with that
 * certificate the welcome screen hands on to SmsActivity. The next helper points the reader.server
 * system property at the server, builds the activity, and alternates real sleeps with looper time
 * until the activity starts another; it then restores the property. Because the database outlives
 * each test's Application, it is wiped before and after every test.
 */
package uni.UNIDF2211E.ui.welcome

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.os.Looper
import android.widget.TextView
import api.StandIn
import app.files.AppConfigStore
import com.words.scanner.R
import java.security.cert.CertificateFactory
import java.time.Duration
import kotlinx.coroutines.flow.first
import lg.ForegroundTracker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.io
import uni.UNIDF2211E.ui.config.SmsActivity
import uni.UNIDF2211E.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * JUnit builds a new instance for each test, so the certificate and the permissions are set
     * again before every test.
     */
    init {
        // Installed apps are signed: this copy with a certificate of its own, not the genuine one.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature(
            CertificateFactory.getInstance("X.509").generateCertificate(javaClass.getResourceAsStream("/host/copy.pem")).encoded))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    /** A first launch: the database, which outlives each test's Application, starts and ends empty. */
    @Before @After
    fun clearDatabase() = io { appDb.clearAllTables() }

    /** Runs [activity] (real time for the network and database, looper time for the ads) until it starts the next. */
    private fun <A : Activity> next(activity: Class<A>, intent: Intent? = null, server: String = StandIn.url): Pair<A, Intent> {
        // The previous value is kept so the finally block can put it back, and no test leaves its
        // server to the next.
        val before = System.getProperty("reader.server")
        System.setProperty("reader.server", server)
        try {
            val a = Robolectric.buildActivity(activity, intent).setup().get()
            // Up to 400 rounds of 20 ms real sleep and 100 ms of looper time, which is about 8 s
            // of wall clock and 40 s of looper time before it gives up.
            repeat(400) {
                // Peeking leaves the started intent queued, so a caller can still take it with
                // nextStartedActivity.
                shadowOf(a).peekNextStartedActivity()?.let { return a to it }
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            throw AssertionError("nothing started")
        } finally {
            // A property that was unset before is cleared again rather than set to null.
            if (before == null) System.clearProperty("reader.server") else System.setProperty("reader.server", before)
        }
    }

    /**
     * Takes the first value the flow of hidden books emits and keeps only the names.
     */
    private fun hidden() = runBlocking { appDb.bookHiddenDao.flowAllHidden().first() }.map { it.name }

    @Test
    fun theServedConfigAndForbidListAreStoredAndThisCopyStopsAtTheSignatureCheck() {
        // With the installed certificate the welcome screen goes on to SmsActivity.
        val (_, started) = next(WelcomeActivity::class.java)
        assertEquals(SmsActivity::class.java.name, started.component!!.className)
        // The sign, the minimum interval and the switch read back here come from the served
        // config.
        assertEquals("1B:B5:78:37:EB:1D:B7:F6:01:24:29:FB:B9:DA:80:FC:4B:1A:28:A0", AppConfigStore.getSign(app))
        assertEquals(listOf("600000", true), listOf(AppConfigStore.getMinInterval(app), AppConfigStore.isSmsOpen(app)))
        // Waits at most 100 rounds of 20 ms, which is 2 s, for both hidden entries.
        repeat(100) { if (hidden().size < 2) Thread.sleep(20) } // written on OkHttp's thread
        assertEquals(listOf("禁书样本", "%违规"), hidden())
        // The first launch leaves three book sources enabled.
        assertEquals(3, runBlocking { appDb.bookSourceDao.getAllEnabled() }.size)
    }

    @Test
    fun behindTheCheckTheSplashShowsThroughSplashAdManagerThenTheMainScreen() {
        val (welcome, _) = next(WelcomeActivity::class.java)
        // Takes the queued SmsActivity intent, so the later peeks see only what follows it.
        assertEquals(SmsActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        // Tries of what lies behind the check begin behind it: at the step a genuine copy goes on to.
        WelcomeActivity::class.java.getDeclaredMethod("showSplashOrProceed").apply { isAccessible = true }.invoke(welcome)
        // The same loop as in next, run on this welcome instance, which was already built; once
        // started is set, later rounds neither sleep nor idle.
        var started: Intent? = null
        repeat(400) {
            if (started == null) {
                started = shadowOf(welcome).peekNextStartedActivity()
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        val main = started!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The extras are read with defaults false and -1, so true and 0 show that both were set.
        assertEquals(listOf(true, 0), listOf(main.getBooleanExtra("first_enter", false), main.getIntExtra("page", -1)))
        // AD_GDT is read from the ad_config preferences, with a default of 0.
        assertEquals(listOf(true, 1), listOf(AppConfigStore.isSmsOpen(app),
            app.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getInt("AD_GDT", 0)))
        assertEquals(2, hidden().size)
        val ad = (welcome.findViewById<android.view.ViewGroup>(R.id.adContainer).getChildAt(0) as TextView).text
        val network = Regex("Stand-in splash ad \\((\\w+)\\)").find(ad)!!.groupValues[1].lowercase()
        val log = welcome.findViewById<TextView>(R.id.log).text.lines().filter { it.startsWith("开屏") }
        // The expected log is the four splash lines in this order, each one ending in that network
        // name.
        assertEquals(listOf("开始请求，", "请求好了，", "曝光了，", "点了跳过或者倒计时结束， ").map { "开屏广告$it$network" }, log)

        // Once handed on, the first launch is over: the next launch imports no sources again.
        val off = runBlocking { appDb.bookSourceDao.getAllEnabled() }.first().bookSourceUrl
        // One imported source is switched off; if a later launch imported sources again, it would
        // be enabled again.
        io { appDb.bookSourceDao.setEnabled(false, listOf(off)) }
        next(WelcomeActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The source stays disabled after the second launch and a second of looper time.
        assertEquals(false, io { appDb.bookSourceDao.getBookSource(off)!!.enabled })
    }

    @Test
    fun theWarmSplashShowsTheGdtSplashThenTheMainScreen() {
        // Switches on both ad flags in the stored config before the warm splash starts.
        AppConfigStore.setOpenAd(app, true)
        AppConfigStore.setOpenGuideAd(app, true)
        val intent = Intent(app, WelcomeHotActivity::class.java).putExtra("pos_id", "hot-splash")
        val (hot, started) = next(WelcomeHotActivity::class.java, intent)
        // The ad container's first child shows the GDT splash text.
        assertEquals("Stand-in splash ad (GDT)",
            (hot.findViewById<android.view.ViewGroup>(R.id.adContainer).getChildAt(0) as TextView).text)
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(true, started.getBooleanExtra("first_enter", false))
    }

    @Test
    fun returningToTheSignatureCheckAfterTheIntervalStartsNoWarmSplash() {
        // A minimum interval of "0" makes any time spent in the background long enough.
        AppConfigStore.setMinInterval(app, "0")
        val sms = Robolectric.buildActivity(SmsActivity::class.java).setup()
        // Screens that earlier tests left started don't count: this is the app's only screen.
        while (ForegroundTracker.startedCount > 1) ForegroundTracker.onActivityStopped(sms.get())
        sms.pause().stop()
        // Stopping the only started screen records when the background began.
        assertNotEquals(0L, ForegroundTracker.backgroundSince)
        // Five milliseconds of real time pass in the background before the screen comes back.
        Thread.sleep(5)
        sms.restart().resume()
        // Coming back to SmsActivity starts no other screen.
        assertNull(shadowOf(sms.get()).nextStartedActivity)
    }
}
