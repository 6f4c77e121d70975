/*
 * Lists bookmarks for one book or for all, sorted by chapter and then by position in it, and saves
 * or deletes one at a time as suspend calls.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.Bookmark

@Dao
interface BookmarkDao {

    /**
     * A book is matched by name and author, not by url.
     */
    @Query(
        """SELECT * FROM bookmarks WHERE bookName = :bookName AND bookAuthor = :bookAuthor
        ORDER BY chapterIndex, chapterPos"""
    )
    fun flowByBook(bookName: String, bookAuthor: String): Flow<List<Bookmark>>

    @Query("SELECT * FROM bookmarks ORDER BY bookName, bookAuthor, chapterIndex, chapterPos")
    fun flowAll(): Flow<List<Bookmark>>

    /** Saving an edited bookmark writes over the stored one. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bookmark: Bookmark)

    @Delete
    suspend fun delete(bookmark: Bookmark)

}
