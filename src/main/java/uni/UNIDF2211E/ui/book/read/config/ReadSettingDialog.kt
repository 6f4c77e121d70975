/*
 * Shows a bottom-anchored reading-settings dialog over ReadBookActivity. It covers font size, line
 * and paragraph spacing, background style, page animation, tap-zone handedness, screen
 * orientation, screen timeout and several toggles. Values are kept in ReadBookConfig and
 * AppSettings or written through ExpressAdLoader's pref methods. After each change the dialog
 * posts "upConfig" on LiveEventBus or calls into the host activity, then updates its own labels.
 * Setup runs in a fixed order: initViews creates the adapters, refreshAllViews fills every control
 * from stored values, and bindListeners attaches the handlers last.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.content.DialogInterface
import androidx.fragment.app.Fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.words.scanner.R

import app.settings.AppSettings

import seekbar.OnSeekChangeListener
import seekbar.SeekParams

import app.files.ExpressAdLoader

import ui.dialog.FourChoiceDialog
import ui.dialog.KeepLightDialog
import ui.dialog.OptionGridDialog
import ui.dialog.TwoChoiceDialog

import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.DialogReadSettingBinding
import uni.UNIDF2211E.databinding.ItemReadPageModeBinding
import uni.UNIDF2211E.databinding.ItemReadStyleBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.help.ThemeConfig
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.show
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

import model.CurrentBookHolder

/**
 * Must be hosted by ReadBookActivity, because creation and dismissal cast the activity without a
 * check.
 */
class ReadSettingDialog : BaseDialogFragment(R.layout.dialog_read_setting) {

    private val binding by viewBinding { fragment: Fragment ->
        DialogReadSettingBinding.bind(fragment.requireView())
    }

    /**
     * Soft-cast view of the host used by most callbacks, so those calls become no-ops when the
     * host is a different activity.
     */
    private val readBookActivity: ReadBookActivity?
        get() = activity as? ReadBookActivity
    /**
     * Dialog-local index of the highlighted background style; StyleAdapter compares each row's
     * position against it, while ReadBookConfig.styleSelect holds the applied one.
     */
    private var styleSelect = 0

    /**
     * Both adapters are created in initViews, so anything touching them must run after it;
     * refreshAllViews relies on this.
     */
    private lateinit var styleAdapter: StyleAdapter
    private lateinit var modeAdapter: ModeAdapter

    override fun onStart() {
        super.onStart()
        // Removes the dim layer and the default background, pins the window to the bottom edge,
        // and makes it full width with content height.
        dialog?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
            window.decorView.setPadding(0, 0, 0, 0)
            val attrs = window.attributes
            attrs.dimAmount = 0.0f
            attrs.gravity = Gravity.BOTTOM
            window.attributes = attrs
            val orientation = resources.configuration.orientation
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Raises the host's bottomDialog counter, which onDismiss lowers again, so the two calls stay
     * paired per dialog. Listeners are bound after refreshSettings, so setting switch states
     * during the first fill triggers no handler.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        (activity as ReadBookActivity).bottomDialog++
        initViews()
        refreshSettings()
        bindListeners()
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Saves the config before lowering the counter, so every edit made while the dialog was
        // open is saved once on close.
        ReadBookConfig.save()

        (activity as ReadBookActivity).bottomDialog--
    }

    /**
     * Public entry point that repopulates every control from the stored settings.
     */
    fun refreshSettings() {
        refreshAllViews()
    }

    fun initViews() {
        with(binding) {
            // scrollBar -> scrollView 关联
            scrollBar.bindScrollView(scrollView)
            // The spacing bars have three steps, 1 to 3.
            seekLine.max = 3f
            seekParagraph.max = 3f
            //处理夜间模式蒙版
            if (AppSettings.isNightTheme) {
                flMaskSetting.show()
            } else {
                flMaskSetting.hide()
            }
        }
        // Seeds the highlight from the applied style so the current background is marked on first
        // bind.
        styleSelect = ReadBookConfig.styleSelect

        styleAdapter = StyleAdapter()
        modeAdapter = ModeAdapter()
    }

