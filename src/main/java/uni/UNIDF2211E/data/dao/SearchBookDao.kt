package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface SearchBookDao {

    /** Drops the search results found before [time] (epoch millis). */
    @Query("DELETE FROM search_books WHERE time < :time")
    fun clearExpired(time: Long)
}
