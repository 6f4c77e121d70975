/*
 * Base reading activity that runs full screen and manages the window around the reader.
 * Orientation and display-cutout mode are applied in onCreate before super.onCreate. The system
 * bars are shown or hidden through setSystemUiFlags and, on Android R and later, through the
 * insets controller. A navigationBar view covers the navigation bar area while the read menu or
 * any overlay counted in overlayCount is open; updateReadMenuLayout sizes it and
 * upNavigationBarColor picks its colour. The activity also reads page-turn key codes from
 * preferences, opens the background and click-action dialogs, and launches a file picker when the
 * view model asks for a folder.
 */
package uni.UNIDF2211E.ui.book.read

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.core.view.isVisible

import app.settings.AppSettings

import app.files.ComplainDialogBuilder
import app.files.ExpressAdLoader

import me.jessyan.autosize.AutoSize

import model.CurrentBookHolder

import theme.NavigationBarTheme

import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.databinding.ActivityBookReadBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.book.read.config.BgTextConfigDialog
import uni.UNIDF2211E.ui.book.read.config.ClickActionConfigDialog
import uni.UNIDF2211E.ui.document.HandleFileContract
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

abstract class FullBaseReadBookActivity :
    VMFullBaseActivity<ActivityBookReadBinding, ReadBookViewModel>(imageBg = false) {

    /**
     * Number of open menu layouts; while above zero the navigation bar area stays shown.
     */
    var overlayCount = 0

    /**
     * Synchronized lazy, so the binding is inflated once, on first access.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBookReadBinding.inflate(layoutInflater)
    }

    override val viewModel by viewModels<ReadBookViewModel>()

    /**
     * Registered as a field because activity result launchers must be registered before the
     * activity starts. When a uri comes back, the book in CurrentBookHolder is reloaded if there
     * is one. The let then returns Unit, so the fallback message appears only when the result has
     * no uri.
     */
    val filePicker = registerForActivityResult(HandleFileContract()) {
        it.uri?.let { uri ->
            CurrentBookHolder.book?.let {
                viewModel.loadBook(it)
            }
            Unit
        } ?: CurrentBookHolder.showMessage("\u6ca1\u6709\u6743\u9650\u8bbf\u95ee")
    }


    override fun onActivityCreated(bundle: Bundle?) {
        binding.navigationBar.setBackgroundColor(NavigationBarTheme.navigationBarBackground(this))
        // Each emission opens the picker in mode 2 with the given title; the result goes to the
        // filePicker callback above.
        viewModel.requestFolderLiveData.observe(this) {
            filePicker.launch {
                mode = 2
                title = "\u9009\u62e9\u4e66\u7c4d\u6240\u5728\u6587\u4ef6\u5939"
            }
        }
    }

    /**
     * Uses the page background colour for the navigation bar only when no menu is shown
     * and the immersive navigation bar setting is on.
     */
    override fun upNavigationBarColor() {
        // The navigationBar view is resized first, so its size and visibility match the state the
        // colour is chosen for.
        updateReadMenuLayout()
        // Checks run in order: an open read menu, then any counted overlay, then the immersive
        // setting. Only when all three pass does the bar take ReadBookConfig.bgMeanColor.
        if (binding.readMenu.isVisible) {
            super.upNavigationBarColor()
            return
        }
        if (overlayCount > 0) {
            super.upNavigationBarColor()
            return
        }
        if (!AppSettings.immNavigationBar) {
            super.upNavigationBarColor()
        } else {
            ComplainDialogBuilder.setNavigationBarColor(this, ReadBookConfig.bgMeanColor)
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Whether the key code is listed in the prevKeyCodes preference.
     */
    fun isPrevKey(keyCode: Int): Boolean {
        // The preference is a comma-separated list compared as exact strings. For example, "24,25"
        // matches key codes 24 and 25, but an entry " 25" does not match 25. A missing preference
        // returns false.
        val prevKeys = ExpressAdLoader.getPrefString(this, "prevKeyCodes")
        prevKeys?.split(",")?.let {
            return it.contains(keyCode.toString())
        }
        return false
    }

    /**
     * Whether the key code is listed in the nextKeyCodes preference.
     */
    fun isNextKey(keyCode: Int): Boolean {
        // Same matching rule as isPrevKey, using the nextKeyCodes list.
        val nextKeys = ExpressAdLoader.getPrefString(this, "nextKeyCodes")
        nextKeys?.split(",")?.let {
            return it.contains(keyCode.toString())
        }
        return false
    }

    fun setKeepScreenOn(keepScreenOn: Boolean) {
        if (keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun setOrientationFromPrefs() {
        // "0" to "3" map to unspecified, portrait, landscape and sensor; any other value, or null,
        // leaves the current orientation unchanged.
        AppSettings.screenOrientation?.let {
            when (it) {
                "0" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                "1" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                "2" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                "3" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }
    }

    fun showBgTextConfig() {
        // Turns off AutoSize adaptation for this activity before the dialog is shown.
        AutoSize.cancelAdapt(this)
        // The dialog is built through its no-argument constructor with empty arguments and is
        // tagged in the fragment manager with its simple class name.
        BgTextConfigDialog::class.java.newInstance()
            .apply { arguments = Bundle() }
            .show(supportFragmentManager, BgTextConfigDialog::class.simpleName)
    }

    fun showClickActionConfig() {
        ClickActionConfigDialog::class.java.newInstance()
            .apply { arguments = Bundle() }
            .show(supportFragmentManager, ClickActionConfigDialog::class.simpleName)
    }

    fun enableCutoutMode() {
        // Short-edges cutout mode is requested only on Android P and later and only when
        // readBodyToLh is set; the changed attributes must be assigned back to the window to take
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (ReadBookConfig.readBodyToLh) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
        }
    }

    @SuppressLint("RtlHardcoded")
    fun updateReadMenuLayout() {
        val bar = binding.navigationBar
        // The bar is visible whenever the menu or an overlay is open. Its thickness is the system
        // navigation bar height only when hideNavigationBar is on; otherwise it is 0 and the bar
        // takes no space.
        if (overlayCount > 0 || binding.readMenu.isVisible) {
            val barSize =
                if (ReadBookConfig.hideNavigationBar) ComplainDialogBuilder.navigationBarHeight(this) else 0
            // The bar follows the side the system bar is on, setting width for left or right and
            // height for bottom. Any other gravity keeps the old layout params but still makes the
            // bar visible. The cast requires the bar's parent to be a FrameLayout.
            when (ComplainDialogBuilder.navigationBarGravity(this)) {
                Gravity.LEFT -> {
                    (bar.layoutParams as FrameLayout.LayoutParams).apply {
                        width = barSize; height = ViewGroup.LayoutParams.MATCH_PARENT
                        gravity = Gravity.LEFT; bar.layoutParams = this
                    }
                }

                Gravity.RIGHT -> {
                    (bar.layoutParams as FrameLayout.LayoutParams).apply {
                        width = barSize; height = ViewGroup.LayoutParams.MATCH_PARENT
                        gravity = Gravity.RIGHT; bar.layoutParams = this
                    }
                }

                Gravity.BOTTOM -> {
                    (bar.layoutParams as FrameLayout.LayoutParams).apply {
                        height = barSize; width = ViewGroup.LayoutParams.MATCH_PARENT
                        gravity = Gravity.BOTTOM; bar.layoutParams = this
                    }
                }
            }
            bar.visible()
        } else {
            bar.gone()
        }
    }

    fun updateSystemUi(visibility: Boolean, menu: Boolean) {
        // On Android R and later the insets controller hides each bar only when menu is true and
        // its hide setting is on, and shows it otherwise; the legacy flags below are applied on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.insetsController?.run {
                if (menu && ReadBookConfig.hideNavigationBar) {
                    hide(WindowInsets.Type.navigationBars())
                } else {
                    show(WindowInsets.Type.navigationBars())
                }
                if (menu && ReadBookConfig.hideStatusBar) {
                    hide(WindowInsets.Type.statusBars())
                } else {
                    show(WindowInsets.Type.statusBars())
                }
            }
        }
        setSystemUiFlags(visibility, menu)
        // Both branches pass the current config's status icon setting, so the menu flag does not
        // change the result.
        if (menu) {
            ComplainDialogBuilder.setLightStatusBar(
                this, ReadBookConfig.durConfig.curStatusIconDark())
        } else {
            ComplainDialogBuilder.setLightStatusBar(
                this, ReadBookConfig.durConfig.curStatusIconDark())
        }
    }


    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Clears any message left in CurrentBookHolder, then applies orientation and cutout mode
        // before super.onCreate, so both are in place when the base class sets up the window.
        CurrentBookHolder.msg = null
        setOrientationFromPrefs()
        enableCutoutMode()
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds the legacy flags from scratch on each call. For example, with visibility=true,
     * menu=true, hideNavigationBar on and hideStatusBar off, the result is IMMERSIVE_STICKY |
     * IMMERSIVE | LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | HIDE_NAVIGATION. With visibility=false,
     * LAYOUT_FULLSCREEN is added as well.
     */
    fun setSystemUiFlags(visibility: Boolean, menu: Boolean) {
        var flags: Int =
            if (!visibility) (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_IMMERSIVE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            else (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_IMMERSIVE
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // LAYOUT_HIDE_NAVIGATION is set whenever hideNavigationBar is on, while HIDE_NAVIGATION,
        // and FULLSCREEN for the status bar, are added only when menu is true.
        if (ReadBookConfig.hideNavigationBar) {
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            if (menu) {
                flags = flags or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }
        if (ReadBookConfig.hideStatusBar) {
            if (menu) {
                flags = flags or View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        }
        // The assignment replaces all earlier flags, so any flag not built above is cleared.
        window?.decorView?.systemUiVisibility = flags
    }


}
