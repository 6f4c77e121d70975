/*
 * Room access to replace_rules: Flow lists that re-emit on table changes and blocking reads and
 * writes addressed by id, all sorted by the order column.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.ReplaceRule

/** Rules in their order; flowReplace and flowForbidden split them by kind. */
@Dao
interface ReplaceRuleDao {

    /**
     * order and group are backquoted as SQL keywords.
     */
    @Query("SELECT * FROM replace_rules ORDER BY `order`")
    fun flowAll(): Flow<List<ReplaceRule>>

    @Query("SELECT * FROM replace_rules WHERE isReplace = 1 ORDER BY `order`")
    fun flowReplace(): Flow<List<ReplaceRule>>

    @Query("SELECT * FROM replace_rules WHERE isReplace = 0 ORDER BY `order`")
    fun flowForbidden(): Flow<List<ReplaceRule>>

    /**
     * One LIKE pattern is tried against name, group and pattern; a row matching any of them is
     * listed.
     */
    @Query(
        """SELECT * FROM replace_rules WHERE name LIKE :like OR `group` LIKE :like
        OR pattern LIKE :like ORDER BY `order`"""
    )
    fun flowSearch(like: String): Flow<List<ReplaceRule>>

    @Query("SELECT * FROM replace_rules WHERE `group` LIKE :like ORDER BY `order`")
    fun flowGroupSearch(like: String): Flow<List<ReplaceRule>>

    @Query("SELECT * FROM replace_rules ORDER BY `order`")
    fun all(): List<ReplaceRule>

    /**
     * Null when no rule has this id.
     */
    @Query("SELECT * FROM replace_rules WHERE id = :id")
    fun findById(id: Long): ReplaceRule?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg replaceRule: ReplaceRule): List<Long>

    @Update
    fun update(vararg replaceRule: ReplaceRule)

    @Delete
    fun delete(vararg replaceRule: ReplaceRule)

    @Query("DELETE FROM replace_rules")
    fun deleteAll()

    /**
     * NOT flips 1 and 0 inside one statement, so no read is needed; an unknown id changes nothing.
     */
    @Query("UPDATE replace_rules SET isEnabled = NOT isEnabled WHERE id = :id")
    fun toggle(id: Long)

    @Query("UPDATE replace_rules SET `order` = :order WHERE id = :id")
    fun setOrder(id: Long, order: Int)

    /**
     * 0 for an empty table.
     */
    @Query("SELECT ifnull(min(`order`), 0) FROM replace_rules")
    fun minOrder(): Int

    /**
     * Only enabled rules, in the same order as the lists.
     */
    @Query("SELECT * FROM replace_rules WHERE isEnabled = 1 ORDER BY `order`")
    fun getEnabled(): List<ReplaceRule>
}
