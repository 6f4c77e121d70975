/*
 * Reads, clears and writes chapter rows keyed by their bookUrl.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uni.UNIDF2211E.data.entities.BookChapter

/** A book's table of contents, in chapter order. */
@Dao
interface BookChapterDao {

    /**
     * index is backquoted because it is an SQL keyword.
     */
    @Query("SELECT * FROM chapters WHERE bookUrl = :bookUrl ORDER BY `index`")
    fun getChapterList(bookUrl: String): List<BookChapter>

    @Query("DELETE FROM chapters WHERE bookUrl = :bookUrl")
    fun delByBook(bookUrl: String)

    /**
     * REPLACE overwrites rows that share a primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg chapter: BookChapter)
}
