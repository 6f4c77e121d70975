/*
 * Binds each Book on the bookshelf to a list row, showing name, author, reading progress, cover, a
 * read or update badge, and a check box in edit mode. Binding enters through onBindViewHolder,
 * which adjusts screen density and hands the row to convert. convert either applies only the
 * fields named in a Bundle payload, or does a full bind that ends in updateReadState and
 * updateSelectState. editMode, selectedUrls and downloadingUrls are shared by these methods, so
 * assigning isSelectMode clears selections and redraws every row.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.words.scanner.R
import app.settings.AppSettings
import image.ImageLoader
import java.text.DecimalFormat
import me.jessyan.autosize.AutoSize
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.databinding.ItemBookshelfListBinding
import uni.UNIDF2211E.utils.fadeIn
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.show

class BooksAdapterList(activity: Activity, val callBack: BaseBooksAdapter.BookActionCallback) :
    BaseBooksAdapter<ItemBookshelfListBinding>(activity) {
    /**
     * Membership is checked by bookUrl in updateSelectState to pick the checked or unchecked icon;
     * the set is emptied whenever isSelectMode is assigned.
     */
    override val selectedUrls = HashSet<String>() //选中书籍url
    var editMode: Boolean = false //是否为编辑模式
    /**
     * A row whose bookUrl is in this set shows the download indicator in edit mode and the flRead
     * area outside it.
     */
    private val downloadingUrls = HashSet<String>() //正在缓存的书籍url

    private val itemViewType = 1
    private val progressFormat = DecimalFormat("#0.0")

    override var isSelectMode: Boolean
        get() = editMode
        set(selectMode) {
        // Because the set is cleared before the flag changes, entering or leaving edit mode always
        // starts with nothing selected. notifyDataSetChanged then rebinds every row without a
        // payload, so each row goes through the full bind.
        selectedUrls.clear()
        editMode = selectMode
        notifyDataSetChanged()
    }
    fun updateFooterVisibility(holder: ItemViewHolder){
        // Hides the footer row while editing and shows it otherwise.
        if (editMode) {
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE
        }
    }

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ItemBookshelfListBinding {
        return ItemBookshelfListBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: ItemViewHolder, binding: ItemBookshelfListBinding, item: Book, payloads: MutableList<Any>) {
        // Only the first payload is read. A Bundle means a partial update; anything else,
        // including an empty list, means a full bind.
        val bundle = payloads.getOrNull(0)
        if (bundle is Bundle) {
            // The latest chapter title is refreshed on every partial update, whatever keys the
            // Bundle holds; keys other than the four below are ignored.
            binding.tvLatestChapter.text = item.latestChapterTitle
            for (key in bundle.keySet()) {
                when (key) {
                    "name" -> binding.tvName.text = item.name
                    "author" -> binding.tvAuthor.text = item.author
                    "refresh" -> {
                        updateReadState(binding, item)
                    }

                    "cover" -> if (!activity.isFinishing) {
                        ImageLoader.load(activity, item.displayCover)
                            .placeholder(R.drawable.image_cover_default)
                            .error(R.drawable.image_cover_default)
                            .into(binding.ivCover)
                    }
                }
            }
        } else {
            binding.tvName.text = item.name
            binding.tvAuthor.text = item.author
            // Recommended books have no reading progress, so the progress text is hidden for them.
            if(item.recommend) binding.tvProgress.hide()
            else {
                binding.tvProgress.show()
                if (item.durChapterIndex == 0) {
                    binding.tvProgress.text = "未读"
                } else {
                    // The chapter index is divided by the chapter count as a float and formatted
                    // to one decimal. For example, index 1 of 3 chapters gives 33.33 and shows
                    // 已阅读33.3%.
                    binding.tvProgress.text = ("已阅读" + progressFormat.format((item.durChapterIndex / item.totalChapterNum.toFloat()) * 100) + "%")
                }
            }
            if (!activity.isFinishing) {
                ImageLoader.load(activity, item.displayCover).placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default).into(binding.ivCover)

            }
            // Both updates run on every full bind because a recycled row keeps the visibility and
            // badge left by its previous book.
            updateReadState(binding, item)
            updateSelectState(binding, item, holder)
        }
    }

    /**
     * Within this class it is called only for non-recommended rows in edit mode.
     */
    fun setCheckIcon(imageView: ImageView, select:Boolean) {
        if (select){
            imageView.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_check_r))
        }else{
            imageView.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_uncheck_r))
        }
    }

    /**
     * 更新选择状态
     */
    fun updateSelectState(binding: ItemBookshelfListBinding, book: Book,holder: ItemViewHolder){
        // Non-recommended books always keep the row visible. In edit mode the read area is swapped
        // for the check box; outside edit mode the check box and download indicator are hidden.
        if (!book.recommend) {
            binding.flListParent.show()
            if (editMode){
                binding.flRead.visibility = View.GONE
                binding.flSelect.visibility = View.VISIBLE
                setCheckIcon(binding.vwSelect, selectedUrls.contains(book.bookUrl))
                if ( downloadingUrls.find { it == book.bookUrl } != null) {
                    binding.flDownloadNow.show()
                }else {
                    binding.flDownloadNow.hide()
                }
            }else {
                binding.flDownloadNow.hide()
                binding.flSelect.visibility = View.GONE
                if ( downloadingUrls.find { it == book.bookUrl } != null) {
                    binding.flRead.visibility = View.VISIBLE
                }else {
                    binding.flRead.visibility = View.GONE
                    binding.tvDownloaded.visibility = View.GONE
                }
            }
        }
        else{
            // Recommended books cannot be selected, so their whole row is hidden while editing.
            // Outside edit mode it is shown without the read, downloaded or select areas.
            if (editMode){
                binding.flListParent.hide()
            }else{
                binding.flListParent.show()
                binding.flRead.visibility = View.GONE
                binding.tvDownloaded.visibility = View.GONE
                binding.flSelect.visibility = View.GONE
            }
        }
    }

    /**
     * 更新阅读状态
     */
    fun updateReadState(binding: ItemBookshelfListBinding, book: Book){
        // Recommended books show the recommend badge in place of the latest chapter line.
        if (book.recommend) {
            binding.tvLatestChapter.visibility = View.GONE
            binding.tvReadTo.show()
            binding.tvReadTo.background = ContextCompat.getDrawable(activity, R.drawable.tuijian)
        } else {
            binding.tvLatestChapter.visibility = View.VISIBLE
            binding.tvLatestChapter.text = book.latestChapterTitle
            // Books whose origin is loc_book never take this branch. For other books, callBack
            // decides whether to show the loading animation with no badge background.
            if (book.origin != "loc_book" && callBack.isBookRead(book.bookUrl)) {
                binding.tvName.setEms(10)
                binding.tvReadTo.background = null
                binding.tvReadTo.fadeIn()
                binding.loadingView.start()
            }
            else {
                binding.loadingView.stop()
                // When the badge setting is on and the last check found new chapters, for example
                // lastCheckCount 3, the update badge shows and the name narrows to 7 ems to leave
                // room. Otherwise the name gets 10 ems and no background.
                if (AppSettings.isShowUpdateBadge()) {
                    if (book.lastCheckCount > 0) {
                        binding.tvReadTo.fadeIn()
                        binding.tvReadTo.background =
                            ContextCompat.getDrawable(activity, R.drawable.ic_gengxin)
                        binding.tvName.setEms(7)
                    }
                    else {
                        binding.tvName.setEms(10)
                        binding.tvReadTo.background = null
                        binding.tvReadTo.fadeIn()
                    }
                } else {
                    binding.tvName.setEms(10)
                    binding.tvReadTo.background = null
                    binding.tvReadTo.fadeIn()
                }
            }
        }
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemBookshelfListBinding) {
        holder.itemView.setOnClickListener {
            // The position is read at click time, not bind time, so a moved row still reports its
            // current book; a null item is ignored.
            val item = getItem(holder.layoutPosition)
            if (item != null) {
                callBack.onBookClick(item)
            }
        }
        holder.itemView.setOnLongClickListener {
            val item = getItem(holder.layoutPosition)
            if (item != null) callBack.onBookLongClick(item)
            // Returning true consumes the long press.
            true
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row reports the same view type, so all holders can be reused for any position.
        return itemViewType
    }
    private fun handleItemClick(holder: ItemViewHolder, view: View) {
        // Looks up the book at the holder's current position and passes it with the holder to
        // onItemClick, doing nothing if no book is there.
        val book = getItem(holder.layoutPosition)
        if (book != null) onItemClick?.invoke(holder, book)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        //按屏幕方向重新适配密度
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The density is adjusted with a design size of 360, passing true in portrait and
            // false in landscape. This is done before inflating, so the new row is sized with the
            // adjusted density.
            AutoSize.autoConvertDensity(activity, 360f, true)
        } else {
            AutoSize.autoConvertDensity(activity, 360f, false)
        }
        val binding = ItemBookshelfListBinding.inflate(inflater, parent, false)
        val holder = ItemViewHolder(binding)
        // A view holds only one click listener, so when onItemClick or onItemLongClick
        // is set, the listeners set below replace the callBack ones from registerListener.
        registerListener(holder, holder.binding as ItemBookshelfListBinding)
        // These checks run only when a holder is created, so setting onItemClick or
        // onItemLongClick later leaves existing holders on the callBack listeners.
        if (onItemClick != null) {
            holder.itemView.setOnClickListener { handleItemClick(holder, it) }
        }
        if (onItemLongClick != null) {
            holder.itemView.setOnLongClickListener {
                getItem(holder.layoutPosition)?.let { onItemLongClick?.invoke(holder, it) }
                true
            }
        }
        return holder
    }
    override fun onBindViewHolder(
        holder: ItemViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // The density is adjusted again on each bind, using the same orientation rule as
        // onCreateViewHolder.
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            AutoSize.autoConvertDensity(activity, 360f, true)
        } else {
            AutoSize.autoConvertDensity(activity, 360f, false)
        }
        // The position equal to items.size is treated as the footer. Any other position is bound
        // as a book when getItem finds one.
        if (position == items.size) updateFooterVisibility(holder)
        else {
            val item = getItem(position)
            if (item != null) convert(holder, holder.binding as ItemBookshelfListBinding, item, payloads)
        }
    }
}
