/*
 * Shows bookshelf books as grid cells, binding reading progress, cover, update badges, download
 * progress and selection state. Every create and bind first resets AutoSize density to a 360 base,
 * measured on width in portrait and on height in landscape. A bind with no Bundle payload sets the
 * whole cell. A Bundle payload updates only the name, the cover or the read badges. Toggling
 * isSelectMode clears the selection and rebinds every cell, so updateItemState can show the check
 * overlays or hide recommended entries. Clicks go to callBack unless onItemClick or
 * onItemLongClick is set, in which case those handlers replace them.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.words.scanner.R
import app.settings.AppSettings
import download.DownloadManager
import image.ImageLoader
import java.text.DecimalFormat
import me.jessyan.autosize.AutoSize
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.databinding.ItemBookshelfGridBinding
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.show

class BooksAdapterGrid(activity: Activity, val callBack: BaseBooksAdapter.BookActionCallback) :
    BaseBooksAdapter<ItemBookshelfGridBinding>(activity) {

    /**
     * Clears the selection before storing the new mode, so entering or leaving select mode always
     * starts with nothing checked; notifyDataSetChanged then rebinds every visible cell.
     */
    override var isSelectMode: Boolean = false
        set(value) {
            selectedUrls.clear()
            field = value
            notifyDataSetChanged()
        }

    /**
     * Holds bookUrl values; this adapter only reads it and clears it.
     */
    override val selectedUrls = HashSet<String>()

    /**
     * Every position uses the same view type.
     */
    override fun getItemViewType(position: Int): Int {
        return gridViewType
    }

    private val gridViewType = 1

    // 末尾条目在选择模式下隐藏
    fun bindFooter(holder: ItemViewHolder) {
        if (isSelectMode) {
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // Density is recomputed on every bind, so a cell bound after rotation uses the new
        // orientation.
        val isPortrait = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        if (isPortrait) {
            AutoSize.autoConvertDensity(activity, 360F, true)
        } else {
            AutoSize.autoConvertDensity(activity, 360F, false)
        }

        // A position equal to the item count is bound as the footer instead of a book.
        if (position == getItems().size) {
            bindFooter(holder)
            return
        }
        getItem(position)?.let { book ->
            val binding = holder.binding as ItemBookshelfGridBinding
            bindItem(holder, binding, book, payloads)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val isPortrait = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        if (isPortrait) {
            AutoSize.autoConvertDensity(activity, 360F, true)
        } else {
            AutoSize.autoConvertDensity(activity, 360F, false)
        }
        // Inflates the binding directly here, not through createBinding.
        val binding = ItemBookshelfGridBinding.inflate(inflater, parent, false)
        val holder = ItemViewHolder(binding)

        val innerBinding = holder.binding as ItemBookshelfGridBinding

        setItemListeners(holder, innerBinding)

        // These listeners replace the ones set by setItemListeners whenever the base adapter's
        // handlers are non-null.
        if (onItemClick != null) {
            holder.itemView.setOnClickListener {
                // layoutPosition is read at click time, so the cell resolves to the book it shows
                // now; if getItem returns null, nothing happens.
                getItem(holder.layoutPosition)?.let { book ->
                    onItemClick?.invoke(holder, book)
                }
            }
        }
        if (onItemLongClick != null) {
            holder.itemView.setOnLongClickListener {
                getItem(holder.layoutPosition)?.let { book ->
                    onItemLongClick?.invoke(holder, book)
                }
                // Returning true consumes the long press so a plain click does not also fire.
                return@setOnLongClickListener true
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return getItems().size
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemBookshelfGridBinding {
        val binding = ItemBookshelfGridBinding.inflate(inflater, parent, false)
        return binding
    }


    override fun setItemListeners(holder: ItemViewHolder, binding: ItemBookshelfGridBinding) {
        holder.itemView.setOnClickListener {
            getItem(holder.layoutPosition)?.let {
                callBack.onBookClick(it)
            }
        }

        holder.itemView.setOnLongClickListener {
            getItem(holder.layoutPosition)?.let {
                callBack.onBookLongClick(it)
            }
            return@setOnLongClickListener true
        }
    }

    /**
     * 统一绑定数据 (Diff 模式)
     */
    override fun bindItem(
        holder: ItemViewHolder,
        binding: ItemBookshelfGridBinding, // 这里传入具体的 Binding 类型
        item: Book,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is inspected; an empty list or a non-Bundle payload leads to a
        // full bind.
        val bundle = payloads.getOrNull(0) as? Bundle
        if (bundle == null) {
            binding.tvName.text = item.name
            if (item.recommend) {
                binding.tvProgress.hide()
                binding.progressBar.hide()
            } else {
                binding.tvProgress.show()
                // A chapter index of 0 is shown as unread, with the circle reset to 0 and the bar
                // hidden but still taking up space.
                if (item.durChapterIndex == 0) {
                    binding.tvProgress.text = "未读"
                    binding.circleProgress.progress = 0
                    binding.progressBar.visibility = View.INVISIBLE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.tvProgress.visibility = View.VISIBLE
                    // Progress is the chapter index over the total chapters, times 100. For
                    // example, chapter 25 of 200 gives 12.5, so the bar shows 12 and the text
                    // shows "12.50%".
                    val progress = ((item.durChapterIndex.toFloat() / item.totalChapterNum) * 100).toInt()
                    binding.progressBar.progress = progress
                    binding.circleProgress.progress = progress
                    binding.tvProgress.text = "${
                        progressFormat.format(
                            item.durChapterIndex.toFloat() / item.totalChapterNum * 100
                        )
                    }%"
                }
            }
            // Skips loading the cover when the activity is finishing.
            if (!activity.isFinishing) {
                ImageLoader.load(activity, item.displayCover)
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .into(binding.ivCover)
            }

            updateReadStatus(binding, item)
            updateItemState(binding, item, holder)
        } else {
            // "author", "dur" and "last" have no branch here, and "refresh" only redoes read
            // status, leaving selection and download views as they were.
            for (key in bundle.keySet()) {
                when (key) {
                    "name" -> binding.tvName.text = item.name
                    "cover" -> if (!activity.isFinishing) {
                        ImageLoader.load(activity, item.displayCover)
                            .placeholder(R.drawable.image_cover_default)
                            .error(R.drawable.image_cover_default)
                            .into(binding.ivCover)
                    }

                    "refresh" -> {
                        updateReadStatus(binding, item)
                    }
                }
            }
        }
    }

    private val progressFormat = DecimalFormat("#0.00")


    fun updateItemState(
        binding: ItemBookshelfGridBinding,
        book: Book,
        holder: ItemViewHolder
    ) {
        if (!book.recommend) {
            // --- 正常逻辑：根据模式切换显示 ---
            binding.flGridRoot.show()
            // In select mode the download overlay is hidden, and the highlight and check icon
            // follow whether selectedUrls contains this book.
            if (isSelectMode) {
                binding.flGridDownload.visibility = View.GONE
                binding.flSelect.visibility = View.VISIBLE

                if (selectedUrls.contains(book.bookUrl)) {
                    binding.flSelectBac.show()
                } else {
                    binding.flSelectBac.hide()
                }

                setCheckIcon(binding.vwGridSelect, selectedUrls.contains(book.bookUrl))
            } else {
                binding.tvDownloadNow.hide()
                binding.flSelect.hide()
                binding.flSelectBac.hide()
            }

            // Download progress appears only while DownloadManager has a task for this bookUrl.
            val downloadTask = DownloadManager.getTask(book.bookUrl)
            if (downloadTask != null) {
                binding.flGridDownload.show()
                binding.tvDownload.show()

                // Finished count over the sum of all four counts. For example, 3 waiting, 6
                // finished, 1 running and 0 failed give 60.00%; a zero total shows "0.00%" without
                // dividing.
                if (downloadTask.waitingCount() + downloadTask.finishedCount() + downloadTask.runningCount() + downloadTask.failedCount() > 0) {
                    val percent =
                        (downloadTask.finishedCount()
                            .toFloat()) / (downloadTask.waitingCount() + downloadTask.finishedCount() + downloadTask.runningCount() + downloadTask.failedCount()) *
                                100
                    binding.tvDownload.text = "${decimalFormat.format(percent)}%"
                } else {
                    binding.tvDownload.text = "0.00%"
                }
            } else {
                binding.flGridDownload.hide()
                binding.tvDownload.hide()
            }

        } else {
            // Recommended entries disappear entirely in select mode; otherwise every overlay is
            // hidden.
            if (isSelectMode) {
                binding.flGridRoot.hide()
            } else {
                binding.flGridRoot.show()
                binding.flGridDownload.visibility = View.GONE
                binding.tvDownload.visibility = View.GONE
                binding.flSelect.visibility = View.GONE
                binding.flSelectBac.visibility = View.GONE
            }
        }
    }

    fun updateReadStatus(binding: ItemBookshelfGridBinding, item: Book) {
        if (!item.recommend) {
            // Local books and books the callback reports as unread take the update-badge path. The
            // loading indicator is stopped on both non-recommended branches.
            if (item.origin == "loc_book" || !callBack.isBookRead(item.bookUrl)) {
                binding.rlLoading.stop()
                if (AppSettings.isShowUpdateBadge()) {
                    // The update badge tvGengxinTo shows only when the setting is on and
                    // lastCheckCount is above zero.
                    if (item.lastCheckCount > 0) {
                        binding.tvReadTo.gone()
                        binding.tvGengxinTo.show()
                    } else {
                        binding.tvReadTo.gone()
                        binding.tvGengxinTo.gone()
                    }
                } else {
                    binding.tvReadTo.gone()
                    binding.tvGengxinTo.gone()
                }
            } else {
                binding.tvReadTo.gone()
                binding.tvGengxinTo.gone()
                binding.rlLoading.stop()
            }
        } else {
            // Recommended entries always show tvReadTo and never the update badge.
            binding.tvGengxinTo.gone()
            binding.tvReadTo.show()
        }
    }

    /**
     * Chooses the checked or unchecked drawable from the activity's resources.
     */
    fun setCheckIcon(view: ImageView, isSelect: Boolean) {
        view.setImageDrawable(if (isSelect) activity.resources.getDrawable(R.drawable.ic_check_r) else activity.resources.getDrawable(R.drawable.ic_uncheck_r))
    }
}