    /**
     * Every handler writes its setting first and then refreshes the matching label, so the label
     * shows the stored value.
     */
    fun bindListeners() {
        with(binding) {
            // 字号减小
            tvFontJian.setOnClickListener {
                MobclickAgent.onEvent(App.appNonNull, "FONT_SIZE")
                // Font size is kept within 1..50: at 1 the minus button does nothing, and at 50
                // the plus button does nothing.
                if (ReadBookConfig.textSize > 1) {
                    ReadBookConfig.textSize -= 1
                    updateFontSizeText()
                    LiveEventBus.get<Boolean>("upConfig").post(true)
                }
            }

            // 字号增大
            tvFontJia.setOnClickListener {
                MobclickAgent.onEvent(App.appNonNull, "FONT_SIZE")
                if (ReadBookConfig.textSize < 50) {
                    ReadBookConfig.textSize += 1
                    updateFontSizeText()
                    LiveEventBus.get<Boolean>("upConfig").post(true)
                }
            }

            // 行距
            seekLine.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

                // Maps progress to line spacing 16, 18 or 20, and always resets the four paddings
                // to 30/30/6/6. updateLineSpacingView only recognises a preset when those paddings
                // match, so this reset lets the label follow. A progress outside 1..3 changes only
                // the paddings.
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                    if (seekBar!!.progress == 1) {
                        ReadBookConfig.lineSpacingExtra = 16
                    } else if (seekBar.progress == 2) {
                        ReadBookConfig.lineSpacingExtra = 18
                    } else if (seekBar.progress == 3) {
                        ReadBookConfig.lineSpacingExtra = 20
                    }
                    ReadBookConfig.paddingLeft = 30
                    ReadBookConfig.paddingRight = 30
                    ReadBookConfig.paddingTop = 6
                    ReadBookConfig.paddingBottom = 6
                    updateLineSpacingView()
                    readBookActivity?.notifyConfigChanged()
                }
            })

            // 段落间距
            seekParagraph.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

                // Maps progress 1, 2 and 3 to paragraph spacing 12, 16 and 20; any other progress
                // leaves the spacing unchanged.
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                    if (seekBar!!.progress == 1) {
                        ReadBookConfig.paragraphSpacing = 12
                    } else if (seekBar.progress == 2) {
                        ReadBookConfig.paragraphSpacing = 16
                    } else if (seekBar.progress == 3) {
                        ReadBookConfig.paragraphSpacing = 20
                    }
                    updateParagraphSpacingView()
                    readBookActivity?.notifyConfigChanged()
                }
            })

            // 背景样式
            styleAdapter.setItemClickListener { viewHolder, item ->
                styleSelect = viewHolder.layoutPosition
                styleAdapter.notifyDataSetChanged()
                MobclickAgent.onEvent(App.appNonNull, "BACKGROUND_SELECT", styleSelect.toString())
                onStyleSelected(styleSelect)
                updateBackgroundPreview()
            }

            // 翻页模式
            llAnim.setOnClickListener {
                // The option dialog is preselected with the current global pageAnim. Results 0..4
                // correspond to cover, slide, simulation, rolling and none, which matches
                // updatePageAnimText.
                val dialog = OptionGridDialog(requireActivity(), ReadBookConfig.pageAnim)
                dialog.setOnSelectListener { _, result ->
                    dialog.dismiss()
                    // Clears the current book's own pageAnim before the global value is stored.
                    CurrentBookHolder.book?.pageAnim = null

                    when (result) {
                        0 -> MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_COVER")
                        1 -> MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_SLIDE")
                        2 -> MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_SIMULATION")
                        3 -> MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_ROLLING")
                        4 -> MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_NOTHING")
                    }

                    ReadBookConfig.pageAnim = result

                    // Applies the animation to the reader before reloading the book, then updates
                    // the label.
                    readBookActivity?.upPageAnim()
                    CurrentBookHolder.refreshBook(false)
                    updatePageAnimText()
                }
                dialog.show()
            }

            // 点击区域（左手/右手）
            llLeft.setOnClickListener {
                // Left-handed mode is recognised only when all four left-side keys (TopLeft,
                // MiddleLeft, BottomLeft, TopCenter) read 1. Each key defaults to 2, so with
                // nothing stored the dialog opens on "1", right-handed. If only TopLeft is 1, the
                // result is still "1".
                val handChoice =
                    if (ExpressAdLoader.getPrefInt(
                            this@ReadSettingDialog,
                            "clickActionTopLeft",
                            2
                        ) == 1 &&
                        ExpressAdLoader.getPrefInt(
                            this@ReadSettingDialog,
                            "clickActionMiddleLeft",
                            2
                        ) == 1 &&
                        ExpressAdLoader.getPrefInt(
                            this@ReadSettingDialog,
                            "clickActionBottomLeft",
                            2
                        ) == 1 &&
                        ExpressAdLoader.getPrefInt(
                            this@ReadSettingDialog,
                            "clickActionTopCenter",
                            2
                        ) == 1
                    ) "0" else "1"
                val dialog = TwoChoiceDialog(requireActivity(),handChoice)
                dialog.setOnSelectListener { _, result ->
                     if (result == "0") { // 左手
                         MobclickAgent.onEvent(App.appNonNull, "CLICK_LEFT")
                         ExpressAdLoader.putPrefInt(this@ReadSettingDialog, "clickActionTopLeft", 1)
                         ExpressAdLoader.putPrefInt(this@ReadSettingDialog, "clickActionMiddleLeft", 1)
                         ExpressAdLoader.putPrefInt(this@ReadSettingDialog, "clickActionBottomLeft", 1)
                         ExpressAdLoader.putPrefInt(this@ReadSettingDialog, "clickActionTopCenter", 1)
                         ExpressAdLoader.putPrefInt(this@ReadSettingDialog, "clickActionTopRight", 2)
                         ExpressAdLoader.putPrefInt(this@ReadSettingDialog, "clickActionMiddleRight", 2)
                         ExpressAdLoader.putPrefInt(this@ReadSettingDialog, "clickActionBottomRight", 2)
                         ExpressAdLoader.putPrefInt(this@ReadSettingDialog, "clickActionBottomCenter", 2)
                    } else { // 右手
                         MobclickAgent.onEvent(App.appNonNull, "CLICK_RIGHT")
                         ExpressAdLoader.putPrefInt(this@ReadSettingDialog, "clickActionTopLeft", 2)
                         ExpressAdLoader.putPrefInt(this@ReadSettingDialog, "clickActionMiddleLeft", 2)
                         ExpressAdLoader.putPrefInt(this@ReadSettingDialog, "clickActionBottomLeft", 2)
                         ExpressAdLoader.putPrefInt(this@ReadSettingDialog, "clickActionTopCenter", 2)
                         ExpressAdLoader.putPrefInt(this@ReadSettingDialog, "clickActionTopRight", 1)
                         ExpressAdLoader.putPrefInt(this@ReadSettingDialog, "clickActionMiddleRight", 1)
                         ExpressAdLoader.putPrefInt(this@ReadSettingDialog, "clickActionBottomRight", 1)
                         ExpressAdLoader.putPrefInt(this@ReadSettingDialog, "clickActionBottomCenter", 1)
                    }
                    // Updates the label before dismissing; it uses the same four-key test as the
                    // preselection, so both agree.
                    updateClickActionText()
                    dialog.dismiss()
                }

                dialog.show()
            }

            // 屏幕方向
            llOri.setOnClickListener {
                val dialog = FourChoiceDialog(requireActivity(),AppSettings.screenOrientation)
                dialog.setOnSelectListener { _, result ->
                    dialog.dismiss()

                    // Orientation is stored as a string, "0" to "3", which refreshAllViews turns
                    // into its label. The activity then reapplies orientation from the stored
                    // value.
                    AppSettings.screenOrientation = result
                    refreshAllViews()
                    (activity as? ReadBookActivity)?.setOrientationFromPrefs()
                }
                dialog.show()
            }

            // 屏幕常亮
            llTimeout.setOnClickListener {
                // The dialog is preselected with the stored "keep_light" string, or "-1" when
                // nothing is stored.
                val keepScreenDialog = KeepLightDialog(requireActivity(), ExpressAdLoader.getPrefString(
                    this@ReadSettingDialog,
                    "keep_light",
                    "-1"))
                keepScreenDialog.setOnSelectListener { _, result ->
                    keepScreenDialog.dismiss()

                    ExpressAdLoader.putPrefString(this@ReadSettingDialog,"keep_light", result)
                    // Notifies listeners of "keep_light" after the new value is written, so they
                    // read the updated string.
                    LiveEventBus.get<Boolean>("keep_light").post(true)
                    refreshAllViews()
                }

                keepScreenDialog.show()
            }

            // 自动换源
            sbAutoOrigin.setOnCheckedChangeListener { button, isChecked ->
                ExpressAdLoader.putPrefBoolean(
                    this@ReadSettingDialog,"autoChangeSource",isChecked)
                // Only this toggle and the navigation toggle post "upConfig"; the other toggles
                // just store their flag.
                LiveEventBus.get<Boolean>("upConfig").post(true)
            }

            // 音量键
            sbVolume.setOnCheckedChangeListener { button, isChecked ->
                MobclickAgent.onEvent(App.appNonNull, "SETTINGS_READ_VOLUME", isChecked.toString())
                ExpressAdLoader.putPrefBoolean(
                    this@ReadSettingDialog,"volumeKeyPage",isChecked)
            }

            // 鼠标
            sbMouse.setOnCheckedChangeListener { v, isChecked ->
                ExpressAdLoader.putPrefBoolean(
                    this@ReadSettingDialog,
                    "mouseWheelPage",
                    isChecked)
            }

            // 长按
            sbLongPress.setOnCheckedChangeListener { v, isChecked ->
                ExpressAdLoader.putPrefBoolean(this@ReadSettingDialog,"selectText", isChecked)

            }

            // 扩展编辑
            sbExpand.setOnCheckedChangeListener { v, isChecked ->
                ExpressAdLoader.putPrefBoolean(this@ReadSettingDialog,"expandTextMenu", isChecked)
                (activity as? ReadBookActivity)?.textActionMenu?.hideMenu()
            }

            // 隐藏导航栏
            sbNavigation.setOnCheckedChangeListener { v, isChecked ->
                ExpressAdLoader.putPrefBoolean(
                    this@ReadSettingDialog,
                    "hideNavigationBar",
                    isChecked)
                // Copies the flag back from storage into ReadBookConfig, so the config matches
                // what was stored. recreate() then rebuilds the activity, which also tears down
                // this dialog.
                ReadBookConfig.hideNavigationBar = ExpressAdLoader.getPrefBoolean(
                    this@ReadSettingDialog,
                    "hideNavigationBar")
                LiveEventBus.get<Boolean>("upConfig").post(true)
                activity?.recreate()
            }

            // tab 切换
            tvJm.setOnClickListener {
                tvJm.setBackgroundResource(R.drawable.ic_setting_s_c)
                tvCz.setBackgroundResource(R.drawable.ic_setting_read_n)
                tvQt.setBackgroundResource(R.drawable.ic_setting_other_n)

                llLin1.show()
                llLin2.hide()
                llLin3.hide()

            }

            tvCz.setOnClickListener {
                tvJm.setBackgroundResource(R.drawable.ic_setting_s_n)
                tvCz.setBackgroundResource(R.drawable.ic_setting_read_s)
                tvQt.setBackgroundResource(R.drawable.ic_setting_other_n)
                llLin1.hide()
                llLin2.show()
                llLin3.hide()
            }

            tvQt.setOnClickListener {
                tvJm.setBackgroundResource(R.drawable.ic_setting_s_n)
                tvCz.setBackgroundResource(R.drawable.ic_setting_read_n)
                tvQt.setBackgroundResource(R.drawable.ic_setting_other_s)
                llLin1.hide()
                llLin2.hide()
                llLin3.show()
            }
        }
    }


    /**
     * Reads the applied style (ReadBookConfig.styleSelect), not the dialog-local highlight, and
     * renders its background at 20x20 for the preview.
     */
    fun updateBackgroundPreview(){
         binding.ivStyle.setImageDrawable(ReadBookConfig.configList[ReadBookConfig.styleSelect].curRealBgDrawable(20,20))
         binding.flStyle.background=requireActivity().getDrawable(R.drawable.oval_adbdd0)
    }

     /**
      * Shows the left-handed label only when all four left-side keys equal 1 (each defaulting to
      * 2); any other mix shows the right-handed default label.
      */
     fun updateClickActionText(){
        if (ExpressAdLoader.getPrefInt(this@ReadSettingDialog,"clickActionTopLeft", 2) == 1 &&
            ExpressAdLoader.getPrefInt(this@ReadSettingDialog,"clickActionMiddleLeft", 2) == 1 &&
            ExpressAdLoader.getPrefInt(this@ReadSettingDialog,"clickActionBottomLeft", 2) == 1 &&
            ExpressAdLoader.getPrefInt(this@ReadSettingDialog,"clickActionTopCenter", 2) == 1) {
             binding.tvLeft.text=
                 "左手"
        } else {

             binding.tvLeft.text=
                 "右手(默认)"
         }
    }

     /**
      * Covers pageAnim 0..4; any other value leaves the previous text in place.
      */
     fun updatePageAnimText(){
        when (ReadBookConfig.pageAnim) {
            0 ->  binding.tvAnim.text= "覆盖"
            1 -> binding.tvAnim.text=
                "滑动"
            2 ->  binding.tvAnim.text="仿真"
            3 -> binding.tvAnim.text=
                "上下"
            4 ->  binding.tvAnim.text="无"
        }
    }

     /**
      * Logs one analytics event on every call, including each refreshAllViews. Any spacing other
      * than 12 or 16 falls into the third branch, so a stored 14 shows "3倍" and moves the bar to
      * 3.
      */
     fun updateParagraphSpacingView(){
        if (ReadBookConfig.paragraphSpacing==12){
            MobclickAgent.onEvent(App.appNonNull, "ONE_SECTION_SPACING")
             binding.tvParagraph.text="1倍"
            binding.seekParagraph.setProgress(1f)
        }else if (ReadBookConfig.paragraphSpacing==16){
            MobclickAgent.onEvent(App.appNonNull, "TWO_SECTION_SPACING")
             binding.tvParagraph.text="2倍"
            binding.seekParagraph.setProgress(2f)
        }else{
            MobclickAgent.onEvent(App.appNonNull, "THREE_SECTION_SPACING")
            binding.tvParagraph.text="3倍"
            binding.seekParagraph.setProgress(3f)
        }
    }

     /**
      * A preset matches only when the line spacing is 16, 18 or 20 and the paddings are exactly
      * 30/30/6/6. With any other combination, such as padding 24, neither the label nor the bar is
      * touched.
      */
     fun updateLineSpacingView(){

        if (ReadBookConfig.lineSpacingExtra==16&&ReadBookConfig.paddingLeft==30&&ReadBookConfig.paddingRight==30&&ReadBookConfig.paddingTop==6&&ReadBookConfig.paddingBottom==6){
            MobclickAgent.onEvent(App.appNonNull, "ONE_ROW_SPACING")
             binding.tvLine.text="1倍"
            binding.seekLine.setProgress(1f)

        }else if (ReadBookConfig.lineSpacingExtra==18&&ReadBookConfig.paddingLeft==30&&ReadBookConfig.paddingRight==30&&ReadBookConfig.paddingTop==6&&ReadBookConfig.paddingBottom==6){
            MobclickAgent.onEvent(App.appNonNull, "TWO_ROW_SPACING")
            binding.tvLine.text="2倍"
            binding.seekLine.setProgress(2f)

        }else if (ReadBookConfig.lineSpacingExtra==20&&ReadBookConfig.paddingLeft==30&&ReadBookConfig.paddingRight==30&&ReadBookConfig.paddingTop==6&&ReadBookConfig.paddingBottom==6){
            MobclickAgent.onEvent(App.appNonNull, "THREE_ROW_SPACING")
            binding.tvLine.text="3倍"
            binding.seekLine.setProgress(3f)

        }

    }

     /**
      * Rebuilds every visible value from storage; it is called at setup and again after the
      * orientation and timeout dialogs close.
      */
     fun refreshAllViews(){
        binding.tvFontSize.text = ReadBookConfig.textSize.toString()
        binding.tvFont.text = ReadBookConfig.textSize.toString()
        updateLineSpacingView()
        updateParagraphSpacingView()
        updateBackgroundPreview()
        updatePageAnimText()
        updateClickActionText()

         when(AppSettings.screenOrientation){
             "0"->     binding.tvOri.text= "跟随系统"
             "1"->     binding.tvOri.text="竖向"
             "2"->     binding.tvOri.text="横向"
             "3"->     binding.tvOri.text="跟随传感器"

         }
        // Reads "keep_light" without a default. A missing value becomes 0, which matches no branch
        // and leaves the text unchanged. A stored value must be an integer string for toInt.
        val keepLight = ExpressAdLoader.getPrefString(
            this, "keep_light")?.toInt()?:0
        // Only -1, 60, 120 and 180 have labels; -1 is shown as always on.
        when (keepLight) {
            -1 -> binding.tvTimeout.text="常亮"
            60 -> binding.tvTimeout.text="1分钟"
            120 -> binding.tvTimeout.text="2分钟"
            180 -> binding.tvTimeout.text="3分钟"
        }

         // The defaults here (true for the first four toggles, false for expand and navigation)
         // decide the shown state when nothing is stored.
         binding.sbAutoOrigin.isChecked= ExpressAdLoader.getPrefBoolean(
             this@ReadSettingDialog,"autoChangeSource", true)

        // 音量键
         binding.sbVolume.isChecked= ExpressAdLoader.getPrefBoolean(
             this@ReadSettingDialog,"volumeKeyPage", true)

        // 鼠标
         binding.sbMouse.isChecked= ExpressAdLoader.getPrefBoolean(
             this@ReadSettingDialog,
            "mouseWheelPage", true)

        // 长按
         binding.sbLongPress.isChecked= ExpressAdLoader.getPrefBoolean(
             this@ReadSettingDialog,"selectText", true)

        // 扩展编辑
        binding.sbExpand.isChecked= ExpressAdLoader.getPrefBoolean(
            this@ReadSettingDialog,"expandTextMenu", false)

        // 隐藏导航栏
        binding.sbNavigation.isChecked= ExpressAdLoader.getPrefBoolean(
            this@ReadSettingDialog,"hideNavigationBar", false)

        // Reloads the style list and reattaches the adapter on every refresh, so row highlights
        // are redrawn from styleSelect.
        styleAdapter.setItems(ReadBookConfig.configList)
        binding.recBjs.adapter=styleAdapter

    }

    fun updateFontSizeText() {
        with(binding) {
            tvFontSize.text = ReadBookConfig.textSize.toString()
            tvFont.text = ReadBookConfig.textSize.toString()
        }

    }

    /**
     * Copies every layout field from the currently applied style into each config in configList,
     * so layout carries over and only the background changes. The copy runs before styleSelect is
     * updated, because each line reads configList[styleSelect]; updating first would copy from the
     * new style. Picking the style already applied does nothing.
     */
    fun onStyleSelected(i: Int) {
        val oldStyleSelect = ReadBookConfig.styleSelect
        if (i != oldStyleSelect) {
            ReadBookConfig.configList.forEach {
                it.setCurPageAnim(ReadBookConfig.configList[ReadBookConfig.styleSelect].curPageAnim())
                it.textSize = ReadBookConfig.configList[ReadBookConfig.styleSelect].textSize
                it.letterSpacing = ReadBookConfig.configList[ReadBookConfig.styleSelect].letterSpacing
                it.lineSpacingExtra = ReadBookConfig.configList[ReadBookConfig.styleSelect].lineSpacingExtra
                it.paragraphSpacing = ReadBookConfig.configList[ReadBookConfig.styleSelect].paragraphSpacing
                it.titleTopSpacing = ReadBookConfig.configList[ReadBookConfig.styleSelect].titleTopSpacing
                it.titleBottomSpacing = ReadBookConfig.configList[ReadBookConfig.styleSelect].titleBottomSpacing
                it.paragraphIndent = ReadBookConfig.configList[ReadBookConfig.styleSelect].paragraphIndent
                it.paddingBottom = ReadBookConfig.configList[ReadBookConfig.styleSelect].paddingBottom
                it.paddingLeft = ReadBookConfig.configList[ReadBookConfig.styleSelect].paddingLeft
                it.paddingRight = ReadBookConfig.configList[ReadBookConfig.styleSelect].paddingRight
                it.paddingTop = ReadBookConfig.configList[ReadBookConfig.styleSelect].paddingTop
                it.headerPaddingBottom = ReadBookConfig.configList[ReadBookConfig.styleSelect].headerPaddingBottom
                it.headerPaddingLeft = ReadBookConfig.configList[ReadBookConfig.styleSelect].headerPaddingLeft
                it.headerPaddingRight = ReadBookConfig.configList[ReadBookConfig.styleSelect].headerPaddingRight
                it.headerPaddingTop = ReadBookConfig.configList[ReadBookConfig.styleSelect].headerPaddingTop
                it.footerPaddingBottom = ReadBookConfig.configList[ReadBookConfig.styleSelect].footerPaddingBottom
                it.footerPaddingLeft = ReadBookConfig.configList[ReadBookConfig.styleSelect].footerPaddingLeft
                it.footerPaddingRight = ReadBookConfig.configList[ReadBookConfig.styleSelect].footerPaddingRight
                it.footerPaddingTop = ReadBookConfig.configList[ReadBookConfig.styleSelect].footerPaddingTop
                it.showHeaderLine = ReadBookConfig.configList[ReadBookConfig.styleSelect].showHeaderLine
                it.showFooterLine = ReadBookConfig.configList[ReadBookConfig.styleSelect].showFooterLine



            }
            // Saves the copied layout values before switching the index, then redraws the
            // background and font label.
            ReadBookConfig.save()
            ReadBookConfig.styleSelect = i
            ReadBookConfig.upBg()
            updateFontSizeText()
            // Redraws only the old and the new rows, so the check mark moves from one to the
            // other.
            styleAdapter.notifyItemChanged(oldStyleSelect)
            styleAdapter.notifyItemChanged(i)
            LiveEventBus.get<Boolean>("upConfig").post(true)
            // Choosing a style while the night theme is on turns the night theme off, reapplies
            // the theme and updates the activity's mask.
            if(AppSettings.isNightTheme){
                AppSettings.isNightTheme=!AppSettings.isNightTheme
                ThemeConfig.applyTheme(requireContext())
                readBookActivity!!.updateMaskVisibility()
            }

        }
    }
    /**
     * Lists the background styles from ReadBookConfig.configList; row clicks are handled through
     * setItemClickListener in bindListeners, so onBindItemClick adds nothing.
     */
    inner class StyleAdapter :
        RecyclerAdapter<ReadBookConfig.Config, ItemReadStyleBinding>(requireActivity()) {

        override fun onCreateBinding(parent: ViewGroup): ItemReadStyleBinding {
            return ItemReadStyleBinding.inflate(inflater, parent, false)
        }

        /**
         * Each row shows its background at 26x26 and shows the check mark and oval background only
         * when its position equals the dialog-local styleSelect.
         */
        override fun onBindItem(holder: ItemViewHolder, binding: ItemReadStyleBinding,item: ReadBookConfig.Config,payloads: MutableList<Any>) {
            binding.apply {
                ivStyle.setImageDrawable(item.curRealBgDrawable(26, 26))
                if (holder.layoutPosition == styleSelect){
                    ivDui.show()
                    flStyle.background=requireActivity().getDrawable(R.drawable.oval_adbdd0)
                }else{
                    ivDui.hide()
                    flStyle.setBackgroundColor(Color.parseColor("#00000000"))

                }

            }
        }

        override fun onBindItemClick(holder: ItemViewHolder, binding: ItemReadStyleBinding) {

        }
    }

    /**
     * Lists page-animation modes by their pageAnim value; the selected mode gets the highlight
     * drawable and white text.
     */
    inner class ModeAdapter :
        RecyclerAdapter<Int, ItemReadPageModeBinding>(requireActivity()) {

        override fun onCreateBinding(parent: ViewGroup): ItemReadPageModeBinding {
            return ItemReadPageModeBinding.inflate(inflater, parent, false)
        }

        override fun onBindItem(holder: ItemViewHolder, binding: ItemReadPageModeBinding,item: Int,payloads: MutableList<Any>) {
            when(item){
                0-> binding.tvMode.text="覆盖"
                1-> binding.tvMode.text="滑动"
                2-> binding.tvMode.text="仿真"
                3-> binding.tvMode.text="上下"
                4-> binding.tvMode.text="无"
            }
            if (item==ReadBookConfig.pageAnim){
                binding.tvMode.background=requireActivity().getDrawable(R.drawable.bg_adbdd0_15)
                binding.tvMode.setTextColor(requireActivity().resources.getColor(com.beizi.ad.R.color.white))
            }else{
                binding.tvMode.background=requireActivity().getDrawable(R.drawable.card_tran)
                binding.tvMode.setTextColor(requireActivity().resources.getColor(R.color.text_title))
            }
        }
        /**
         * Row positions map to pageAnim values with an offset: position 0 stores 4, and positions
         * 1..4 store 0..3. The analytics event follows the stored value, so position 0 logs the
         * "nothing" event, as the option dialog does for 4.
         */
        override fun onBindItemClick(holder: ItemViewHolder, binding: ItemReadPageModeBinding) {
            binding.tvMode.setOnClickListener {
                CurrentBookHolder.book?.pageAnim=null
                when(holder.layoutPosition){
                    0-> {
                        MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_NOTHING")
                        ReadBookConfig.pageAnim=4
                    }
                    1-> {
                        MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_COVER")
                        ReadBookConfig.pageAnim=0


                    }
                    2-> {
                        MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_SLIDE")
                        ReadBookConfig.pageAnim=1

                    }
                    3-> {
                        MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_SIMULATION")
                        ReadBookConfig.pageAnim=2


                    }
                    4-> {
                        MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_ROLLING")
                        ReadBookConfig.pageAnim=3

                    }
                }

                // Applies the animation and reloads the book, then redraws every row so the
                // highlight moves to the new pageAnim.
                readBookActivity?.upPageAnim()
                CurrentBookHolder.refreshBook(false)
                notifyDataSetChanged()
            }
        }
    }
}
