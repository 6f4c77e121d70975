/*
 * A settings screen that loads stored reader and app preferences into its views, binds each
 * control to a handler that writes the new value back (often also logging an analytics event), and
 * refreshes the affected views. initObservers is the one routine that paints every current value,
 * so the keep-light and reset handlers write preferences and then call it again instead of
 * updating single views. Changes other screens need are broadcast on the LiveEventBus keys
 * "keep_light", "SET_NIGHT" and "RECREATE". Numeric choices share one NumberPickerPopup stored in
 * popupWindow. ReadBookConfig.save runs when the activity is destroyed, after any page-animation
 * change made here.
 */
package uni.UNIDF2211E.ui.config

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.words.scanner.R

import bg.FontScaleHelper
import logging.AppLog
import app.files.ExpressAdLoader
import app.files.ToastUtil
import app.files.isContentUri
import app.popup.NumberPickerPopup

import app.coroutine.Coroutine

import app.settings.AppSettings
import backup.Backup
import backup.Restore
import ui.dialog.FourChoiceDialog
import ui.dialog.OptionGridDialog
import model.CurrentBookHolder

import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivitySettingNewBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.help.ThemeConfig
import uni.UNIDF2211E.ui.document.HandleFileContract
import uni.UNIDF2211E.ui.replace.PurifyRuleActivity
import uni.UNIDF2211E.widget.SwitchButton

class SettingActivity : BaseActivity<ActivitySettingNewBinding>(false) {

