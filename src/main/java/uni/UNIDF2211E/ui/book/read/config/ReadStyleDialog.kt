/*
 * A bottom-anchored reading-settings sheet lets the user change font size, line and paragraph
 * spacing, tap-zone layout, background style, page-turn animation, orientation option and the
 * volume-key switch, and applies each change at once. Most handlers write a value into
 * ReadBookConfig, AppSettings or a key through ExpressAdLoader, redraw their own row of buttons
 * from that stored value, and then notify the host activity or post true on the "upConfig"
 * LiveEventBus channel. Two grid adapters show the background styles and page-turn modes and
 * highlight the entry that matches the current config. The host must be a ReadBookActivity:
 * creation raises its overlayCount, and dismissal saves ReadBookConfig, refreshes the page and
 * lowers the count again.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.words.scanner.R
import app.popup.ReadSpacingDialog
import app.files.ColorUtils
import app.files.ExpressAdLoader
import app.files.DensityUtils
import app.settings.AppSettings
import lib.theme.ThemeColors
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.DialogReadBookStyleBinding
import uni.UNIDF2211E.databinding.ItemReadPageModeBinding
import uni.UNIDF2211E.databinding.ItemReadStyleBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.help.ThemeConfig
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.font.FontSelectDialog
import uni.UNIDF2211E.utils.invisible
import uni.UNIDF2211E.utils.visible
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import uni.UNIDF2211E.widget.SpaceItemDecoration
import uni.UNIDF2211E.widget.SwitchButton
import model.CurrentBookHolder

/**
 * Acts as the FontSelectDialog callback: the child font dialog reads the current font through
 * getCurrentFont and returns a choice through onFontSelected.
 */
