/*
 * Base activity that builds each screen's window in a fixed order: the theme and an optional image
 * background are set before super.onCreate, then come the ViewBinding content, a night mask laid
 * over it, the status and navigation bar colors, the subclass init hooks and finally an optional
 * update check. The update flow runs from checkUpdate, which fetches a JSON UpdateBean with
 * OkHttp, through showUpdateIfNeeded and UpdateDialog to downloadApk and installApk. The fields
 * mUpdateDialog and updateBean are shared between the network callbacks and the dialog. The time
 * counted between onResume and onPause decides when a non-forced update prompt may appear. The
 * activity is its own CoroutineScope, backed by a MainScope that is cancelled in onDestroy.
 */
package uni.UNIDF2211E.base

import com.alibaba.fastjson.JSON

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding

import com.words.scanner.R

import constant.AppConst
import logging.AppLog
import constant.Theme

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Random
import java.util.Timer

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import app.files.AppConfigStore
import app.files.ColorUtils
import app.files.ComplainDialogBuilder
import app.files.FloatAnimator
import app.files.MainThreadDispatcher
import app.files.ToastUtil

import update.UpdateDialog

import ui.dialog.ConfirmDialog
import ui.dialog.EditRangeDialog
import ui.dialog.PermissionGuideDialog

import download.DownloadListener
import download.DownloadUtils
import api.Hosts

import uni.UNIDF2211E.App
import uni.UNIDF2211E.AppPaths
import uni.UNIDF2211E.data.bean.UpdateBean
import uni.UNIDF2211E.help.ThemeConfig
import uni.UNIDF2211E.ui.widget.TitleBar
import uni.UNIDF2211E.utils.applyBackgroundTint
import uni.UNIDF2211E.utils.hideSoftInput
import uni.UNIDF2211E.utils.setupDecorView
import uni.UNIDF2211E.widget.LoadingDialog

import app.settings.AppSettings
import bg.LocaleHelper
import lib.theme.ThemeColors
import lib.theme.ThemeStore

