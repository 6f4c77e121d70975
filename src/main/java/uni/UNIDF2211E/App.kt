/*
 * Application class that sets up process-wide services in a fixed order in onCreate: version info,
 * notification channels, theme, event bus, foreground tracking, a preference listener, screen
 * adaptation, Bugly upgrade checks and several ad SDKs. It stores itself in a static field, so
 * getApp and appNonNull work only once onCreate has run. Upgrade prompts run through the Bugly
 * listener, which reads forceUpgrade and stored usage times before opening UpgradeActivity, while
 * showUpgradeToast decides whether upgrade-state toasts appear. The httpClient property hands out
 * one OkHttpClient, built on first read.
 */
package uni.UNIDF2211E

import af.ServiceLocator
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import adtype.AdProviderType
import app.adsdk.KsAdManager
import config.AdUnitRegistry

import androidx.multidex.MultiDexApplication

import bg.LocaleHelper

import com.jeremyliao.liveeventbus.LiveEventBus
import com.qq.e.comm.managers.GDTAdSdk
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.tencent.bugly.beta.upgrade.UpgradeListener
import com.tencent.bugly.beta.upgrade.UpgradeStateListener
import com.words.scanner.R

import java.util.concurrent.TimeUnit

import lg.AppBootstrap
import lg.ForegroundTracker

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener

import okhttp3.OkHttpClient

import provider.GdtAdProvider

import qg.StartupConfig

import app.files.AppConfigStore
import app.files.ExpressAdLoader
import app.files.ToastUtil
import app.settings.AppSettings

import uni.UNIDF2211E.help.ThemeConfig
import uni.UNIDF2211E.ui.config.UpgradeActivity

import xyz.calretra.amps.AMPSSDK
import xyz.calretra.amps.common.AMPSError
import xyz.calretra.amps.config.AMPSPrivacyConfig
import xyz.calretra.amps.init.AMPSInitConfig
import xyz.calretra.amps.init.inter.IAMPSInitCallback
import xyz.calretra.common.tool.LogUtil

/**
 * Application
 */
class App : MultiDexApplication() {

    /**
     * Filled in onCreate from the package info; if the package lookup fails it becomes "0.0.0" and
     * versionCode becomes 0.
     */
    var versionName: String? = null
        private set
    var versionCode = 0
        private set
    private val tag = "MApplication"

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    var httpClient: OkHttpClient? = null
        get() {
            // The first read builds the client and stores it in the backing field, so later reads
            // return that same instance; the setter is private, so only this getter assigns it.
            var client = field
            if (client == null) {
                client = OkHttpClient.Builder()
                    .followRedirects(true)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .writeTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .build()
                // Caching here is what keeps the 5-second connect, write and read timeouts and
                // redirect following on one shared client.
                field = client
            }
            return client
        }
        private set

    override fun attachBaseContext(base: Context) {
        // The base context is wrapped before super, so resources resolved through this Application
        // use the locale chosen by LocaleHelper.
        super.attachBaseContext(LocaleHelper.wrapContext(base))
    }

    override fun onCreate() {
        super.onCreate()
        // The instance is assigned before any other setup, so code run later in onCreate can
        // already reach it through getApp.
        instance = this
        AppBootstrap(this)
        try {
            versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
            versionName = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            versionCode = 0
            versionName = "0.0.0"
        }
        StartupConfig.init()
        createNotificationChannels()
        ThemeConfig.applyTheme(this)
        LiveEventBus
            .config()
            .lifecycleObserverAlwaysActive(true)
            .autoClear(false)
        registerActivityLifecycleCallbacks(ForegroundTracker)
        // Registering AppSettings on the default preferences lets it react to every later
        // preference change made anywhere in the app.
        ExpressAdLoader.getDefaultPrefs(this)
            .registerOnSharedPreferenceChangeListener(AppSettings)
        initDeferred()
        initAutoSize()
        initBugly()
        initAdSdks()
        initOptional()
    }

    fun initDeferred() {
    }

