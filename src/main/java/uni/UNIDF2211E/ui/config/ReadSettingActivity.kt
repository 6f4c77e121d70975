/*
 * Settings screen for the reader: text size, line and paragraph spacing, background style, page
 * animation, tap zones, orientation, screen-off timer and several switches. Each listener writes
 * its choice straight into ReadBookConfig, AppSettings or an ExpressAdLoader key. It then posts
 * "upConfig" or "keep_light" on LiveEventBus, or puts flags into the activity's intent, which is
 * returned through setResult so the caller knows what to reload. refreshSettingsUi reads those
 * stores back and redraws the labels, highlights and switches from them. styleAdapter and
 * modeAdapter are lateinit and are created in initObservers, which must run before the background
 * dialog is opened.
 */
package uni.UNIDF2211E.ui.config

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.files.ExpressAdLoader
import app.popup.NumberPickerPopup

import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.words.scanner.R

import app.settings.AppSettings
import model.CurrentBookHolder

import ui.dialog.ConfirmDialog
import ui.dialog.FourChoiceDialog
import ui.dialog.OptionGridDialog
import ui.dialog.ReadStyleDialog
import ui.dialog.ThreeOptionDialog

import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.ActivityReadBookSettingBinding
import uni.UNIDF2211E.databinding.ItemReadPageModeBinding
import uni.UNIDF2211E.databinding.ItemReadStyleBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

/**
 * Nothing is buffered: every handler persists its value immediately, and finish also calls
 * ReadBookConfig.save, so leaving the screen needs no extra commit step.
 */
class ReadSettingActivity : BaseActivity<ActivityReadBookSettingBinding>() {

    // Style highlighted in the style list; applied when the style dialog is confirmed
    private var selectedStyle = 0
    /**
     * Swatch adapter shown inside ReadStyleDialog; it is rebuilt each time initObservers runs,
     * including after defaults are restored.
     */
    private lateinit var styleAdapter: StyleAdapter
    /**
     * Page-mode adapter, recreated together with styleAdapter in initObservers.
     */
    private lateinit var modeAdapter: ModeAdapter
    /**
     * Holds the most recently built text-size popup so the selection callback can dismiss it; each
     * font click replaces it with a new instance.
     */
    private var sizePopup: NumberPickerPopup? = null

