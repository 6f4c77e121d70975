/*
 * Shows the bookmarks of one book, chosen by the "bookName" and "bookAuthor" intent extras, or of
 * all books when either extra is missing. Both query callbacks switch the empty-state views and
 * the edit button, then hand the list to the adapter. Single deletions come from a long-press
 * popup or a "DELETE_BOOKMARK" event. Batch deletions happen in edit mode, where the adapter's
 * selected items drive select-all and the bottom toolbar. The layout manager is created in
 * bindListeners, so that must run before any popup positioning reads it.
 */
package uni.UNIDF2211E.ui.book.bookmark

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.words.scanner.R
import ui.dialog.ConfirmDialog
import app.files.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.popup.DeletePopup
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.databinding.ActivityAllBookmarkBinding
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.show

/**
 * 所有书签Activity
 * 显示指定书籍或全部书籍的书签列表
 */
class AllBookmarkActivity :
    BaseActivity<ActivityAllBookmarkBinding>(),
    BookmarkAdapter.Callback,
    BookmarkDialog.Callback {
    /**
     * Runs the bookmark queries and deletions; its lifetime is scoped to this activity by
     * viewModels().
     */
    private val viewModel: AllBookmarkViewModel by viewModels()
    /**
     * Built on first use, with this activity as both context and callback.
     */
    private val adapter by lazy { BookmarkAdapter(this, this) }
    /**
     * Assigned in bindListeners; showPopupMenu and resetItemBackground read it, so touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Replaced by a new popup on each long-press that passes the visibility check in
     * showPopupMenu.
     */
    private lateinit var popup: DeletePopup
    /**
     * Inflated once on first access; the synchronized lazy makes concurrent first reads share one
     * instance.
     */
    override val binding: ActivityAllBookmarkBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityAllBookmarkBinding.inflate(layoutInflater)
    }
    override fun needsUpdateCheck(): Boolean = true
    /**
     * "REFRESH_BOOKMARK" carries an edited bookmark with its list position, while
     * "DELETE_BOOKMARK" carries only the position to remove.
     */
    override fun initViews() {
        super.initViews()
        // 监听刷新书签事件
        observeEvent<Pair<Bookmark, Int>>("REFRESH_BOOKMARK") { pair ->
            updateItem(pair.second, pair.first)
        }
        // 监听删除书签事件
        observeEvent<Int>("DELETE_BOOKMARK") { position ->
            deleteBookmark(position)
        }
    }
    /**
     * Listeners and the adapter are attached before loading, so the first query result lands in a
     * list that is already wired.
     */
    override fun initViewAndData(savedInstanceState: Bundle?) {
        bindListeners()
        loadBookmarks()
    }
    private fun bindListeners() =
        binding.run {
            // 返回按钮
            ivBack.setOnClickListener { it -> onBackClick(this@AllBookmarkActivity, it) }
            // 全选按钮
            llSelectAll.setOnClickListener { it -> onSelectAllClick(this@AllBookmarkActivity, it) }
            // 删除按钮
            tvDelete.setOnClickListener { it -> onDeleteClick(this@AllBookmarkActivity, it) }
            // 退出编辑模式
            tvCancel.setOnClickListener { it -> onExitEditClick(this@AllBookmarkActivity, it) }
            layoutManager = LinearLayoutManager(this@AllBookmarkActivity)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            // 设置列表
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            // 进入编辑模式按钮
            tvAllPause.setOnClickListener { it -> onEnterEditClick(this@AllBookmarkActivity, it) }
        }
    /**
     * 加载书签数据
     */
    private fun loadBookmarks() {
        // Filtering by book needs both extras; a name without an author falls back to all
        // bookmarks.
        val bookName = intent.getStringExtra("bookName")
        val bookAuthor = intent.getStringExtra("bookAuthor")
        if (bookName != null && bookAuthor != null) {
            // 加载特定书籍的书签
            viewModel.queryBookmarks(bookName, bookAuthor) {
                // On an empty result the edit button gets its disabled image and stops taking
                // clicks, so edit mode cannot be entered with nothing to select.
                if (it.isEmpty()) {
                    binding.tvNoData.show()
                    binding.tvAllPause.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_edit_mark_forbidden))
                    binding.tvAllPause.isEnabled = false
                    binding.recyclerView.hide()
                } else {
                    binding.tvNoData.hide()
                    binding.tvAllPause.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_edit_mark))
                    binding.tvAllPause.isEnabled = true
                    binding.recyclerView.show()
                }
                // setItems runs in both branches, so an empty result also clears rows left over
                // from an earlier load.
                adapter.setItems(it)
            }
        } else {
            // 加载所有书签
            viewModel.queryAllBookmarks {
                // Same view switching as the per-book branch above.
                if (it.isEmpty()) {
                    binding.tvNoData.show()
                    binding.tvAllPause.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_edit_mark_forbidden))
                    binding.tvAllPause.isEnabled = false
                    binding.recyclerView.hide()
                } else {
                    binding.tvNoData.hide()
                    binding.tvAllPause.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_edit_mark))
                    binding.tvAllPause.isEnabled = true
                    binding.recyclerView.show()
                }
                adapter.setItems(it)
            }
        }
    }
    override fun showPopupMenu(view: View, bookmark: Bookmark, position: Int) {
        // Only rows that are completely on screen get a popup, because the child lookup below must
        // map the adapter position to a laid-out view.
        if (position >= layoutManager.findFirstCompletelyVisibleItemPosition() && position <= layoutManager.findLastCompletelyVisibleItemPosition()) {
            popup =
                DeletePopup(this@AllBookmarkActivity) {
                    launchDeleteBookmark(this@AllBookmarkActivity, position, bookmark)
                }
            popup.setOnDismissListener { resetItemBackground(this@AllBookmarkActivity, position) }
            if (!popup.isShowing) {
                // The child index is the adapter position minus the first visible position, so
                // position 7 with row 5 first visible uses child 2. The y offset is the title bar
                // height plus the row's vertical centre. With a 120px title bar and a row spanning
                // 200 to 300, that gives 120 + 300 - 50 = 370.
                popup.showAtLocation(
                    binding.root,
                    Gravity.TOP,
                    0,
                    binding.titleBar.measuredHeight + binding.recyclerView.getChildAt(position - layoutManager.findFirstVisibleItemPosition()).bottom - (binding.recyclerView.getChildAt(position - layoutManager.findFirstVisibleItemPosition()).bottom - binding.recyclerView.getChildAt(position - layoutManager.findFirstVisibleItemPosition()).top) / 2,
                )
                // Highlights the pressed row; the dismiss listener set above restores its
                // background.
                binding.recyclerView.getChildAt(position - layoutManager.findFirstVisibleItemPosition()).setBackgroundColor(ContextCompat.getColor(this@AllBookmarkActivity, R.color.color_f9f9f9))
            }
        }
    }
    override fun updateItem(
        position: Int,
        bookmark: Bookmark,
    ) {
        // Reached from the "REFRESH_BOOKMARK" observer, which swaps in the edited bookmark at its
        // position without reloading.
        adapter.replaceItem(position, bookmark)
    }
    override fun openBookmarkDetail(
        bookmark: Bookmark,
        position: Int,
    ) {
        BookmarkDetailActivity.start(this, bookmark, position)
    }
    override fun deleteBookmark(position: Int) {
        // Does nothing when the adapter returns no item for the position. Otherwise it deletes the
        // item and reloads the whole list, which also refreshes the empty state.
        val bookmark = adapter.getItem(position)
        if (bookmark != null) {
            viewModel.delete(bookmark)
            loadBookmarks()
        }
    }
    /**
     * 能力：全选切换时更新底部勾选状态
     */
    override fun onSelectAllChanged(isAllSelected: Boolean) {
        // 更新全选图标
        updateSelectAllIcon(isAllSelected)
    }
    /**
     * 能力：更新全选图标
     */
    private fun updateSelectAllIcon(isAllSelected: Boolean) {
        // Only the check icon differs between the two states; the label text is the same.
        if (isAllSelected) {
            binding.ivCheck.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_yiquanxuan))
            binding.tvSelectAll.text = "全选"
        } else {
            binding.ivCheck.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_weiquanxuan))
            binding.tvSelectAll.text = "全选"
        }
    }
    /**
     * 能力：按编辑模式显示或隐藏底部条，并调整列表底部边距
     */
    private fun updateBottomBar(isBottomVisible: Boolean) {
        // While visible, a 70dp bottom margin keeps the last rows clear of the toolbar. When
        // hidden, the margin goes back to zero and the selection and select-all icon are reset.
        if (isBottomVisible) {
            binding.slBottom.show()
            binding.llTool.show()
            val lp = binding.recyclerView.layoutParams as FrameLayout.LayoutParams
            lp.setMargins(DensityUtils.dpToPx(this, 0.0), DensityUtils.dpToPx(this, 0.0), DensityUtils.dpToPx(this, 0.0), DensityUtils.dpToPx(this, 70.0))
            binding.recyclerView.layoutParams = lp
        } else {
            binding.slBottom.hide()
            binding.llTool.hide()
            // The selection is reset by clearing the collection that getSelectedItems returns.
            adapter.getSelectedItems().clear()
            // 重置全选按钮状态
            updateSelectAllIcon(false)
            val lp = binding.recyclerView.layoutParams as FrameLayout.LayoutParams
            lp.setMargins(DensityUtils.dpToPx(this, 0.0), DensityUtils.dpToPx(this, 0.0), DensityUtils.dpToPx(this, 0.0), DensityUtils.dpToPx(this, 0.0))
            binding.recyclerView.layoutParams = lp
        }
    }
    /**
     * 能力：返回按钮（退出页面）
     */
    private fun onBackClick(
        activity: AllBookmarkActivity,
        view: View,
    ) {
        activity.finish()
    }
    /**
     * 能力：全选/取消全选
     */
    private fun onSelectAllClick(
        activity: AllBookmarkActivity,
        view: View,
    ) {
        // When the selected count equals the item count, everything is deselected, and that
        // includes an empty list, where 0 equals 0. With 3 of 5 selected, the else branch runs and
        // adds every item.
        if (activity.adapter.getSelectedItems().size == activity.adapter.getItemCount()) {
            activity.adapter.getSelectedItems().clear()
            activity.updateSelectAllIcon(false)
        } else {
            activity.adapter.getItems().forEach { activity.adapter.getSelectedItems().add(it) }
            activity.updateSelectAllIcon(true)
        }
        // A full rebind, so every row redraws its check state.
        activity.adapter.notifyDataSetChanged()
    }
    /**
     * 能力：删除选中项（含确认弹窗）
     */
    private fun onDeleteClick(
        activity: AllBookmarkActivity,
        view: View,
    ) {
        // Nothing is deleted until the user agrees in the dialog.
        activity.showConfirmDialog(
            false,
            "确认删除所选书签吗？",
            "确定",
            "取消",
            object : ConfirmDialog.ConfirmListener {
                       override fun onAgree(dialog: Dialog) {
                           // Each selected bookmark is deleted through the view model and removed
                           // from the adapter directly, with no reload.
                           activity.adapter.getSelectedItems().forEach { activity.viewModel.delete(it)
                               activity.adapter.removeItem(it) }
                           // Leaving edit mode hides the bottom bar and clears the selection
                           // through updateBottomBar.
                           activity.adapter.setEditMode(false)
                           activity.updateBottomBar(activity.adapter.isEditMode())
                           dialog.dismiss()
                       }
                       override fun onRefuse(dialog: Dialog) {
                           dialog.dismiss()
                       }
                   },
        )
    }
    /**
     * 能力：退出编辑模式并还原底部条
     */
    private fun onExitEditClick(
        activity: AllBookmarkActivity,
        view: View,
    ) {
        // updateBottomBar receives the adapter's mode read back after setting it, so the bar
        // follows the adapter's state.
        activity.adapter.setEditMode(false)
        activity.updateBottomBar(activity.adapter.isEditMode())
    }
    /**
     * 能力：进入编辑模式并显示底部条
     */
    private fun onEnterEditClick(
        activity: AllBookmarkActivity,
        view: View,
    ) {
        // Entering edit mode shows the toolbar and adds the 70dp bottom margin.
        activity.adapter.setEditMode(true)
        activity.updateBottomBar(activity.adapter.isEditMode())
    }
    /**
     * 能力：删除一条书签（Popup 确认）
     */
    private fun launchDeleteBookmark(
        activity: AllBookmarkActivity,
        position: Int,
        bookmark: Bookmark,
    ) {
        // The DAO delete runs on the IO dispatcher. deleteBookmark then runs back in the launching
        // context, where it also calls the view model and reloads the list.
        activity.launch {
            withContext(Dispatchers.IO) { appDb.bookmarkDao.delete(bookmark) }
            activity.deleteBookmark(position)
        }
    }
    /**
     * 能力：弹窗关闭后恢复项背景
     */
    private fun resetItemBackground(
        activity: AllBookmarkActivity,
        position: Int,
    ) {
        // Finds the highlighted row with the same child-index arithmetic as showPopupMenu.
        activity.binding.recyclerView.getChildAt(position - activity.layoutManager.findFirstVisibleItemPosition()).setBackgroundColor(ContextCompat.getColor(activity, R.color.background_color_white_new_2))
    }
}
