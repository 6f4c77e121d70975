package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uni.UNIDF2211E.data.entities.SearchBook

@Dao
interface SearchBookDao {

    /** Drops the search results found before [time] (epoch millis). */
    @Query("DELETE FROM search_books WHERE time < :time")
    fun clearExpired(time: Long)

    /** The latest result for this book, from any source. */
    @Query("SELECT * FROM search_books WHERE name = :name AND author = :author ORDER BY time DESC LIMIT 1")
    fun getFirstByNameAuthor(name: String, author: String): SearchBook?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg searchBook: SearchBook)
}
