/*
 * Lets the user change display style settings (font scale, shadow size, immersive navigation bar,
 * transparent status bar and screen orientation) and shows their current values. Values are
 * written to AppSettings or to preference keys through ExpressAdLoader, and initObservers fills
 * the labels and switches back from these stores. Each click creates a new popup and keeps it in a
 * field so the popup's own listener can dismiss it. After a font, shadow or switch change, a
 * "RECREATE" event is posted on LiveEventBus. File-picker results are also registered here; they
 * store a chosen location and can start a backup or restore in a coroutine.
 */
package uni.UNIDF2211E.ui.config

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.words.scanner.R
import app.settings.AppSettings
import app.coroutine.Coroutine
import logging.AppLog
import app.files.ExpressAdLoader
import app.files.isTreeUri
import app.files.ToastUtil
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivitySettingStyleBinding
import uni.UNIDF2211E.ui.document.HandleFileContract
import app.popup.OrientationPopup
import app.popup.NumberPickerPopup
import app.popup.TextScalePopup

class StyleActivity : BaseActivity<ActivitySettingStyleBinding>() {

    /**
     * Returns the lazily inflated binding declared below, so the first call is what inflates the
     * layout.
     */
    override fun getViewBinding(): ActivitySettingStyleBinding {
       return binding
    }
    /**
     * Each field holds the popup created most recently; it is replaced on every open, and the
     * selection listeners dismiss the popup through these fields.
     */
    private var styleWindow: OrientationPopup? = null
    private var shadowWindow: NumberPickerPopup? = null
    private var fontWindow: TextScalePopup? = null
    /**
     * The layout is inflated once, on first access, and every later access gets the same binding
     * instance.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySettingStyleBinding.inflate(layoutInflater)
    }

    /**
     * Saves the chosen location as a string in AppSettings.pickedPath; a result whose uri is null
     * is ignored.
     */
    private val pathPicker = registerForActivityResult(HandleFileContract()) {
        it.uri?.let { uri ->
            AppSettings.pickedPath = uri.toString()
        }
    }
    /**
     * A tree uri is saved and passed on as its full string. Any other uri is reduced to its path,
     * and nothing happens if that path is null. In both branches the backup runs in
     * Coroutine.async. Success shows a bottom toast; an error is logged and shown in a toast with
     * its message.
     */
    private val backupDocFileResult = registerForActivityResult(HandleFileContract()) {
        it.uri?.let { uri ->
            if (uri.isTreeUri()) {
                AppSettings.backupPath = uri.toString()
                Coroutine.async {
                    backup.Backup.backup(
                        App.appNonNull,
                        uri.toString()
                    )
                }.onSuccess {
                    ToastUtil.showBottomToastResId(App.appNonNull, R.string.backup_success)
                }.onError {
                    AppLog.put("备份出错\n${it.localizedMessage}", it)
                    ToastUtil.showBottomToast(App.appNonNull, getString(R.string.backup_fail, it.localizedMessage))
                }
            } else {
                uri.path?.let { path ->
                    AppSettings.backupPath = path
                    Coroutine.async {
                        backup.Backup.backup(App.appNonNull, path)
                    }.onSuccess {
                        ToastUtil.showBottomToastResId(App.appNonNull, R.string.backup_success)
                    }.onError {
                        AppLog.put("备份出错\n${it.localizedMessage}", it)
                        ToastUtil.showBottomToast(App.appNonNull, getString(R.string.backup_fail, it.localizedMessage))
                    }
                }
            }
        }
    }
    /**
     * Uses the same split as the backup result: a tree uri is kept whole, and any other uri is
     * reduced to its path. The location is saved in AppSettings.backupPath before the restore
     * starts, and the restore runs with no success or error callbacks attached.
     */
    private val restoreDocFileResult = registerForActivityResult(HandleFileContract()) {
        it.uri?.let { uri ->
            if (uri.isTreeUri()) {
                AppSettings.backupPath = uri.toString()
                Coroutine.async {
                    backup.Restore.restore(App.appNonNull, uri.toString())
                }
            } else {
                uri.path?.let { path ->
                    AppSettings.backupPath = path
                    Coroutine.async {
                        backup.Restore.restore(App.appNonNull, path)
                    }
                }
            }
        }
    }
    /**
     * Builds a new TextScalePopup bounded by min and max and starting at currentSize, then drops
     * it below the font row if it is not already showing.
     */
    private fun showFontPopup(min: Int, max: Int, currentSize: Int, listener: TextScalePopup.ScaleListener) {
        fontWindow = TextScalePopup(this,
            min, max,
            currentSize,
            listener
        )
        // The local copy lets the null check and the isShowing check apply to one stable
        // reference.
        val fontPopup = fontWindow
        if (fontPopup != null && !fontPopup.isShowing) {
            fontPopup.showAsDropDown(
                binding.llFont
            )
        }
    }

