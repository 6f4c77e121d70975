/*
 * Builds the font list from the default entry plus the font files of the folder saved under
 * FONT_FOLDER, and reports the chosen font's path to whichever Callback is found. A folder chosen
 * through HandleFileContract is stored as a uri string, so loadFonts can rebuild the list at any
 * time. Files of a document tree can't be read by path, so each gets a target under filesDir/font
 * and is copied there only when tapped; plain files keep their own path.
 */
package uni.UNIDF2211E.ui.font

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.LinearLayoutManager
import app.files.getPrefString
import app.files.putPrefString
import com.words.scanner.R
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.DialogFontSelectBinding
import uni.UNIDF2211E.databinding.ItemFontBinding
import uni.UNIDF2211E.ui.document.HandleFileContract
import uni.UNIDF2211E.utils.invisible
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import uni.UNIDF2211E.utils.visible
import java.io.File

/**
 * Picks the reader's font: the default font, then the font files of a folder the user picks from
 * the toolbar (a path or a document tree; fonts of a tree are copied into the app's files when
 * chosen). The parent fragment or the activity hears of the choice through [Callback].
 */
class FontSelectDialog : BaseDialogFragment(R.layout.dialog_font_select) {

    interface Callback {
        fun onFontSelected(path: String)
        fun getCurrentFont(): String
    }

    /** A font of the list: its name, where it is read from and the path the reader loads it from. */
    class FontItem(val name: String, val uri: Uri?, val path: String)

    private val binding by viewBinding(DialogFontSelectBinding::bind)
    private val adapter by lazy { FontAdapter() }
    /**
     * Resolved on each use, preferring the parent fragment; when neither implements Callback, the
     * choice is not reported.
     */
    private val callBack: Callback? get() = (parentFragment as? Callback) ?: (activity as? Callback)
    private val selectFolder = registerForActivityResult(HandleFileContract()) { result ->
        result.uri?.let {
            if (it.scheme == "content") {
                // Persisting the read grant keeps the tree readable after the app restarts; file
                // uris need no grant.
                requireContext().contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            requireContext().putPrefString(FONT_FOLDER, it.toString())
            loadFonts()
        }
    }

    override fun onStart() {
        super.onStart()
        // Widens the dialog to the screen, with its height following the list.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolBar.title = "选择字体"
        binding.toolBar.menu.add("选择文件夹").apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener {
                selectFolder.launch { title = "选择字体文件夹" }
                true
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        loadFonts()
    }

    private fun loadFonts() {
        // The default entry has no uri and an empty path, so tapping it reports "" and skips
        // copying.
        adapter.setItems(listOf(FontItem("默认字体", null, "")) + fontFiles(requireContext().getPrefString(FONT_FOLDER)))
    }

    /** The folder's ttf, otf and ttc files by name. */
    private fun fontFiles(folder: String?): List<FontItem> {
        folder ?: return emptyList()
        val uri = Uri.parse(folder)
        // content uris are listed through DocumentFile; anything else is treated as a filesystem
        // path, falling back to the raw string when the uri has no path.
        val files = if (uri.scheme == "content") {
            DocumentFile.fromTreeUri(requireContext(), uri)?.listFiles()?.map { it.name.orEmpty() to it.uri }
        } else {
            File(uri.path ?: folder).listFiles()?.map { it.name to Uri.fromFile(it) }
        }
        // The extension check ignores case, so "Serif.TTF" passes; sorting uses plain string order
        // on the names.
        return files.orEmpty()
            .filter { it.first.substringAfterLast('.').lowercase() in FONT_TYPES }
            .sortedBy { it.first }
            .map { (name, fileUri) ->
                FontItem(name, fileUri, fileUri.takeIf { it.scheme == "file" }?.path ?: copyTarget(name).path)
            }
    }

    private fun copyTarget(name: String) = File(requireContext().filesDir, "font/$name")

    private fun onFontClick(item: FontItem) {
        val uri = item.uri
        if (uri != null && uri.scheme != "file") {
            // Any failure while opening or copying gives null, as does a null stream, and the tap
            // is then ignored with the dialog left open.
            val copied = runCatching {
                requireContext().contentResolver.openInputStream(uri)?.use { input ->
                    copyTarget(item.name).apply { parentFile?.mkdirs() }.outputStream().use { input.copyTo(it) }
                }
            }.getOrNull()
            if (copied == null) return
        }
        callBack?.onFontSelected(item.path)
        dismissAllowingStateLoss()
    }

    inner class FontAdapter : RecyclerAdapter<FontItem, ItemFontBinding>(requireActivity()) {

        override fun getViewBinding(parent: ViewGroup): ItemFontBinding =
            ItemFontBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemFontBinding, item: FontItem, payloads: MutableList<Any>) {
            binding.tvFont.text = item.name
            // When no Callback is found the current font counts as "", which checks the default
            // entry.
            if (item.path == (callBack?.getCurrentFont() ?: "")) binding.ivChecked.visible() else binding.ivChecked.invisible()
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemFontBinding) {
            binding.root.setOnClickListener { getItem(holder.layoutPosition)?.let { onFontClick(it) } }
        }
    }

    companion object {
        const val FONT_FOLDER = "fontFolder"
        private val FONT_TYPES = setOf("ttf", "otf", "ttc")
    }
}
