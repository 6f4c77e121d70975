/*
 * While read-aloud runs, stores on the current chapter the distance of chapterStart from the read
 * index, then syncs progress.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.service.BaseReadAloudService
import model.CurrentBookHolder

internal fun ReadBookActivity.syncChapterAloud(chapterStart:Int) {
    if (BaseReadAloudService.isRunning()) {
        CurrentBookHolder.getChapterProvider()?.let {
            // For example, chapterStart 5 with read index 3 gives an offset of 2.
            val offset = chapterStart - CurrentBookHolder.getReadChapterIndex()
            it.getChapter(CurrentBookHolder.getReadChapterIndex())?.setReadAloudOffset(offset)

           syncProgress()
        }
    }
}