    /**
     * Created on first access through ViewBindingInflater with shouldSetContentView false, so
     * inflating never calls setContentView itself. SYNCHRONIZED makes threads racing on first
     * access share a single instance.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewBindingInflater(this, false).invoke() as ActivitySettingNewBinding
    }
    /**
     * Assigned only in showPopup. The picker listeners call dismiss on it, which works because a
     * listener can fire only after showPopup has set it. Reading it before the first showPopup
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var popupWindow: NumberPickerPopup
    override val needsUpdateCheck: Boolean = true

    override fun initViewAndData(savedInstanceState: Bundle?) {


    }


    /**
     * Repaints every setting from storage. It is safe to call repeatedly, and several handlers
     * call it after writing values so the whole screen matches what was saved.
     */
    override fun initObservers() {
        updatePageAnimText()
        updateHandleIcons()
        // keep_light is stored as a string and parsed here. A missing value becomes 0, which
        // matches no branch and leaves all four backgrounds as they were. A non-numeric string
        // makes toInt throw. For example, "120" circles tvCloseLightMin2 and clears the other
        // three.
        val keepLight = ExpressAdLoader.getPrefString(this@SettingActivity, "keep_light")
        when (keepLight?.toInt() ?: 0) {
            -1 -> {
                binding.tvCloseLightMin4.background = ContextCompat.getDrawable(this, R.drawable.bg_ffffff_circle)
                binding.tvCloseLightMin2.background = null
                binding.tvCloseLightMin3.background = null
                binding.tvCloseLightMin1.background = null
            }

            60 -> {
                binding.tvCloseLightMin1.background = ContextCompat.getDrawable(this, R.drawable.bg_ffffff_circle)
                binding.tvCloseLightMin2.background = null
                binding.tvCloseLightMin3.background = null
                binding.tvCloseLightMin4.background = null

            }

            120 -> {
                binding.tvCloseLightMin2.background = ContextCompat.getDrawable(this, R.drawable.bg_ffffff_circle)
                binding.tvCloseLightMin1.background = null
                binding.tvCloseLightMin3.background = null
                binding.tvCloseLightMin4.background = null
            }

            180 -> {
                binding.tvCloseLightMin3.background = ContextCompat.getDrawable(this, R.drawable.bg_ffffff_circle)
                binding.tvCloseLightMin2.background = null
                binding.tvCloseLightMin1.background = null
                binding.tvCloseLightMin4.background = null
            }

        }
        // The active mode's icon is tinted with the accent colour and the other is greyed out.
        // onDayModeClick and onNightModeClick apply the same scheme when the user switches.
        if (AppSettings.isNightTheme) {
            val ivModeLeft = binding.ivModeNight.drawable
            ivModeLeft.setColorFilter(Color.parseColor("#5F69F7"), PorterDuff.Mode.SRC_ATOP)
            binding.ivModeNight.setImageDrawable(ivModeLeft)
            val ivModeRight = binding.ivModeLight.drawable
            ivModeRight.setColorFilter(Color.parseColor("#DFE0E5"), PorterDuff.Mode.SRC_ATOP)
            binding.ivModeLight.setImageDrawable(ivModeRight)
        } else {
            val ivModeLeft = binding.ivModeNight.drawable
            ivModeLeft.setColorFilter(Color.parseColor("#DFE0E5"), PorterDuff.Mode.SRC_ATOP)
            binding.ivModeNight.setImageDrawable(ivModeLeft)
            val ivModeRight = binding.ivModeLight.drawable
            ivModeRight.setColorFilter(Color.parseColor("#5F69F7"), PorterDuff.Mode.SRC_ATOP)
            binding.ivModeLight.setImageDrawable(ivModeRight)
        }
        binding.tvDownloadNum.text = AppSettings.preDownloadNum.toString()
        binding.sbRefresh.setChecked(AppSettings.autoRefresh)
        binding.sbSearch.setChecked(
            ExpressAdLoader.getPrefBoolean(
                this@SettingActivity,
                "process_text",
                true
            )
        )
        binding.sbVolume.setChecked(
            ExpressAdLoader.getPrefBoolean(
                this@SettingActivity,
                "volumeKeyPage",
                true
            )
        )
        binding.sbVolumeAudio.setChecked(
            ExpressAdLoader.getPrefBoolean(
                this@SettingActivity,
                "volumeKeyPageOnPlay",
                true
            )
        )
        binding.tvFontSize.text = FontScaleHelper.getFontScale(this@SettingActivity).toString()
        binding.tvShadow.text = AppSettings.shadowSize.toString()
        binding.sbNavigation.setChecked(AppSettings.immNavigationBar)
        binding.sbStatus.setChecked(AppSettings.transparentStatusBar)
        // Orientation codes are "0" follow system, "1" portrait and "2" landscape. Null and every
        // other value show the sensor label. onOrientationSelected, by contrast, only updates the
        // label for "0" to "3".
        val ori = AppSettings.screenOrientation
        if (ori != null) {
            when (ori) {
                "0" -> binding.tvOri.setText("跟随系统")
                "1" -> binding.tvOri.setText("竖向")
                "2" -> binding.tvOri.setText("横向")
                else -> binding.tvOri.setText("跟随传感器")
            }
        } else {
            binding.tvOri.setText("跟随传感器")
        }

        // Shows an empty label when no book folder has been chosen.
        binding.tvBooksUri.setText(AppSettings.bookTreeUri ?: "")
        binding.tvThreadNum.setText(AppSettings.threadCount.toString())
        binding.sbJumpRead.setChecked(AppSettings.jumpRead)
        // The label is "V", then versionName, then the UMENG_CHANNEL manifest meta-data. If
        // getMetaDataString returns null, string concatenation prints the text null in its place.
        binding.tvVersion.setText(
            "V" + App.appNonNull.versionName + "." + getMetaDataString(
                this@SettingActivity,
                "UMENG_CHANNEL"
            )
        )
    }


    /**
     * Wires every control to its handler. The RadioGroup listener shows exactly one of the three
     * section layouts, and a checked id other than these three leaves their visibility unchanged.
     */
    override fun initListeners() {
        // RadioGroup switching the visible settings section
        binding.groupChoice.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.cbReadFav) {
                binding.layoutReadFav.visibility = View.VISIBLE
                binding.layoutTextStyle.visibility = View.GONE
                binding.layoutOther.visibility = View.GONE
            }
            if (checkedId == R.id.cbReadTextStyle) {
                binding.layoutReadFav.visibility = View.GONE
                binding.layoutTextStyle.visibility = View.VISIBLE
                binding.layoutOther.visibility = View.GONE
            }

