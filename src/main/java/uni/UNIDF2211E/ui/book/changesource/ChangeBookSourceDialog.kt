/*
 * Shares the activity's ChangeBookSourceViewModel and starts its search with the host book's name
 * and author. It shows a progress bar while runningState is true and refills the adapter whenever
 * searchResults emits. Picking a row looks up its source by origin on IO, hands the source and the
 * row as a Book to the host, then dismisses.
 */
package uni.UNIDF2211E.ui.book.changesource

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import com.words.scanner.R
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.DialogBookChangeSourceBinding
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sources that have the host's book (its Callback): the rows come in as each source answers; a
 * tap hands the chosen source and its book to the host.
 */
class ChangeBookSourceDialog : BaseDialogFragment(R.layout.dialog_book_change_source),
    ChangeBookSourceAdapter.Callback {

    interface Callback {
        fun onSourceChanged(source: BookSource, book: Book)
        fun getBook(): Book?
    }

    private val viewModel by activityViewModels<ChangeBookSourceViewModel>()
    /**
     * Read on every use, so an activity that is missing or is not a Callback turns the calls into
     * no-ops.
     */
    private val callBack get() = activity as? Callback
    private val adapter by lazy { ChangeBookSourceAdapter(requireActivity(), viewModel, this) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DialogBookChangeSourceBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // With no host book, no search starts.
        callBack?.getBook()?.let { viewModel.initData(it.name, it.author) }
        viewModel.runningState().observe(viewLifecycleOwner) {
            if (it) binding.refreshProgressBar.show() else binding.refreshProgressBar.hide()
        }
        // Collects every filtered list until lifecycleScope is cancelled.
        lifecycleScope.launch { viewModel.searchResults().collect { adapter.setItems(it) } }
    }

    override fun onSearchBookSelected(searchBook: SearchBook) {
        lifecycleScope.launch {
            val source = withContext(Dispatchers.IO) { appDb.bookSourceDao.getBookSource(searchBook.origin) }
            // A missing source skips the host call, but the dialog still closes.
            if (source != null) callBack?.onSourceChanged(source, searchBook.toBook())
            // The coroutine may finish after the state has been saved, which a plain dismiss does
            // not allow.
            dismissAllowingStateLoss()
        }
    }
}