/**
 * BaseActivity - 业务基类Activity
 *
 * 业务功能：
 * - VB实例管理（通过抽象属性提供ViewBinding）
 * - 主题系统（主题应用、背景加载）
 * - 状态栏管理（状态栏颜色配置）
 * - 协程作用域管理（协程作用域创建和销毁）
 * - 版本更新系统（版本检查、更新弹窗、APK下载）
 * - 权限引导对话框（小米/厂商权限引导）
 * - 生命周期管理（onCreate、onResume、onPause等）
 *
 * 泛型参数：
 * - VB：ViewBinding类型
 *
 * 抽象方法：
 * - initViewAndData：初始化视图和数据
 * - needsUpdateCheck：启动时是否检查更新
 * - binding：获取ViewBinding实例
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity, CoroutineScope {

    /**
     * When true, applyStatusBar switches the window to full screen, but only outside multi-window
     * mode. The title bar also receives this flag whenever the multi-window state may have
     * changed.
     */
    val fullScreen: Boolean
    /**
     * Selects the style in applyTheme. Any value other than Transparent, Dark or Light falls into
     * the branch that picks a style from the primary color.
     */
    private val theme: Theme
    val toolBarTheme: Theme
    val transparent: Boolean
    /**
     * Turns on loading a bitmap background in applyTheme after the style is set.
     */
    val hasImageBackground: Boolean
    /**
     * Only createLoadingDialog assigns this field. If dismissLoading runs before it, reading the
     * lateinit field throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: LoadingDialog


    /**
     * Every parameter has a default, so a subclass passes only what differs, for example
     * BaseActivity(fullScreen = false).
     */
    constructor(
        fullScreen: Boolean = true,
        theme: Theme = Theme.Auto,
        toolBarTheme: Theme = Theme.Auto,
        transparent: Boolean = false,
        imageBg: Boolean = true
    ) : super() {
        this.fullScreen = fullScreen
        this.theme = theme
        this.toolBarTheme = toolBarTheme
        this.transparent = transparent
        this.hasImageBackground = imageBg
    }

    /**
     * 获取ViewBinding实例
     * 子类必须实现此方法；getViewBinding() 返回同一个实例
     */
    abstract val binding: VB

    /**
     * Delegates to binding, so both accessors return the same object unless a subclass overrides
     * this method.
     */
    open fun getViewBinding(): VB = binding

    /**
     * 启动时是否检查更新（子类重写属性或方法之一）
     */
    open val needsUpdateCheck: Boolean get() = false

    /**
     * onCreate calls this method rather than the property, so overriding either one changes the
     * launch check. The default reads the property, which is false.
     */
    open fun needsUpdateCheck(): Boolean = needsUpdateCheck

    /**
     * 初始化视图和数据
     * 子类必须实现此方法
     */
    abstract fun initViewAndData(savedInstanceState: Bundle?)

    /**
     * 初始化回调，子类可重写
     */
    open fun initViews() {
    }

    /**
     * 初始化数据，子类可重写
     */
    open fun initData() {
    }

    /**
     * 初始化监听器，子类可重写
     */
    open fun initListeners() {
    }

    /**
     * 初始化观察者，子类可重写
     */
    open fun initObservers() {
    }

    /**
     * Written by checkUpdate's response callback before the dialog is shown, and read again in the
     * dialog's onConfirm to start the download.
     */
    var updateBean: UpdateBean? = null


    /**
     * 生命周期管理
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val view = window.decorView
        // Decor setup and setTheme run before super.onCreate, so the chosen style is in place
        // before any view is inflated.
        view.setupDecorView()
        applyTheme()
        super.onCreate(savedInstanceState)
        // binding is first read here, so a subclass's binding must already be creatable at this
        // point.
        setContentView(binding.root)
        // The mask is added after the content, as the last child of android.R.id.content, so it
        // covers the screen when visible. It starts GONE, and only updateMaskVisibility shows it.
        val mask = View(this)
        nightMask = mask
        mask.setBackgroundColor(resources.getColor(R.color.night_color))
        mask.visibility = View.GONE
        findViewById<ViewGroup>(android.R.id.content).addView(
            mask,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        applyStatusBar()
        // isInMultiWindowMode exists from API 24, hence the version gate. The as? cast yields null
        // when title_bar is absent or is not a TitleBar, and then nothing is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            (findViewById<View>(R.id.title_bar) as? TitleBar)?.onMultiWindowModeChanged(
                isInMultiWindowMode,
                fullScreen
            )
        }
        // initViewAndData runs before brightnessSlider exists, while initViews and the later hooks
        // see it set. The hooks run in the order views, data, observers, listeners.
        initViewAndData(savedInstanceState)
        brightnessSlider = FloatAnimator()
        initViews()
        initData()
        initObservers()
        initListeners()
        // The update check runs after every hook, using the value returned by needsUpdateCheck().
        checkUpdateOnLaunch(needsUpdateCheck())
    }

    override fun onResume() {
        super.onResume()
        // The mask is refreshed on each resume only when the subclass opts in, so night-theme
        // changes made on another screen apply on return.
        if (isNightMaskEnabled()) {
            updateMaskVisibility()
        }
        // While the activity is resumed, resumeTime holds a timestamp; onPause turns it into an
        // elapsed duration.
        resumeTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Example: resumed at 1,000 ms and paused at 61,000 ms gives 60,000 ms. That amount is
        // added to the stored use time, which showUpdateIfNeeded compares with the force diff.
        resumeTime = System.currentTimeMillis() - resumeTime
        AppConfigStore.setUseTime(this,
            AppConfigStore.getUseTime(this) + resumeTime
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the Timer so that its background thread ends with the activity.
        timer.cancel()
        // This is CoroutineScope.cancel on this activity. It cancels the MainScope job reached
        // through coroutineContext, together with every coroutine launched from this scope.
        cancel()
    }

    override fun finish() {
        currentFocus?.hideSoftInput()
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1100：安装未知来源应用的授权请求
        if (requestCode == 1100) {
            // pendingApk is cleared before the permission check, so a denied request leaves no
            // file for a later result to install.
            val apk = pendingApk
            pendingApk = null
            // canRequestPackageInstalls exists from API 26. Installation goes ahead only if the
            // permission was actually granted on the settings screen.
            if (apk != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.canRequestPackageInstalls()) {
                installApk(apk)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (findViewById<View>(R.id.title_bar) as? TitleBar)?.onMultiWindowModeChanged(
            isInMultiWindow(),
            fullScreen
        )
        // Full-screen mode depends on the multi-window state, so the bar setup is applied again
        // after every configuration change.
        applyStatusBar()
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        (findViewById<View>(R.id.title_bar) as? TitleBar)?.onMultiWindowModeChanged(
            isInMultiWindowMode,
            fullScreen
        )
        // Same re-sync as in onConfigurationChanged, driven directly by the multi-window flag
        // passed in.
        applyStatusBar()
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // For view names listed in AppConst.menuViewNames, the grandparent gets the theme
        // background color when it is a FrameLayout. Every name still goes through normal
        // inflation in super.
        if (AppConst.menuViewNames.contains(name)) {
            val view = parent?.parent
            if (view is FrameLayout) {
                view.setBackgroundColor(ThemeColors.backgroundColor(this))
            }
        }
        return super.onCreateView(parent, name, context, attrs)
    }

    /**
     * 应用状态栏配置
     */
    fun applyStatusBar() {
        // Full screen is applied only outside multi-window. Because the configuration callbacks
        // run this method again, leaving multi-window turns full screen back on.
        if (fullScreen && !isInMultiWindow()) {
            ComplainDialogBuilder.setFullScreen(this)
        }
        val isDarkTheme =
            AppSettings.isNightTheme
        // The status bar takes the white background color, with the night-theme setting passed as
        // the dark flag.
        ComplainDialogBuilder.setStatusBarColor(
            this,
            resources.getColor(R.color.background_color_white), isDarkTheme, fullScreen
        )
        applyNavigationBarColor()
    }

    /**
     * 应用主题
     */
    fun applyTheme() {
        // setTheme affects only views inflated afterwards, so this must run before content is set,
        // as onCreate does.
        when (theme) {
            // The Transparent style gets no background tint, unlike the other branches.
            Theme.Transparent -> setTheme(R.style.AppTheme_Transparent)
            Theme.Dark -> {
                setTheme(R.style.AppTheme_Dark)
                window.decorView.applyBackgroundTint(ThemeColors.backgroundColor(this))
            }
            Theme.Light -> {
                setTheme(R.style.AppTheme_Light)
                window.decorView.applyBackgroundTint(ThemeColors.backgroundColor(this))
            }
            else -> {
                // A light primary color selects the light style, and any other color selects the
                // dark one; for example, a near-white primary picks AppTheme_Light.
                if (ColorUtils.isColorLight(
                        ThemeColors.primaryColor(
                            this
                        )
                    )
                ) {
                    setTheme(R.style.AppTheme_Light)
                } else {
                    setTheme(R.style.AppTheme_Dark)
                }
                window.decorView.applyBackgroundTint(ThemeColors.backgroundColor(this))
            }
        }
        if (hasImageBackground) {
            try {
                // The window size is passed to the loader. A null bitmap leaves the tint applied
                // above.
                val bitmap = ThemeConfig.getBackgroundImage(
                    this,
                    ComplainDialogBuilder.getWindowSize(this)
                )
                if (bitmap != null) {
                    window.decorView.setBackground(
                        BitmapDrawable(
                            resources,
                            bitmap
                        )
                    )
                }
            } catch (oom: OutOfMemoryError) {
                // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. It is
                // shown to the user, while other failures are only logged.
                ToastUtil.showBottomToast(this, "背景图片太大,内存溢出")
            } catch (th: Exception) {
                AppLog.put(
                    "加载背景出错\n" + th.localizedMessage,
                    th
                )
            }
        }
    }

    /**
     * 应用导航栏颜色
     */
    open fun applyNavigationBarColor() {
        // With the immersive navigation bar setting on, the theme color is used as it is;
        // otherwise a darkened version of it is used.
        if (AppSettings.immNavigationBar) {
            ComplainDialogBuilder.setNavigationBarColor(
                this,
                ThemeStore.navigationBarColor(this)
            )
        } else {
            ComplainDialogBuilder.setNavigationBarColor(
                this,
                ColorUtils.darkenColor(
                    ThemeStore.navigationBarColor(
                        this
                    )
                )
            )
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by LocaleHelper before attachment, so this activity's
        // resources come from the wrapped context.
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    /**
     * 判断是否在多窗口模式
     * @return 是否多窗口
     */
    fun isInMultiWindow(): Boolean {
        // Below API 24 there is no multi-window mode, so the method reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return isInMultiWindowMode()
        }
        return false
    }

    /**
     * Delegates to the private MainScope, so coroutines launched from this activity use the main
     * dispatcher and end with cancel() in onDestroy.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
    private val coroutineScope: CoroutineScope = MainScope()
    /**
     * Flipped at each end of the brightness animation. While it is false, the animator's values
     * are mirrored before being applied.
     */
    var reverseSlider = false
    var nightMask: View? = null
    val animationDuration = 500L
    val minAlpha: Float = 0.7F
    val maxAlpha: Float = 1.0F

    /**
     * Holds the last alpha the brightness animation applied to the window.
     */
    var currentAlpha = maxAlpha
    var brightnessSlider: FloatAnimator? = null
    val timer: Timer = Timer()
    /**
     * Stays false unless a subclass sets it or overrides isNightMaskEnabled; onResume consults it.
     */
    var nightMaskEnabled = false
    var resumeTime = 0L
    /**
     * Holds the APK that is waiting for the unknown-sources permission. installOrRequestPermission
     * sets it, and onActivityResult consumes it for request code 1100.
     */
    var pendingApk: File? = null

    /**
     * 创建加载对话框
     * @param text 显示文本
     */
    open fun createLoadingDialog(text: String?) {
        // Each call overwrites the dialog field, so dismissLoading closes only the most recently
        // created dialog.
        dialog = LoadingDialog().setOnTouchOutside(false)
        dialog.setMessage(text)
        dialog.show(
             getSupportFragmentManager(),
             "iosLoadingDialog"
        )
    }

    /**
     * 显示确认对话框
     * @param needCheckable 是否需要勾选
     * @param title 标题
     * @param confirmText 确认按钮文本
     * @param cancelText 取消按钮文本
     * @param listener 确认监听器
     */
    open fun showConfirmDialog(
        needCheckable: Boolean,
        title: String?,
        confirmText: String?,
        cancelText: String?,
        listener: ConfirmDialog.ConfirmListener?
    ) {
        val dialog = ConfirmDialog(
            this,
            needCheckable,
            title,
            confirmText,
            cancelText,
            false
        )
        // Without a checkbox, the back key is consumed. The listener returns true for back events
        // whose repeat count is 0, so the back key does not close the dialog.
        if (!needCheckable) {
            // 拦截返回键
            dialog.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
                keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0
            }
        }
        dialog.setListener(listener)
        // The dim amount behind the dialog is set to 0.3 before it is shown.
        dialog.window!!.setDimAmount(0.3f)
        dialog.show()
    }

    /**
     * 显示提示对话框
     * @param title 标题
     * @param confirmText 确认按钮文本
     * @param cancelText 取消按钮文本
     * @param showCheckable 是否显示勾选
     * @param listener 确认监听器
     */
    open fun showTipDialog(
        title: String?,
        confirmText: String?,
        cancelText: String?,
        showCheckable: Boolean,
        listener: ConfirmDialog.ConfirmListener?
    ) {
        // Unlike showConfirmDialog, no back-key listener is installed here. The last constructor
        // argument comes from showCheckable instead of being fixed to false.
        val dialog = ConfirmDialog(
            this,
            false,
            title,
            confirmText,
            cancelText,
            showCheckable
        )
        dialog.setListener(listener)
        dialog.window!!.setDimAmount(0.3f)
        dialog.show()
    }

    /**
     * 显示选择对话框
     * @param needCheckable 是否需要勾选
     * @param title 标题
     * @param confirmText 确认按钮文本
     * @param cancelText 取消按钮文本
     * @param listener 编辑范围监听器
     */
    open fun showCustomDialog(
        needCheckable: Boolean,
        title: String?,
        confirmText: String?,
        cancelText: String?,
        listener: EditRangeDialog.EditRangeListener?
    ) {
        val dialog = EditRangeDialog(
            this,
            needCheckable,
            title,
            confirmText,
            cancelText,
            false
        )
        // Follows the same back-key rule as showConfirmDialog, applied to an EditRangeDialog.
        if (!needCheckable) {
            // 拦截返回键
            dialog.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
                keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0
            }
        }
        dialog.setListener(listener)
        dialog.window!!.setDimAmount(0.3f)
        dialog.show()
    }

    /**
     * 显示版本更新对话框
     * @param updateInfo 更新信息
     * @param callback 更新回调
     */
    fun showUpdateDialog(
        updateInfo: UpdateBean?,
        callback: UpdateDialog.Callback?
    ) {
        // The dialog is stored in mUpdateDialog so that downloadApk can report progress and
        // completion to it; each call replaces the earlier reference. The back key is always
        // intercepted here.
        this.mUpdateDialog = UpdateDialog(this, updateInfo)
        // 拦截返回键
        mUpdateDialog!!.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0
        }
        mUpdateDialog!!.setCallback(callback)
        mUpdateDialog!!.show()
    }

    /**
     * Download callbacks read this field; progress is posted only while the dialog is showing.
     */
    var mUpdateDialog: UpdateDialog? = null

    /**
     * 安装APK文件
     * @param apkFile APK文件
     */
    open fun installApk(apkFile: File) {
        // A missing file makes the method return without any message.
        if (!apkFile.exists()) {
            return
        }
        val intent = Intent()
        intent.setAction(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val uriForFile = FileProvider.getUriForFile(this, "com.words.scanner.fileProvider", apkFile)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive")
        } else {
            // Below API 24, the plain file URI is passed, and the new-task flag is added.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * 检查安装权限后安装APK，无权限时跳转授权页
     * @param file APK文件
     */
    fun installOrRequestPermission(file: File) {
        if (!file.exists()) {
            return
        }
        // The file is recorded before branching, so onActivityResult can install it once the
        // settings screen returns.
        pendingApk = file
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26, installing needs the unknown-sources permission for this package.
            // Without it, the settings page for this package is opened with request code 1100.
            if (packageManager.canRequestPackageInstalls()) {
                installApk(file)
            } else {
                startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + packageName)
                    ), 1100
                )
            }
        } else {
            installApk(file)
        }
    }

    /**
     * 根据设置显示或隐藏夜间遮罩
     */
    open fun updateMaskVisibility() {
        // Until onCreate creates the mask, nightMask is null and the safe calls change nothing.
        if (AppSettings.isNightTheme) {
            nightMask?.visibility = View.VISIBLE
        } else {
            nightMask?.visibility = View.GONE
        }
    }

    /**
     * 是否需要处理夜间遮罩
     */
    open fun isNightMaskEnabled(): Boolean {
        return nightMaskEnabled
    }

    /**
     * 设置窗口透明度
     * @param alpha 透明度
     */
    fun setBackgroundAlpha(alpha: Float) {
        // Window alpha applies to the whole window, and FLAG_DIM_BEHIND is added again on every
        // call.
        val attributes = window.attributes
        attributes.alpha = alpha
        window.attributes = attributes
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * 获取下载文件的保存路径
     * @param fileName 文件名
     * @return 完整路径
     */
    open fun getDownloadPath(fileName: String): String {
        // The method only concatenates, so a name passed by downloadApk keeps its leading "/".
        return AppPaths.DOWNLOAD_PATH + fileName
    }

    /**
     * 下载APK文件
     * @param downloadUrl 下载地址
     */
    fun downloadApk(downloadUrl: String) {
        val fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"))
        val apkFilePath = getDownloadPath(fileName)
        val apkFile = File(apkFilePath)
        // An existing file is reused only when its path ends in .apk and PackageManager can parse
        // it as an archive. Any other existing file is deleted and downloaded again.
        if (apkFile.exists()) {
            val filePath = apkFile.getAbsolutePath()
            if (filePath.endsWith(".apk") && packageManager.getPackageArchiveInfo(filePath, 0) != null) {
                // The reuse branch dereferences mUpdateDialog, so it expects showUpdateDialog to
                // have run first.
                mUpdateDialog!!.onDownloadFinished()
                installApk(apkFile)
                return
            }
            apkFile.delete()
        }
        apkFile.parentFile?.mkdirs()
        val progressListener = object : DownloadListener {
            override fun onProgress(progress: Int) {
                // Progress updates are posted to the main thread, and skipped while the dialog is
                // absent or hidden.
                if (mUpdateDialog != null && mUpdateDialog!!.isShowing()) {
                    MainThreadDispatcher.runOnMainThread {
                        mUpdateDialog!!.setProgress(progress)
                        mUpdateDialog!!.refreshProgress()
                    }
                }
            }

            override fun onContentLength(totalBytes: Long) {
            }

            override fun onFail(errorMessage: String) {
                MainThreadDispatcher.runOnMainThread {
                    Toast.makeText(App.getApp(), errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // onNext marks the dialog as finished and passes the target file to installApk. Errors
        // from the download and from onFail are shown as toasts on the main thread.
        DownloadUtils(Hosts.resolve("https://files.example"), progressListener)
                .download(downloadUrl, apkFile, object : Observer<InputStream> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(inputStream: InputStream) {
                        if (mUpdateDialog != null) {
                            MainThreadDispatcher.runOnMainThread {
                                mUpdateDialog!!.onDownloadFinished()
                            }
                        }
                        installApk(apkFile)
                    }

                    override fun onError(e: Throwable) {
                        Handler(Looper.getMainLooper()).post {
                            // trimIndent drops the blank first and last lines and the shared
                            // indentation, so the toast shows the error title, a newline, and then
                            // e.message.
                            Toast.makeText(App.getApp(),
                                ("\n                        下载更新出错\n                        " + e.message + "\n                        ").trimIndent(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * 显示权限引导对话框（小米专用）
     * @param listener 引导监听器
     */
    open fun showMiUiDialog(listener: PermissionGuideDialog.GuideListener?) {
        val dialog = PermissionGuideDialog(this, false)
        dialog.setListener(listener)
        dialog.show()
    }

    /**
     * 启动时按需检查更新
     * @param needCheck 是否需要检查
     */
    fun checkUpdateOnLaunch(needCheck: Boolean) {
        // The check runs only when the subclass asks for it and the show-update flag is unset. The
        // cancel callback in checkUpdate sets that flag to true, which ends these launch checks.
        if (needCheck && !AppConfigStore.isShowUpdate(this)) {
            checkUpdate(false)
        }
    }

    /**
     * 检查更新
     * @param isForceUpdate 是否强制更新
     */
    open fun checkUpdate(isForceUpdate: Boolean) {
        val client = App.appNonNull.httpClient!!
        val request = Request.Builder()
            .url(Hosts.resolve("https://files.example/app/update/Update.json"))
            .build()
        // enqueue delivers its callbacks on an OkHttp background thread, so all UI work below is
        // posted through MainThreadDispatcher.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                "onFailure: ${e.message}"
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    if (response.isSuccessful) {
                        try {
                            val updateBean = JSON.parseObject(
                                response.body!!.string(), UpdateBean::class.java
                            )
                            if (updateBean != null) {
                                // The force diff is saved from every parsed response, even when no
                                // newer version exists.
                                AppConfigStore.setForceDiff(
                                    App.getApp(),
                                    updateBean.getForceDiff().toLong()
                                )
                                // Example: a lastVersion of "120" against versionCode 118 goes on
                                // to the prompt, while an equal or lower version ends the check
                                // without any message.
                                if (updateBean.lastVersion.toInt() > App.getApp()!!.versionCode) {
                                    this@BaseActivity.updateBean = updateBean
                                    MainThreadDispatcher.runOnMainThread {
                                        this@BaseActivity.showUpdateIfNeeded(
                                            isForceUpdate, updateBean,
                                            object : UpdateDialog.Callback {
                                                override fun onCancel(dialog: Dialog) {
                                                    AppConfigStore.setShowUpdate(
                                                        this@BaseActivity, true
                                                    )
                                                    dialog.dismiss()
                                                }

                                                override fun onConfirm(dialog: Dialog) {
                                                    // Reads the updateBean field assigned just above,
                                                    // before the dialog was shown.
                                                    this@BaseActivity.downloadUpdate(this@BaseActivity.updateBean!!)
                                                }
                                            })
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Closing in finally releases the response on every path, including parse
                    // failures and non-successful codes.
                    response.close()
                }
            }
        })
    }

    /**
     * 下载更新
     * @param updateInfo 更新信息
     */
    fun downloadUpdate(updateInfo: UpdateBean) {
        val downloadUrl = updateInfo.url
        downloadApk(downloadUrl)
    }

    /**
     * 如果需要时显示更新对话框
     * @param isForceUpdate 是否强制更新
     * @param updateInfo 更新信息
     * @param callback 回调
     */
    open fun showUpdateIfNeeded(
        isForceUpdate: Boolean,
        updateInfo: UpdateBean?,
        callback: UpdateDialog.Callback?
    ) {
        // A forced check always shows the dialog. Otherwise the dialog appears only when the
        // stored use time exceeds the force diff; for example, 4,000,000 ms against 3,600,000 ms
        // shows it.
        if (isForceUpdate) {
            showUpdateDialog(updateInfo, callback)
        } else if (AppConfigStore.getUseTime(
                App.getApp()
            ) > AppConfigStore.getForceDiff(
                App.getApp()
            )
        ) {
            showUpdateDialog(updateInfo, callback)
            // After a non-forced prompt, the use-time counter restarts at zero, so the next prompt
            // waits for another force-diff span of use. When the bean reports force, the counter
            // is left unchanged.
            if (!updateInfo!!.getForce()) {
                AppConfigStore.setUseTime(App.getApp(), 0L)
            }
        }
    }

    /**
     * 关闭加载动画
     */
    open fun dismissLoading() {
        dialog.dismiss()
    }

    /**
     * 启动窗口透明度往返动画
     */
    open fun initBrightnessSlider() {
        // The animator is configured with the alpha bounds and the 500 ms duration; start is
        // called only here, so each call plays one run.
        brightnessSlider?.configure(minAlpha, maxAlpha, animationDuration)
        brightnessSlider?.setUpdateListener { value ->
            var alpha = value
            if (!reverseSlider) {
                // Mirroring: a value of 0.8 becomes 0.7 + 1.0 − 0.8 = 0.9, so a run from 0.7 to
                // 1.0 is shown as 1.0 down to 0.7.
                alpha = minAlpha + maxAlpha - alpha
            }
            currentAlpha = alpha
            setBackgroundAlpha(alpha)
        }
        // Flipping the flag at the end of each run makes the next call play in the opposite
        // direction.
        brightnessSlider?.setEndListener { animator ->
            reverseSlider = !reverseSlider
        }
        brightnessSlider?.start()
    }

    /**
     * 随机获取不重复的随机数
     * @param len 需要随机的数量
     * @param range 随机数范围
     * @return 随机数数组
     */
    open fun randomDistinctInts(len: Int, range: Int): IntArray {
        // Draws values one index at a time and redraws whenever a value is already present in the
        // earlier part of the array.
        val random = Random()
        val result = IntArray(len)
        var i = 0
        while (i < len) {
            // range must be positive for nextInt, and len must not exceed range; otherwise no
            // distinct value remains and the loop keeps retrying.
            result[i] = random.nextInt(range)
            for (j in 0 until i) {
                // 与之前的值重复时重新生成当前位置
                if (result[i] == result[j]) {
                    // i-- cancels the i++ that follows, so the same index is drawn again. Example:
                    // with len 3 and range 5, draws of 2, 4, 4 retry the third slot until it is
                    // neither 2 nor 4.
                    i--
                    break
                }
            }
            i++
        }
        // Every value lies in 0 until range, in the order it was drawn.
        return result
    }

}
