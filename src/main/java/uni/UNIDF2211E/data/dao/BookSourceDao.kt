/*
 * Room access to book_sources: Flow lists that re-emit on table changes, suspend reads, and
 * blocking writes for enabled state, order and check results. Every list comes sorted by
 * customOrder, and minOrder and maxOrder report its current bounds.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.BookSource

/**
 * "In" lists the built-in sources and "Out" the imported ones. A search key given as "like" is a
 * LIKE pattern the caller has wrapped in %; group and key otherwise match anywhere in the text.
 */
@Dao
interface BookSourceDao {

    /** The group strings of enabled sources; each may hold several comma-separated groups. */
    @Query(
        """SELECT DISTINCT bookSourceGroup FROM book_sources
        WHERE enabled = 1 AND trim(ifnull(bookSourceGroup, '')) <> ''"""
    )
    /**
     * DISTINCT compares whole strings, so "a,b" and "b,a" both come back and the caller must split
     * them.
     */
    fun flowGroupEnabled(): Flow<List<String>>

    @Query("SELECT * FROM book_sources WHERE builtIn = 1 ORDER BY customOrder")
    fun flowGroupIn(): Flow<List<BookSource>>

    @Query("SELECT * FROM book_sources WHERE builtIn = 0 ORDER BY customOrder")
    fun flowGroupOut(): Flow<List<BookSource>>

    @Query(
        """SELECT * FROM book_sources WHERE builtIn = 1 AND (bookSourceName LIKE :like
        OR bookSourceGroup LIKE :like OR bookSourceUrl LIKE :like) ORDER BY customOrder"""
    )
    /**
     * SQLite LIKE ignores case for ASCII letters only.
     */
    fun flowSearchIn(like: String): Flow<List<BookSource>>

    @Query(
        """SELECT * FROM book_sources WHERE builtIn = 0 AND (bookSourceName LIKE :like
        OR bookSourceGroup LIKE :like OR bookSourceUrl LIKE :like) ORDER BY customOrder"""
    )
    fun flowSearchOut(like: String): Flow<List<BookSource>>

    /**
     * A substring match: group "ab" also finds "cab", and % or _ inside group act as wildcards.
     */
    @Query("SELECT * FROM book_sources WHERE bookSourceGroup LIKE '%' || :group || '%' ORDER BY customOrder")
    fun flowGroupSearch(group: String): Flow<List<BookSource>>

    @Query(
        """SELECT * FROM book_sources WHERE bookSourceGroup LIKE '%' || :group || '%'
        AND (bookSourceName LIKE '%' || :key || '%' OR bookSourceUrl LIKE '%' || :key || '%')
        ORDER BY customOrder"""
    )
    /**
     * key is matched against name and url, not group.
     */
    fun flowSearchAndGroup(key: String, group: String): Flow<List<BookSource>>

    /**
     * Suspend queries run on Room's own executor, off the caller's thread.
     */
    @Query("SELECT * FROM book_sources WHERE bookSourceGroup LIKE '%' || :group || '%' ORDER BY customOrder")
    suspend fun getByGroup(group: String): List<BookSource>

    @Query(
        """SELECT * FROM book_sources WHERE enabled = 1
        AND bookSourceGroup LIKE '%' || :group || '%' ORDER BY customOrder"""
    )
    suspend fun getByGroupEnable(group: String): List<BookSource>

    @Query("SELECT * FROM book_sources WHERE enabled = 1 ORDER BY customOrder")
    suspend fun getAllEnabled(): List<BookSource>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookSource: BookSource)

    /**
     * Blocking; Room throws if this runs on the main thread.
     */
    @Query("SELECT * FROM book_sources ORDER BY customOrder")
    fun all(): List<BookSource>

    @Update
    fun update(vararg bookSource: BookSource)

    @Delete
    fun delete(vararg bookSource: BookSource)

    /**
     * The Boolean is stored as 1 or 0; urls that match no row change nothing.
     */
    @Query("UPDATE book_sources SET enabled = :enabled WHERE bookSourceUrl IN (:urls)")
    fun setEnabled(enabled: Boolean, urls: List<String>)

    /**
     * Changes one row; an unknown url changes nothing.
     */
    @Query("UPDATE book_sources SET customOrder = :order WHERE bookSourceUrl = :url")
    fun setOrder(url: String, order: Int)

    /**
     * Null both for an unknown url and for a source with no group.
     */
    @Query("SELECT bookSourceGroup FROM book_sources WHERE bookSourceUrl = :url")
    fun groupOf(url: String): String?

    @Query("UPDATE book_sources SET bookSourceGroup = :group, respondTime = :respondTime WHERE bookSourceUrl = :url")
    fun setCheckResult(url: String, group: String?, respondTime: Long)

    /**
     * ifnull gives 0 for an empty table instead of null.
     */
    @Query("SELECT ifnull(min(customOrder), 0) FROM book_sources")
    fun minOrder(): Int

    @Query("SELECT ifnull(max(customOrder), 0) FROM book_sources")
    fun maxOrder(): Int

    /**
     * Null when no source has this url.
     */
    @Query("SELECT * FROM book_sources WHERE bookSourceUrl = :url")
    fun getBookSource(url: String): BookSource?
}
