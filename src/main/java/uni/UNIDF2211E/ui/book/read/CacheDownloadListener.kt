/*
 * Handles the buttons of a chapter-range dialog for one book. A valid start and end range starts
 * caching those chapters, posts the book URL on the event bus and, if needed, puts the book on the
 * shelf. Invalid input shows a toast and leaves the dialog open.
 */
package uni.UNIDF2211E.ui.book.read

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.widget.EditText
import app.files.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.dialog.EditRangeDialog
import uni.UNIDF2211E.data.entities.Book
import model.CacheBookManager
import model.CurrentBookHolder

class CacheDownloadListener(
    private val activity: ReadBookActivity,
    private val book: Book
) : EditRangeDialog.EditRangeListener {

    override fun onRefuse(dialog: Dialog, etStart: EditText, etEnd: EditText) {
        dialog.dismiss()
    }

    /**
     * Each failed check shows a toast and returns before the dismiss call, so the user can correct
     * the field.
     */
    override fun onAgree(dialog: Dialog, etStart: EditText, etEnd: EditText) {
        if(TextUtils.isEmpty(etStart.getText())) {
            ToastUtil.showBottomToast(activity, "请输入缓存的起始章节")
            return
        }

        if(TextUtils.isEmpty(etEnd.getText())) {
            ToastUtil.showBottomToast(activity, "请输入缓存的终止章节")
            return
        }

        // The check compares the raw text, so only exactly "0" is rejected here.
        if(etStart.getText().toString() == "0") {
            ToastUtil.showBottomToast(activity, "缓存的起始章节至少为1")
            return
        }

        if(etEnd.getText().toString() == "0") {
            ToastUtil.showBottomToast(activity, "缓存的终止章节至少为1")
            return
        }

        val start: Int = if(TextUtils.isEmpty(etStart.getText())) {
            1
        } else {
            Integer.parseInt(etStart.getText().toString())
        }

        val end: Int = if(TextUtils.isEmpty(etEnd.getText())) {
            book.totalChapterNum
        } else {
            Integer.parseInt(etEnd.getText().toString())
        }

        // Typed chapters are 1-based and are passed on minus one. For example, input 1 to 10
        // becomes 0 to 9.
        CacheBookManager.downloadChapters(activity, book, start - 1, end - 1)

        val bookUrl = book.bookUrl
        // Subscribers to BOOKS_ADD_DOWNLOAD receive the book URL of the newly started cache.
        LiveEventBus.get<String>("BOOKS_ADD_DOWNLOAD").post(bookUrl)

        // Caching a book not yet on the shelf updates the holder flag, the menu's shelf button and
        // the activity result together, and does so only once.
        if(!CurrentBookHolder.isInBookshelf()) {
            CurrentBookHolder.setInBookshelf(true)
            ToastUtil.showBottomToast(activity, "已放入书架")
            activity.binding.readMenu.setShelf(CurrentBookHolder.isInBookshelf())
            activity.setResult(Activity.RESULT_OK)
        }

        ToastUtil.showBottomToast(activity, "已开始缓存")

        dialog.dismiss()
    }

}