class ReadStyleDialog : BaseDialogFragment(R.layout.dialog_read_book_style),
    FontSelectDialog.Callback {

    /**
     * View binding of dialog_read_book_style; the update* helpers and handlers reach every button
     * and label through it.
     */
    private val binding by viewBinding(DialogReadBookStyleBinding::bind)
    private lateinit var styleAdapter: StyleAdapter
    private lateinit var modeAdapter: ModeAdapter
    /**
     * Backing list for the page-mode grid, filled by updateAdapters in display order, so a grid
     * position is not the same as the pageAnim value it shows.
     */
    private val modeItems = ArrayList<Int>()

    /**
     * The hard cast means this dialog can only be shown over a ReadBookActivity; the matching
     * decrement is in onDismiss, so the two calls must stay paired.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        (activity as ReadBookActivity).overlayCount += 1
        // Listeners are bound before the adapters exist; that is safe only because none of them
        // can fire until the user touches a view.
        bindListeners()
        // Must run before updateAdapters, because it creates the lateinit styleAdapter and
        // modeAdapter that updateAdapters fills.
        initRecyclerViews()
        updateLineSpacingButtons()
        updateParagraphSpacingButtons()
        // Fills both grids and writes the font-size label; the update* calls that follow redraw
        // the remaining button rows from the stored values.
        updateAdapters()
        updateClickActionButtons()
        updateBgStyleButtons()
    }

    /**
     * Wires each view to its handler, and seeds the volume-key switch from its stored value with a
     * default of true.
     */
    private fun bindListeners() {
        // The switch is set before its change listener is attached on a later line, so this
        // initial state does not log an analytics event or write the preference back.
        binding.switchVolumeKeyPage.setChecked(ExpressAdLoader.getPrefBoolean(this, "volumeKeyPage",true))
        // Only turning the switch on does anything: it logs the event and starts auto paging;
        // turning it off here calls nothing.
        binding.switchAutoRead.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                MobclickAgent.onEvent(App.appNonNull, "AUTO_READ")
                getReadBookActivity()!!.startAutoPage()
            }
        }
        // Each toggle goes to onVolumeKeyChanged, which logs the new state and stores it under
        // "volumeKeyPage".
        binding.switchVolumeKeyPage.setOnCheckedChangeListener { view, isChecked -> onVolumeKeyChanged(view, isChecked) }
        binding.close.setOnClickListener { onCloseClick(it) }
        binding.fontSizeDown.setOnClickListener { onFontSizeDownClick(it) }
        binding.fontSizeUp.setOnClickListener { onFontSizeUpClick(it) }
        binding.lineSpacingSmall.setOnClickListener { onLineSpacingSmallClick(it) }
        binding.lineSpacingLarge.setOnClickListener { onLineSpacingLargeClick(it) }
        binding.customSpacing.setOnClickListener { onMoreClick(it) }
        binding.paragraphSpacingSmall.setOnClickListener { onSpacingSmallClick(it) }
        binding.paragraphSpacingLarge.setOnClickListener { onSpacingLargeClick(it) }
        binding.tvClickLeft.setOnClickListener { onClickActionLeft(it) }
        binding.tvClickRight.setOnClickListener { onClickActionRight(it) }
        binding.tvOrientation0.setOnClickListener { onBgStyle0Click(it) }
        binding.tvOrientation1.setOnClickListener { onBgStyle1Click(it) }
        binding.tvOrientation2.setOnClickListener { onBgStyle2Click(it) }
        binding.tvOrientation3.setOnClickListener { onBgStyle3Click(it) }
        binding.resetDefaults.setOnClickListener { onResetDefaultsClick(it) }
        binding.fontSelect.setOnClickListener { onFontClick(it) }
        binding.lineSpacingMedium.setOnClickListener { onLineSpacingMediumClick(it) }
        binding.paragraphSpacingMedium.setOnClickListener { onSpacingMediumClick(it) }
    }

    fun onCloseClick(view: View?) {
        dismiss()
    }

    /**
     * The three paragraph presets are 12, 16 and 20; updateParagraphSpacingButtons treats any
     * value other than 12 or 16 as the large preset.
     */
    fun onSpacingSmallClick(view: View?) {
        ReadBookConfig.paragraphSpacing = 12
        updateParagraphSpacingButtons()
        getReadBookActivity()?.notifyConfigChanged()
    }

    fun onSpacingMediumClick(view: View?) {
        ReadBookConfig.paragraphSpacing = 16
        updateParagraphSpacingButtons()
        getReadBookActivity()?.notifyConfigChanged()
    }

    fun onSpacingLargeClick(view: View?) {
        ReadBookConfig.paragraphSpacing = 20
        updateParagraphSpacingButtons()
        getReadBookActivity()?.notifyConfigChanged()
    }

    fun onMoreClick(view: View?) {
        showMoreMenu()
    }

    /**
     * Stores a tap-zone layout of 1 for the three left zones and the top centre, and 2 for the
     * three right zones and the bottom centre; onClickActionRight stores the mirror image.
     */
    fun onClickActionLeft(view: View?) {
        MobclickAgent.onEvent(App.appNonNull, "CLICK_LEFT")
        ExpressAdLoader.putPrefInt(this,  "clickActionTopLeft", 1)
        ExpressAdLoader.putPrefInt(this,  "clickActionMiddleLeft", 1)
        ExpressAdLoader.putPrefInt(this,  "clickActionBottomLeft", 1)
        ExpressAdLoader.putPrefInt(this,  "clickActionTopCenter", 1)
        ExpressAdLoader.putPrefInt(this,  "clickActionTopRight", 2)
        ExpressAdLoader.putPrefInt(this,  "clickActionMiddleRight", 2)
        ExpressAdLoader.putPrefInt(this,  "clickActionBottomRight", 2)
        ExpressAdLoader.putPrefInt(this,  "clickActionBottomCenter", 2)
        updateClickActionButtons()
    }

    /**
     * Mirror of onClickActionLeft and the same layout that onResetDefaultsClick writes, so after a
     * reset the right button is highlighted.
     */
    fun onClickActionRight(view: View?) {
        MobclickAgent.onEvent(App.appNonNull, "CLICK_RIGHT")
        ExpressAdLoader.putPrefInt(this,  "clickActionTopLeft", 2)
        ExpressAdLoader.putPrefInt(this,  "clickActionMiddleLeft", 2)
        ExpressAdLoader.putPrefInt(this,  "clickActionBottomLeft", 2)
        ExpressAdLoader.putPrefInt(this,  "clickActionTopCenter", 2)
        ExpressAdLoader.putPrefInt(this,  "clickActionTopRight", 1)
        ExpressAdLoader.putPrefInt(this,  "clickActionMiddleRight", 1)
        ExpressAdLoader.putPrefInt(this,  "clickActionBottomRight", 1)
        ExpressAdLoader.putPrefInt(this,  "clickActionBottomCenter", 1)
        updateClickActionButtons()
    }

    /**
     * The four orientation handlers differ only in the string "0" to "3" they store; the row is
     * redrawn first, then the activity is notified and asked to reapply orientation from settings.
     */
    fun onBgStyle0Click(view: View?) {
        AppSettings.screenOrientation = "0"
        updateBgStyleButtons()
        getReadBookActivity()!!.notifyConfigChanged()
        getReadBookActivity()!!.setOrientationFromPrefs()
    }

    fun onBgStyle1Click(view: View?) {
        AppSettings.screenOrientation = "1"
        updateBgStyleButtons()
        getReadBookActivity()!!.notifyConfigChanged()
        getReadBookActivity()!!.setOrientationFromPrefs()
    }

    fun onBgStyle2Click(view: View?) {
        AppSettings.screenOrientation = "2"
        updateBgStyleButtons()
        getReadBookActivity()!!.notifyConfigChanged()
        getReadBookActivity()!!.setOrientationFromPrefs()
    }

    fun onBgStyle3Click(view: View?) {
        AppSettings.screenOrientation = "3"
        updateBgStyleButtons()
        getReadBookActivity()!!.notifyConfigChanged()
        getReadBookActivity()!!.setOrientationFromPrefs()
    }


    /**
     * Logs the new switch state as the event value, then stores it under "volumeKeyPage", the key
     * that bindListeners and onResetDefaultsClick read back.
     */
    fun onVolumeKeyChanged(view: SwitchButton?, isChecked: Boolean) {
        MobclickAgent.onEvent(App.appNonNull, "PRESS_VOLUME_PAGEDOWN",isChecked.toString())
        ExpressAdLoader.putPrefBoolean(this, "volumeKeyPage", isChecked)
    }


    /**
     * Writes every setting this sheet controls back to a fixed baseline, redraws every row, and
     * then pushes the change to the reader through the event bus, the activity and
     * CurrentBookHolder.
     */
    fun onResetDefaultsClick(view: View) {
        ExpressAdLoader.putPrefBoolean(this, "volumeKeyPage", false)
        ReadBookConfig.pageAnim = 2
        ExpressAdLoader.putPrefInt(this,  "clickActionTopLeft", 2)
        ExpressAdLoader.putPrefInt(this,  "clickActionMiddleLeft", 2)
        ExpressAdLoader.putPrefInt(this,  "clickActionBottomLeft", 2)
        ExpressAdLoader.putPrefInt(this,  "clickActionTopCenter", 2)
        ExpressAdLoader.putPrefInt(this,  "clickActionTopRight", 1)
        ExpressAdLoader.putPrefInt(this,  "clickActionMiddleRight", 1)
        ExpressAdLoader.putPrefInt(this,  "clickActionBottomRight", 1)
        ExpressAdLoader.putPrefInt(this,  "clickActionBottomCenter", 1)
        // applyStyle returns at once when style 0 is already selected, so the night-theme
        // switch-off inside it only happens if the selection actually changes.
        applyStyle(0)
        AppSettings.screenOrientation = "1"
        ReadBookConfig.textSize = 18
        ReadBookConfig.lineSpacingExtra = 16
        ReadBookConfig.paddingLeft = 30
        ReadBookConfig.paddingRight = 30
        ReadBookConfig.paddingTop = 6
        ReadBookConfig.paddingBottom = 6
        ReadBookConfig.paragraphSpacing = 12
        // Reads the value just stored as false, so the switch shows off; the default of true only
        // applies when nothing has been stored.
        binding.switchVolumeKeyPage.setChecked(ExpressAdLoader.getPrefBoolean(this,"volumeKeyPage",true))
        updateLineSpacingButtons()
        updateParagraphSpacingButtons()
        updateClickActionButtons()
        updateBgStyleButtons()
        updateFontSizeText()
        // The "upConfig" post carries the new text size; notifyConfigChanged,
        // setOrientationFromPrefs and upContent then rebuild the page under the restored spacing
        // and orientation.
        LiveEventBus.get<Boolean>("upConfig").post(true)
        getReadBookActivity()!!.notifyConfigChanged()
        getReadBookActivity()!!.setOrientationFromPrefs()
        getReadBookActivity()?.upContent()
        CurrentBookHolder.refresh(false)
        // pageAnim was reset to 2 directly rather than through onModeClick, so the mode grid has
        // to be rebound here to move its highlight.
        modeAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the font picker as a child of this dialog with an empty argument bundle; its result
     * comes back through onFontSelected.
     */
    fun onFontClick(view: View?) {
        MobclickAgent.onEvent(App.appNonNull, "FONT_READ")
        val dialog = FontSelectDialog()
        dialog.setArguments(Bundle())
        dialog.show(childFragmentManager, FontSelectDialog::class.simpleName)
    }

    /**
     * Text size is kept within 5 to 50: a decrease is ignored at 5 or below, so 6 steps down to 5
     * and a second tap at 5 does nothing.
     */
    fun onFontSizeDownClick(view: View?) {
        if (ReadBookConfig.textSize > 5) {
            MobclickAgent.onEvent(App.appNonNull, "FONT_SIZE_DOWN")
            ReadBookConfig.textSize = ReadBookConfig.textSize - 1
            updateFontSizeText()
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }

    /**
     * Mirror of the decrease: 49 becomes 50, and a tap at 50 or above changes nothing and logs
     * nothing.
     */
    fun onFontSizeUpClick(view: View?) {
        if (ReadBookConfig.textSize < 50) {
            MobclickAgent.onEvent(App.appNonNull, "FONT_SIZE_UP")
            ReadBookConfig.textSize = ReadBookConfig.textSize + 1
            updateFontSizeText()
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }

    /**
     * Each line-spacing preset writes lineSpacingExtra together with paddings of 30, 30, 6 and 6,
     * because updateLineSpacingButtons recognises a preset only when all five values match.
     */
    fun onLineSpacingSmallClick(view: View?) {
        ReadBookConfig.lineSpacingExtra = 16
        ReadBookConfig.paddingLeft = 30
        ReadBookConfig.paddingRight = 30
        ReadBookConfig.paddingTop = 6
        ReadBookConfig.paddingBottom = 6
        updateLineSpacingButtons()
        getReadBookActivity()?.notifyConfigChanged()
    }

    fun onLineSpacingMediumClick(view: View?) {
        ReadBookConfig.lineSpacingExtra = 18
        ReadBookConfig.paddingLeft = 30
        ReadBookConfig.paddingRight = 30
        ReadBookConfig.paddingTop = 6
        ReadBookConfig.paddingBottom = 6
        updateLineSpacingButtons()
        getReadBookActivity()?.notifyConfigChanged()
    }


    /**
     * Unlike the small and medium presets, this one also resets paragraph spacing to 12, so the
     * paragraph row is redrawn as well.
     */
    fun onLineSpacingLargeClick(view: View?) {
        ReadBookConfig.lineSpacingExtra = 20
        ReadBookConfig.paragraphSpacing = 12
        ReadBookConfig.paddingLeft = 30
        ReadBookConfig.paddingRight = 30
        ReadBookConfig.paddingTop = 6
        ReadBookConfig.paddingBottom = 6
        updateLineSpacingButtons()
        updateParagraphSpacingButtons()
        getReadBookActivity()?.notifyConfigChanged()
    }

    /**
     * Spacing changed in the custom dialog may match a preset or none, so the line-spacing row is
     * re-evaluated when that dialog closes.
     */
    fun onMoreMenuDismiss(dialogInterface: DialogInterface?) {
        updateLineSpacingButtons()
    }

    /**
     * Grid of background styles built from ReadBookConfig.configList; the cell whose position
     * equals ReadBookConfig.styleSelect is the one marked selected.
     */
    inner class StyleAdapter : RecyclerAdapter<ReadBookConfig.Config, ItemReadStyleBinding>(requireActivity()) {

        override fun getViewBinding(parent: ViewGroup): ItemReadStyleBinding {
            return ItemReadStyleBinding.inflate(inflater, parent, false)
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadStyleBinding,
            item: ReadBookConfig.Config,
            payloads: MutableList<Any>
        ) {
            with(binding) {
                ivStyle.setImageDrawable(item.curRealBgDrawable(25, 25))
                // Selection is tied to the adapter position, so configList order has to match the
                // index stored in styleSelect.
                if (holder.layoutPosition == ReadBookConfig.styleSelect) {
                    ivDui.visible()
                    flStyle.background =
                        requireActivity().getDrawable(R.drawable.oval_adbdd0)
                } else {
                    ivDui.invisible()
                    flStyle.background =
                        requireActivity().getDrawable(R.drawable.oval_dedede)
                }
            }
        }

        /**
         * A tap only switches the style; a long press also closes this sheet and opens the
         * background and text settings in the activity.
         */
        override fun registerListener(holder: ItemViewHolder, binding: ItemReadStyleBinding) {
            binding.flStyle.setOnClickListener { onItemClick(holder) }
            binding.flStyle.setOnLongClickListener { onItemLongClick(holder) }
        }

        /**
         * Logs the tapped position as the event value before applying it.
         */
        fun onItemClick(holder: ItemViewHolder) {
            MobclickAgent.onEvent(App.appNonNull, "BACKGROUND_SELECT", holder.layoutPosition.toString())
            selectStyle(holder.layoutPosition)
        }

        /**
         * Returns what onStyleLongPress returns, which is always true, so the long press is
         * consumed.
         */
        fun onItemLongClick(holder: ItemViewHolder): Boolean {
            return onStyleLongPress(holder.layoutPosition)
        }
    }

    /**
     * Grid of page-turn modes; each item is a pageAnim value and the label is chosen from that
     * value, not from the position.
     */
    inner class ModeAdapter : RecyclerAdapter<Int, ItemReadPageModeBinding>(requireActivity()) {

        override fun getViewBinding(parent: ViewGroup): ItemReadPageModeBinding {
            return ItemReadPageModeBinding.inflate(inflater, parent, false)
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemReadPageModeBinding) {
            binding.tvMode.setOnClickListener { onModeClick(holder) }
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadPageModeBinding,
            item: Int,
            payloads: MutableList<Any>
        ) {
            with(binding) {
                // Values outside 0 to 4 fall through with no text assigned.
                when (item) {
                    0 -> tvMode.text = "覆盖"
                    1 -> tvMode.text = "滑动"
                    2 -> tvMode.text = "仿真"
                    3 -> tvMode.text = "上下"
                    4 -> tvMode.text = "无"
                }

                // Highlights the item equal to the current pageAnim; with modeItems in the order
                // 4, 0, 1, 2, 3 and pageAnim 2, the fourth cell is highlighted.
                if (item == ReadBookConfig.pageAnim) {
                    tvMode.background = requireActivity().getDrawable(R.drawable.bg_adbdd0_15)
                    tvMode.setTextColor(requireActivity().resources.getColor(com.beizi.ad.R.color.white))
                } else {
                    tvMode.background = requireActivity().getDrawable(R.drawable.card_tran)
                    tvMode.setTextColor(requireActivity().resources.getColor(R.color.text_title))

                }

            }
        }

        /**
         * Maps the tapped position back to a pageAnim value with the same order used in
         * updateAdapters: position 0 stores 4, and positions 1 to 4 store 0 to 3.
         */
        fun onModeClick(holder: ItemViewHolder) {
            // Clears the pageAnim held on the current book, if there is one, before the shared
            // ReadBookConfig value is set.
            CurrentBookHolder.book?.pageAnim = null
            // Reordering modeItems without changing these branches would make a tap store the
            // value of a different label.
            when (holder.layoutPosition) {
                0 -> {
                    MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_NOTHING") //无
                    ReadBookConfig.pageAnim = 4
                }
                1 -> {
                    MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_COVER") //覆盖
                    ReadBookConfig.pageAnim = 0
                }
                2 -> {
                    MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_SLIDE")//滑动
                    ReadBookConfig.pageAnim = 1
                }
                3 -> {
                    MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_SIMULATION")//仿真
                    ReadBookConfig.pageAnim = 2
                }
                4 -> {
                    MobclickAgent.onEvent(App.appNonNull, "PAGEDOWN_MODE_ROLLING")//上下
                    ReadBookConfig.pageAnim = 3
                }
            }
            // The page content and the book holder are refreshed, then every cell is rebound so
            // the highlight follows the new pageAnim.
            getReadBookActivity()?.upContent()
            CurrentBookHolder.refresh(false)
            notifyDataSetChanged()
        }
    }


    /**
     * Creates both adapters and sets them on 5-column grids; it also shows the mask layer only
     * while the night theme is on.
     */
    private fun initRecyclerViews() {
        // invisible keeps the mask's space in the layout, whereas gone would remove it.
        if (AppSettings.isNightTheme) {
            binding.flMaskSetting.visible()
        } else {
            binding.flMaskSetting.invisible()
        }

        val bgPath = ThemeColors.backgroundColor(requireContext())
        ThemeColors.textColor(requireContext(), ColorUtils.isColorLight(bgPath))

        styleAdapter = StyleAdapter()
        modeAdapter = ModeAdapter()
        // Both grids use five columns, which matches the five page modes; the style grid wraps
        // when configList has more than five entries.
        binding.rvStyle.layoutManager = GridLayoutManager(getContext(), 5)
        // Turns 5 dp into pixels for the spacing between style cells; the mode grid gets no
        // spacing decoration.
        var d = DensityUtils.dpToPx(requireContext(), 5.0)
        binding.rvStyle.addItemDecoration(SpaceItemDecoration(d, 5))
        binding.rvStyle.adapter = styleAdapter
        binding.rvPageMode.layoutManager = GridLayoutManager(getContext(), 5)
        binding.rvPageMode.adapter = modeAdapter
    }


    /**
     * Refreshes the font-size label and puts fresh item lists into both adapters.
     */
    fun updateAdapters() {
        updateFontSizeText()
        styleAdapter.setItems(ReadBookConfig.configList)
        // The list is cleared before it is refilled, so calling this again does not duplicate
        // modes.
        modeItems.clear()
        modeItems.add(4) // 无
        modeItems.add(0) // 覆盖
        modeItems.add(1) // 滑动
        modeItems.add(2) // 仿真
        modeItems.add(3) // 上下
        modeAdapter.setItems(modeItems)

    }

    /**
     * Does nothing when the same font is chosen again; otherwise stores the path and posts on
     * "upConfig" so the reader picks it up.
     */
    override fun onFontSelected(path: String) {
        if (path != ReadBookConfig.textFont) {
            ReadBookConfig.textFont = path
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }

    /**
     * Lets the font picker mark the font currently in use.
     */
    override fun getCurrentFont(): String {
        return ReadBookConfig.textFont
    }

    private fun selectStyle(index: Int) {
        applyStyle(index)
    }

    private fun onStyleLongPress(index: Int): Boolean {
        return selectStyleAndClose(index)
    }


    /**
     * Closes the sheet without a state-loss check, applies the style, and then asks the activity
     * to open its background and text settings.
     */
    private fun selectStyleAndClose(index: Int): Boolean {
        dismissAllowingStateLoss()
        applyStyle(index)
        getReadBookActivity()?.showBgTextConfig()
        return true
    }

    /**
     * Opens the custom spacing dialog; every change made there notifies the activity at once, and
     * closing it redraws the line-spacing row.
     */
    private fun showMoreMenu() {
        val dialog = ReadSpacingDialog(requireActivity())
        dialog.setCallback(object : ReadSpacingDialog.Callback {
            override fun onSettingChanged() {
                getReadBookActivity()?.notifyConfigChanged()
            }
        })
        dialog.setOnDismissListener { dialog -> onMoreMenuDismiss(dialog) }
        dialog.show()
    }

    /**
     * 更新字体大小显示
     */
    private fun updateFontSizeText() {
        binding.tvTextSize.text = ReadBookConfig.textSize.toString()
    }


    /**
     * Resizes the window after a rotation, because the height fraction depends on orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateDialogSize()
    }

    /**
     * Safe-cast lookup of the host that returns null when there is no ReadBookActivity; call sites
     * use either ?. or !! on the result.
     */
    private fun getReadBookActivity(): ReadBookActivity? {
        return activity as? ReadBookActivity
    }


    /**
     * Saves ReadBookConfig when the sheet closes, then refreshes the page and lowers the overlay
     * count that onFragmentCreated raised.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ReadBookConfig.save()
        (activity as ReadBookActivity).refreshPageContent()
        (activity as ReadBookActivity).overlayCount -= 1
    }

    /**
     * Styles the window once it exists: no dimming, transparent background, no decor padding,
     * anchored to the bottom, then sized by orientation.
     */
    override fun onStart() {
        super.onStart()
        // The window is null until the dialog has been created, so all of this styling is skipped
        // when there is no window.
        dialog?.window?.let {
            // 取消背景变暗
            it.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // 设置背景
            it.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
            // 移除默认内边距
            it.decorView.setPadding(0, 0, 0, 0)
            // 设置布局参数
            val params = it.attributes
            params.dimAmount = 0f  // 不显示背景遮罩
            params.gravity = Gravity.BOTTOM  // 底部显示
            it.attributes = params

            // Sizing runs after the attributes are assigned so that setLayout applies to the
            // updated parameters.
            updateDialogSize()

        }

    }

    /**
     * Width always fills the screen; height is a fraction of the screen height taken from
     * DensityUtils, and the result is truncated to an int.
     */
    private fun updateDialogSize() {
        dialog?.window?.apply {
            when (resources.configuration.orientation) {
                // In landscape the sheet takes two thirds of the height, for example 1080 px
                // becomes 720 px; in any other orientation it takes half, for example 2400 px
                // becomes 1200 px.
                Configuration.ORIENTATION_LANDSCAPE -> {
                    // 横屏：宽度铺满，高度为屏幕的2/3
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (requireActivity()?.let { DensityUtils.getScreenHeight(it) }?.toFloat()!! * 2/3).toInt()
                    )
                }
                else -> {
                    // 竖屏：宽度铺满，高度50%
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (requireActivity()?.let { DensityUtils.getScreenHeight(it) }?.toFloat()!! * 0.5).toInt() // 50%
                    )
                }
            }
        }
    }

    /**
     * Selecting the style that is already active is ignored, so no redraw, no post and no theme
     * change happens.
     */
    private fun applyStyle(i: Int) {
        val oldStyle = ReadBookConfig.styleSelect
        if (i == oldStyle) {
            return
        }
        // upBg rebuilds the background for the new index, and the font-size label is refreshed
        // because each style has its own values.
        ReadBookConfig.styleSelect = i
        ReadBookConfig.upBg()
        updateFontSizeText()
        // Only the old and the new cell are rebound, which moves the selection mark without
        // rebinding the whole grid.
        styleAdapter.notifyItemChanged(oldStyle)
        styleAdapter.notifyItemChanged(i)
        LiveEventBus.get<Boolean>("upConfig").post(true)
        // Choosing a background style while the night theme is on switches the night theme off,
        // reapplies the theme and hides the reader's mask.
        if (AppSettings.isNightTheme) {
            AppSettings.isNightTheme = !AppSettings.isNightTheme
            ThemeConfig.applyTheme(requireContext())
            getReadBookActivity()!!.updateMaskVisibility()
        }
    }


    /**
     * Highlights the left or the right tap-layout button from the stored zone values, with 2 as
     * the default for missing keys.
     */
    private fun updateClickActionButtons() {
        // The left button is highlighted only when top-left, middle-left and top-centre all read
        // 1; any other combination, including nothing stored, highlights the right button.
        if (ExpressAdLoader.getPrefInt(this, "clickActionTopLeft", 2) == 1
            && ExpressAdLoader.getPrefInt(this, "clickActionMiddleLeft", 2) == 1
            && ExpressAdLoader.getPrefInt(this, "clickActionMiddleLeft", 2) == 1
            && ExpressAdLoader.getPrefInt(this, "clickActionTopCenter", 2) == 1
        ) {
            // 左点击模式
            binding.tvClickLeft.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_adbdd0_15)
            binding.tvClickRight.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
            binding.tvClickLeft.setTextColor(ContextCompat.getColor(requireContext(), com.beizi.ad.R.color.white))
            binding.tvClickRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
        } else {
            // 右点击模式
            binding.tvClickLeft.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
            binding.tvClickRight.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_adbdd0_15)
            binding.tvClickLeft.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
            binding.tvClickRight.setTextColor(ContextCompat.getColor(requireContext(), com.beizi.ad.R.color.white))

        }
    }

    /**
     * Highlights the orientation button that matches the stored string; a value other than "0" to
     * "3" leaves all four buttons as they are.
     */
    private fun updateBgStyleButtons() {
        when (AppSettings.screenOrientation) {
            "0" -> {
                binding.tvOrientation0.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_adbdd0_15)
                binding.tvOrientation1.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
                binding.tvOrientation2.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
                binding.tvOrientation3.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
                binding.tvOrientation0.setTextColor(ContextCompat.getColor(requireContext(), com.beizi.ad.R.color.white))
                binding.tvOrientation1.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
                binding.tvOrientation2.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
                binding.tvOrientation3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
            }

            "1" -> {
                binding.tvOrientation0.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
                binding.tvOrientation1.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_adbdd0_15)
                binding.tvOrientation2.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
                binding.tvOrientation3.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
                binding.tvOrientation0.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
                binding.tvOrientation1.setTextColor(ContextCompat.getColor(requireContext(), com.beizi.ad.R.color.white))
                binding.tvOrientation2.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
                binding.tvOrientation3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
            }

            "2" -> {
                binding.tvOrientation0.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
                binding.tvOrientation1.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
                binding.tvOrientation2.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_adbdd0_15)
                binding.tvOrientation3.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
                binding.tvOrientation0.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
                binding.tvOrientation1.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
                binding.tvOrientation2.setTextColor(ContextCompat.getColor(requireContext(), com.beizi.ad.R.color.white))
                binding.tvOrientation3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
            }

            "3" -> {
                binding.tvOrientation0.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
                binding.tvOrientation1.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
                binding.tvOrientation2.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
                binding.tvOrientation3.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_adbdd0_15)
                binding.tvOrientation0.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
                binding.tvOrientation1.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
                binding.tvOrientation2.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
                binding.tvOrientation3.setTextColor(ContextCompat.getColor(requireContext(), com.beizi.ad.R.color.white))
            }
        }
    }

    /**
     * Redraws the three paragraph buttons and logs an analytics event on each call, so the event
     * fires on open and after every change, not only on a tap.
     */
    private fun updateParagraphSpacingButtons() {
        // 12 selects small and 16 selects medium; every other value, custom ones included, falls
        // to the last branch and highlights large.
        if (ReadBookConfig.paragraphSpacing == 12) { //一段
            MobclickAgent.onEvent(App.appNonNull, "ONE_SECTION_SPACING")
            binding.tvParagraphSpacingSmall.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_adbdd0_15)
            binding.tvParagraphSpacingMedium.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
            binding.tvParagraphSpacingLarge.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
            binding.tvParagraphSpacingSmall.setTextColor(ContextCompat.getColor(requireContext(), com.beizi.ad.R.color.white))
            binding.tvParagraphSpacingMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
            binding.tvParagraphSpacingLarge.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
        } else if (ReadBookConfig.paragraphSpacing == 16) {
            MobclickAgent.onEvent(App.appNonNull, "TWO_SECTION_SPACING")
            binding.tvParagraphSpacingSmall.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
            binding.tvParagraphSpacingMedium.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_adbdd0_15)  //两段
            binding.tvParagraphSpacingLarge.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
            binding.tvParagraphSpacingSmall.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
            binding.tvParagraphSpacingMedium.setTextColor(ContextCompat.getColor(requireContext(), com.beizi.ad.R.color.white)) //两段
            binding.tvParagraphSpacingLarge.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
        } else {
            MobclickAgent.onEvent(App.appNonNull, "THREE_SECTION_SPACING")
            binding.tvParagraphSpacingSmall.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
            binding.tvParagraphSpacingMedium.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
            binding.tvParagraphSpacingLarge.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_adbdd0_15) // 三段
            binding.tvParagraphSpacingSmall.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
            binding.tvParagraphSpacingMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
            binding.tvParagraphSpacingLarge.setTextColor(ContextCompat.getColor(requireContext(), com.beizi.ad.R.color.white))
        }
    }

    /**
     * A preset is recognised only when lineSpacingExtra is 16, 18 or 20 and the four paddings are
     * exactly 30, 30, 6 and 6; any other combination is treated as custom.
     */
    private fun updateLineSpacingButtons() {
        if (ReadBookConfig.lineSpacingExtra == 16
            && ReadBookConfig.paddingLeft == 30
            && ReadBookConfig.paddingRight == 30
            && ReadBookConfig.paddingTop == 6
            && ReadBookConfig.paddingBottom == 6
        ) {
            MobclickAgent.onEvent(App.appNonNull, "ONE_ROW_SPACING")
            binding.tvLineSpacingSmall.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_adbdd0_15)
            binding.tvLineSpacingMedium.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
            binding.tvLineSpacingLarge.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
            binding.tvLineSpacingSmall.setTextColor(ContextCompat.getColor(requireContext(), com.beizi.ad.R.color.white))
            binding.tvLineSpacingMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
            binding.tvLineSpacingLarge.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
        } else if (ReadBookConfig.lineSpacingExtra == 18
            && ReadBookConfig.paddingLeft == 30
            && ReadBookConfig.paddingRight == 30
            && ReadBookConfig.paddingTop == 6
            && ReadBookConfig.paddingBottom == 6
        ) {
            MobclickAgent.onEvent(App.appNonNull, "TWO_ROW_SPACING")
            binding.tvLineSpacingSmall.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
            binding.tvLineSpacingMedium.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_adbdd0_15)
            binding.tvLineSpacingLarge.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
            binding.tvLineSpacingSmall.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
            binding.tvLineSpacingMedium.setTextColor(ContextCompat.getColor(requireContext(), com.beizi.ad.R.color.white))
            binding.tvLineSpacingLarge.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
        } else if (ReadBookConfig.lineSpacingExtra == 20
            && ReadBookConfig.paddingLeft == 30
            && ReadBookConfig.paddingRight == 30
            && ReadBookConfig.paddingTop == 6
            && ReadBookConfig.paddingBottom == 6
        ) {
            MobclickAgent.onEvent(App.appNonNull, "THREE_ROW_SPACING")
            binding.tvLineSpacingSmall.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
            binding.tvLineSpacingMedium.background = ContextCompat.getDrawable(requireContext(), R.drawable.card_tran)
            binding.tvLineSpacingLarge.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_adbdd0_15)
            binding.tvLineSpacingSmall.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
            binding.tvLineSpacingMedium.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_title))
            binding.tvLineSpacingLarge.setTextColor(ContextCompat.getColor(requireContext(), com.beizi.ad.R.color.white))
        } else {
            // The custom case sets the selected state on the button containers instead of changing
            // the text-view backgrounds, so the preset labels keep whatever look they had before.
            MobclickAgent.onEvent(App.appNonNull, "PARAGRAPH_CUSTOMIZATION")
            binding.lineSpacingSmall.setSelected(false)
            binding.lineSpacingMedium.setSelected(false)
            binding.lineSpacingLarge.setSelected(false)
            binding.customSpacing.setSelected(true)
        }
    }


}
