/*
 * Room access to the search_keywords table. The two flow queries re-emit their whole list whenever
 * the table changes: one is ordered by last use, the other is filtered by substring and ordered by
 * usage. get, insert, delete and deleteAll each run once.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.SearchKeyword

@Dao
interface SearchKeywordDao {

    /** All keywords, the last used first. */
    @Query("SELECT * FROM search_keywords ORDER BY lastUseTime DESC")
    fun flowByTime(): Flow<List<SearchKeyword>>

    /** Keywords containing [key], the most used first. */
    @Query("SELECT * FROM search_keywords WHERE word LIKE '%' || :key || '%' ORDER BY usage DESC")
    fun flowSearch(key: String): Flow<List<SearchKeyword>>

    /**
     * Matches the primary key exactly, so it gives at most one row, or null for a word never
     * saved.
     */
    @Query("SELECT * FROM search_keywords WHERE word = :word")
    fun get(word: String): SearchKeyword?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg keywords: SearchKeyword)

    /**
     * Room matches rows by primary key, so only each passed keyword's word decides what is
     * removed.
     */
    @Delete
    fun delete(vararg keywords: SearchKeyword)

    @Query("DELETE FROM search_keywords")
    fun deleteAll()
}
