package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface CacheDao {

    /** Drops the values whose deadline lies before [now] (epoch millis). */
    @Query("DELETE FROM caches WHERE deadline < :now")
    fun clearDeadline(now: Long)
}
