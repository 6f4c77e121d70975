/*
 * Shows and edits reading preferences: keep-screen-on mode, orientation, volume-key paging,
 * tap-zone layout, hidden status bar and long-press text selection. initObservers copies stored
 * preferences into the switches and time labels once. initListeners connects each control to a
 * handler that writes the new value back through ExpressAdLoader. Some handlers also post on a
 * LiveEventBus channel, or add a flag to the activity's own intent and return it with setResult so
 * the caller can react.
 */
package uni.UNIDF2211E.ui.config

import android.os.Bundle
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import app.files.ExpressAdLoader
import app.settings.AppSettings
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivitySettingMoreBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.widget.SwitchButton

class MoreSettingActivity : BaseActivity<ActivitySettingMoreBinding>() {

    /**
     * Inflated on first access only; the synchronized lazy ensures every caller gets the same
     * binding instance.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySettingMoreBinding.inflate(layoutInflater)
    }

    override fun needsUpdateCheck() = true
    override fun initViewAndData(savedInstanceState: Bundle?) {
    }

    /**
     * The four time labels act as one radio group: each handler stores its own keep_light value
     * and then refreshes all four selections together.
     */
    override fun initListeners() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.tvTimeAll.setOnClickListener { onKeepLightOffClick(it) }
        binding.tvTime5.setOnClickListener { onKeepLight300Click(it) }
        binding.tvTime10.setOnClickListener { onKeepLight600Click(it) }
        binding.tvTimeSystem.setOnClickListener { onKeepLightAlwaysClick(it) }
        binding.sbScreen.setOnCheckedChangeListener { button, newChecked ->
            onOrientationChanged(
                button,
                newChecked
            )
        }
        binding.sbVolume.setOnCheckedChangeListener { button, newChecked ->
            onVolumeKeyPageChanged(
                button,
                newChecked
            )
        }
        binding.sbNextLeft.setOnCheckedChangeListener { button, newChecked ->
            onClickActionChanged(
                button,
                newChecked
            )
        }
        binding.sbHideStatus.setOnCheckedChangeListener { button, newChecked ->
            onHideStatusBarChanged(
                button,
                newChecked
            )
        }
        binding.sbLongPress.setOnCheckedChangeListener { button, newChecked ->
            onSelectTextChanged(
                button,
                newChecked
            )
        }
    }

    /**
     * Reads stored preferences into the views and registers no observers. Missing volumeKeyPage
     * and selectText read as true, so both switches start on for a fresh install.
     */
    override fun initObservers() {
        updateKeepLightState()
        binding.sbScreen.setChecked(AppSettings.screenOrientation == "2")
        binding.sbVolume.setChecked(ExpressAdLoader.getPrefBoolean(this, "volumeKeyPage", true))
        // The switch shows on only if all four left and top-centre zones hold 1. A missing key
        // reads as 2, so if TopLeft is 1 but MiddleLeft was never stored, the switch shows off.
        binding.sbNextLeft.setChecked(ExpressAdLoader.getPrefInt(this, "clickActionTopLeft", 2) == 1
                && ExpressAdLoader.getPrefInt(this, "clickActionMiddleLeft", 2) == 1
                && ExpressAdLoader.getPrefInt(this, "clickActionBottomLeft", 2) == 1
                && ExpressAdLoader.getPrefInt(this, "clickActionTopCenter", 2) == 1
        )
        binding.sbHideStatus.setChecked(ExpressAdLoader.getPrefBoolean(this, "hideStatusBar"))
        binding.sbLongPress.setChecked(ExpressAdLoader.getPrefBoolean(this, "selectText", true))
    }

    private fun updateKeepLightState() {
        // A missing keep_light falls back to 0, which selects the first label. A stored number
        // outside 0, 300, 600 and -1 matches no branch and leaves every selection as it was.
        when (ExpressAdLoader.getPrefString(this, "keep_light")?.toInt() ?: 0) {
            0 -> {
                binding.tvTimeAll.isSelected = true
                binding.tvTime5.isSelected = false
                binding.tvTime10.isSelected = false
                binding.tvTimeSystem.isSelected = false
            }

            300 -> {
                binding.tvTimeAll.isSelected = false
                binding.tvTime5.isSelected = true
                binding.tvTime10.isSelected = false
                binding.tvTimeSystem.isSelected = false
            }

            600 -> {
                binding.tvTimeAll.isSelected = false
                binding.tvTime5.isSelected = false
                binding.tvTime10.isSelected = true
                binding.tvTimeSystem.isSelected = false
            }

            -1 -> {
                binding.tvTimeAll.isSelected = false
                binding.tvTime5.isSelected = false
                binding.tvTime10.isSelected = false
                binding.tvTimeSystem.isSelected = true
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Each keep-light handler stores the value before posting, so listeners that reread keep_light
     * see the new choice. The posted payload is always true and carries no value of its own.
     */
    private fun onKeepLightOffClick(view: View) {
        ExpressAdLoader.putPrefString(this, "keep_light", 0.toString())
        LiveEventBus.get<Boolean>("keep_light").post(true)
        updateKeepLightState()
    }

    private fun onKeepLight300Click(view: View) {
        ExpressAdLoader.putPrefString(this, "keep_light", 300.toString())
        LiveEventBus.get<Boolean>("keep_light").post(true)
        updateKeepLightState()
    }

    private fun onKeepLight600Click(view: View) {
        ExpressAdLoader.putPrefString(this, "keep_light", 600.toString())
        LiveEventBus.get<Boolean>("keep_light").post(true)
        updateKeepLightState()
    }

    private fun onKeepLightAlwaysClick(view: View) {
        ExpressAdLoader.putPrefString(this, "keep_light", (-1).toString())
        LiveEventBus.get<Boolean>("keep_light").post(true)
        updateKeepLightState()
    }

    /**
     * Checked stores "2" and unchecked stores "1", which matches the "2" test in initObservers.
     */
    private fun onOrientationChanged(view: SwitchButton, newChecked: Boolean) {
        if (newChecked) {
            AppSettings.screenOrientation = "2"

        } else {
            AppSettings.screenOrientation = "1"

        }
        // Extras build up on the same intent, so toggling both orientation and status bar returns
        // both SET_ORIENTATION and UP_CONFIG.
        intent.putExtra("SET_ORIENTATION", true)
        setResult(RESULT_OK, intent)
    }

    private fun onVolumeKeyPageChanged(view: SwitchButton, newChecked: Boolean) {
        // Records an analytics event whose value is the string "true" or "false".
        MobclickAgent.onEvent(App.appNonNull,"PRESS_VOLUME_PAGEDOWN",newChecked.toString())
        ExpressAdLoader.putPrefBoolean(this, "volumeKeyPage", newChecked)
    }

    /**
     * Writes all eight zone keys in both states, so the layout is always complete. initObservers
     * reads back only the four left and top-centre keys.
     */
    private fun onClickActionChanged(view: SwitchButton, newChecked: Boolean) {
        MobclickAgent.onEvent(App.appNonNull,"CLICK_RIGHT_PAGEDOWN",newChecked.toString())
        // Left and top-centre zones get one action, right and bottom-centre zones the other
        if (newChecked) {
            ExpressAdLoader.putPrefInt(this, "clickActionTopLeft", 1)
            ExpressAdLoader.putPrefInt(this, "clickActionMiddleLeft", 1)
            ExpressAdLoader.putPrefInt(this, "clickActionBottomLeft", 1)
            ExpressAdLoader.putPrefInt(this, "clickActionTopCenter", 1)
            ExpressAdLoader.putPrefInt(this, "clickActionTopRight", 2)
            ExpressAdLoader.putPrefInt(this, "clickActionMiddleRight", 2)
            ExpressAdLoader.putPrefInt(this, "clickActionBottomRight", 2)
            ExpressAdLoader.putPrefInt(this, "clickActionBottomCenter", 2)
        } else {
            ExpressAdLoader.putPrefInt(this, "clickActionTopLeft", 2)
            ExpressAdLoader.putPrefInt(this, "clickActionMiddleLeft", 2)
            ExpressAdLoader.putPrefInt(this, "clickActionBottomLeft", 2)
            ExpressAdLoader.putPrefInt(this, "clickActionTopCenter", 2)
            ExpressAdLoader.putPrefInt(this, "clickActionTopRight", 1)
            ExpressAdLoader.putPrefInt(this, "clickActionMiddleRight", 1)
            ExpressAdLoader.putPrefInt(this, "clickActionBottomRight", 1)
            ExpressAdLoader.putPrefInt(this, "clickActionBottomCenter", 1)
        }
    }

    private fun onHideStatusBarChanged(view: SwitchButton, newChecked: Boolean) {
        ExpressAdLoader.putPrefBoolean(this, "hideStatusBar", newChecked)
        // Copies the stored value into ReadBookConfig so its in-memory setting matches what was
        // just saved.
        ReadBookConfig.hideStatusBar = ExpressAdLoader.getPrefBoolean(this, "hideStatusBar")

        // Flags the caller to reload its configuration when this activity returns.
        intent.putExtra("UP_CONFIG", true)
        setResult(RESULT_OK, intent)
    }

    private fun onSelectTextChanged(view: SwitchButton, newChecked: Boolean) {
        ExpressAdLoader.putPrefBoolean(this, "selectText", newChecked)
        // The new state is posted as the payload, so listeners can apply it without rereading the
        // preference.
        LiveEventBus.get<Boolean>("selectText").post(newChecked)
    }

}
