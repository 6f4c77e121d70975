/*
 * Shows a list of SearchBook results as selectable source rows and reports a tapped row to a
 * SourceSelectionListener. The listener also supplies the bookUrl of the source now in use.
 * bindItem compares each row's bookUrl with it, drawing the matching row highlighted and every
 * other row plain. A full bind fills the origin, author and last-chapter texts, while a bind with
 * a Bundle payload updates only the parts its keys name. The listener must be assigned before rows
 * are bound or clicked.
 */
package uni.UNIDF2211E.ui.book.read

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.words.scanner.R

import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.ItemChangeSourceBinding

class ChangeReadSourceAdapter protected constructor() :
    RecyclerAdapter<SearchBook, ItemChangeSourceBinding>(null) {
    /**
     * Set by the owner before the first bind; every bind and every click reads it, so an unset
     * value throws UninitializedPropertyAccessException.
     */
    lateinit var listener: SourceSelectionListener

    /**
     * Looks up the item at the holder's position at the moment of the click, not when the listener
     * was attached, so a row that has moved still reports its current item; a null item is
     * skipped.
     */
    private fun onItemClick(holder: ItemViewHolder, view: View) {
        val item = getItem(holder.layoutPosition)
        if (item != null) listener.onSourceSelected(item)
    }

    override fun bindItem(
        holder: ItemViewHolder,
        binding: ItemChangeSourceBinding,
        item: SearchBook, payloads: MutableList<Any>,
    ) {
        binding.run {
            // Only the first payload is examined, and only when it is a Bundle; an empty payload
            // list or any other type falls through to a full bind.
            val bundle = payloads.getOrNull(0) as? Bundle
            if (bundle == null) {
                tvOrigin.text = item.originName
                tvAuthor.text = item.author
                tvLast.text = item.displayLastChapterTitle
                // Both branches set the background and all three text colours because holders are
                // recycled; if only the highlighted case set them, a reused view would stay
                // highlighted for another source.
                if (listener.bookUrl == item.bookUrl) {
                    binding.itemContainer.background =
                        ContextCompat.getDrawable(getActivity(), R.drawable.bg_fe6030_corner_6)
                    binding.tvOrigin.setTextColor(
                        ContextCompat.getColor(
                            getActivity(),
                            R.color.white
                        )
                    )
                    binding.tvAuthor.setTextColor(
                        ContextCompat.getColor(
                            getActivity(),
                            R.color.white
                        )
                    )
                    binding.tvLast.setTextColor(
                        ContextCompat.getColor(
                            getActivity(),
                            R.color.white
                        )
                    )
                } else {
                    binding.itemContainer.background =
                        ContextCompat.getDrawable(getActivity(), R.drawable.bg_ffffff_corner_6)
                    binding.tvOrigin.setTextColor(
                        ContextCompat.getColor(
                            getActivity(),
                            R.color.color_666666
                        )
                    )
                    binding.tvAuthor.setTextColor(
                        ContextCompat.getColor(
                            getActivity(),
                            R.color.color_666666
                        )
                    )
                    binding.tvLast.setTextColor(
                        ContextCompat.getColor(
                            getActivity(),
                            R.color.color_999999
                        )
                    )
                }
            } else {
                // Each key refreshes one part: "upCurSource" re-applies the selection styling,
                // "name" the origin text and "latest" the last-chapter text. Unknown keys are
                // ignored, and the author text is never touched on this path.
                bundle.keySet().forEach {
                    when (it) {
                        "upCurSource" -> {
                            // Same comparison and styling as the full bind, so a change of current
                            // source can be redrawn without resetting any text.
                            if (listener.bookUrl == item.bookUrl) {
                                binding.itemContainer.background =
                                    ContextCompat.getDrawable(
                                        getActivity(),
                                        R.drawable.bg_fe6030_corner_6
                                    )
                                binding.tvOrigin.setTextColor(
                                    ContextCompat.getColor(
                                        getActivity(),
                                        R.color.white
                                    )
                                )
                                binding.tvAuthor.setTextColor(
                                    ContextCompat.getColor(
                                        getActivity(),
                                        R.color.white
                                    )
                                )
                                binding.tvLast.setTextColor(
                                    ContextCompat.getColor(
                                        getActivity(),
                                        R.color.white
                                    )
                                )
                            } else {
                                binding.itemContainer.background =
                                    ContextCompat.getDrawable(
                                        getActivity(),
                                        R.drawable.bg_ffffff_corner_6
                                    )
                                binding.tvOrigin.setTextColor(
                                    ContextCompat.getColor(
                                        getActivity(),
                                        R.color.color_666666
                                    )
                                )
                                binding.tvAuthor.setTextColor(
                                    ContextCompat.getColor(
                                        getActivity(),
                                        R.color.color_666666
                                    )
                                )
                                binding.tvLast.setTextColor(
                                    ContextCompat.getColor(
                                        getActivity(),
                                        R.color.color_999999
                                    )
                                )
                            }
                        }

                        "name" -> tvOrigin.text = item.originName
                        "latest" -> tvLast.text = item.displayLastChapterTitle
                    }
                }
            }

        }
    }

    override fun createBinding(parent: ViewGroup): ItemChangeSourceBinding {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        return ItemChangeSourceBinding.inflate(inflater, parent, false)
    }

    /**
     * Answers every long click with the value given at construction; true marks the long press as
     * consumed.
     */
    class ConstantLongClickListener(private val value: Boolean) :
        View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            return value
        }
    }

    override fun setupListeners(
        holder: ItemViewHolder,
        binding: ItemChangeSourceBinding
    ) {
        holder.itemView.setOnClickListener {
            onItemClick(holder, it)
        }
        // Returning true consumes the long press, so it does not also end as a regular click on
        // the row.
        holder.itemView.setOnLongClickListener(ConstantLongClickListener(true))
    }

    /**
     * Implemented by the owner: it receives the tapped result and exposes the bookUrl of the
     * source now in use, which decides which row is highlighted.
     */
    interface SourceSelectionListener {
        fun onSourceSelected(searchBook: SearchBook)

        val bookUrl: String?
    }

}
