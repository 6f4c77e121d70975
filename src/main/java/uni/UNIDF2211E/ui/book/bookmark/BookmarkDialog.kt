/*
 * Reads its bookmark and list position from the arguments and fills the views from the bookmark;
 * missing arguments or a missing bookmark dismiss it at once. Saving writes the edited note into
 * the bookmark and inserts it on the IO dispatcher. It then tells the hosting activity, if that
 * activity implements Callback, and dismisses.
 */
package uni.UNIDF2211E.ui.book.bookmark

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.words.scanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.databinding.DialogBookmarkBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/**
 * Shows a bookmark's chapter and text and lets the user write a note on it; saving stores it. The
 * list it was opened from (a Callback) is told of the change at [editPos].
 */
class BookmarkDialog() : BaseDialogFragment(R.layout.dialog_bookmark) {

    interface Callback {
        fun updateItem(position: Int, bookmark: Bookmark)
        fun deleteBookmark(position: Int)
    }

    /**
     * The system recreates the fragment through the no-argument constructor, which then reads this
     * Bundle.
     */
    constructor(bookmark: Bookmark, editPos: Int = -1) : this() {
        arguments = Bundle().apply {
            putParcelable("bookmark", bookmark)
            putInt("editPos", editPos)
        }
    }

    private val binding by viewBinding(DialogBookmarkBinding::bind)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments ?: return dismiss()
        @Suppress("DEPRECATION")
        val bookmark = arguments.getParcelable<Bookmark>("bookmark") ?: return dismiss()
        // -1 when no position was given.
        val editPos = arguments.getInt("editPos", -1)
        binding.titleText.text = bookmark.chapterName
        binding.bookTextView.text = bookmark.bookText
        binding.contentEdit.setText(bookmark.content)
        // chapterIndex counts from zero: index 0 is shown as 1.
        binding.numText.text = "${bookmark.chapterIndex + 1}"
        binding.cancelText.setOnClickListener { dismiss() }
        binding.saveText.setOnClickListener {
            // The bookmark object itself is changed, so the same instance goes to the DAO and to
            // updateItem.
            bookmark.content = binding.contentEdit.text.toString()
            lifecycleScope.launch {
                // The callback and dismiss wait until the insert has finished.
                withContext(Dispatchers.IO) { appDb.bookmarkDao.insert(bookmark) }
                (activity as? Callback)?.updateItem(editPos, bookmark)
                dismiss()
            }
        }
    }
}