    /** 显示阴影选择窗口 */
    private fun showShadowPopup(min: Int,max:Int,
        currentSize: Int,
        listener: NumberPickerPopup.OnNumberSelectedListener,
        anchor: LinearLayout
    ) {
        // The anchor comes from the caller, so the popup drops from whichever row was clicked; the
        // shadow click handler passes llShadow.
        shadowWindow = NumberPickerPopup(this,
            min, max,
            currentSize,
            listener
        )
        if (!shadowWindow!!.isShowing) {
            shadowWindow!!.showAsDropDown(anchor)
        }
    }
    private fun showStylePopup() {
        styleWindow = OrientationPopup(this, object : OrientationPopup.Callback {
            override fun onOrientationChosen(text: String) {
                binding.tvOri.text = text
            }

        })
        // This listener is registered before the popup is shown, so initBrightnessSlider runs once
        // right after showing and again on dismiss.
        styleWindow!!.setOnDismissListener {
                initBrightnessSlider()
            }
        if (!styleWindow!!.isShowing) {
            // The popup is centred over the root layout with zero offsets, not dropped below a
            // row.
            styleWindow!!.showAtLocation(
                binding.llRoot,
                Gravity.CENTER,
                0, 0
            )
            initBrightnessSlider()
        }
    }

    private fun postRecreate() {
        // The payload is empty; receivers only react to the event key.
        LiveEventBus.get<String>("RECREATE").post("")
    }
    override fun initListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Resets fontScale to 10, orientation to "1", shadow to 16 and both bar preferences to
        // true. It then reruns initObservers so the labels and switches show the reset values.
        binding.tvDefault.setOnClickListener {
            ExpressAdLoader.putPrefInt(this@StyleActivity, "fontScale", 10)
            AppSettings.screenOrientation = "1"
            AppSettings.shadowSize = 16
            ExpressAdLoader.putPrefBoolean(this@StyleActivity, "transparentStatusBar", true)
            ExpressAdLoader.putPrefBoolean(this@StyleActivity, "immNavigationBar", true)
            initObservers()

        }
        // The picker range is 8 to 16, starting from the stored "fontScale" value.
        binding.llFont.setOnClickListener {
            showFontPopup(
                8, 16, ExpressAdLoader.getPrefInt(
                    this@StyleActivity,
                    "fontScale"
                ),object : TextScalePopup.ScaleListener {
                    override fun onScaleSelected(scale: Int) {
                        MobclickAgent.onEvent(
                            App.appNonNull,
                            "MY_SETTINGS_FONT_CLICK"
                        )
                        ExpressAdLoader.putPrefInt(
                            this@StyleActivity,
                            "fontScale",
                            scale
                        )
                        // The label shows what FontScaleHelper reads back, not the raw number that
                        // was picked.
                        binding.tvFont.text =
                            bg.FontScaleHelper.getFontScale(this@StyleActivity).toString()
                        postRecreate()

                        // showFontPopup assigned fontWindow before this listener could fire, so it
                        // refers to the popup that called back.
                        fontWindow!!.dismiss()

                    }

                }
            )
        }

        // The range is 0 to 32, starting from AppSettings.shadowSize. For example, picking 20
        // stores 20, sets the label to "20", posts the recreate event and dismisses the popup.
        binding.llShadow.setOnClickListener {
            val shadow =AppSettings.shadowSize
            showShadowPopup(
                0,
                32,
               shadow,
                object : NumberPickerPopup.OnNumberSelectedListener {
                    override fun onNumberSelected(scale: Int) {
                        MobclickAgent.onEvent(
                            App.appNonNull,
                            "MY_SETTINGS_SHADOW_CLICK"
                        )
                        AppSettings.shadowSize = scale
                        binding.tvShadow.text =
                            AppSettings.shadowSize.toString()
                        postRecreate()

                        shadowWindow!!.dismiss()
                    }

                },
                binding.llShadow
            )
        }


        // Each switch records its new state as an analytics event, writes its preference key and
        // then posts the recreate event.
        binding.sbNavigation.setOnCheckedChangeListener { _, isChecked ->
            MobclickAgent.onEvent(
                App.appNonNull,
                "MY_SETTINGS_NAVIGATION_CLICK",
                isChecked.toString()
            )
            ExpressAdLoader.putPrefBoolean(this@StyleActivity, "immNavigationBar", isChecked)
            postRecreate()
        }
        binding.sbStatus.setOnCheckedChangeListener { _, isChecked ->
            MobclickAgent.onEvent(
                App.appNonNull,
                "MY_SETTINGS_STATUS_CLICK",
                isChecked.toString()
            )
            ExpressAdLoader.putPrefBoolean(
                this@StyleActivity,
                "transparentStatusBar",
                isChecked
            )
            postRecreate()
        }

        binding.llOri.setOnClickListener {
            showStylePopup()
        }


    }


    override fun initViewAndData(bundle: Bundle?) {
    }

    /**
     * Reads every value back from storage. The switch states are read through AppSettings, while
     * the handlers above write them through ExpressAdLoader keys. Orientation "0" maps to
     * following the system, "1" to portrait, "2" to landscape, and any other value to following
     * the sensor.
     */
    override fun initObservers() {
        binding.tvFont.text = bg.FontScaleHelper.getFontScale(this@StyleActivity).toString()
        binding.tvShadow.text = AppSettings.shadowSize.toString()
        binding.sbNavigation.isChecked = AppSettings.immNavigationBar
        binding.sbStatus.isChecked = AppSettings.transparentStatusBar
        val orientation = AppSettings.screenOrientation
        binding.tvOri.text =when (orientation) {
            "0" -> "跟随系统"
            "1" -> "竖向"
            "2" -> "横向"
            else ->"跟随传感器"
        }

    }

    override fun needsUpdateCheck(): Boolean = true

}