    fun initAutoSize() {
        // Font scale is ignored, device size is used and SP units are turned off, so text is not
        // rescaled by autosize.
        AutoSizeConfig.getInstance()
            .setExcludeFontScale(true)
            .setUseDeviceSize(true)
            .unitsManager.isSupportSP = false
        // The width is captured once at startup; the listener writes it back before every
        // adaptation, so later activities still adapt to this width even if the reported width
        // changes, for example after rotation.
        val screenWidth = resources.displayMetrics.widthPixels
        AutoSizeConfig.getInstance().onAdaptListener = AutoSizeAdaptListener(screenWidth)
    }

    fun initBugly() {
        Beta.autoInit = true
        // Automatic upgrade checks are off, and the check period is 30 * 1000 = 30000 ms.
        Beta.autoCheckUpgrade = false
        Beta.initDelay = 0
        Beta.upgradeCheckPeriod = 30 * 1000L
        Beta.autoDownloadOnWifi = true
        Beta.showInterruptedStrategy = true
        Beta.strUpgradeDialogCancelBtn = "下次再说吧"

        // A null strategy means there is nothing to show. Without forceUpgrade, the prompt opens
        // only when the stored use time exceeds the force diff: use time 500 with diff 1000
        // returns early, and use time 1500 opens UpgradeActivity. The use time is then reset to 0
        // unless upgradeType is 2.
        Beta.upgradeListener = UpgradeListener { ret, strategy, isManual, isSilence ->
            if (strategy == null) return@UpgradeListener
            if (!forceUpgrade) {
                if (AppConfigStore.getUseTime(this) <= AppConfigStore.getForceDiff(this)) {
                    return@UpgradeListener
                }
                openUpgradeActivity(strategy)
                if (strategy.upgradeType != 2) {
                    AppConfigStore.setUseTime(this, 0L)
                }
            } else {
                openUpgradeActivity(strategy)
            }
        }

        // Each toast appears only while showUpgradeToast is true, so background checks stay
        // silent.
        Beta.upgradeStateListener = object : UpgradeStateListener {
            override fun onUpgrading(isManual: Boolean) {
                if (showUpgradeToast) {
                    ToastUtil.showBottomToast(this@App, "正在检查更新..")
                }
            }

            override fun onUpgradeSuccess(isManual: Boolean) {
            }

            override fun onUpgradeFailed(isManual: Boolean) {
                if (showUpgradeToast) {
                    ToastUtil.showBottomToast(this@App, "检查更新失败")
                }
            }

            override fun onUpgradeNoVersion(isManual: Boolean) {
                if (showUpgradeToast) {
                    ToastUtil.showBottomToast(this@App, "您已是最新版本")
                }
            }

            override fun onDownloadCompleted(b: Boolean) {
            }
        }
        // Called only after every Beta field and both listeners are assigned, so initialization
        // starts with this configuration.
        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    fun openUpgradeActivity(strategy: UpgradeInfo) {
        val intent = Intent().apply {
            setClass(applicationContext, UpgradeActivity::class.java)
            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("upgradeType", strategy.upgradeType)
        }
        startActivity(intent)
    }

    /**
     * 广告 SDK 初始化
     */
    fun initAdSdks() {

        //广点通广告
        GDTAdSdk.initWithoutStart(Bugly.applicationContext, "YOUR_GDT_APP_ID")
        GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
            override fun onStartSuccess() {
                //启动成功。
            }

            override fun onStartFailed(e: Exception) {
                //启动失败。
            }
        })
        // Each ad provider registers its splash position under the same "ad_splash" key; the KS
        // map stores numeric ids.
        GdtAdProvider.posIds["ad_splash"] = "YOUR_SPLASH_POS_ID"

        //快手广告 (KS position ids are numbers)
        KsAdManager.init(this, AdProviderType.KS.type, "YOUR_KS_APP_ID")
        KsAdManager.ksIdMap["ad_splash"] = 1000000001L

