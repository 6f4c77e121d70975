package uni.UNIDF2211E.ui.book.audio

import android.os.Bundle
import com.words.scanner.R
import image.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.databinding.ActivityAudioPlayBinding

/** An audio book (extra bookUrl): its cover, name, author and the chapter reached. No player yet. */
class AudioPlayActivity : BaseActivity<ActivityAudioPlayBinding>() {

    override val binding by lazy { ActivityAudioPlayBinding.inflate(layoutInflater) }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        val bookUrl = intent.getStringExtra("bookUrl") ?: return
        launch {
            val book = withContext(Dispatchers.IO) { appDb.bookDao.getBook(bookUrl) } ?: return@launch
            binding.tvTitle.text = book.name
            binding.tvAuthor.text = book.realAuthor
            binding.tvLast.text = book.durChapterTitle
            ImageLoader.load(this@AudioPlayActivity, book.displayCover)
                .placeholder(R.drawable.image_cover_default)
                .into(binding.ivCover)
        }
    }
}
