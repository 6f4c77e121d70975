package uni.UNIDF2211E.ui.association

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.model.webBook.WebBook

/**
 * Imports book sources from JSON text (one source or an array of them) or from a URL that answers
 * such text. A source already there is replaced. errorLiveData tells why an import failed and
 * successLiveData how many sources came in.
 */
class ImportBookSourceViewModel(application: Application) : AndroidViewModel(application) {

    val errorLiveData = MutableLiveData<String>()
    val successLiveData = MutableLiveData<Int>()

    fun importSource(text: String) = viewModelScope.launch(Dispatchers.IO) {
        try {
            save(parseSources(text.trim()))
        } catch (e: Exception) {
            errorLiveData.postValue(e.localizedMessage ?: e.toString())
        }
    }

    /** Saves sources chosen from what a text held. */
    fun save(sources: List<BookSource>) {
        appDb.bookSourceDao.insert(*sources.toTypedArray())
        successLiveData.postValue(sources.size)
    }

    /** The sources the text holds; text that starts with http is fetched first. */
    suspend fun parseSources(text: String): List<BookSource> = when {
        text.startsWith("http", true) -> parseSources(WebBook.getText(text).trim())
        text.startsWith("[") -> JSON.parseArray(text, BookSource::class.java)
        else -> listOf(JSON.parseObject(text, BookSource::class.java))
    }
}
