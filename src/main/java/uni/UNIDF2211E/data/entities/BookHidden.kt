package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A book kept out of search results. A name starting with "%" matches every title containing the
 * rest; without an author every author matches.
 */
@Entity(tableName = "book_hidden")
class BookHidden(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var name: String = "",
    var author: String? = null,
)
