package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import com.words.scanner.R
import uni.UNIDF2211E.base.BaseFragment

class BooksFragment : BaseFragment(R.layout.fragment_books)
