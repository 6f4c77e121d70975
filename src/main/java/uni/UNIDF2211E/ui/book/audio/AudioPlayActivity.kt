/*
 * Ties a MediaPlayer to the screen's controls. play(index) saves the chapter to the book row,
 * fetches the chapter's address on IO, then resets and prepares the player. onPrepared sets the
 * bar's range and starts playback, and onCompletion moves on to the next chapter. The prepared
 * flag gates resume and seeking between a reset and the end of preparing. The progress runnable
 * reposts itself every second while playing; pause and onDestroy remove it.
 */
package uni.UNIDF2211E.ui.book.audio

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Bundle
import android.text.format.DateUtils
import api.Hosts
import app.files.ToastUtil
import com.words.scanner.R
import image.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.CurrentBookHolder
import seekbar.OnSeekChangeListener
import seekbar.SeekParams
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.databinding.ActivityAudioPlayBinding
import uni.UNIDF2211E.ui.book.toc.TocActivityResult
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar

/**
 * Plays an audio book (extra bookUrl) with MediaPlayer from the chapter reached; a chapter's content
 * is its audio address. At a chapter's end the next one plays, and each chapter played is saved to
 * the book's row. Controls: play/pause, previous and next chapter, the progress bar (seeks), the
 * speed and the contents (ivDetail).
 */
class AudioPlayActivity : BaseActivity<ActivityAudioPlayBinding>() {

    override val binding by lazy { ActivityAudioPlayBinding.inflate(layoutInflater) }
    val player = MediaPlayer()
    private var book: Book? = null
    private var chapters = emptyList<BookChapter>()
    private var index = 0
    /**
     * True only from onPrepared until the next play resets the player; while it is false the play
     * button and seeks do nothing.
     */
    private var prepared = false
    private var speed = SPEEDS[0]
    /**
     * The contents screen hands back a pair whose first value is the chapter index; null means
     * nothing was picked.
     */
    private val tocLauncher = registerForActivityResult(TocActivityResult()) { it?.let { (index, _) -> play(index) } }
    /**
     * Updates the bar and the elapsed time, then reposts itself every second until pause or
     * onDestroy removes it.
     */
    private val progress = object : Runnable {
        override fun run() {
            binding.playerProgress.setProgress(player.currentPosition.toFloat())
            binding.tvDurTime.text = time(player.currentPosition)
            binding.root.postDelayed(this, 1000)
        }
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        binding.fabPlayStop.setOnClickListener { if (player.isPlaying) pause() else if (prepared) resume() }
        // Out-of-range indices (-1 before the first chapter, size after the last) are dropped by
        // play's getOrNull.
        binding.ivSkipPrevious.setOnClickListener { play(index - 1) }
        binding.ivSkipNext.setOnClickListener { play(index + 1) }
        binding.ivSudu.setOnClickListener {
            // Cycles through SPEEDS: from 2f (index 3) comes 0.75f (index 4), and from there (4 +
            // 1) % 5 = 0 wraps back to 1f.
            speed = SPEEDS[(SPEEDS.indexOf(speed) + 1) % SPEEDS.size]
            // When paused, the new speed is set by resume instead.
            if (player.isPlaying) player.playbackParams = PlaybackParams().setSpeed(speed)
            ToastUtil.showBottomToast(this, "${getString(R.string.audio_speed)} ${speed}x")
        }
        binding.ivDetail.setOnClickListener { book?.let { tocLauncher.launch(it.bookUrl) } }
        binding.playerProgress.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                binding.tvDurTime.text = time(seekParams.progress)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                // Seeks in milliseconds, since the bar's max is the duration set in onPrepared.
                if (prepared) player.seekTo(seekBar.progress)
            }
        })
        player.setOnPreparedListener {
            prepared = true
            binding.playerProgress.setMax(it.duration.toFloat())
            binding.tvAllTime.text = time(it.duration)
            resume()
        }
        player.setOnCompletionListener {
            // Stops the progress ticks; after the last chapter play returns early, so playback
            // stays stopped.
            pause()
            play(index + 1)
        }
        // Without the extra the screen stays empty and nothing plays.
        val bookUrl = intent.getStringExtra("bookUrl") ?: return
        launch {
            val book = withContext(Dispatchers.IO) {
                chapters = appDb.bookChapterDao.getChapterList(bookUrl)
                appDb.bookDao.getBook(bookUrl)
            } ?: return@launch
            this@AudioPlayActivity.book = book
            binding.tvTitle.text = book.name
            binding.tvAuthor.text = book.realAuthor
            ImageLoader.load(this@AudioPlayActivity, book.displayCover)
                .placeholder(R.drawable.image_cover_default)
                .into(binding.ivCover)
            // Resumes at the chapter saved on the book row, for example the last one played.
            play(book.durChapterIndex)
        }
    }

    /** Saves chapter [index] to the book as the one reached, then plays its audio from the start. */
    private fun play(index: Int) {
        val book = book ?: return
        val chapter = chapters.getOrNull(index) ?: return
        this.index = index
        binding.tvLast.text = chapter.title
        // The row is changed before the audio loads; every chapter starts from position 0.
        book.durChapterIndex = index
        book.durChapterTitle = chapter.title
        book.durChapterPos = 0
        book.durChapterTime = System.currentTimeMillis()
        launch {
            val address = withContext(Dispatchers.IO) {
                appDb.bookDao.update(book)
                // A failure to get the address is kept in the Result and reported below rather
                // than thrown here.
                runCatching { CurrentBookHolder.getContent(book, chapter) }
            }
            // A later play call (quick skip taps) has changed index meanwhile, so this older
            // result is dropped and only the newest chapter is prepared.
            if (index != this@AudioPlayActivity.index) return@launch
            pause()
            prepared = false
            // reset returns the player to its idle state, so setDataSource may be called again.
            player.reset()
            binding.playerProgress.setProgress(0f)
            binding.tvDurTime.text = time(0)
            // The bar and the labels read 0 until onPrepared sets the new duration.
            binding.playerProgress.setMax(0f)
            binding.tvAllTime.text = time(0)
            runCatching {
                // getOrThrow rethrows the fetch failure inside this runCatching, so fetch and
                // data-source errors both reach the toast.
                player.setDataSource(Hosts.resolve(address.getOrThrow().trim()))
                player.prepareAsync()
            }.onFailure { ToastUtil.showBottomToast(this@AudioPlayActivity, "${chapter.title}: ${it.localizedMessage}") }
        }
    }

    private fun resume() {
        player.start()
        // The chosen speed is applied on every start, including after a pause.
        player.playbackParams = PlaybackParams().setSpeed(speed)
        binding.fabPlayStop.setImageResource(android.R.drawable.ic_media_pause)
        binding.root.post(progress)
    }

    private fun pause() {
        if (player.isPlaying) player.pause()
        binding.fabPlayStop.setImageResource(android.R.drawable.ic_media_play)
        binding.root.removeCallbacks(progress)
    }

    /**
     * formatElapsedTime takes seconds: 75500 ms becomes 75 s, shown as 01:15.
     */
    private fun time(millis: Int) = DateUtils.formatElapsedTime(millis / 1000L)

    override fun onDestroy() {
        // The runnable is removed before release, so it cannot read a released player.
        binding.root.removeCallbacks(progress)
        player.release()
        super.onDestroy()
    }

    companion object {
        /**
         * The order the speed button cycles through; the first one is the starting speed.
         */
        private val SPEEDS = listOf(1f, 1.25f, 1.5f, 2f, 0.75f)
    }
}
