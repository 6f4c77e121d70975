package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A cached value that is dropped once the time in deadline (epoch millis) has passed. */
@Entity(tableName = "caches")
class Cache(
    @PrimaryKey
    var key: String = "",
    var value: String? = null,
    var deadline: Long = 0,
)
