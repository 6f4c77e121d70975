package uni.UNIDF2211E.data.entities

import androidx.room.Entity

/** One entry of a book's table of contents; index counts from 0, url is the page of its text. */
@Entity(tableName = "chapters", primaryKeys = ["bookUrl", "index"])
class BookChapter(
    var bookUrl: String = "",
    var index: Int = 0,
    var title: String = "",
    var url: String = "",
)
