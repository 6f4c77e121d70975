/*
 * Shows a bottom panel where the reader chooses a manual screen brightness or follows the system
 * setting, and applies the choice to the host activity's window. Opening the dialog raises the
 * ReadBookActivity overlay counter and dismissing it lowers it, so the two calls must stay paired.
 * The "brightnessAuto" preference, combined with "showBrightnessView", decides the mode.
 * upBrightnessUi redraws the toggle and seek bar from that mode and then pushes the stored level
 * through setScreenBrightness. Dragging changes the window live, but the stored AppSettings level
 * only changes when a drag ends or the reset text is tapped.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.umeng.analytics.MobclickAgent
import com.words.scanner.R
import app.files.getPrefBoolean
import app.files.putPrefBoolean
import seekbar.OnSeekChangeListener
import seekbar.SeekParams
import app.settings.AppSettings
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogReadLightBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.show
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

class ReadLightDialog : BaseDialogFragment(R.layout.dialog_read_light) {
    private val binding by viewBinding(DialogReadLightBinding::bind)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        (activity as ReadBookActivity).run {
            // The host must be a ReadBookActivity, because this cast throws for any other host;
            // the count is lowered again in onDismiss.
            overlayCount++
        }
        // Listeners are set up first because initListeners clears the auto flag, and
        // upBrightnessUi inside initData must see the cleared value.
        initListeners()
        initData()
    }

    private fun initData() {
        // The range matches the 0–255 scale that setScreenBrightness divides by.
        binding.brightnessSeekBar.max = 255f
        upBrightnessUi()
        // The stored progress is set from a posted task, so it runs on the view's queue after the
        // current setup pass.
        binding.brightnessSeekBar.post {
            binding.brightnessSeekBar.setProgress(AppSettings.getBrightness().toFloat())
        }
    }

    private fun initListeners() {
        binding.run {
            // Every opening starts in manual mode, so isBrightnessAuto then depends only on
            // whether showBrightnessView is false.
            requireContext().putPrefBoolean("brightnessAuto", false)
            if (AppSettings.isMaskLight()) {
                maskLayout.show()
            } else {
                maskLayout.hide()
            }
            brightnessSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    // A live drag only changes the window; nothing is saved until the touch stops.
                    if (!isBrightnessAuto()) {
                        val value = seekParams.progress
                        setScreenBrightness(value)
                    }
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                    MobclickAgent.onEvent(App.appNonNull, "BRIGHTNESS_PROGRESS_BAR")
                    // Saves the final position; the non-null assertion throws if the callback
                    // passes null.
                    AppSettings.setBrightness(seekBar!!.getProgress())
                }
            })
            returnText.setOnClickListener {
                requireContext().putPrefBoolean("brightnessAuto", false)
                // Resetting to 128 gives 128/255 ≈ 0.50 window brightness, and initData posts that
                // progress back to the seek bar.
                AppSettings.setBrightness(128)
                initData()
                upBrightnessUi()
            }
            lightLayout.setOnClickListener {
                // Flips the stored flag; the analytics label below reads the value after the flip.
                requireContext().putPrefBoolean("brightnessAuto", !isBrightnessAuto())
                MobclickAgent.onEvent(
                    App.appNonNull,
                    "BRIGHTNESS_SYSTEM_CLICK",
                    "${isBrightnessAuto()}"
                )
                upBrightnessUi()
            }
            closeImage.setOnClickListener { dismiss() }
        }
    }

    /**
     * Returns true when the stored flag is set (it defaults to true) or when showBrightnessView is
     * false; either case makes the window follow the system.
     */
    private fun isBrightnessAuto(): Boolean {
        return requireContext().getPrefBoolean("brightnessAuto", true)
                || !isBrightnessViewShown()
    }

    private fun isBrightnessViewShown(): Boolean {
        return requireContext().getPrefBoolean("showBrightnessView", true)
    }

    private fun upBrightnessUi() {
        binding.run {
            if (isBrightnessAuto()) {
                sbLight.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_r))
            } else {
                sbLight.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_uncheck_r))
            }
            // The seek bar can only be dragged while auto mode is off.
            brightnessSeekBar.isEnabled = !isBrightnessAuto()
            if (isBrightnessAuto()) {
                anView.hide();liangView.hide()
            } else {
                anView.show();liangView.show()
            }
        }
        // Applies the stored level again so a mode switch takes effect on the window at once.
        setScreenBrightness(AppSettings.getBrightness())
    }

    /**
     * In manual mode, values below 1 are clamped to 1 so the result is never zero: 0 gives 1/255 ≈
     * 0.004 and 255 gives 1.0.
     */
    private fun setScreenBrightness(value: Int) {
        // -1 lets the window follow the system brightness
        var brightness = if (isBrightnessAuto()) {
            -1f
        } else {
            (if (value < 1) 1f else value.toFloat()) / 255f
        }
        val params = activity?.window?.attributes
        params?.screenBrightness = brightness
        // The window only picks up the changed brightness once the attributes are assigned back.
        activity?.window?.attributes = params
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Saves the reading config on every dismissal, before the overlay counter is lowered.
        ReadBookConfig.save()
        (activity as ReadBookActivity).run {
            overlayCount--
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // With no dimming and a bottom-aligned, full-width, content-high window, the page
            // stays visible and undimmed behind the panel.
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setBackgroundDrawableResource(com.beizi.ad.R.color.white)
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.dimAmount = 0.0f
            lp.gravity = Gravity.BOTTOM
            it.attributes = lp
            val orientation = resources.configuration.orientation
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
