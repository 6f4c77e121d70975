package uni.UNIDF2211E.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.core.app.NotificationCompat
import app.files.getPrefInt
import com.jeremyliao.liveeventbus.LiveEventBus
import com.words.scanner.R
import model.CurrentBookHolder

/**
 * Reads the reader's chapter aloud with the system's TextToSpeech: from the page shown, paragraph by
 * paragraph at the stored rate (ttsSpeechRate, tenths), the page following what is read; at the
 * chapter's end the reader moves on and the next chapter is read, at the book's end it stops. While
 * it runs a notification shows on channel_read_aloud; "aloud_state" tells the reader 1 (reading) or
 * 0 (stopped).
 */
class BaseReadAloudService : Service(), TextToSpeech.OnInitListener {

    private lateinit var tts: TextToSpeech
    private var ready = false
    private val handler = Handler(Looper.getMainLooper())

    /** Each read now is one utterance "batch-i"; part i: where it starts in the chapter, its text; the part being spoken. */
    private var batch = 0
    private var parts = emptyList<Pair<Int, String>>()
    private var spoken = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        tts = TextToSpeech(this, this)
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(id: String) {
                handler.post { part(id)?.let { spoken = it; followPage(parts[it].first) } }
            }

            override fun onDone(id: String) {
                handler.post { if (part(id) == parts.lastIndex) nextChapter() }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(id: String) {}
        })
        LiveEventBus.get<Int>(STATE).post(1)
    }

    override fun onInit(status: Int) {
        ready = status == TextToSpeech.SUCCESS
        if (ready) speakChapter() else stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    /** Reads the current chapter from the page shown; while it loads nothing (the reader calls again). */
    private fun speakChapter() {
        if (!ready) return
        tts.stop()
        batch++
        parts = emptyList()
        val chapter = CurrentBookHolder.curTextChapter ?: return
        // A page that begins with a paragraph begins with its indent, which stands before the paragraph's text.
        val from = chapter.getPage(CurrentBookHolder.currentPageIndex())
            ?.run { start + text.length - text.trimStart().length } ?: 0
        val parts = mutableListOf<Pair<Int, String>>()
        if (from == 0) parts += 0 to chapter.title
        var start = 0
        chapter.text.split("\n").forEach { line ->
            val end = start + line.length
            if (end > from && line.isNotBlank()) parts += maxOf(start, from) to line.substring(maxOf(start, from) - start)
            start = end + 1
        }
        this.parts = parts
        startForeground(NOTIFICATION_ID, NotificationCompat.Builder(this, "channel_read_aloud")
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(getString(R.string.read_aloud) + "：" + CurrentBookHolder.book?.name.orEmpty())
            .setContentText(chapter.title)
            .setOngoing(true)
            .build())
        speak(0)
    }

    /** Queues the parts from [first] on at the stored rate. */
    private fun speak(first: Int) {
        spoken = first
        tts.setSpeechRate(getPrefInt("ttsSpeechRate", 10) / 10f)
        for (i in first..parts.lastIndex) tts.speak(parts[i].second, TextToSpeech.QUEUE_ADD, null, "$batch-$i")
    }

    /** The part an utterance of the current read is, or null for one of an earlier read. */
    private fun part(id: String): Int? = id.takeIf { it.startsWith("$batch-") }?.substringAfter('-')?.toInt()

    private fun followPage(position: Int) {
        val page = CurrentBookHolder.curTextChapter?.getPageIndexByCharIndex(position) ?: return
        if (page > CurrentBookHolder.currentPageIndex()) CurrentBookHolder.setPageIndex(page)
    }

    /** Moves the reader on; the chapter reached is read by the reader (contentLoadFinish), or here without it. */
    private fun nextChapter() {
        val read = batch
        if (!CurrentBookHolder.moveToNextChapter(true)) stopSelf() else if (batch == read) speakChapter()
    }

    override fun onDestroy() {
        instance = null
        handler.removeCallbacksAndMessages(null)
        tts.stop()
        tts.shutdown()
        super.onDestroy()
        LiveEventBus.get<Int>(STATE).post(0)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val STATE = "aloud_state"
        private const val NOTIFICATION_ID = 105
        private var instance: BaseReadAloudService? = null

        fun isRunning(): Boolean = instance != null

        /** Reads the reader's chapter from the page shown: starts the service, or has it start over there. */
        fun play(context: Context) {
            val service = instance
            if (service != null) service.speakChapter()
            else context.startService(Intent(context, BaseReadAloudService::class.java))
        }

        /** The stored rate changed: reads on at it from the part being spoken (or starts reading). */
        fun upSpeechRate(context: Context) {
            val service = instance ?: return play(context)
            service.tts.stop()
            service.batch++
            service.speak(service.spoken)
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, BaseReadAloudService::class.java))
        }
    }
}
