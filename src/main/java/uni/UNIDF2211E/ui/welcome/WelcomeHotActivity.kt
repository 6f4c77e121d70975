/*
 * Shows a splash ad on a warm start and then hands off to the main screen. initSplash checks the
 * ad switch and the stored config. If ads are allowed, it arms a 3-second fallback timer and loads
 * a splash ad into the binding's container; otherwise it schedules navigation after 500 ms. The
 * SDK callbacks drive the rest: exposure cancels the fallback timer, while no-ad and dismissal
 * schedule navigation. Every hand-off goes through mainJob, which is cancelled and replaced on
 * each call, so only the latest pending navigation runs.
 */
package uni.UNIDF2211E.ui.welcome

import kotlinx.coroutines.flow.catch

import kotlinx.coroutines.flow.conflate

import ad.AdHelper
import ad.AdSwitch
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import app.files.AppConfigStore
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CancelAdapt
import app.settings.AppSettings
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.databinding.ActivityWelcomeBinding
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.main.MainActivity

/**
 * The activity is its own splash listener, so the SDK reports load, exposure, click and dismissal
 * straight to the overrides below.
 */
class WelcomeHotActivity : BaseActivity<ActivityWelcomeBinding>(), SplashADListener,
    CancelAdapt {
    private val TAG = "WelcomeHotActivity"
    override val binding: ActivityWelcomeBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWelcomeBinding.inflate(layoutInflater)
    }
    private val idSet: HashSet<Int> = object : HashSet<Int>() {
        init {
            add(1)
            add(5)
            add(6)
        }
    }
    private val idMap = HashMap<Int, Int>()
    private val splashTime = 5000
    private val splashTimeout = 3000

    private var splashAd: SplashAD? = null

    // 是否曝光
    private var adShown = false

    // 是否点击
    private var adClicked = false
    private var adTimestamp: Long = 0
    private var splashStartTime: Long = 0
    private var mainJob: Job? = null

    override fun getViewBinding(): ActivityWelcomeBinding {
        return binding
    }

    override fun needsUpdateCheck(): Boolean = false

    override fun initViewAndData(savedInstanceState: Bundle?) {
        initSplash()
    }

    override fun onNoAD(adError: AdError) {
        startMainDelayed(500)
    }

    override fun onADLoaded(expireTimestamp: Long) {
        // splashAd is assigned in showSplashAd before the fetch starts, so it is set when this
        // load callback arrives; the level is only logged.
        val eCPMLevel = splashAd!!.eCPMLevel
        Log.d(TAG, "SplashADFetch expireTimestamp: $expireTimestamp, eCPMLevel = $eCPMLevel")
    }

    override fun onADPresent() {
        // Turns off AutoSize scaling for this activity once the SDK reports the ad as presented.
        AutoSize.cancelAdapt(this)
    }

    override fun onADClicked() {
        // 标志位：点击广告
        adClicked = true
    }

    override fun onADTick(millisUntilFinished: Long) {
        Log.d(TAG, "SplashADTick ${millisUntilFinished}ms")
    }

    override fun onADExposure() {
        // After exposure the 3-second fallback is dropped so it cannot cut the ad short, and
        // navigation then waits for onADDismissed.
        timer?.cancel()
    }

    override fun onADDismissed() {
        if (adTimestamp != 0L && !adShown && !adClicked) {
            AdHelper.handleDismiss(this)
        }
        // Both flags are cleared after every dismissal, so they describe only the current ad.
        adShown = false
        adClicked = false
        startMainDelayed(500)
    }

    override fun onDestroy() {
        // Cancelling the pending job stops a delayed hand-off from starting activities after this
        // one is destroyed.
        mainJob?.cancel()
        super.onDestroy()
    }

    private fun initSplash() {
        if (AdSwitch.isEnabled()) {
            if (AppConfigStore.isOpenAd(this) && AppConfigStore.isOpenGuideAd(this)) {
                // 广告未曝光时超时进入主页
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread { startMainDelayed(0) }
                    }
                }, 3000L)
                showSplashAd(
                    this,
                    binding.adContainer,
                    getPosId(),
                    this,
                    0
                )
            } else {
                startMainDelayed(500)
            }
        } else {
            startMainDelayed(500)
        }
    }

    private fun startMainDelayed(delay: Long) {
        // Overlapping triggers keep only the last one. For example, if onNoAD schedules a 500 ms
        // hand-off and onADDismissed fires within that window, the first job is cancelled and a
        // fresh 500 ms starts.
        mainJob?.cancel()
        mainJob = launch {
            kotlinx.coroutines.delay(delay)
            startMainActivity()
        }
    }

    private fun startMainActivity() {
        mainJob?.cancel()
        mainJob = launch {
            // conflate keeps only the newest book list. catch covers a failing query by opening
            // the main screen without a page extra.
            appDb.bookDao.flowAll().conflate().catch {
                startActivity(Intent(this@WelcomeHotActivity, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("first_enter", true)
                })
                if (AppSettings.autoOpenReadBook) {
                    startActivity(Intent(this@WelcomeHotActivity, ReadBookActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }
                finish()
            }.collect { list ->
                val page = if (list.isEmpty()) 0 else 1
                startActivity(Intent(this@WelcomeHotActivity, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("first_enter", true)
                    putExtra("page", page)
                })
                if (AppSettings.autoOpenReadBook) {
                    startActivity(Intent(this@WelcomeHotActivity, ReadBookActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }
                finish()
                // flowAll can emit again when the table changes, so the job is cancelled after the
                // first list to stop the screens from being launched twice.
                mainJob?.cancel()
            }
        }
    }

    private fun showSplashAd(
        activity: Activity,
        container: ViewGroup,
        splashPosID: String,
        adListener: SplashADListener,
        loadTimeOut: Int
    ) {
        splashStartTime = System.currentTimeMillis()
        // 创建开屏广告
        splashAd = SplashAD(this, splashPosID, adListener, loadTimeOut)
        // The ad is fetched and then shown in the given container straight away.
        splashAd!!.fetchAdOnly()
        splashAd!!.showAd(container)
    }

    private fun getPosId(): String {
        val posId = this.intent.getStringExtra("pos_id")
        // A missing or empty pos_id extra falls back to the fixed literal id.
        return (if (TextUtils.isEmpty(posId)) "YOUR_SPLASH_POS_ID" else posId)!!
    }
}
