/*
 * Room stores Bookmark rows with time as the key, and screens pass them to each other as a
 * Parcelable. writeToParcel writes the eight fields in constructor order, and CREATOR reads them
 * back in that same order, so the two lists must change together.
 */
package uni.UNIDF2211E.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A marked place in a book: the chapter, the position in it, the marked text and a note. */
@Entity(tableName = "bookmarks")
class Bookmark(
    @PrimaryKey
    var time: Long = System.currentTimeMillis(),
    var bookName: String = "",
    var bookAuthor: String = "",
    var chapterIndex: Int = 0,
    var chapterPos: Int = 0,
    var chapterName: String = "",
    var bookText: String = "",
    var content: String = "",
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        dest.writeString(bookName)
        dest.writeString(bookAuthor)
        dest.writeInt(chapterIndex)
        dest.writeInt(chapterPos)
        dest.writeString(chapterName)
        dest.writeString(bookText)
        dest.writeString(content)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives Bookmark the static CREATOR field that Parcel looks up
     * when it rebuilds one.
     */
    companion object CREATOR : Parcelable.Creator<Bookmark> {
        /**
         * The !! reads hold because writeToParcel only writes non-null strings; making a field
         * nullable would need a nullable read here.
         */
        override fun createFromParcel(source: Parcel) = Bookmark(
            source.readLong(), source.readString()!!, source.readString()!!, source.readInt(),
            source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Bookmark>(size)
    }
}
