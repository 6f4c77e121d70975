/*
 * Shows a bottom panel for moving between the chapters of the book in CurrentBookHolder, either by
 * dragging a seek bar or with previous and next buttons. Like the brightness panel, it raises the
 * ReadBookActivity overlay counter when it opens and lowers it on dismissal, when it also saves
 * ReadBookConfig. upProgress maps the chapter count and current index onto the seek bar and the
 * button states, and it runs again after each button move. A finished drag passes the chosen index
 * to the activity's jumpToChapter instead of moving the holder directly.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.umeng.analytics.MobclickAgent
import com.words.scanner.R
import model.CurrentBookHolder
import seekbar.OnSeekChangeListener
import seekbar.SeekParams
import app.settings.AppSettings
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogReadProgressBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.show
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

class ReadProgressDialog : BaseDialogFragment(R.layout.dialog_read_progress) {

    private val binding by viewBinding(DialogReadProgressBinding::bind)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        (activity as ReadBookActivity).run {
            // Must stay paired with the decrement in onDismiss; the cast throws if the host is not
            // a ReadBookActivity.
            overlayCount++
        }
        initListeners()
        upProgress()
    }

    private fun upProgress() {
        // With no current book, the seek bar and buttons keep whatever state they already had.
        CurrentBookHolder.book?.let {
            // Progress is the zero-based chapter index, so 10 chapters give a range of 0–9.
            binding.readPageSeekBar.max = (CurrentBookHolder.getChapterCount() - 1).toFloat()
            binding.readPageSeekBar.setProgress(CurrentBookHolder.getChapterIndex().toFloat())
            // Previous is disabled at index 0, and with 10 chapters index 9 disables next; a
            // one-chapter book disables both.
            binding.previousButton.isEnabled = CurrentBookHolder.getChapterIndex() != 0
            binding.nextButton.isEnabled =
                CurrentBookHolder.getChapterIndex() != (CurrentBookHolder.getChapterCount() - 1)
        }
    }

    private fun initListeners() {
        binding.run {
            if (AppSettings.isMaskLight()) {
                maskLayout.show()
            } else {
                maskLayout.hide()
            }
            readPageSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
                // Dragging alone changes nothing; only releasing the bar triggers a jump.
                override fun onSeeking(seekParams: SeekParams) {
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                    (activity as ReadBookActivity).run {
                        // Jumps to the released index and passes 0 as the second argument; the
                        // non-null assertion throws if the callback passes null.
                        jumpToChapter(seekBar!!.getProgress(), 0)
                    }
                }

            })
            previousButton.setOnClickListener {
                MobclickAgent.onEvent(App.appNonNull, "LAST_CHAPTER_READ")
                // Moves the holder first, so upProgress then reads the new index to refresh the
                // seek bar and buttons.
                CurrentBookHolder.moveToLastChapter(true, false)
                upProgress()
            }
            nextButton.setOnClickListener {
                MobclickAgent.onEvent(App.appNonNull, "NEXT_CHAPTER_READ")
                CurrentBookHolder.moveToNextChapter(true)
                upProgress()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ReadBookConfig.save()
        (activity as ReadBookActivity).run {
            overlayCount--
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Uses the same window setup as the brightness dialog, but with this module's
            // background_color_white resource.
            it.setBackgroundDrawableResource(R.color.background_color_white)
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
