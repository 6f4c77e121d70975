/*
 * Treats results with an equal bookUrl as the same row and rebinds that row only when its origin
 * name or last-chapter title differs; changes to other fields, such as author, cause no rebind.
 */
package uni.UNIDF2211E.ui.book.read

import androidx.recyclerview.widget.DiffUtil

import uni.UNIDF2211E.data.entities.SearchBook

class ChangeReadSourceDiffCallback : DiffUtil.ItemCallback<SearchBook>() {

    override fun areItemsTheSame(
        oldItem: SearchBook, newItem: SearchBook
    ): Boolean = oldItem.bookUrl == newItem.bookUrl

    override fun areContentsTheSame(
        oldItem: SearchBook, newItem: SearchBook
    ): Boolean = oldItem.originName == newItem.originName
            && oldItem.displayLastChapterTitle == newItem.displayLastChapterTitle

}