    /**
     * The binding is inflated on first access; passing false means BindingInflater does not call
     * setContentView itself.
     */
    override val binding: ActivityReadBookSettingBinding by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, BindingInflater(this, false))
    private val viewBinding get() = binding

    override val needsUpdateCheck: Boolean get() = true

    /**
     * Left empty: adapter creation and the first UI refresh happen in initObservers instead.
     */
    override fun initViewAndData(savedInstanceState: Bundle?) {}

    /**
     * Handlers follow one pattern: store the new value first, then refresh a label, broadcast or
     * flag the result. Because of this order, any redraw reads the value that was just saved.
     */
    override fun initListeners() {
        with(viewBinding) {
            // The four screen-off buttons store "60", "120", "180" or "-1" as a string under
            // keep_light. refreshSettingsUi parses that string to Int to circle the matching
            // button. Posting keep_light tells subscribers to re-read the value.
            tvCloseLightMin1.setOnClickListener {
                ExpressAdLoader.putPrefString(this@ReadSettingActivity, "keep_light", "60")
                LiveEventBus.get<Boolean>("keep_light").post(true)
                refreshSettingsUi()
            }
            tvCloseLightMin2.setOnClickListener {
                ExpressAdLoader.putPrefString(this@ReadSettingActivity, "keep_light", "120")
                LiveEventBus.get<Boolean>("keep_light").post(true)
                refreshSettingsUi()
            }
            tvCloseLightMin3.setOnClickListener {
                ExpressAdLoader.putPrefString(this@ReadSettingActivity, "keep_light", "180")
                LiveEventBus.get<Boolean>("keep_light").post(true)
                refreshSettingsUi()
            }
            tvCloseLightMin4.setOnClickListener {
                ExpressAdLoader.putPrefString(this@ReadSettingActivity, "keep_light", "-1")
                LiveEventBus.get<Boolean>("keep_light").post(true)
                refreshSettingsUi()
            }
            // Each checked radio id shows exactly one of the three panels and hides the other two;
            // an id matching none of them leaves visibility as it was.
            groupChoice.setOnCheckedChangeListener { radioGroup, id ->
                if (id == R.id.cbReadFav) {
                    layoutReadUi.visibility = View.VISIBLE
                    layoutReadFav.visibility = View.GONE
                    layoutOther.visibility = View.GONE
                }
                if (id == R.id.cbReadTextStyle) {
                    layoutReadUi.visibility = View.GONE
                    layoutReadFav.visibility = View.VISIBLE
                    layoutOther.visibility = View.GONE
                }
                if (id == R.id.cbReadOther) {
                    layoutReadUi.visibility = View.GONE
                    layoutReadFav.visibility = View.GONE
                    layoutOther.visibility = View.VISIBLE
                }

            }
            ivBack.setOnClickListener {
                finish()
            }
            tvDefault.setOnClickListener {
                // Nothing is reset until the user agrees; refusing only closes the dialog.
                showTipDialog(
                    "是否恢复默认值？",
                    "确定",
                    "取消", false,
                    object : ConfirmDialog.ConfirmListener {
                        override fun onRefuse(dialog: Dialog) {
                            dialog.dismiss()
                        }

                        override fun onAgree(dialog: Dialog) {
                            dialog.dismiss()
                            ReadBookConfig.apply {
                                textSize = 18
                                lineSpacingExtra = 16
                                paddingLeft = 30
                                paddingRight = 30
                                paddingTop = 6
                                paddingBottom = 6
                                paragraphSpacing = 12
                                // applyStyle acts only when the style in use is not already 0. In
                                // that case it copies the selected style's text fields into every
                                // style before switching to 0; if 0 is already selected, nothing
                                // is copied.
                                applyStyle(0)
                                updateBackgroundPreview()
                                pageAnim = 0
                                // Left and top zones get 2 and right and bottom zones get 1, the
                                // same values ivLoveRight writes. updateClickHandles then finds
                                // topLeft != 1 and highlights the right handle.
                                ExpressAdLoader.putPrefInt(
                                    this@ReadSettingActivity,
                                    "clickActionTopLeft",
                                    2
                                )
                                ExpressAdLoader.putPrefInt(
                                    this@ReadSettingActivity,
                                    "clickActionMiddleLeft",
                                    2
                                )
                                ExpressAdLoader.putPrefInt(
                                    this@ReadSettingActivity,
                                    "clickActionBottomLeft",
                                    2
                                )
                                ExpressAdLoader.putPrefInt(
                                    this@ReadSettingActivity,
                                    "clickActionTopCenter",
                                    2
                                )


                                ExpressAdLoader.putPrefInt(
                                    this@ReadSettingActivity,
                                    "clickActionTopRight",
                                    1
                                )
                                ExpressAdLoader.putPrefInt(
                                    this@ReadSettingActivity,
                                    "clickActionMiddleRight",
                                    1
                                )
                                ExpressAdLoader.putPrefInt(
                                    this@ReadSettingActivity,
                                    "clickActionBottomRight",
                                    1
                                )
                                ExpressAdLoader.putPrefInt(
                                    this@ReadSettingActivity,
                                    "clickActionBottomCenter",
                                    1
                                )

                                // Orientation "1" and keep_light "-1" are the same codes that the
                                // orientation dialog and the fourth screen-off button store, so
                                // refreshSettingsUi labels them as portrait and circles the fourth
                                // button.
                                AppSettings.screenOrientation = "1"
                                ExpressAdLoader.putPrefString(
                                    this@ReadSettingActivity,
                                    "keep_light", "-1")
                                ExpressAdLoader.putPrefBoolean(
                                    this@ReadSettingActivity,
                                    "volumeKeyPage",
                                    true
                                )
                                ExpressAdLoader.putPrefBoolean(
                                    this@ReadSettingActivity,
                                    "volumeKeyPageOnPlay",
                                    false
                                )
                                ExpressAdLoader.putPrefBoolean(
                                    this@ReadSettingActivity,
                                    "mouseWheelPage",
                                    true
                                )
                                ExpressAdLoader.putPrefBoolean(
                                    this@ReadSettingActivity,
                                    "autoChangeSource",
                                    true
                                )
                                ExpressAdLoader.putPrefBoolean(
                                    this@ReadSettingActivity,
                                    "selectText",
                                    true
                                )
                                ExpressAdLoader.putPrefBoolean(
                                    this@ReadSettingActivity,
                                    "expandTextMenu",
                                    false
                                )
                                // Re-running initObservers resyncs selectedStyle with the style
                                // now in use, recreates both adapters and redraws the whole screen
                                // from the values written above.
                                initObservers()
                                // The activity's own intent is reused as the result, so flags set
                                // earlier in the same session stay set. Each later setResult
                                // returns the accumulated set.
                                intent.putExtra("UP_PAGE_ANIM", true)
                                intent.putExtra("UP_MENU", true)
                                intent.putExtra("UP_PAGE_ANIM", true)
                                intent.putExtra("SET_ORIENTATION", true)
                                intent.putExtra("SHOW_BG_TEXT_CONFIG", true)
                                intent.putExtra("SET_NIGHT_MASK", true)
                                setResult(RESULT_OK, intent)
                            }
                        }

                    })
            }
            //字体大小
            llFont.setOnClickListener {
                MobclickAgent.onEvent(App.appNonNull, "FONT_SIZE")
                // Range 1 to 50, starting at the current size. The lambda is SAM-converted to
                // OnNumberSelectedListener, and the popup is anchored below tvLine.
                showNumberPickerPopup(
                    1,
                    50,
                    ReadBookConfig.textSize,
                    { value: Int ->
                        ReadBookConfig.textSize = value
                        updateTextSizeLabel()
                        LiveEventBus.get<Boolean>("upConfig").post(true)
                        // sizePopup is non-null here because showNumberPickerPopup assigns it
                        // before the popup can report a value.
                        sizePopup!!.dismiss()
                    },
                    tvLine
                )
            }

            //行间距度
            llLine.setOnClickListener {
                // Maps the current spacing and padding combination to the option the dialog
                // preselects. A combination matching none of the three presets falls back to "0".
                // Example: lineSpacingExtra 18 with paddings 30/30/6/6 gives "1".
                var value = "0"
                if (ReadBookConfig.lineSpacingExtra == 16 && ReadBookConfig.paddingLeft == 30 && ReadBookConfig.paddingRight == 30 && ReadBookConfig.paddingTop == 6 && ReadBookConfig.paddingBottom == 6) {
                    value = "0"
                } else if (ReadBookConfig.lineSpacingExtra == 18 && ReadBookConfig.paddingLeft == 30 && ReadBookConfig.paddingRight == 30 && ReadBookConfig.paddingTop == 6 && ReadBookConfig.paddingBottom == 6) {
                    value = "1"
                } else if (ReadBookConfig.lineSpacingExtra == 20 && ReadBookConfig.paddingLeft == 30 && ReadBookConfig.paddingRight == 30 && ReadBookConfig.paddingTop == 6 && ReadBookConfig.paddingBottom == 6) {
                    value = "2"
                }
                val centerLineDialog = ThreeOptionDialog(
                    this@ReadSettingActivity,
                    "行间距",
                    value
                )
                // Each option writes the spacing and all four paddings together, because
                // updateLineSpacingLabel and the preselection above only recognise these exact
                // combinations. Option "2" also sets paragraphSpacing to 12.
                centerLineDialog.setOnSelectListener { _, s ->
                    centerLineDialog.dismiss()
                    when (s) {
                        "0" -> {
                            ReadBookConfig.lineSpacingExtra = 16
                            ReadBookConfig.paddingLeft = 30
                            ReadBookConfig.paddingRight = 30
                            ReadBookConfig.paddingTop = 6
                            ReadBookConfig.paddingBottom = 6
                            updateLineSpacingLabel()
                            LiveEventBus.get<Boolean>("upConfig").post(true)

                        }

                        "1" -> {
                            ReadBookConfig.lineSpacingExtra = 18
                            ReadBookConfig.paddingLeft = 30
                            ReadBookConfig.paddingRight = 30
                            ReadBookConfig.paddingTop = 6
                            ReadBookConfig.paddingBottom = 6
                            updateLineSpacingLabel()
                            LiveEventBus.get<Boolean>("upConfig").post(true)
                        }

                        "2" -> {
                            ReadBookConfig.lineSpacingExtra = 20
                            ReadBookConfig.paragraphSpacing = 12
                            ReadBookConfig.paddingLeft = 30
                            ReadBookConfig.paddingRight = 30
                            ReadBookConfig.paddingTop = 6
                            ReadBookConfig.paddingBottom = 6
                            updateLineSpacingLabel()
                            LiveEventBus.get<Boolean>("upConfig").post(true)
                        }
                    }
                }
                centerLineDialog.show()


            }

            //段间距度
            llParagraph.setOnClickListener {
                val value: String
                // Any value other than 12 or 16 falls into option "2", the same buckets
                // updateParagraphSpacingLabel uses. Example: a stored 14 preselects "2" and is
                // labelled 3倍.
                value = when (ReadBookConfig.paragraphSpacing) {
                    12 -> "0"
                    16 -> "1"
                    else -> "2"
                }
                val centerLineDialog = ThreeOptionDialog(
                    this@ReadSettingActivity,
                    "段间距",
                    value
                )
                // Only paragraphSpacing changes here; line spacing and paddings are left as they
                // are.
                centerLineDialog.setOnSelectListener { _, s ->
                    centerLineDialog.dismiss()
                    when (s) {
                        "0" -> {
                            ReadBookConfig.paragraphSpacing = 12
                            updateParagraphSpacingLabel()
                            LiveEventBus.get<Boolean>("upConfig").post(true)

                        }

                        "1" -> {
                            ReadBookConfig.paragraphSpacing = 16
                            updateParagraphSpacingLabel()
                            LiveEventBus.get<Boolean>("upConfig").post(true)
                        }

                        "2" -> {
                            ReadBookConfig.paragraphSpacing = 20
                            updateParagraphSpacingLabel()
                            LiveEventBus.get<Boolean>("upConfig").post(true)
                        }
                    }
                }
                centerLineDialog.show()
            }

            //背景样式
            llBac.setOnClickListener {
                // Tapping a swatch in this dialog only moves selectedStyle. Nothing is applied
                // until onPrimaryClick runs.
                val readStyleDialog = ReadStyleDialog(
                    this@ReadSettingActivity, styleAdapter
                )
                readStyleDialog.setOnSelectListener(object :
                    ReadStyleDialog.StyleSelectListener {
                    // Logs the highlighted index and applies it; applyStyle returns without
                    // changes if that index is already the style in use.
                    override fun onPrimaryClick(view: View?) {
                        MobclickAgent.onEvent(
                            App.appNonNull,
                            "BACKGROUND_SELECT",
                            selectedStyle.toString()
                        )
                        applyStyle(selectedStyle)
                        updateBackgroundPreview()
                        readStyleDialog.dismiss()
                    }

                    // Cancel resets the pending highlight to the style actually in use, so the
                    // next time the dialog opens it starts from that style.
                    override fun onSecondaryClick(view: View?) {
                        selectedStyle = ReadBookConfig.styleSelect
                        updateBackgroundPreview()
                        readStyleDialog.dismiss()
                    }
                })
                readStyleDialog.show()
            }

            //翻页模式
            llAnim.setOnClickListener {
                //pageAnim：0覆盖，1滑动，2仿真，3上下，4无动画
                //getPageAnim 0:cover, 1:slide, 2:simulation, 3:scroll, 4:none
                val dialog = OptionGridDialog(this@ReadSettingActivity, ReadBookConfig.pageAnim)
                dialog.setOnSelectListener { _, item ->
                    dialog.dismiss()
                    // Clears any pageAnim stored on the current book before the global
                    // ReadBookConfig value is changed.
                    val book = CurrentBookHolder.book
                    if (book != null) {
                        book.pageAnim = null
                    }
                    // Each known item logs its own analytics event. An item outside 0 to 4 logs
                    // nothing but is still stored below.
                    when (item) {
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
                    // Sets UP_PAGE_ANIM in the result and calls
                    // CurrentBookHolder.loadContent(false) before redrawing this screen's label.
                    ReadBookConfig.pageAnim = item
                    intent.putExtra("UP_PAGE_ANIM", true)
                    setResult(RESULT_OK, intent)
                    CurrentBookHolder.loadContent(false)
                    updatePageAnimLabel()
                }
                dialog.show()
            }

            //左侧操作
            ivLoveLeft.setOnClickListener {
                // Mirror of ivLoveRight: left and top zones get 1, right and bottom zones get 2.
                // Only the left and top-center zones decide which handle is drawn selected.
                MobclickAgent.onEvent(App.appNonNull, "CLICK_LEFT")
                ExpressAdLoader.putPrefInt(this@ReadSettingActivity, "clickActionTopLeft", 1)
                ExpressAdLoader.putPrefInt(this@ReadSettingActivity, "clickActionMiddleLeft", 1)
                ExpressAdLoader.putPrefInt(this@ReadSettingActivity, "clickActionBottomLeft", 1)
                ExpressAdLoader.putPrefInt(this@ReadSettingActivity, "clickActionTopCenter", 1)
                ExpressAdLoader.putPrefInt(this@ReadSettingActivity, "clickActionTopRight", 2)
                ExpressAdLoader.putPrefInt(this@ReadSettingActivity, "clickActionMiddleRight", 2)
                ExpressAdLoader.putPrefInt(this@ReadSettingActivity, "clickActionBottomRight", 2)
                ExpressAdLoader.putPrefInt(this@ReadSettingActivity, "clickActionBottomCenter", 2)
                // Reads the eight stored zone values back rather than taking the new choice as an
                // argument.
                updateClickHandles()
            }
            //右侧操作
            ivLoveRight.setOnClickListener {
                MobclickAgent.onEvent(App.appNonNull, "CLICK_RIGHT")
                ExpressAdLoader.putPrefInt(this@ReadSettingActivity, "clickActionTopLeft", 2)
                ExpressAdLoader.putPrefInt(this@ReadSettingActivity, "clickActionMiddleLeft", 2)
                ExpressAdLoader.putPrefInt(this@ReadSettingActivity, "clickActionBottomLeft", 2)
                ExpressAdLoader.putPrefInt(this@ReadSettingActivity, "clickActionTopCenter", 2)
                ExpressAdLoader.putPrefInt(this@ReadSettingActivity, "clickActionTopRight", 1)
                ExpressAdLoader.putPrefInt(this@ReadSettingActivity, "clickActionMiddleRight", 1)
                ExpressAdLoader.putPrefInt(this@ReadSettingActivity, "clickActionBottomRight", 1)
                ExpressAdLoader.putPrefInt(this@ReadSettingActivity, "clickActionBottomCenter", 1)
                updateClickHandles()
            }

            llOri.setOnClickListener {
                // Seeded with the stored orientation code. The chosen code is stored unchanged,
                // and refreshSettingsUi labels only "0" to "3"; any other code leaves tvOri's text
                // unchanged.
                val dialog =
                    FourChoiceDialog(this@ReadSettingActivity, AppSettings.screenOrientation
                    )
                dialog.setOnSelectListener { _, item ->
                    dialog.dismiss()
                    AppSettings.screenOrientation = item
                    refreshSettingsUi()
                    intent.putExtra("SET_ORIENTATION", true)
                    setResult(RESULT_OK, intent)
                }
                dialog.show()
            }

            // Every switch writes its key on each change. Only sbVolume logs an analytics event,
            // and only sbAutoOrigin also posts upConfig.
            sbVolume.setOnCheckedChangeListener { buttonView, isChecked ->
                MobclickAgent.onEvent(
                    App.appNonNull,
                    "SETTINGS_READ_VOLUME",
                    isChecked.toString()
                )
                ExpressAdLoader.putPrefBoolean(this@ReadSettingActivity, "volumeKeyPage", isChecked)
            }
            sbVolumeAudio.setOnCheckedChangeListener { buttonView, isChecked ->
                ExpressAdLoader.putPrefBoolean(this@ReadSettingActivity, "volumeKeyPageOnPlay", isChecked)
            }
            sbAutoOrigin.setOnCheckedChangeListener { buttonView, isChecked ->
                ExpressAdLoader.putPrefBoolean(this@ReadSettingActivity, "autoChangeSource", isChecked)
                LiveEventBus.get<Boolean>("upConfig").post(true)
            }
            sbLongPress.setOnCheckedChangeListener { buttonView, isChecked ->
                ExpressAdLoader.putPrefBoolean(this@ReadSettingActivity, "selectText", isChecked)
            }
        }
    }

    /**
     * Called once at setup and again after defaults are restored. It resets the pending style
     * selection and rebuilds the adapters each time.
     */
    override fun initObservers() {
        // Reading the property forces the lazy binding to inflate before the adapters and views
        // are touched.
        viewBinding
        selectedStyle = ReadBookConfig.styleSelect
        styleAdapter = StyleAdapter()
        modeAdapter = ModeAdapter()
        refreshUi()
    }

    private fun refreshUi() {
        refreshSettingsUi()
    }

    // Copies the current style's text settings to every style, then switches to the given one
    private fun applyStyle(index: Int) {
        // The old index is kept so both the previously and the newly selected swatches can be
        // redrawn. Example: switching from 2 to 0 notifies items 2 and 0.
        val styleSelect = ReadBookConfig.styleSelect
        if (index != styleSelect) {
            // styleSelect still holds the old index during the loop, so every config copies from
            // the old style, including the old style itself, where the copy changes nothing.
            ReadBookConfig.configList.forEach { config ->
                config.setCurPageAnim(ReadBookConfig.configList[ReadBookConfig.styleSelect].curPageAnim())
                config.textSize =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].textSize
                config.letterSpacing =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].letterSpacing
                config.lineSpacingExtra =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].lineSpacingExtra
                config.paragraphSpacing =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].paragraphSpacing
                config.titleTopSpacing =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].titleTopSpacing
                config.titleBottomSpacing =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].titleBottomSpacing
                config.paragraphIndent =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].paragraphIndent
                config.paddingBottom =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].paddingBottom
                config.paddingLeft =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].paddingLeft
                config.paddingRight =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].paddingRight
                config.paddingTop =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].paddingTop
                config.headerPaddingBottom =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].headerPaddingBottom
                config.headerPaddingLeft =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].headerPaddingLeft
                config.headerPaddingRight =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].headerPaddingRight
                config.headerPaddingTop =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].headerPaddingTop
                config.footerPaddingBottom =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].footerPaddingBottom
                config.footerPaddingLeft =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].footerPaddingLeft
                config.footerPaddingRight =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].footerPaddingRight
                config.footerPaddingTop =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].footerPaddingTop
                config.showHeaderLine =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].showHeaderLine
                config.showFooterLine =
                    ReadBookConfig.configList[ReadBookConfig.styleSelect].showFooterLine
            }
            // Saves the copied values before the index changes; upBg is called once the new index
            // is in place.
            ReadBookConfig.save()
            ReadBookConfig.styleSelect = index
            ReadBookConfig.upBg()
            updateTextSizeLabel()
            styleAdapter.notifyItemChanged(styleSelect)
            styleAdapter.notifyItemChanged(index)
            // One upConfig post covers both the new style and the copied text fields.
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }


    /**
     * Previews the style in use (ReadBookConfig.styleSelect), not the pending selectedStyle, on
     * the fixed selected ring.
     */
    private fun updateBackgroundPreview() {
        viewBinding.ivStyle.setImageDrawable(
            ReadBookConfig.configList[ReadBookConfig.styleSelect]
                .curRealBgDrawable(20, 20)
        )
        viewBinding.flStyle.background = getDrawable(R.drawable.oval_adbdd0)

    }

    /**
     * The left handle counts as selected only when the three left zones and the top-center zone
     * all read 1. A missing key defaults to 2, so with no stored values the right handle is
     * highlighted. Example: after ivLoveRight all four read 2, so the else branch selects the
     * right icon.
     */
    private fun updateClickHandles() {
        if (
            ExpressAdLoader.getPrefInt(this, "clickActionTopLeft", 2) == 1 &&
            ExpressAdLoader.getPrefInt(
                this,
                "clickActionMiddleLeft",
                2
            ) == 1 &&
            ExpressAdLoader.getPrefInt(
                this,
                "clickActionBottomLeft",
                2
            ) == 1 &&
            ExpressAdLoader.getPrefInt(
                this,
                "clickActionTopCenter",
                2
            ) == 1
        ) {
            viewBinding.ivLoveLeft.setImageResource(R.drawable.ic_handle_left_select)
            viewBinding.ivLoveRight.setImageResource(R.drawable.ic_handle_right_normal)
        } else {
            viewBinding.ivLoveLeft.setImageResource(R.drawable.ic_handle_left_normal)
            viewBinding.ivLoveRight.setImageResource(R.drawable.ic_handle_right_select)
        }

    }

    private fun updatePageAnimLabel() {
        // A pageAnim outside 0 to 4 leaves tvAnim's text as it was.
        when (ReadBookConfig.pageAnim) {
            0 -> viewBinding.tvAnim.text =
                "覆盖"

            1 -> viewBinding.tvAnim.text =
                "滑动"

            2 -> viewBinding.tvAnim.text =
                "仿真"

            3 -> viewBinding.tvAnim.text =
                "上下"

            4 -> viewBinding.tvAnim.text =
                "无"
        }
    }

    /**
     * Logs an analytics event on every call, including each refresh from refreshSettingsUi, not
     * only when the user makes a choice.
     */
    private fun updateParagraphSpacingLabel() {
        when (ReadBookConfig.paragraphSpacing) {
            12 -> {
                MobclickAgent.onEvent(App.appNonNull, "ONE_SECTION_SPACING")
                viewBinding.tvParagraph.text = "1倍"
            }

            16 -> {
                MobclickAgent.onEvent(App.appNonNull, "TWO_SECTION_SPACING")
                viewBinding.tvParagraph.text = "2倍"
            }

            else -> {
                MobclickAgent.onEvent(App.appNonNull, "THREE_SECTION_SPACING")
                viewBinding.tvParagraph.text = "3倍"
            }
        }
    }

    /**
     * Finishing only marks the activity to close, so the save still runs. It covers any
     * ReadBookConfig changes not yet saved by applyStyle.
     */
    override fun finish() {
        super.finish()
        ReadBookConfig.save()
    }

    /**
     * Recognises only the three llLine presets. Any other combination, such as a non-30 padding,
     * leaves tvLine's text unchanged and logs nothing.
     */
    private fun updateLineSpacingLabel() {
        if (
            ReadBookConfig.lineSpacingExtra == 16 && ReadBookConfig.paddingLeft == 30 && ReadBookConfig.paddingRight == 30 &&
            ReadBookConfig.paddingTop == 6 && ReadBookConfig.paddingBottom == 6
        ) {
            MobclickAgent.onEvent(App.appNonNull, "ONE_ROW_SPACING")
            viewBinding.tvLine.text = "1倍"
        } else if (
            ReadBookConfig.lineSpacingExtra == 18 && ReadBookConfig.paddingLeft == 30 && ReadBookConfig.paddingRight == 30 &&
            ReadBookConfig.paddingTop == 6 && ReadBookConfig.paddingBottom == 6
        ) {
            MobclickAgent.onEvent(App.appNonNull, "TWO_ROW_SPACING")
            viewBinding.tvLine.text = "2倍"
        } else if (
            ReadBookConfig.lineSpacingExtra == 20 && ReadBookConfig.paddingLeft == 30 && ReadBookConfig.paddingRight == 30 &&
            ReadBookConfig.paddingTop == 6 && ReadBookConfig.paddingBottom == 6
        ) {
            MobclickAgent.onEvent(App.appNonNull, "THREE_ROW_SPACING")
            viewBinding.tvLine.text = "3倍"
        }
    }

    /**
     * Single place that maps stored values back to the views. It is called from initObservers,
     * from the screen-off buttons and after an orientation change.
     */
    private fun refreshSettingsUi() {
        viewBinding.tvFont.text = ReadBookConfig.textSize.toString()
        updateLineSpacingLabel()
        updateParagraphSpacingLabel()
        updateBackgroundPreview()
        updatePageAnimLabel()
        updateClickHandles()
        when (AppSettings.screenOrientation) {
            "0" -> viewBinding.tvOri.text =
                "跟随系统"

            "1" -> viewBinding.tvOri.text = "竖向"
            "2" -> viewBinding.tvOri.text = "横向"
            "3" -> viewBinding.tvOri.text = "跟随传感器"
        }
        // A missing keep_light reads as 0, which matches no branch, so no button is circled.
        // Example: a stored "120" circles the second button and clears the other three
        // backgrounds.
        when (ExpressAdLoader.getPrefString(this, "keep_light")?.toInt() ?: 0
        ) {
            60 -> {
                viewBinding.tvCloseLightMin1.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.bg_ffffff_circle
                )
                viewBinding.tvCloseLightMin2.background = null
                viewBinding.tvCloseLightMin3.background = null
                viewBinding.tvCloseLightMin4.background = null
            }

            120 -> {
                viewBinding.tvCloseLightMin2.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.bg_ffffff_circle
                )
                viewBinding.tvCloseLightMin1.background = null
                viewBinding.tvCloseLightMin3.background = null
                viewBinding.tvCloseLightMin4.background = null
            }

            180 -> {
                viewBinding.tvCloseLightMin3.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.bg_ffffff_circle
                )
                viewBinding.tvCloseLightMin2.background = null
                viewBinding.tvCloseLightMin1.background = null
                viewBinding.tvCloseLightMin4.background = null
            }

            -1 -> {
                viewBinding.tvCloseLightMin4.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.bg_ffffff_circle
                )
                viewBinding.tvCloseLightMin2.background = null
                viewBinding.tvCloseLightMin3.background = null
                viewBinding.tvCloseLightMin1.background = null

            }
        }
        // The defaults read here (true, true, false, true) match the values the restore-defaults
        // handler writes for the same keys.
        viewBinding.sbAutoOrigin.isChecked =
            ExpressAdLoader.getPrefBoolean(this, "autoChangeSource", true)
        viewBinding.sbVolume.isChecked =
            ExpressAdLoader.getPrefBoolean(this, "volumeKeyPage", true)
        viewBinding.sbVolumeAudio.isChecked =
            ExpressAdLoader.getPrefBoolean(this, "volumeKeyPageOnPlay", false)
        viewBinding.sbLongPress.isChecked =
            ExpressAdLoader.getPrefBoolean(this, "selectText", true)
    }

    /**
     * Draws one swatch per Config item. The checkmark and darker ring follow selectedStyle, the
     * pending choice, rather than ReadBookConfig.styleSelect.
     */
    inner class StyleAdapter :
        RecyclerAdapter<ReadBookConfig.Config, ItemReadStyleBinding>(this@ReadSettingActivity) {
        override fun createBinding(parent: ViewGroup): ItemReadStyleBinding {
            return ItemReadStyleBinding.inflate(inflater, parent, false)
        }

        override fun bindItem(
            holder: ItemViewHolder,
            binding: ItemReadStyleBinding,
            item: ReadBookConfig.Config,
            payloads: MutableList<Any>
        ) {
            // Uses the item's own background, so each swatch previews its style whether or not it
            // is selected.
            binding.ivStyle.setImageDrawable(item.curRealBgDrawable(23, 23))
            if (holder.layoutPosition == selectedStyle) {
                binding.ivDui.visible()
                binding.flStyle.background = getDrawable(R.drawable.oval_adbdd0)
            } else {
                binding.ivDui.gone()
                binding.flStyle.background = getDrawable(R.drawable.oval_dedede)
            }
        }

        /**
         * A tap only moves the highlight and redraws all rows. A long press applies the style at
         * once through selectStyle, whose true return consumes the long click.
         */
        override fun registerListener(holder: ItemViewHolder, binding: ItemReadStyleBinding) {
            binding.flStyle.setOnClickListener {
                selectedStyle = holder.layoutPosition
                notifyDataSetChanged()
            }
            binding.flStyle.setOnLongClickListener {
                selectStyle(holder.layoutPosition)
            }
        }
    }

    /**
     * The tapped row position maps to pageAnim as 0→4, 1→0, 2→1, 3→2, 4→3. bindItem, however,
     * labels each row by its item value and highlights the row whose item equals pageAnim.
     */
    inner class ModeAdapter : RecyclerAdapter<Int, ItemReadPageModeBinding>(this@ReadSettingActivity) {
        override fun createBinding(parent: ViewGroup): ItemReadPageModeBinding {
            return ItemReadPageModeBinding.inflate(inflater, parent, false)
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemReadPageModeBinding) {
            // Clears the current book's own pageAnim before writing the global value, like the
            // llAnim dialog does.
            binding.tvMode.setOnClickListener {
                val book = CurrentBookHolder.book
                if (book != null) {
                    book.pageAnim = null
                }
                when (holder.layoutPosition) {
                    0 -> {
                        MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_NOTHING")
                        ReadBookConfig.pageAnim = 4
                    }

                    1 -> {
                        MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_COVER")
                        ReadBookConfig.pageAnim = 0
                    }

                    2 -> {
                        MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_SLIDE")
                        ReadBookConfig.pageAnim = 1
                    }

                    3 -> {
                        MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_SIMULATION")
                        ReadBookConfig.pageAnim = 2
                    }

                    4 -> {
                        MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_ROLLING")
                        ReadBookConfig.pageAnim = 3
                    }
                }
                // Flags the result, calls CurrentBookHolder.loadContent(false), then redraws every
                // row so the highlight moves to the new mode.
                intent.putExtra("UP_PAGE_ANIM", true)
                setResult(RESULT_OK, intent)
                CurrentBookHolder.loadContent(false)
                notifyDataSetChanged()
            }
        }

        override fun bindItem(
            holder: ItemViewHolder,
            binding: ItemReadPageModeBinding,
            item: Int,
            payloads: MutableList<Any>
        ) {
            when (item) {
                0 -> binding.tvMode.text =
                    "覆盖"

                1 -> binding.tvMode.text =
                    "滑动"

                2 -> binding.tvMode.text =
                    "仿真"

                3 -> binding.tvMode.text =
                    "上下"

                4 -> binding.tvMode.text =
                    "无"
            }
            // The highlight compares the item value, not the row position, with
            // ReadBookConfig.pageAnim.
            if (item == ReadBookConfig.pageAnim) {
                binding.tvMode.background = getDrawable(R.drawable.bg_adbdd0_15)
                binding.tvMode.setTextColor(resources.getColor(com.beizi.ad.R.color.white))
            } else {
                binding.tvMode.background = getDrawable(R.drawable.card_tran)
                binding.tvMode.setTextColor(resources.getColor(R.color.text_title))
            }
        }

    }

    /**
     * Long-press path: moves the highlight, applies the style and refreshes the preview
     * immediately, then flags SHOW_BG_TEXT_CONFIG in the result.
     */
    private fun selectStyle(position: Int): Boolean {
        selectedStyle = position
        applyStyle(position)
        updateBackgroundPreview()
        intent.putExtra("SHOW_BG_TEXT_CONFIG", true)
        setResult(RESULT_OK, intent)
        return true
    }

    /**
     * Builds a new popup on every call, dropping the reference to the previous one. It shows the
     * new popup as a drop-down below anchor unless that popup already reports itself showing.
     */
    private fun showNumberPickerPopup(
        min: Int,
        max: Int,
        initial: Int,
        listener: NumberPickerPopup.OnNumberSelectedListener,
        anchor: TextView
    ) {
        sizePopup = NumberPickerPopup(this, min, max, initial, listener)
        if (!sizePopup!!.isShowing) {
            sizePopup!!.showAsDropDown(anchor)
        }
    }

    /**
     * Called after a size pick and after a style switch; refreshSettingsUi sets the same text
     * directly.
     */
    private fun updateTextSizeLabel() {
        viewBinding.tvFont.text = ReadBookConfig.textSize.toString()
    }
}
