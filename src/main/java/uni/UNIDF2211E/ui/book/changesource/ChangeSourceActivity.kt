/*
 * Lists candidate search results for a book and returns the one the user picks to the caller. The
 * name and author intent extras start the view model's search. The view model's running state
 * switches between the continue icon and the progress bar. A nested collector reads the view
 * model's result flow, moves the current book's entry to the front and hands the list to the
 * adapter. Picking an item finishes with RESULT_OK and that SearchBook, tapping the top view
 * finishes without setting a result, and the continue button calls the view model's stop.
 */
package uni.UNIDF2211E.ui.book.changesource

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import model.CurrentBookHolder
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.ActivityChangeSourceBinding
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.show
import java.util.Collections

class ChangeSourceActivity : VMFullBaseActivity<ActivityChangeSourceBinding, ChangeBookSourceViewModel>(),
    ChangeBookSourceAdapter.Callback, ChangeBookSourceViewModel.Callback{

    override val binding by lazy { ActivityChangeSourceBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<ChangeBookSourceViewModel>()
    private val adapter by lazy { ChangeBookSourceAdapter(this, viewModel, this) }

    override fun initData(savedInstanceState: Bundle?) {
        val name = intent.getStringExtra("name")
        val author = intent.getStringExtra("author")
        viewModel.initData(name, author)
    }

    /**
     * Needs a book in CurrentBookHolder; the !! throws NullPointerException when there is none.
     */
    override fun getBookUrl(): String {
        return CurrentBookHolder.state.book!!.bookUrl;
    }

    override fun initView() {
        initRecyclerView()
        initEvents()
        initLiveData()
    }

    override fun onSearchBookFound(searchBook: SearchBook) {
    }

    override fun onSearchCompleted() {
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Scrolls back to the top whenever items land at position 0, by insertion or by move, so
        // the new first entry is in view.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                if (toPosition == 0) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        })
    }

    private fun initEvents() {
        binding.flContinue.setOnClickListener(::onStopButtonClick)

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Each edit passes the field's whole current text to the view model's filter, not
                // just the changed characters.
                viewModel.setFilter(editable.toString())
            }
        })
    }


    private fun initLiveData() {
        viewModel.runningState().observe(this, ::updateRunningState)
        // Collection runs inside this activity's launch scope, so it stops when the flow completes
        // or that scope is cancelled.
        launch {
            viewModel.searchResults().collect(SearchBookCollector(this@ChangeSourceActivity))
        }
    }

    override fun onSearchBookSelected(searchBook: SearchBook) {
        setResult(
            RESULT_OK,
            Intent().putExtra("searchBook", searchBook)
        )
        finish()
    }

    /**
     * Holds the activity so that each emitted list can reach its adapter and empty-state label.
     */
    private class SearchBookCollector(
        val activity: ChangeSourceActivity
    ) : FlowCollector<List<SearchBook>> {

        override suspend fun emit(value: List<SearchBook>) {
            handleSearchResults(value)
        }

        private suspend fun handleSearchResults(list: List<SearchBook>) {
            // When no current book is held, the whole update is skipped, so the adapter and the
            // empty label keep their previous state.
            if (CurrentBookHolder.state.book != null) {
                // Move the current book's source to the top of the list
                var target = 0
                // Takes the index of the last entry whose bookUrl matches the current book; with
                // no match, target stays 0 and the order is kept.
                list.forEach {
                    if (it.bookUrl == CurrentBookHolder.state.book!!.bookUrl) {
                        target = list.indexOf(it)
                    }
                }
                if (target != 0) {
                    // Example: [A, B, C] with C matching gives target 2, and the swap yields [C,
                    // B, A], so A moves to where C was.
                    Collections.swap(list, 0, target)
                }
                activity.adapter.setItems(list)
                if (list.isNotEmpty()) {
                    activity.binding.tvNoData.hide()
                } else {
                    activity.binding.tvNoData.show()
                }
                // Holding emit for one second means the next list is not handled until the pause
                // ends.
                delay(1000)
            }
        }
    }

    /**
     * A null state counts as not running, so the continue icon is shown.
     */
    private fun updateRunningState(isRunning: Boolean?) {
        if (isRunning == true) {
            binding.ivContinue.hide()
            binding.progressBar.show()
        } else {
            binding.ivContinue.show()
            binding.progressBar.hide()
        }
    }

    override fun bindEvent() {
        binding.viewTop.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        finish()
    }
    private fun onStopButtonClick(view: View) {
        viewModel.stop()
    }
}
