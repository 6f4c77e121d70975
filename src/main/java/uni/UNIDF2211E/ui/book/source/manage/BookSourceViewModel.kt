package uni.UNIDF2211E.ui.book.source.manage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookSource

/** Saves what the source screens change; the lists follow the database. */
class BookSourceViewModel(application: Application) : AndroidViewModel(application) {

    private val dao get() = appDb.bookSourceDao

    private fun execute(block: () -> Unit) = viewModelScope.launch(Dispatchers.IO) { block() }

    fun update(vararg bookSource: BookSource) = execute { dao.update(*bookSource) }

    fun delete(vararg bookSource: BookSource) = execute { dao.delete(*bookSource) }

    /** Puts the sources before all others, keeping their own order. */
    fun topSource(vararg bookSource: BookSource) = execute {
        val first = dao.minOrder() - bookSource.size
        bookSource.sortedBy { it.customOrder }.forEachIndexed { i, source -> dao.setOrder(source.bookSourceUrl, first + i) }
    }

    /** Puts the sources after all others, keeping their own order. */
    fun bottomSource(vararg bookSource: BookSource) = execute {
        val last = dao.maxOrder()
        bookSource.sortedBy { it.customOrder }.forEachIndexed { i, source -> dao.setOrder(source.bookSourceUrl, last + 1 + i) }
    }

    fun enableSelection(sources: List<BookSource>) = execute { dao.setEnabled(true, sources.map { it.bookSourceUrl }) }

    fun disableSelection(sources: List<BookSource>) = execute { dao.setEnabled(false, sources.map { it.bookSourceUrl }) }

    /** Numbers the sources' order 0, 1, 2… as they stand, so that a drag can swap any two. */
    fun refresh() = execute {
        appDb.runInTransaction {
            dao.all().forEachIndexed { i, source -> dao.setOrder(source.bookSourceUrl, i) }
        }
    }
}
