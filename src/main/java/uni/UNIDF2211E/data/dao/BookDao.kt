/*
 * Room access to the books table: Flow lists that re-emit after each change to it, and blocking
 * lookups and writes.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.Book

/** The shelf lists: all books, local, audio, books in no group, and one group by id. */
@Dao
interface BookDao {

    @Query("SELECT * FROM books")
    fun flowAll(): Flow<List<Book>>

    /**
     * The constants are pasted into the SQL at compile time; origin is compared as text, type as a
     * number.
     */
    @Query("SELECT * FROM books WHERE origin = '${Book.LOCAL_ORIGIN}'")
    fun flowLocal(): Flow<List<Book>>

    @Query("SELECT * FROM books WHERE type = ${Book.AUDIO_TYPE}")
    fun flowAudio(): Flow<List<Book>>

    @Query("SELECT * FROM books WHERE `group` = 0")
    fun flowNoGroup(): Flow<List<Book>>

    @Query("SELECT * FROM books WHERE `group` = :groupId")
    fun flowByGroup(groupId: Long): Flow<List<Book>>

    @Update
    fun update(vararg book: Book)

    /**
     * Null when no book has this url.
     */
    @Query("SELECT * FROM books WHERE bookUrl = :bookUrl")
    fun getBook(bookUrl: String): Book?

    @Query("SELECT * FROM books ORDER BY durChapterTime DESC LIMIT 1")
    fun getLastRead(): Book?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg book: Book)

    /**
     * If several books share name and author, Room returns the first row found.
     */
    @Query("SELECT * FROM books WHERE name = :name AND author = :author")
    fun getBook(name: String, author: String): Book?

    @Delete
    fun delete(vararg book: Book)
}
