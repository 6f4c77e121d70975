package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.ReplaceRule

/** Rules in their order; flowReplace and flowForbidden split them by kind. */
@Dao
interface ReplaceRuleDao {

    @Query("SELECT * FROM replace_rules ORDER BY `order`")
    fun flowAll(): Flow<List<ReplaceRule>>

    @Query("SELECT * FROM replace_rules WHERE isReplace = 1 ORDER BY `order`")
    fun flowReplace(): Flow<List<ReplaceRule>>

    @Query("SELECT * FROM replace_rules WHERE isReplace = 0 ORDER BY `order`")
    fun flowForbidden(): Flow<List<ReplaceRule>>

    @Query(
        """SELECT * FROM replace_rules WHERE name LIKE :like OR `group` LIKE :like
        OR pattern LIKE :like ORDER BY `order`"""
    )
    fun flowSearch(like: String): Flow<List<ReplaceRule>>

    @Query("SELECT * FROM replace_rules WHERE `group` LIKE :like ORDER BY `order`")
    fun flowGroupSearch(like: String): Flow<List<ReplaceRule>>

    @Query("SELECT * FROM replace_rules WHERE isEnabled = 1 ORDER BY `order`")
    fun getEnabled(): List<ReplaceRule>
}
