package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A word the user searched for, how often and when last. */
@Entity(tableName = "search_keywords")
class SearchKeyword(
    @PrimaryKey
    var word: String = "",
    var usage: Int = 1,
    var lastUseTime: Long = System.currentTimeMillis(),
)
