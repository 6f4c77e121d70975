package uni.UNIDF2211E.data.entities

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.words.scanner.R

/**
 * A book found by a search or a category list; time (epoch millis) is when it was found.
 * origin is the URL of the source it came from and originName that source's name; origins collects
 * the URLs of the sources that have the same book.
 */
@Entity(tableName = "search_books")
class SearchBook(
    @PrimaryKey
    var bookUrl: String = "",
    var name: String = "",
    var author: String = "",
    var kind: String? = null,
    var coverUrl: String? = null,
    var intro: String? = null,
    var status: String? = null,
    var latestChapterTitle: String? = null,
    var originName: String = "",
    var time: Long = System.currentTimeMillis(),
    var origin: String = "",
) : Parcelable {

    @Ignore
    val origins = linkedSetOf<String>()

    val displayLastChapterTitle: String
        get() = latestChapterTitle?.trim().orEmpty()

    /** The intro with each line trimmed and blank lines dropped, or a placeholder when empty. */
    fun trimIntro(context: Context): String {
        val text = intro?.lines()?.map { it.trim() }?.filter { it.isNotEmpty() }?.joinToString("\n")
        return if (text.isNullOrEmpty()) context.getString(R.string.intro_show_null) else text
    }

    /** The book this result points to, not yet on the shelf. */
    fun toBook() = Book(bookUrl, origin = origin, name = name, author = author, kind = kind, coverUrl = coverUrl,
        intro = intro, latestChapterTitle = latestChapterTitle)

    override fun equals(other: Any?) = other is SearchBook && other.bookUrl == bookUrl

    override fun hashCode() = bookUrl.hashCode()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookUrl)
        dest.writeString(name)
        dest.writeString(author)
        dest.writeString(kind)
        dest.writeString(coverUrl)
        dest.writeString(intro)
        dest.writeString(status)
        dest.writeString(latestChapterTitle)
        dest.writeString(originName)
        dest.writeLong(time)
        dest.writeString(origin)
        dest.writeStringList(origins.toList())
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SearchBook> {
        override fun createFromParcel(source: Parcel) = SearchBook(
            source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString(), source.readString(), source.readString(), source.readString(),
            source.readString(), source.readString()!!, source.readLong(), source.readString()!!
        ).apply { source.createStringArrayList()?.let { origins.addAll(it) } }

        override fun newArray(size: Int) = arrayOfNulls<SearchBook>(size)
    }
}
