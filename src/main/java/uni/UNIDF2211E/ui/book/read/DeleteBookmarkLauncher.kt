/*
 * Deletes a bookmark through the bookmark DAO, running the database call on the IO dispatcher.
 */
package uni.UNIDF2211E.ui.book.read

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark

internal suspend fun deleteBookmark(bookmark:Bookmark) {
    withContext(Dispatchers.IO) {
        appDb.bookmarkDao.delete(bookmark)
    }
}
