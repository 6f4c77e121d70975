/*
 * Runs the launch screen: on first run it imports bundled book sources, then refreshes a
 * hidden-book list and the remote configuration and prunes caches. After that it decides whether
 * to ask for location permission, check a signature, show a splash ad or go straight to the main
 * screen. Control runs loadAppConfig, then requestLocationPermission and
 * onRequestPermissionsResult when needed, then checkSmsAndProceed, showSplashOrProceed,
 * loadGuideProbabilities and showSplashAd. Most routes end in proceed, which opens the main screen
 * through startMainActivity. proceed is gated by launchReady, which onResume, onPause and the
 * ad-click callback also change, and settings are shared through AppConfigStore.
 */
package uni.UNIDF2211E.ui.welcome

import kotlinx.coroutines.flow.catch

import kotlinx.coroutines.flow.conflate

import adloader.SplashAdManager
import adlistener.SplashAdListener
import adtype.AdProviderType
import android.Manifest
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.ScrollView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import com.umeng.analytics.MobclickAgent
import app.settings.AppSettings
import api.ApiClient as ConfigApi
import api.Hosts
import app.coroutine.Coroutine
import guide.GuideClickRecorder
import guide.SplashPolicy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Random
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.log.Logger
import me.jessyan.autosize.internal.CancelAdapt
import net.BaseObserver
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.bean.ConfigBean
import uni.UNIDF2211E.data.entities.BookHidden
import uni.UNIDF2211E.databinding.ActivityWelcomeBinding
import uni.UNIDF2211E.ui.association.ImportBookSourceViewModel
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.config.SmsActivity
import uni.UNIDF2211E.ui.main.MainActivity
import app.files.AppConfigStore
import utils.DateUtil
import app.files.ExpressAdLoader
import app.files.SignatureVerifier
import com.alibaba.fastjson.JSON
import com.github.houbb.opencc4j.util.ZhConverterUtil
import xyz.calretra.amps.ad.splash.AMPSSplashAd

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>(), CancelAdapt {
    private val longDelayMillis = 5000
    private var startMainJob: Job? = null
    private val bookSourcesFileName = "bookSources.json"
    private val className = "WelcomeActivity"
    private val viewModel by ViewModelLazy(ImportBookSourceViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWelcomeBinding.inflate(layoutInflater)
    }
    private val viewBinding: ActivityWelcomeBinding
        get() = binding
    /**
     * Guide types still eligible for the weighted draw; the keys match those written into
     * probabilityMap, and since this is a field, a type removed in loadGuideProbabilities stays
     * removed for the rest of this activity's life.
     */
    val guideTypes: MutableSet<Int> = object : HashSet<Int>() {
        init {
            add(1) // SMO
            add(5) // OWN
            add(6) // AD1
        }
    }

    // 定义一个 Map 用于存储整数与其概率值的映射关系
    val probabilityMap = HashMap<Int, Int>()

    private val shortDelayMillis = 3000

    override fun needsUpdateCheck(): Boolean = false


    private val disposables = CompositeDisposable()

    private val tag = "WelcomeActivity"

    /**
     * When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the screen finishes at once instead
     * of running the whole launch flow a second time.
     */
    override fun initViewAndData(bundle: Bundle?) {
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
        } else {
            init()
        }
    }

    private fun init() {
        // The bundled source file is imported only while the first-run flag is still set; proceed
        // clears that flag once it actually hands off to the main screen.
        if (AppConfigStore.isFirst(this)) {
            viewModel.importSource(assets.open(bookSourcesFileName).bufferedReader().use { it.readText() })
        }
        // Both loads are asynchronous and return at once; the config load's callbacks carry the
        // launch flow forward.
        loadForbidList()
        loadAppConfig()

        Coroutine.async {
            // Removes cache rows whose deadline is earlier than now; search results older than one
            // day (now minus 86,400,000 ms) are also removed unless the autoClearExpired
            // preference is false, and it defaults to true.
            appDb.cacheDao.clearDeadline(System.currentTimeMillis())
            if (ExpressAdLoader.getPrefBoolean(this@WelcomeActivity, "autoClearExpired", true)) {
                appDb.searchBookDao.clearExpired(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
            }
            // Converts a fixed string and discards the result, so the converter matching
            // convertType (1 simplified, 2 traditional) is first used here rather than during
            // reading; any other value does nothing.
            when (AppSettings.convertType) {
                1 -> ZhConverterUtil.toSimple("初始化")
                2 -> ZhConverterUtil.toTraditional("初始化")
                else -> null
            }
        }
    }

    /**
     * Gate before leaving the screen: the first call while launchReady is false only arms the gate
     * and returns, and a call while it is true clears the first-run flag and posts
     * startMainActivity after delayTime ms. Example: onAdDismissed calls proceed(1500) while
     * paused, which arms the gate; the next onResume sees it set and calls proceed(1500) again,
     * which launches.
     */
    private fun proceed(delayTime: Long) {


        // A random UUID is stored only when none exists yet, so the id stays the same across
        // launches.
        if(TextUtils.isEmpty(AppConfigStore.getConfigUuid(this))){
            val uuid: String = UUID.randomUUID().toString()
            AppConfigStore.setConfigUuid(this, uuid)
        }

        // The counters below are daily: when the stored timestamp is not from today, it is
        // replaced with now and each per-day count, position and flag is reset.
        val today: Boolean =
            DateUtil.isToday(AppConfigStore.getTodayTimes(App.appNonNull))
        if (!today) {
            AppConfigStore.setTodayTimes(App.appNonNull, System.currentTimeMillis())
            AppConfigStore.setInsertBooklistTimes(App.appNonNull, 0)
            AppConfigStore.setInsertFenLeiTimes(App.appNonNull, 0)
            AppConfigStore.setInsertJingXuanTimes(App.appNonNull, 0)
            AppConfigStore.setBannerMalePos(App.appNonNull, "")
            AppConfigStore.setBannerFemalePos(App.appNonNull, "")
            AppConfigStore.setReadTime(App.appNonNull, 0L)
            AppConfigStore.setGuideCount(App.appNonNull, 0)
            AppConfigStore.setShowTuijian(App.appNonNull, false)
        }
        // These two writes run on every call, including the one that only arms the gate.
        AppConfigStore.setShowUpdate(this, false)


        AppConfigStore.setDownloadUrls(App.appNonNull, HashSet())
        // launchReady is shared with onResume, onPause and markLaunchReady, so whether this call
        // launches depends on lifecycle events that came before it.
        if (!launchReady) {
            launchReady = true
            return
        }
        AppConfigStore.setFirst(this, false)
        // Posting on the root view delays startMainActivity until after delayTime and runs it on
        // the UI thread.
        viewBinding.root.postDelayed({ startMainActivity() }, delayTime)
    }

    /**
     * Gate flag for proceed; onPause clears it, onResume and the ad-click callback set it.
     */
    private var launchReady = false
    private var activityResumed = false

    private var logText: String = "日志: \n"

    /**
     * 添加日志信息
     */
    private fun appendLog(
        msg: String
    ) {
        // The log keeps growing for this activity's lifetime; scrolling is posted so it runs after
        // the new text is laid out.
        logText += "$msg\n"
        viewBinding.log.text = logText
        viewBinding.info.post { viewBinding.info.fullScroll(ScrollView.FOCUS_DOWN) }
    }

    /**
     * 加载配置信息
     */
    private fun loadAppConfig() {
        // The request runs on the IO scheduler and its callbacks run on the main thread; the
        // subscription is kept in disposables so onDestroy can cancel it.
        ConfigApi.getInstance().getConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ConfigBean>() {
                override fun onNext(configBean: ConfigBean) {

                    "云端配置:$configBean".run { }
                    // Ad provider ratios and show limits are stored only when those sections are
                    // present; the fields after them are read unconditionally.
                    if (configBean.adProviderRatios != null) {
                        AppConfigStore.setAdGdt(App.appNonNull, configBean.adProviderRatios.adsgdt)
                        AppConfigStore.setAdTaku(App.appNonNull, configBean.adProviderRatios.adstaku)
                        AppConfigStore.setAdKs(App.appNonNull, configBean.adProviderRatios.adsks)
                    }

                    if (configBean.adShowControl != null) {
                        configBean.adShowControl.intershowgap.toString().run { }
                        AppConfigStore.setAdInterShowCounts(App.appNonNull, configBean.adShowControl.intershowcounts)
                        AppConfigStore.setAdInterShowGap(App.appNonNull, configBean.adShowControl.intershowgap)
                        AppConfigStore.setAdInterTodayTimes(App.appNonNull, configBean.adShowControl.intertodayTimes)
                        AppConfigStore.setAdRewardShowCounts(App.appNonNull, configBean.adShowControl.rewardshowcounts)
                        AppConfigStore.setAdRewardShowGap(App.appNonNull, configBean.adShowControl.rewardshowgap)
                        AppConfigStore.setAdRewardTodayTimes(App.appNonNull, configBean.adShowControl.rewardtodayTimes)
                    }

                    AppConfigStore.setMinInterval(App.appNonNull, configBean.backRefreshTime)
                    AppConfigStore.setInsertInterval(App.appNonNull, configBean.insertRefreshTime)
                    AppConfigStore.setGuideLimitCount(App.appNonNull, configBean.guideLimitCount)
                    AppConfigStore.setDrainageOpen(App.appNonNull, configBean.isDrainageOpen)
                    AppConfigStore.setSmsOpen(App.appNonNull, configBean.isSmsOpen)
                    AppConfigStore.setSign(App.appNonNull, configBean.sms1)
                    AppConfigStore.setUrl(App.appNonNull, configBean.url)
                    AppConfigStore.setDrainageOpenTimes(App.appNonNull, configBean.drainageTimes)
                    AppConfigStore.setDrainageVersion(App.appNonNull, configBean.drainageVersion)
                    AppConfigStore.setOpenAd(App.appNonNull, configBean.adConfig.isOpen)
                    AppConfigStore.setOpenPageAd(App.appNonNull, configBean.adConfig.isBookPageOpen)
                    AppConfigStore.setOpenPageBannerAd(App.appNonNull, configBean.adConfig.isBookBannerOpen)
                    AppConfigStore.setOpenGuideAd(App.appNonNull, configBean.adConfig.isGuideOpen)
                    AppConfigStore.setFirstOpenAdNew(App.appNonNull, configBean.adConfig.isFirstOpen)
                    AppConfigStore.setOpenInsertAd(App.appNonNull, configBean.adConfig.isBookInsertOpen)
                    AppConfigStore.setOpenInsertPageAd(App.appNonNull, configBean.adConfig.isBookInsertPageOpen)
                    AppConfigStore.setInsertTimes(App.appNonNull, configBean.adConfig.bookInsertTimes)
                    // When both guide-click values equal what is stored, they are simply written
                    // back; when either one changed, the click recorder is also reset so counts
                    // are tracked against the new values.
                    if (configBean.adClick.guideAllClick == AppConfigStore.getAllGuideClick(App.appNonNull) && configBean.adClick.guideClick == AppConfigStore.getGuideClick(App.appNonNull)) {
                        AppConfigStore.setAllGuideClick(App.appNonNull, configBean.adClick.guideAllClick)
                        AppConfigStore.setGuideClick(App.appNonNull, configBean.adClick.guideClick)
                    } else {
                        AppConfigStore.setAllGuideClick(App.appNonNull, configBean.adClick.guideAllClick)
                        AppConfigStore.setGuideClick(App.appNonNull, configBean.adClick.guideClick)
                        GuideClickRecorder.reset(App.appNonNull)
                    }
                    AppConfigStore.setGuideClickCenter(App.appNonNull, configBean.adClick.guideCenter)
                    AppConfigStore.setGuideClickWith(App.appNonNull, configBean.adClick.guideWith)
                    AppConfigStore.setConfigAreaT(App.appNonNull, configBean.adClick.guideCenterTop)
                    AppConfigStore.setConfigAreaB(App.appNonNull, configBean.adClick.guideCenterBottom)
                    AppConfigStore.setSmoGuideProbability(App.appNonNull, configBean.adProbability.SMOGuideProbability)
                    AppConfigStore.setBdGuideProbability(App.appNonNull, configBean.adProbability.BDGuideProbability)
                    AppConfigStore.setKsGuideProbability(App.appNonNull, configBean.adProbability.KSGuideProbability)
                    AppConfigStore.setOwnGuideProbability(App.appNonNull, configBean.adProbability.OWNGuideProbability)
                    AppConfigStore.setCsjGuideProbability(App.appNonNull, configBean.adProbability.CSJGuideProbability)
                    AppConfigStore.setAd1GuideProbability(App.appNonNull, configBean.adProbability.AD1GuideProbability)
                    AppConfigStore.setSmoPageProbability(App.appNonNull, configBean.adProbability.SMOPageProbability)
                    AppConfigStore.setBdPageProbability(App.appNonNull, configBean.adProbability.BDPageProbability)
                    AppConfigStore.setKsPageProbability(App.appNonNull, configBean.adProbability.KSPageProbability)
                    AppConfigStore.setOwnPageProbability(App.appNonNull, configBean.adProbability.OWNPageProbability)
                    AppConfigStore.setCsjPageProbability(App.appNonNull, configBean.adProbability.CSJPageProbability)
                    AppConfigStore.setSmoSmallPageProbability(App.appNonNull, configBean.adProbability.SMOSmallPageProbability)
                    AppConfigStore.setBdSmallPageProbability(App.appNonNull, configBean.adProbability.BDSmallPageProbability)
                    AppConfigStore.setKsSmallPageProbability(App.appNonNull, configBean.adProbability.KSSmallPageProbability)
                    AppConfigStore.setCsjSmallPageProbability(App.appNonNull, configBean.adProbability.CSJSmallPageProbability)
                    AppConfigStore.setSmoBannerProbability(App.appNonNull, configBean.adProbability.SMOBannerProbability)
                    AppConfigStore.setBdBannerProbability(App.appNonNull, configBean.adProbability.BDBannerProbability)
                    AppConfigStore.setKsBannerProbability(App.appNonNull, configBean.adProbability.KSBannerProbability)
                    AppConfigStore.setCsjBannerProbability(App.appNonNull, configBean.adProbability.CSJBannerProbability)
                    AppConfigStore.setSmoInsertProbability(App.appNonNull, configBean.adProbability.SMOInsertProbability)
                    AppConfigStore.setBdInsertProbability(App.appNonNull, configBean.adProbability.BDInsertProbability)
                    AppConfigStore.setKsInsertProbability(App.appNonNull, configBean.adProbability.KSInsertProbability)
                    AppConfigStore.setCsjInsertProbability(App.appNonNull, configBean.adProbability.CSJInsertProbability)
                    AppConfigStore.setAd1InsertProbability(App.appNonNull, configBean.adProbability.Ad1InsertProbability)

                    AppConfigStore.setOwnGuideImageUrl(App.appNonNull, configBean.ownProbability.guideImageUrl)
                    AppConfigStore.setOwnGuideJumpUrl(App.appNonNull, configBean.ownProbability.guideJumpUrl)
                    AppConfigStore.setOwnPageImageUrl(App.appNonNull, configBean.ownProbability.pageImageUrl)
                    AppConfigStore.setOwnPageJumpUrl(App.appNonNull, configBean.ownProbability.pageJumpUrl)
                    AppConfigStore.setOwnPageTitle(App.appNonNull, configBean.ownProbability.pageTitle)

                    ("onNext: " + configBean.ownProbability.pageTitle).run { }
                    AppConfigStore.setOwnPageDesc(App.appNonNull, configBean.ownProbability.pageDesc)




                    // Location is requested only while ads are on and it has not been asked
                    // before; otherwise the flow moves straight to the signature check.
                    if (AppConfigStore.isOpenAd(this@WelcomeActivity) && !AppConfigStore.isRequestLocation(this@WelcomeActivity)) {
                        requestLocationPermission()

                    } else {
                        checkSmsAndProceed()
                    }
                }

                // On failure nothing is stored, and the same branch as onNext runs using whatever
                // settings earlier launches left behind.
                override fun onError(e: Throwable) {
                    Logger.error("AdConfig error：" + e.message, javaClass.simpleName)
                    if (AppConfigStore.isOpenAd(this@WelcomeActivity) && !AppConfigStore.isRequestLocation(this@WelcomeActivity)) {
                        requestLocationPermission()

                    } else {
                        checkSmsAndProceed()
                    }
                }

                // Registering the subscription here is what lets onDestroy cancel an unfinished
                // config request.
                override fun onSubscribe(disposable: Disposable) {
                    disposables.add(disposable)
                }
            })
    }

    /**
     * 释放资源
     */
    override fun onDestroy() {
        // Subscriptions and the main-screen job are cancelled so no late callback tries to start
        // an activity from a destroyed screen.
        disposables.dispose()
        startMainJob?.cancel()
        super.onDestroy()

        // Any splash ad still held is destroyed and the reference is cleared.
        splashAd?.let {
            it.destroy()
            splashAd = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing disarms the gate, so a proceed call made while another screen covers this one
        // only re-arms it, and the launch waits for onResume.
        launchReady = false
        activityResumed = false
        MobclickAgent.onPause(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every outcome continues to checkSmsAndProceed; a denial or a different request code also
        // stores the location-requested flag, so loadAppConfig does not ask again.
        if (requestCode == REQUEST_CODE_LOCATION && allPermissionsGranted(grantResults)) {
            MobclickAgent.onEvent(App.appNonNull, "PERMISSION_LOCATION_ACCESS")
            checkSmsAndProceed()
        } else {
            AppConfigStore.setRequestLocation(this, true)
            checkSmsAndProceed()
        }

    }

    override fun onResume() {
        super.onResume()
        // Resuming with the gate already armed performs the pending launch; either way the gate is
        // left armed for the next proceed call.
        if (launchReady)
            proceed(1500)
        launchReady = true
        activityResumed = true
        MobclickAgent.onResume(this)
    }

    private fun loadForbidList() {
        // The call is enqueued, so onResponse and its database writes run on OkHttp's callback
        // thread, not the UI thread.
        val client: OkHttpClient = App.appNonNull.httpClient!!
        val forbidUrl: String =
            Hosts.resolve("https://static.example/res/forbid.json")
        client.newCall(Request.Builder().url(forbidUrl).build())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ("onFailure: " + e.message).run { }
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // On success the stored hidden-book list is fully replaced: all rows are
                        // deleted and then each parsed entry is inserted.
                        if (response.isSuccessful) {
                            val bookHiddens: List<BookHidden> =
                                JSON.parseArray(response.body!!.string(), BookHidden::class.java)
                            appDb.bookHiddenDao.delAllHidden()
                            for (i in bookHiddens) {
                                appDb.bookHiddenDao.insert(i)
                            }
                        } else if ("Not Found" == response.message) {
                            // A "Not Found" response means no list applies, so stored entries are
                            // cleared; any other failure keeps the current list.
                            appDb.bookHiddenDao.delAllHidden()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // The response is closed in finally so the connection is released even
                        // when parsing or inserting throws.
                        response.close()
                    }
                }
            })

    }

    //权限申请回调code
    private val REQUEST_CODE_LOCATION = 1024

    /**
     * 请求定位权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun requestLocationPermission() {
        // Only permissions not yet granted are collected, so an already granted permission is
        // never asked for again.
        val permissionList: MutableList<String> =
            ArrayList()
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        // Background location is added only below Android 11 (API 30).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        //权限均已授予
        if (permissionList.size == 0) {

            // With nothing left to request, no dialog is shown and the flow continues at once.
            checkSmsAndProceed()

        } else {
            //申请权限
            ActivityCompat.requestPermissions(
                this, permissionList.toTypedArray(), REQUEST_CODE_LOCATION
            )
        }
    }

    /**
     * 校验签名并进行下一步跳转
     */
    private fun checkSmsAndProceed() {
        // When the SMS setting is on, a failed signature check opens SmsActivity and this screen
        // does not proceed; otherwise a returning user always goes to the splash check, and a
        // first-run user goes there only when the first-open ad flag is set, else proceed(1300).
        if (AppConfigStore.isSmsOpen(this)) {
            val verifier =
                SignatureVerifier(this, AppConfigStore.getSign(this))
            if (verifier.verify()) {
                if (!AppConfigStore.isFirst(this)) {
                    showSplashOrProceed()
                } else {
                    //第一次进入界面，走开屏广告流程
                    if (AppConfigStore.isFirstOpenAdNew(this)) {
                        showSplashOrProceed()
                    } else {
                        proceed(1300)
                    }
                }
            } else {
                startActivity(Intent(this, SmsActivity::class.java))
            }
        } else if (!AppConfigStore.isFirst(this)) {
            showSplashOrProceed()
        } else {
            //第一次进入界面，走开屏广告流程
            if (AppConfigStore.isFirstOpenAdNew(this)) {
                showSplashOrProceed()
            } else {
                proceed(1300)
            }
        }
    }

    /**
     * 判断是否获取到全部权限
     */
    private fun allPermissionsGranted(grantResults: IntArray): Boolean {
        // Any PERMISSION_DENIED entry fails the check; an empty results array passes, because the
        // loop finds nothing to reject.
        for (result in grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true

    }

    private var splashAd: AMPSSplashAd? = null

    // 显示广告并且设置广告监听回调
    private fun showSplashAd() {

        mutableMapOf(
            AdProviderType.GDT.type to 0,
            AdProviderType.KS.type to 0,
            AdProviderType.TAKU.type to 1
        )

        // 加载开屏广告
        SplashAdManager.loadSplash(
            this, "ad_splash", viewBinding.adContainer,
            object : SplashAdListener {
                override fun onAdStartRequest(providerType: String) {
                    appendLog("\n开屏广告开始请求，$providerType")
                    //开始请求广告
                    Logger.info("onAdStartRequest: ${providerType}", tag)
                }

                // Loading an ad cancels the fallback task scheduled in showSplashOrProceed and
                // adds one to the day's guide count, which proceed resets daily.
                override fun onAdLoaded(providerType: String) {
                    appendLog("开屏广告请求好了，$providerType")
                    //广告加载完成
                    Logger.info("onAdLoaded: ${providerType}", tag)
                    timer.cancel()
                    AppConfigStore.setGuideCount(App.appNonNull, AppConfigStore.getGuideCount(App.appNonNull) + 1)
                }

                // Dismissal continues the launch; if the screen is paused at that moment, the call
                // only re-arms the gate and onResume completes it.
                override fun onAdDismissed(providerType: String) {
                    appendLog("开屏广告点了跳过或者倒计时结束， $providerType")


                    Logger.info("onAdDismissed: ${providerType}", tag)
                    //开屏广告关闭、跳转完成
                    proceed(1500)
                }

                override fun onAdExposure(providerType: String) {
                    appendLog("开屏广告曝光了，$providerType")
                    //广告曝光
                    Logger.info("onAdExposure: ${providerType}", tag)
                }

                // A click arms the gate; the pause that follows clears it again, so the launch
                // then waits for a proceed call and a resume.
                override fun onAdClicked(providerType: String) {
                    appendLog("开屏广告被点击了，$providerType")
                    //广告被点击
                    markLaunchReady(true)
                    activityResumed = true
                    Logger.info("onAdClicked: ${providerType}", tag)
                }

                // When every provider fails, the launch continues after 1000 ms.
                override fun onAdFailedAll(message: String?) {
                    appendLog("全部请求失败了")
                    //广告全部加载失败
                    Logger.error("onAdFailedAll", tag)
                    proceed(1000)
                }

                // A single provider's failure is only logged and does not continue the launch by
                // itself.
                override fun onAdFailed(providerType: String, message: String?) {
                    appendLog("开屏广告单个提供商请求失败了，$message, $providerType")
                    Logger.error("onAdFailed: ${providerType}: ${message}", tag)
                }
            })
    }

    /**
     * The splash path needs all three: the splash policy allows it, ads are on and guide ads are
     * on; failing any of them leads to proceed(1300).
     */
    private fun showSplashOrProceed() {
        if (SplashPolicy.canShow()) {
            if (AppConfigStore.isOpenAd(this)) {
                if (AppConfigStore.isOpenGuideAd(this)) {
                    // This is a 3000 ms fallback. If no splash ad has loaded by then, proceed(0)
                    // continues the launch, and onAdLoaded cancels the task. It fires on the
                    // timer's thread and hands proceed to the main thread.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            runOnUiThread { proceed(0L) }
                        }
                    }, 3000)
                    loadGuideProbabilities()

                } else {
                    proceed(1300)
                }
            } else {
                proceed(1300)
            }


        } else {
            proceed(1300)
        }
    }

    /**
     * Lets callers outside this screen arm or disarm the proceed gate directly.
     */
    fun markLaunchReady(ready: Boolean) {
        launchReady = ready
    }

    /**
     * Loads the stored weights for types 1, 5 and 6, drops types whose weight is 0, and proceeds
     * with no delay when no type or no total weight remains; otherwise it draws a weighted random
     * value and then starts the splash ad.
     */
    fun loadGuideProbabilities() {
        val probability1 = (AppConfigStore.getSmoGuideProbability(this));
        val probability2 = (AppConfigStore.getOwnGuideProbability(this));
        val probability3 = (AppConfigStore.getAd1GuideProbability(this));
        probabilityMap[1] = (probability1);
        probabilityMap[5] = (probability2);
        probabilityMap[6] = (probability3);

        // Removal depends only on the weight read this time, and a type removed earlier is never
        // added back.
        if (probability1 == 0) guideTypes.remove(1)

        if (probability3 == 0) guideTypes.remove(6)

        if (probability2 == 0) guideTypes.remove(5)

        if (guideTypes.size == 0) {
            proceed(0)
            return
        }
        // Example: weights 1→30, 5→0, 6→70 leave types 1 and 6 with a total of 100.
        var allGuideProbability = 0;
        //重新计算剩余整数的概率总数
        for (currentInteger in guideTypes) {
            allGuideProbability += probabilityMap[currentInteger]!!;
            ("还剩: $currentInteger").run { };
        }


        //当剩余整数概率总数为0时,进入下个页面
        if (allGuideProbability == 0) {
            proceed(0)

            return
        }
//获取概率总数
        ("AllGuideProbability: $allGuideProbability").run { };


        // nextInt(total) + 1 yields 1..total inclusive; with the total of 100 above, a draw of
        // 1..30 falls in type 1's range and 31..100 in type 6's.
        var probability = 0;

//根据Random().nextInt获取一个随机整数probability
        probability = Random().nextInt(allGuideProbability) + 1;


        ("probability: $probability").run { };
//初始化lessProbability,用于概率的区间判断
        var lessProbability = 0;
        // Ranges are laid end to end in the set's iteration order: each type covers
        // (lessProbability, lessProbability + weight], and lessProbability advances by each weight
        // that is passed.
        for (currentInteger in guideTypes) {
            if (probability > lessProbability && probability <= (lessProbability + probabilityMap[currentInteger]!!)) {
                ("currentInteger: $currentInteger").run { };
                ("lessProbability: $lessProbability").run { };
                val moreProbability = lessProbability + probabilityMap[currentInteger]!!
                ("moreProbability: $moreProbability").run { };
                currentInteger
                break
            } else {
                lessProbability += probabilityMap[currentInteger]!!;
            }
        }

        showSplashAd()

    }


    /**
     * Cancelling any earlier job first keeps two launches from racing when proceed has posted this
     * more than once.
     */
    private fun startMainActivity() {
        startMainJob?.cancel()
        startMainJob = launch {
            // 判断是够存在有效的书籍
            appDb.bookDao.flowAll().conflate().catch {
                val intent = Intent(this@WelcomeActivity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("first_enter", true)
                startActivity(intent)
                if (AppSettings.autoOpenReadBook) {
                    val intent2 = Intent(this@WelcomeActivity, ReadBookActivity::class.java)
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent2)
                }
                finish()
            }.collect { books ->
                val intent = Intent(this@WelcomeActivity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("first_enter", true)
                // Page 1 is requested when at least one book exists, otherwise page 0.
                intent.putExtra("page", if (books.isNotEmpty()) 1 else 0) // 是否有书籍
                startActivity(intent)
                if (AppSettings.autoOpenReadBook) {
                    val intent3 = Intent(this@WelcomeActivity, ReadBookActivity::class.java)
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent3)
                }
                finish()
                // Cancelling after the first emission stops collection, so later database changes
                // do not open the main screen again.
                startMainJob?.cancel()
            }
        }
    }
}
