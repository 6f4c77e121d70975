/*
 * Shows or hides the get-progress menu item based on a progress check run on the IO dispatcher.
 */
package uni.UNIDF2211E.ui.book.read

import android.view.Menu
import com.words.scanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import progress.ProgressChecker

internal suspend fun upMenu(menu: Menu) {
    val getProgressItem = menu.findItem(R.id.menu_get_progress)
    if (getProgressItem != null) {
        val enable = withContext(Dispatchers.IO) {
            // Any exception from the check counts as false, so the item is hidden instead of the
            // error reaching the caller.
            runCatching {
                ProgressChecker.checkProgress()
            }.getOrElse { false }
        }
        getProgressItem.isVisible = enable
    }
}
