package checking

import android.content.Context
import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CancellationException
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.model.webBook.WebBook

/**
 * Checks book sources: each chosen source's search is tried on the network; a source whose search
 * fails is put in the group "失效" (and taken out of it when it works again). Progress goes out on
 * "checkSource" (a message per source), the end on "checkSourceDone" (how many failed). The run
 * itself happens in CheckSourceService, which stop() ends.
 */
object CheckSource {
    const val INVALID_GROUP = "失效"
    private const val KEYWORD = "我的"

    private val messages = ArrayList<String>()
    private var pending: List<BookSource> = emptyList()

    @Volatile
    private var checking = false

    fun start(context: Context, sources: List<BookSource>) {
        if (sources.isEmpty() || checking) return
        pending = sources
        context.startService(Intent(context, CheckSourceService::class.java))
    }

    fun stop(context: Context) = CheckSourceService.stop(context)

    fun finishChecking() {
        checking = false
    }

    fun isChecking() = checking

    /** One line per checked source; kept until a new check starts or the screen closes when none runs. */
    fun getMessages(): MutableList<String> = messages

    /** Checks the sources start() was given, one after another, until done or stopped. */
    internal suspend fun runPending() {
        val sources = pending
        pending = emptyList()
        checking = true
        messages.clear()
        var failed = 0
        sources.forEachIndexed { i, source ->
            if (!checking) return
            LiveEventBus.get<String>("checkSource").post("校验书源 ${i + 1}/${sources.size}：${source.bookSourceName}")
            val ok = check(source)
            if (!ok) failed++
            messages.add("${source.bookSourceName}：${if (ok) "正常" else INVALID_GROUP}")
        }
        checking = false
        LiveEventBus.get<Int>("checkSourceDone").post(failed)
    }

    /** Tries the source's search and saves the outcome (group and respond time); true when it worked. */
    suspend fun check(source: BookSource): Boolean {
        val startTime = System.currentTimeMillis()
        val ok = try {
            WebBook.searchBook(source, KEYWORD)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        val groups = groupsOf(source.bookSourceUrl).filter { it != INVALID_GROUP }.toMutableList()
        if (!ok) groups.add(INVALID_GROUP)
        appDb.bookSourceDao.setCheckResult(
            source.bookSourceUrl,
            groups.joinToString(",").ifEmpty { null },
            System.currentTimeMillis() - startTime
        )
        return ok
    }

    private fun groupsOf(url: String): List<String> =
        appDb.bookSourceDao.groupOf(url)?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
}
