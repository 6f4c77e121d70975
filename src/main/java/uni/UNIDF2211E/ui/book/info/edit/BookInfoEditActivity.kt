package uni.UNIDF2211E.ui.book.info.edit

import androidx.appcompat.app.AppCompatActivity

/** The book edit screen that BookInfoActivity registers a launcher for; nothing launches it yet. */
class BookInfoEditActivity : AppCompatActivity()
