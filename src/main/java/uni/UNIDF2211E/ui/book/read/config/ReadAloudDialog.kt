/*
 * A bottom panel that moves the chapter through CurrentBookHolder and writes the speech rate to
 * preferences, telling BaseReadAloudService after each rate change. Both sliders act only on
 * release, through onRelease.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.files.getPrefInt
import app.files.putPrefInt
import com.words.scanner.R
import model.CurrentBookHolder
import seekbar.OnSeekChangeListener
import seekbar.SeekParams
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogReadAloudBinding
import uni.UNIDF2211E.service.BaseReadAloudService
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/**
 * The read-aloud panel under the page: previous and next chapter with the chapter slider, the speech
 * rate (−, slider, +; stored as ttsSpeechRate), the system's speech settings, and stop.
 */
class ReadAloudDialog : BaseDialogFragment(R.layout.dialog_read_aloud) {
    private val binding by viewBinding(DialogReadAloudBinding::bind)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        // One slider step per chapter index; with no chapters max stays 0.
        seekChapter.max = (CurrentBookHolder.getChapterCount() - 1).coerceAtLeast(0).toFloat()
        seekChapter.setProgress(CurrentBookHolder.durChapterIndex.toFloat())
        // The rate slider is offset by MIN_RATE: rates 5–30 map to 0–25, so the default rate of 10
        // sits at 5.
        seekSpeechRate.max = (MAX_RATE - MIN_RATE).toFloat()
        seekSpeechRate.setProgress((rate() - MIN_RATE).toFloat())
        // The chapter moved to or opened: the reader has it read once it is there.
        tvPre.setOnClickListener { if (CurrentBookHolder.moveToLastChapter(true, false)) upChapter() }
        // The slider is moved only when the move succeeded.
        tvNext.setOnClickListener { if (CurrentBookHolder.moveToNextChapter(true)) upChapter() }
        seekChapter.setOnSeekChangeListener(onRelease { CurrentBookHolder.openChapter(it) })
        tvSpeechReduce.setOnClickListener { setRate(rate() - 1) }
        tvSpeechAdd.setOnClickListener { setRate(rate() + 1) }
        // Release position plus MIN_RATE, e.g. 15 gives rate 20.
        seekSpeechRate.setOnSeekChangeListener(onRelease { setRate(it + MIN_RATE) })
        llSystem.setOnClickListener {
            // An exception from startActivity, such as no screen handling this action, is caught
            // and ignored.
            runCatching { startActivity(Intent("com.android.settings.TTS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }
        llStop.setOnClickListener {
            BaseReadAloudService.stop(requireContext())
            dismiss()
        }
    }

    private fun rate() = requireContext().getPrefInt("ttsSpeechRate", 10)

    private fun setRate(value: Int) {
        // Clamped so the − and + buttons stop at the ends, e.g. 30 + 1 stays 30; the slider is
        // moved to match, then the service is told to pick up the new rate.
        val rate = value.coerceIn(MIN_RATE, MAX_RATE)
        requireContext().putPrefInt("ttsSpeechRate", rate)
        binding.seekSpeechRate.setProgress((rate - MIN_RATE).toFloat())
        BaseReadAloudService.upSpeechRate(requireContext())
    }

    private fun upChapter() = binding.seekChapter.setProgress(CurrentBookHolder.durChapterIndex.toFloat())

    private fun onRelease(action: (Int) -> Unit) = object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams) {}
        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            // Only the final position counts, not each step of the drag.
            action(seekBar!!.progress)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        private const val MIN_RATE = 5
        private const val MAX_RATE = 30
    }
}
