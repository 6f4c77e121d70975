/*
 * A dialog base for importing a list parsed from text. The input is kept in the arguments and
 * parsed off the main thread once the view exists, and every parsed item starts out chosen.
 * Subclasses supply parse, label and save. The adapter shows label for each row as a checkable
 * line and toggles row positions in chosen. OK passes the chosen items, in list order, to save on
 * the IO dispatcher, then shows a toast and dismisses. When parsing fails, its message replaces
 * the count and items stays empty, so OK then saves an empty list.
 */
package uni.UNIDF2211E.ui.association

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.files.ToastUtil
import com.words.scanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogRecyclerViewBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/**
 * Shows what a JSON text (or the page at a URL) holds, every item chosen at first; OK imports the
 * chosen ones.
 */
abstract class ImportListDialog<T>(input: String) : BaseDialogFragment(R.layout.dialog_recycler_view) {

    init {
        // Kept in the arguments, which the system hands back when it makes the dialog again.
        arguments = Bundle().apply { putString("text", input) }
    }

    private val binding by viewBinding(DialogRecyclerViewBinding::bind)
    private var items: List<T> = emptyList()
    /**
     * Holds positions into items, not the items themselves; it gets every index on load, and row
     * taps toggle entries.
     */
    private val chosen = HashSet<Int>()

    abstract suspend fun parse(text: String): List<T>

    abstract fun save(items: List<T>)

    abstract fun label(item: T): String

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.okText.setText(android.R.string.ok)
        binding.cancelText.setText(R.string.cancel)
        binding.cancelText.setOnClickListener { dismiss() }
        binding.okText.setOnClickListener { importChosen() }
        lifecycleScope.launch {
            // The text is trimmed, and a missing argument reads as empty. runCatching turns
            // anything parse throws into the failure branch below.
            val result = runCatching { withContext(Dispatchers.IO) { parse(requireArguments().getString("text").orEmpty().trim()) } }
            binding.loadingView.visibility = View.GONE
            result.onSuccess {
                items = it
                // Every index is chosen at first: 3 parsed items give chosen = {0, 1, 2}.
                chosen.addAll(it.indices)
                adapter.notifyDataSetChanged()
                binding.messageText.text = getString(R.string.import_count, it.size)
            }.onFailure {
                binding.messageText.text = it.localizedMessage ?: it.toString()
            }
        }
    }

    private fun importChosen() {
        // filterIndexed keeps the list order, whatever order the taps added the indices in.
        val picked = items.filterIndexed { i, _ -> i in chosen }
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            // save is not a suspend function, so it is moved to the IO dispatcher; subclasses
            // write to the database there.
            withContext(Dispatchers.IO) { save(picked) }
            ToastUtil.showBottomToast(context, getString(R.string.import_done, picked.size))
            dismiss()
        }
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = layoutInflater.inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)
            val holder = object : RecyclerView.ViewHolder(row) {}
            row.setOnClickListener {
                // The position is read at tap time, so the toggle hits the row's current position
                // rather than the one it had when created.
                val i = holder.bindingAdapterPosition
                // remove returns false when the index is absent, so this one line unchecks a
                // chosen row or, failing that, checks it.
                if (!chosen.remove(i)) chosen.add(i)
                notifyItemChanged(i)
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as CheckedTextView).apply {
                text = label(items[position])
                // The check state comes from chosen on every bind, so a recycled row never keeps
                // another row's check.
                isChecked = position in chosen
            }
        }
    }
}