            if (checkedId == R.id.cbReadOther) {
                binding.layoutReadFav.visibility = View.GONE
                binding.layoutTextStyle.visibility = View.GONE
                binding.layoutOther.visibility = View.VISIBLE
            }

        }

        // Back button click listener
        binding.ivBack.setOnClickListener { onBackClick(it) }

        // Reset to defaults button click listener
        binding.tvDefault.setOnClickListener { onResetDefaults(it) }

        // Mode light button click listener
        binding.ivModeLight.setOnClickListener { onDayModeClick(it) }

        // Mode night button click listener
        binding.ivModeNight.setOnClickListener { onNightModeClick(it) }

        // Page animation button click listener
        binding.llAnim.setOnClickListener { onPageAnimClick(it) }

        // Left handle icon click listener
        binding.ivLoveLeft.setOnClickListener { onLeftHandleClick(it) }

        // Right handle icon click listener
        binding.ivLoveRight.setOnClickListener { onRightHandleClick(it) }

        // Keep light "60" button click listener
        binding.tvCloseLightMin1.setOnClickListener { onKeepLight60Click(it) }

        // Keep light "120" button click listener
        binding.tvCloseLightMin2.setOnClickListener { onKeepLight120Click(it) }

        // Keep light "180" button click listener
        binding.tvCloseLightMin3.setOnClickListener { onKeepLight180Click(it) }

        // Keep light "-1" button click listener
        binding.tvCloseLightMin4.setOnClickListener { onKeepLightAlwaysClick(it) }

        // Download number layout click listener
        binding.llDownloadNum.setOnClickListener { onDownloadNumClick(it) }

        // Refresh switch change listener
        binding.sbRefresh.setOnCheckedChangeListener { switchButton, isChecked ->
            onRefreshSwitchChanged(switchButton, isChecked)
        }

        // Process text switch change listener
        binding.sbSearch.setOnCheckedChangeListener { switchButton, isChecked ->
            onProcessTextChanged(switchButton, isChecked)
        }

        // Volume key page switch change listener
        binding.sbVolume.setOnCheckedChangeListener { switchButton, isChecked ->
            onVolumeKeyPageChanged(switchButton, isChecked)
        }

        // Volume key page on play switch change listener
        binding.sbVolumeAudio.setOnCheckedChangeListener { switchButton, isChecked ->
            onVolumeKeyPageOnPlayChanged(switchButton, isChecked)
        }

        // Font scale decrease button click listener
        binding.tvFontJian.setOnClickListener { onFontScaleDecrease(it) }

        // Font scale increase button click listener
        binding.tvFontJia.setOnClickListener { onFontScaleIncrease(it) }

        // Shadow button click listener
        binding.llShadow.setOnClickListener { onShadowClick(it) }

        // Navigation bar switch change listener
        binding.sbNavigation.setOnCheckedChangeListener { switchButton, isChecked ->
            onNavigationBarChanged(switchButton, isChecked)
        }

        // Status bar switch change listener
        binding.sbStatus.setOnCheckedChangeListener { switchButton, isChecked ->
            onStatusBarChanged(switchButton, isChecked)
        }

        // Orientation button click listener
        binding.tvOri.setOnClickListener { onOrientationClick(it) }

        // Book folder layout click listener
        binding.llBooksUri.setOnClickListener { onSelectBookFolderClick(it) }

        // Thread number layout click listener
        binding.llThreadNum.setOnClickListener { onThreadNumClick(it) }

        // Jump read switch change listener
        binding.sbJumpRead.setOnCheckedChangeListener { switchButton, isChecked ->
            onJumpChanged(switchButton, isChecked)
        }

        // Each section's last row opens the page that holds the rest of its settings.
        findViewById<View>(R.id.ll_more_setting).setOnClickListener { startActivity(Intent(this, MoreSettingActivity::class.java)) }
        findViewById<View>(R.id.ll_style_setting).setOnClickListener { startActivity(Intent(this, StyleActivity::class.java)) }
        findViewById<View>(R.id.ll_other_setting).setOnClickListener { startActivity(Intent(this, OtherSettingActivity::class.java)) }
        findViewById<View>(R.id.ll_purify_rule).setOnClickListener { startActivity(Intent(this, PurifyRuleActivity::class.java)) }
    }

    // Click listener methods
    private fun onKeepLight60Click(view: View) {
        // Each keep-light handler follows the same three steps: store the minutes as a string,
        // post true on "keep_light" so subscribers re-read the value, then rerun initObservers to
        // move the circle highlight to the tapped option.
        ExpressAdLoader.putPrefString(this@SettingActivity, "keep_light", "60")
        LiveEventBus.get<Boolean>("keep_light").post(true)
        initObservers()

    }

    private fun onKeepLight120Click(view: View) {

        // Same sequence as onKeepLight60Click, with the value 120.
        ExpressAdLoader.putPrefString(this@SettingActivity, "keep_light", "120")
        LiveEventBus.get<Boolean>("keep_light").post(true)
        initObservers()

    }

    private fun onKeepLight180Click(view: View) {

        // Same sequence as onKeepLight60Click, with the value 180.
        ExpressAdLoader.putPrefString(this@SettingActivity, "keep_light", "180")
        LiveEventBus.get<Boolean>("keep_light").post(true)
        initObservers()


    }

    private fun onKeepLightAlwaysClick(view: View) {

        // -1 is the value initObservers maps to the fourth option, tvCloseLightMin4.
        ExpressAdLoader.putPrefString(this@SettingActivity, "keep_light", "-1")
        LiveEventBus.get<Boolean>("keep_light").post(true)
        initObservers()


    }


    /**
     * Opens a picker limited to 1 to 9999 and seeded with the current count. A selection is
     * logged, saved to AppSettings, read back into the label, and then the picker is closed.
     */
    private fun onDownloadNumClick(view: View) {
        val current = AppSettings.preDownloadNum
        val listener = object : NumberPickerPopup.OnNumberSelectedListener {
            override fun onNumberSelected(num: Int) {
                MobclickAgent.onEvent(
                    App.appNonNull,
                    "MY_SETTINGS_PREPARE_DOWN_CLICK",
                    num.toString()
                )
                AppSettings.preDownloadNum = num
                binding.tvDownloadNum.text = AppSettings.preDownloadNum.toString()
                // popupWindow here is the popup that showPopup just created for this listener.
                popupWindow.dismiss()
            }

        }
        val textView = binding.tvDownloadNum
        showPopup(1, 9999, current, listener, textView)
    }

    /**
     * Logs the new state, then saves it to AppSettings. No view repaint is needed because the
     * switch already shows the new state.
     */
    private fun onRefreshSwitchChanged(switchButton: SwitchButton, isChecked: Boolean) {
        MobclickAgent.onEvent(
            App.appNonNull,
            "MY_SETTING_REFRESH_CLICK",
            isChecked.toString()
        )
        AppSettings.autoRefresh = isChecked


    }

    private fun onProcessTextChanged(switchButton: SwitchButton, isChecked: Boolean) {
        // Only persists the flag. Unlike most other switches here, no analytics event is sent.
        ExpressAdLoader.putPrefBoolean(this@SettingActivity, "process_text", isChecked)
    }

    private fun onVolumeKeyPageChanged(switchButton: SwitchButton, isChecked: Boolean) {
        MobclickAgent.onEvent(App.appNonNull, "SETTINGS_READ_VOLUME", isChecked.toString())
        ExpressAdLoader.putPrefBoolean(this@SettingActivity, "volumeKeyPage", isChecked)
    }

    private fun onVolumeKeyPageOnPlayChanged(switchButton: SwitchButton, isChecked: Boolean) {
        ExpressAdLoader.putPrefBoolean(this@SettingActivity, "volumeKeyPageOnPlay", isChecked)
    }

    /**
     * Lowers the scale by 0.1 only while it is above 0.8. The value is stored as tenths, rounded,
     * so 1.0 becomes 0.9, is saved as 9 and displays "0.9". At or below the floor, the unchanged
     * value is still written and a recreate is still posted.
     */
    private fun onFontScaleDecrease(view: View) {
        MobclickAgent.onEvent(App.appNonNull, "MY_SETTINGS_FONT_CLICK")
        var scale = FontScaleHelper.getFontScale(this@SettingActivity)
        if (scale > 0.8f) {
            scale -= 0.1f
        }
        ExpressAdLoader.putPrefInt(this@SettingActivity, "fontScale", Math.round(scale * 10))
        binding.tvFontSize.text = String.format("%.1f", scale)
        // Posts a recreate signal so subscribers rebuild with the new text scale.
        postRecreateEvent()

    }

    /**
     * Raises the scale by 0.1 only while it is below 1.6. 1.0 becomes 1.1 and is stored as tenths.
     */
    private fun onFontScaleIncrease(view: View) {
        MobclickAgent.onEvent(App.appNonNull, "MY_SETTINGS_FONT_CLICK")
        var scale = FontScaleHelper.getFontScale(this@SettingActivity)
        if (scale < 1.6f) {
            scale += 0.1f
        }
        // toInt truncates toward zero, whereas the decrease path uses Math.round.
        ExpressAdLoader.putPrefInt(this@SettingActivity, "fontScale", (scale * 10).toInt())
        binding.tvFontSize.text = String.format("%.1f", scale)
        postRecreateEvent()

    }

    /**
     * Opens a picker limited to 0 to 32 and seeded with the current shadow size. Because a new
     * shadow size changes rendering, a selection also posts a recreate.
     */
    private fun onShadowClick(view: View) {
        val current = AppSettings.shadowSize
        val listener = object : NumberPickerPopup.OnNumberSelectedListener {
            override fun onNumberSelected(width: Int) {
                MobclickAgent.onEvent(App.appNonNull, "MY_SETTINGS_SHADOW_CLICK")
                AppSettings.shadowSize = width
                binding.tvShadow.text = AppSettings.shadowSize.toString()
                postRecreateEvent()
                popupWindow.dismiss()
            }

        }
        val textView = binding.tvShadow
        showPopup(0, 32, current, listener, textView)
    }

    /**
     * Logs the event, persists the flag under "immNavigationBar" and posts a recreate so the
     * system-bar change is applied.
     */
    private fun onNavigationBarChanged(switchButton: SwitchButton, isChecked: Boolean) {
        MobclickAgent.onEvent(
            App.appNonNull,
            "MY_SETTINGS_NAVIGATION_CLICK",
            isChecked.toString()
        )
        ExpressAdLoader.putPrefBoolean(this@SettingActivity, "immNavigationBar", isChecked)
        postRecreateEvent()
    }

    /**
     * Same steps as onNavigationBarChanged, using the "transparentStatusBar" key.
     */
    private fun onStatusBarChanged(switchButton: SwitchButton, isChecked: Boolean) {
        MobclickAgent.onEvent(App.appNonNull, "MY_SETTINGS_STATUS_CLICK", isChecked.toString())
        ExpressAdLoader.putPrefBoolean(this@SettingActivity, "transparentStatusBar", isChecked)
        postRecreateEvent()
    }

    /**
     * The dialog starts on the stored orientation. A pick is forwarded, together with the dialog,
     * to onOrientationSelected, which closes it.
     */
    private fun onOrientationClick(view: View) {

        FourChoiceDialog(this@SettingActivity, AppSettings.screenOrientation).also {
            it.setOnSelectListener { selectedView, value ->
                onOrientationSelected(it, selectedView, value)
            }
        }.show()
    }


    /**
     * The result is delivered to bookFolderLauncher, which stores and shows the chosen URI.
     */
    private fun onSelectBookFolderClick(view: View) {
        bookFolderLauncher.launch {
            title = getString(R.string.select_book_folder)
            mode = 2
        }
    }

    /**
     * Opens a picker limited to 1 to 80. After a selection the label reads "当前线程数 " followed by
     * the count, while initObservers shows only the bare number. The same event name is logged
     * once on opening and again, with the count, on selection.
     */
    private fun onThreadNumClick(view: View) {
        MobclickAgent.onEvent(App.appNonNull, "CURRENT_THREADS_NUMBER")
        val current = AppSettings.threadCount
        val listener = object : NumberPickerPopup.OnNumberSelectedListener {
            override fun onNumberSelected(width: Int) {
                AppSettings.threadCount = width
                binding.tvThreadNum.text = "当前线程数 " + AppSettings.threadCount
                MobclickAgent.onEvent(
                    App.appNonNull,
                    "CURRENT_THREADS_NUMBER",
                    AppSettings.threadCount.toString()
                )
                popupWindow.dismiss()
            }

        }
        val textView = binding.tvThreadNum
        showPopup(1, 80, current, listener, textView)
    }

    /**
     * Logs the new state and saves it to AppSettings.
     */
    private fun onJumpChanged(switchButton: SwitchButton, isChecked: Boolean) {
        MobclickAgent.onEvent(App.appNonNull, "MY_SETTINGS_JUMP_CLICK", isChecked.toString())
        AppSettings.jumpRead = isChecked
    }


    private fun onBackClick(view: View) {
        finish()

    }

    /**
     * Writes a fixed default for every setting on this screen, plus autoChangeSource, which has no
     * control here. The tap zones get the same pattern as onRightHandleClick. The final
     * initObservers call also runs updatePageAnimText and updateHandleIcons, so every painted
     * value is refreshed.
     */
    private fun onResetDefaults(view: View) {
        ReadBookConfig.pageAnim = 0
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionTopLeft", 2)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionMiddleLeft", 2)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionBottomLeft", 2)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionTopCenter", 2)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionTopRight", 1)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionMiddleRight", 1)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionBottomRight", 1)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionBottomCenter", 1)
        ExpressAdLoader.putPrefString(this@SettingActivity, "keep_light", "-1")
        AppSettings.preDownloadNum = 10
        AppSettings.autoRefresh = true
        ExpressAdLoader.putPrefBoolean(this@SettingActivity, "process_text", true)
        ExpressAdLoader.putPrefBoolean(this@SettingActivity, "autoChangeSource", true)
        ExpressAdLoader.putPrefBoolean(this@SettingActivity, "volumeKeyPage", true)
        ExpressAdLoader.putPrefBoolean(this@SettingActivity, "volumeKeyPageOnPlay", true)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "fontScale", 10)
        AppSettings.screenOrientation = "1"
        AppSettings.shadowSize = 16
        ExpressAdLoader.putPrefBoolean(this@SettingActivity, "transparentStatusBar", true)
        ExpressAdLoader.putPrefBoolean(this@SettingActivity, "immNavigationBar", true)
        AppSettings.bookTreeUri = ""
        AppSettings.threadCount = 40
        AppSettings.jumpRead = false
        initObservers()

    }

    /**
     * Tints the views first, then sets the flag. The flag must be set before the post, because the
     * post sends AppSettings.isNightTheme and would otherwise broadcast the old mode.
     */
    private fun onDayModeClick(view: View) {
        val ivModeLeft = binding.ivModeLight.drawable

        ivModeLeft.setColorFilter(Color.parseColor("#5F69F7"), PorterDuff.Mode.SRC_ATOP)
        binding.ivModeLight.setImageDrawable(ivModeLeft)
        val ivModeRight = binding.ivModeNight.drawable
        ivModeRight.setColorFilter(Color.parseColor("#DFE0E6"), PorterDuff.Mode.SRC_ATOP)
        binding.ivModeNight.setImageDrawable(ivModeRight)

        AppSettings.isNightTheme = false
        ThemeConfig.applyTheme(App.appNonNull)
        LiveEventBus.get<Boolean>("SET_NIGHT").post(AppSettings.isNightTheme)
        MobclickAgent.onEvent(App.appNonNull, "NIGHT_MODE_MINE_CLICK", "Day")
    }

    /**
     * Mirror of onDayModeClick: the night icon gets the accent, the flag becomes true, and true is
     * posted on "SET_NIGHT".
     */
    private fun onNightModeClick(view: View) {
        val ivModeLeft = binding.ivModeLight.drawable
        ivModeLeft.setColorFilter(Color.parseColor("#DFE0E6"), PorterDuff.Mode.SRC_ATOP)
        binding.ivModeLight.setImageDrawable(ivModeLeft)
        val ivModeRight = binding.ivModeNight.drawable
        ivModeRight.setColorFilter(Color.parseColor("#5F69F7"), PorterDuff.Mode.SRC_ATOP)

        AppSettings.isNightTheme = true
        ThemeConfig.applyTheme(App.appNonNull)
        LiveEventBus.get<Boolean>("SET_NIGHT").post(AppSettings.isNightTheme)
        MobclickAgent.onEvent(App.appNonNull, "NIGHT_MODE_MINE_CLICK", "Night")
    }

    /**
     * The grid starts on the current global page animation, and a pick goes to onPageAnimSelected
     * together with the dialog.
     */
    private fun onPageAnimClick(view: View) {
        OptionGridDialog(this@SettingActivity, ReadBookConfig.pageAnim).also {
            it.setOnSelectListener { selectedView, value ->
                onPageAnimSelected(it, selectedView, value)
            }
        }.show()
    }

    /**
     * Closes the dialog and clears the pageAnim of the current book, if one is held. Indices 0 to
     * 4 each log their own event. Any other index logs nothing but is still stored.
     */
    private fun onPageAnimSelected(centerAnimDialog: OptionGridDialog, view: View, i: Int) {
        centerAnimDialog.dismiss()
        CurrentBookHolder.currentBook?.pageAnim = null
        when (i) {
            0 -> {
                MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_COVER")
            }

            1 -> {
                MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_SLIDE")
            }

            2 -> {
                MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_SIMULATION")
            }

            3 -> {
                MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_ROLLING")
            }

            4 -> {
                MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_NOTHING")
            }
        }

        // The new animation is stored first, then loadContent(false) is called and the label is
        // refreshed. updatePageAnimText leaves the label unchanged for values outside 0 to 4.
        ReadBookConfig.pageAnim = i
        CurrentBookHolder.loadContent(false)


        updatePageAnimText()

    }

    /**
     * Left-handed layout: the three left zones and the top centre get action 1, and the three
     * right zones and the bottom centre get action 2. onRightHandleClick writes the exact
     * opposite.
     */
    private fun onLeftHandleClick(view: View) {

        MobclickAgent.onEvent(App.appNonNull, "CLICK_LEFT")
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionTopLeft", 1)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionMiddleLeft", 1)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionBottomLeft", 1)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionTopCenter", 1)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionTopRight", 2)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionMiddleRight", 2)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionBottomRight", 2)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionBottomCenter", 2)
        updateHandleIcons()

    }


    private fun onRightHandleClick(view: View) {
        MobclickAgent.onEvent(App.appNonNull, "CLICK_RIGHT")
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionTopLeft", 2)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionMiddleLeft", 2)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionBottomLeft", 2)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionTopCenter", 2)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionTopRight", 1)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionMiddleRight", 1)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionBottomRight", 1)
        ExpressAdLoader.putPrefInt(this@SettingActivity, "clickActionBottomCenter", 1)

        updateHandleIcons()


    }

    /**
     * Maps the indices 0 to 4 to their labels, the same order that onPageAnimSelected logs them
     * in.
     */
    fun updatePageAnimText() {
        when (ReadBookConfig.pageAnim) {
            0 -> binding.llAnim.text = "覆盖"
            1 -> binding.llAnim.text = "滑动"
            2 -> binding.llAnim.text = "仿真"
            3 -> binding.llAnim.text = "上下"
            4 -> binding.llAnim.text = "无"
        }
    }

    /**
     * Left counts as selected only when TopLeft, MiddleLeft and TopCenter all read 1, with 2 used
     * when a key is missing. BottomLeft and the right-side zones are not checked. After
     * onLeftHandleClick all tested keys are 1, so the left icon lights up. After a reset or
     * onRightHandleClick they are 2, so the right icon lights up.
     */
    fun updateHandleIcons() {
        if (ExpressAdLoader.getPrefInt(this@SettingActivity, "clickActionTopLeft", 2) == 1
            && ExpressAdLoader.getPrefInt(this@SettingActivity, "clickActionMiddleLeft", 2) == 1
            && ExpressAdLoader.getPrefInt(this@SettingActivity, "clickActionMiddleLeft", 2) == 1
            && ExpressAdLoader.getPrefInt(this@SettingActivity, "clickActionTopCenter", 2) == 1
        ) {
            binding.ivLoveLeft.imageTintList = ColorStateList.valueOf(Color.parseColor("#5F69F7"))
            binding.ivLoveRight.imageTintList = ColorStateList.valueOf(Color.parseColor("#DFE0E5"))
            binding.ivLoveLeft.setImageResource(R.drawable.ic_handle_left_select)
            binding.ivLoveRight.setImageResource(R.drawable.ic_handle_right_normal)
        } else {
            binding.ivLoveRight.imageTintList = ColorStateList.valueOf(Color.parseColor("#5F69F7"))
            binding.ivLoveLeft.imageTintList = ColorStateList.valueOf(Color.parseColor("#DFE0E5"))
            binding.ivLoveLeft.setImageResource(R.drawable.ic_handle_left_normal)
            binding.ivLoveRight.setImageResource(R.drawable.ic_handle_right_select)
        }


    }

    /**
     * Returns null when context is null, key is null or empty, the package lookup throws
     * NameNotFoundException, or the meta-data bundle or entry is missing. Bundle.getString also
     * returns null when the stored value is not a String.
     */
    fun getMetaDataString(context: Context?, key: String?): String? {
        if (context != null && !TextUtils.isEmpty(key)) {
            try {
                val pm = context.packageManager
                if (pm != null) {
                    val appInfo =
                        pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    return appInfo.metaData?.getString(key)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

        }
        return null
    }

    /**
     * Registered in a property initializer, so it runs during construction, before the activity
     * starts, which registerForActivityResult requires. A null URI, as on cancel, changes nothing.
     */
    private val bookFolderLauncher = registerForActivityResult(HandleFileContract()) {
        it.uri?.let { uri ->
            AppSettings.bookTreeUri = uri.toString()
            binding.tvBooksUri.text = AppSettings.bookTreeUri ?: ""
        }
    }

    /**
     * Content URIs are stored and passed on in full string form, while other URIs are reduced to
     * their file path, and a null path is skipped. The backup runs in Coroutine.async. Success
     * shows a toast, and a failure is logged and its message shown in a toast.
     */
    private val backupLauncher = registerForActivityResult(HandleFileContract()) {
        it.uri?.let { uri ->
            if (uri.isContentUri()) {
                AppSettings.backupPath = uri.toString()
                Coroutine
                    .async {
                        Backup.backup(
                            App.appNonNull, uri.toString()
                        )
                    }
                    .onSuccess {
                        ToastUtil.showBottomToastResId(App.appNonNull, R.string.backup_success)
                    }
                    .onError {
                        AppLog.put("备份出错\n" + it.localizedMessage, it)
                        ToastUtil.showBottomToast(App.appNonNull, getString(R.string.backup_fail, it.localizedMessage))
                    }

            } else {
                uri.path?.let { path ->
                    AppSettings.backupPath = path
                    Coroutine
                        .async {
                            Backup.backup(
                                App.appNonNull, path
                            )
                        }
                        .onSuccess {
                            ToastUtil.showBottomToastResId(App.appNonNull, R.string.backup_success)
                        }
                        .onError {
                            AppLog.put("备份出错\n" + it.localizedMessage, it)
                            ToastUtil.showBottomToast(App.appNonNull, getString(R.string.backup_fail, it.localizedMessage))
                        }

                }
            }
        }
    }

    /**
     * Chooses between the URI string and the file path the same way as backupLauncher, but
     * attaches no success or error handlers to the restore.
     */
    private val restoreLauncher = registerForActivityResult(HandleFileContract()) {
        it.uri?.let { uri ->
            if (uri.isContentUri()) {
                AppSettings.backupPath = uri.toString()
                Coroutine
                    .async {
                        Restore.restore(
                            App.appNonNull, uri.toString()
                        )
                    }
            } else {
                uri.path?.let { path ->
                    AppSettings.backupPath = path
                    Coroutine
                        .async {
                            Restore.restore(
                                App.appNonNull, path
                            )
                        }
                }
            }
        }
    }

    /**
     * Used after every change that affects scaling, shadows or system bars, so that subscribers to
     * "RECREATE" rebuild.
     */
    fun postRecreateEvent() {
        LiveEventBus.get<String>("RECREATE").post("")
    }

    /**
     * Each call builds a new NumberPickerPopup from the given range and starting value, overwrites
     * popupWindow with it, and anchors it below view. This is why the listeners' dismiss calls
     * always target the newest popup.
     */
    fun showPopup(
        min: Int,
        max: Int,
        current: Int,
        listener: NumberPickerPopup.OnNumberSelectedListener,
        view: TextView
    ) {
        popupWindow = NumberPickerPopup(this@SettingActivity, min, max, current, listener)
        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(view)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Saving in onDestroy writes out the pageAnim value set by onPageAnimSelected or
        // onResetDefaults, even if no other save happened.
        ReadBookConfig.save()
    }

    /**
     * Closes the dialog and then stores the choice. Only "0" to "3" update the label, so any other
     * value leaves the previous text in place.
     */
    private fun onOrientationSelected(
        centerAnimDialog: FourChoiceDialog,
        view: View,
        value: String
    ) {
        centerAnimDialog.dismiss()
        AppSettings.screenOrientation = value
        val ori = AppSettings.screenOrientation
        if (ori != null) {
            when (ori) {
                "0" -> binding.tvOri.setText("跟随系统")
                "1" -> binding.tvOri.setText("竖向")
                "2" -> binding.tvOri.setText("横向")
                "3" -> binding.tvOri.setText("跟随传感器")
            }
        }

    }
}
