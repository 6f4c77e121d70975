package uni.UNIDF2211E.ui.association

import androidx.fragment.app.viewModels
import uni.UNIDF2211E.data.entities.BookSource

/** Imports the chosen book sources a JSON text or URL holds. */
class ImportBookSourceDialog(text: String = "") : ImportListDialog<BookSource>(text) {

    private val viewModel by viewModels<ImportBookSourceViewModel>()

    override suspend fun parse(text: String) = viewModel.parseSources(text)

    override fun save(items: List<BookSource>) = viewModel.save(items)

    override fun label(item: BookSource) = "${item.tag}\n${item.bookSourceUrl}"
}
