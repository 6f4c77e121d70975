package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A book the user has read, as the reading history lists it. */
@Entity(tableName = "read_records")
class ReadRecord(
    @PrimaryKey
    var bookName: String = "",
    var coverUrl: String? = null,
)
