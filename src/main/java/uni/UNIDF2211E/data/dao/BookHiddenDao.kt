/*
 * Stores hidden-book entries: all of them as a Flow, a clear-all and a single insert.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.BookHidden

@Dao
interface BookHiddenDao {

    @Query("SELECT * FROM book_hidden")
    fun flowAllHidden(): Flow<List<BookHidden>>

    @Query("DELETE FROM book_hidden")
    fun delAllHidden()

    /**
     * The default conflict strategy aborts, so a duplicate key throws.
     */
    @Insert
    fun insert(bookHidden: BookHidden)
}