        //联盟广告
        ad.provider.AdConfig.init(this, "alliance", "YOUR_ALLIANCE_APP_ID")

        //TAKU 广告位
        AdUnitRegistry.getAdUnits()["ad_splash"] = "YOUR_TAKU_SPLASH_ID"



        // Phone-state permission follows the superclass default, with nothing overridden.
        class AppPrivacyConfig : AMPSPrivacyConfig() {
            override fun isCanUsePhoneState(): Boolean {
                return super.isCanUsePhoneState()
            }
            // 可以在这里设置其他权限
        }
        // Both callbacks only log the outcome, so an init failure does not stop app startup.
        class AmpsInitCallback : IAMPSInitCallback {
            override fun failCallback(ampsError: AMPSError) {
                //广告初始化失败
                LogUtil.i(
                    "amps_log_tag",
                    "initAMPSSDK failCallback ampsError : $ampsError"
                )
            }

            override fun successCallback() {
                //广告初始化成功
                LogUtil.i("amps_log_tag", "initAMPSSDK successCallback")
            }
        }
        //AMPS SDK 广告
        AMPSSDK.init(
            this@App,
            AMPSInitConfig.Builder().setAppId("YOUR_AMPS_APP_ID")
                .setAppName("SampleReader").setAMPSPrivacyConfig(AppPrivacyConfig()).build(),
            AmpsInitCallback()
        )




    }

    fun initOptional() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The theme is re-applied only when the night bits are explicitly YES or NO; an undefined
        // night mode changes nothing.
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES, Configuration.UI_MODE_NIGHT_NO -> {
                ThemeConfig.applyTheme(this)
            }
        }
    }

    /**
     * Returns null for a null context, an empty key, a missing package manager, missing metadata
     * or an unknown package; in that last case the stack trace is printed.
     */
    fun getMetaData(context: Context?, key: String): String? {
        var value: String? = null
        if (context == null || TextUtils.isEmpty(key)) {
            return null
        }
        try {
            val packageManager = context.packageManager ?: return null
            val applicationInfo =
                packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            if (applicationInfo?.metaData != null) {
                value = applicationInfo.metaData.getString(key)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return value
    }

    fun createNotificationChannels() {
        // Notification channels exist only from API 26 (O), so older devices skip this step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // All three channels use default importance with lights, vibration and sound turned off,
        // so their notifications arrive silently.
        val downloadChannel = NotificationChannel(
            "channel_download",
            getString(R.string.action_download),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableLights(false)
            enableVibration(false)
            setSound(null, null)
        }
        val readAloudChannel = NotificationChannel(
            "channel_read_aloud",
            getString(R.string.read_aloud),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableLights(false)
            enableVibration(false)
            setSound(null, null)
        }
        val webChannel = NotificationChannel(
            "channel_web",
            getString(R.string.web_service),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableLights(false)
            enableVibration(false)
            setSound(null, null)
        }
        // The notification manager comes from ServiceLocator and is cast directly, so a lookup
        // returning another type would throw here.
        val notificationManager = ServiceLocator.getService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannels(listOf(downloadChannel, readAloudChannel, webChannel))
    }

    /**
     * Holds the startup width, which onAdaptBefore writes back into AutoSizeConfig before each
     * activity adapts.
     */
    private class AutoSizeAdaptListener(val screenWidth: Int) : onAdaptListener {

        override fun onAdaptBefore(target: Any, activity: Activity) {
            AutoSizeConfig.getInstance().screenWidth = screenWidth
        }

        override fun onAdaptAfter(target: Any, activity: Activity) {
        }
    }

    /**
     * When true, the upgrade listener skips the usage-time check and always opens UpgradeActivity
     * for a non-null strategy.
     */
    var forceUpgrade = false
    var showUpgradeToast = false

    companion object Companion {
        @JvmField
        var enabled = true

        private var instance: App? = null
        @JvmStatic
        val appNonNull: App
            get() = checkNotNull(getApp())

        fun getApp(): App? {
            return instance
        }
    }
}
