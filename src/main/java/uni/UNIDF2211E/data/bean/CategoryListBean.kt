package uni.UNIDF2211E.data.bean

import android.os.Parcel
import android.os.Parcelable

/** The backend's categories for male and female readers. */
class CategoryListBean {
    var male: List<MaleBean> = emptyList()
    var female: List<MaleBean> = emptyList()

    /** One category: its name and how many books it holds. */
    class MaleBean(@JvmField var name: String = "", var bookCount: Int = 0) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeInt(bookCount)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<MaleBean> {
            override fun createFromParcel(source: Parcel) = MaleBean(source.readString()!!, source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<MaleBean>(size)
        }
    }
}
