/*
 * Reacts to read-aloud status codes. For 0 or 3 it releases the current chapter from the holder's
 * provider and redraws the read view while keeping its offset. Other codes are ignored.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.databinding.ActivityBookReadBinding
import model.CurrentBookHolder

class ReadAloudStatusHandler(
    private val binding: ActivityBookReadBinding
) : Function1<Int, Unit> {
    override fun invoke(status: Int) {
        when (status) {
            0, 3 -> {
                CurrentBookHolder.getChapterProvider()?.let {
                    it.getChapter(CurrentBookHolder.getReadChapterIndex())?.let {
                        it.release()
                        binding.readView.updateContent(resetOffset = false)
                    }
                }
            }
        }
    }
}
