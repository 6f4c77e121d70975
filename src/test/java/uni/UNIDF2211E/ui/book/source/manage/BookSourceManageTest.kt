/*
 * Drives BookSourceActivity under Robolectric against the app database and covers importing,
 * disabling, reordering, checking and QR-importing book sources. Tests seed rows with source and
 * open, click the real views, and then poll with waitFor until the database rows or the adapter's
 * list reach the expected state, because saves and list refreshes finish asynchronously. Two tests
 * serve responses or files from local HTTP servers and steer the app toward them through system
 * properties.
 */
package uni.UNIDF2211E.ui.book.source.manage

import android.os.Looper
import api.StandIn
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.files.ComplainDialogBuilder
import checking.CheckSource
import checking.CheckSourceService
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import uni.UNIDF2211E.io
import uni.UNIDF2211E.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.databinding.DialogRecyclerViewBinding
import uni.UNIDF2211E.ui.adapter.BookNewSourceAdapter
import uni.UNIDF2211E.ui.association.ImportBookSourceDialog
import app.popup.SourceMoreDuplicatePopup
import app.popup.SourceMorePopup
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import uni.UNIDF2211E.ui.qrcode.QrCodeActivity
import java.awt.image.BufferedImage
import java.nio.file.Files
import javax.imageio.ImageIO
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class BookSourceManageTest {

    /**
     * Every source gets the group 书站 and a search rule that takes the link text of each li element
     * as a book name; the check test's server answers with exactly one such row.
     */
    private fun source(name: String, order: Int, url: String = "https://book.example/$name", builtIn: Boolean = true) =
        BookSource(url, name, "书站", builtIn, order, searchUrl = "$url/search?q={{key}}", ruleSearchList = "li", ruleSearchName = "a@text")

    private fun open(vararg sources: BookSource): BookSourceActivity {
        // Rows are written before the activity is built, so its first load already sees them.
        io { appDb.bookSourceDao.insert(*sources) }
        return Robolectric.buildActivity(BookSourceActivity::class.java).setup().get()
    }

    private val BookSourceActivity.adapter get() = binding.recyclerView.adapter as BookNewSourceAdapter

    /**
     * Reads the adapter's items instead of the row views, so it works before the list is laid out.
     */
    private fun BookSourceActivity.shown() = adapter.getItems().map { it.bookSourceName }

    /**
     * Throws when the row has no view holder, so the list must be laid out before this is called.
     */
    private fun BookSourceActivity.row(i: Int) = binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView

    /** The database outlives the test: leave it empty for the next. */
    @After
    fun clear() = io { appDb.clearAllTables() }

    @Test
    fun importAddsTheChosenSourcesOfTheJson() {
        // A user-added source already in the table must survive the import, alongside the one
        // source chosen from the JSON.
        io { appDb.bookSourceDao.insert(source("old", 0, builtIn = false)) }
        val screen = Robolectric.buildActivity(BookSourceActivity::class.java).setup()
        val json = """[{"bookSourceUrl":"https://book.example/x","bookSourceName":"x"},
            {"bookSourceUrl":"https://book.example/y","bookSourceName":"y"}]"""
        ComplainDialogBuilder.showDialog(screen.get(), ImportBookSourceDialog(json))
        shadowOf(Looper.getMainLooper()).idle()
        // Turning the device makes the screen and its dialog again; the dialog keeps its JSON.
        val activity = screen.recreate().get()
        // single fails unless exactly one import dialog was restored with the rebuilt activity.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ImportBookSourceDialog>().single()
        // This is a lambda rather than a value, so every use binds the dialog's current view.
        val list = { DialogRecyclerViewBinding.bind(dialog.requireView()).recyclerView }
        waitFor("the json's sources listed") { list().adapter?.itemCount == 2 }
        val rows = (0..1).map { list().findViewHolderForAdapterPosition(it)!!.itemView as CheckedTextView }
        // The rows start checked. Clicking the second one unchecks y, so only x is imported and
        // the table ends up holding old and x.
        rows[1].performClick()
        DialogRecyclerViewBinding.bind(dialog.requireView()).okText.performClick()
        // Waits for two rows: old plus the one imported source.
        waitFor("import saved") { io { appDb.bookSourceDao.all() }.size == 2 }
        assertEquals(setOf("old", "x"), io { appDb.bookSourceDao.all() }.map { it.bookSourceName }.toSet())
        // The hand-import tab must list the same two names as the table.
        activity.binding.tvHandImport.performClick()
        waitFor("outer tab lists them") { activity.shown().toSet() == setOf("old", "x") }
    }

    @Test
    fun disableTopAndBottomChangeFlagsAndOrder() {
        val activity = open(source("a", 0), source("b", 1), source("c", 2))
        // Orders 0, 1 and 2 list the sources as a, b, c.
        waitFor("listed") { activity.shown() == listOf("a", "b", "c") }
        // Gives the list a size so that view holders exist for all three rows.
        activity.binding.recyclerView.layout(0, 0, 480, 2000)
        val pick = { i: Int -> activity.row(i).findViewById<android.view.View>(com.words.scanner.R.id.cb_book_source).performClick() }
        // Ticks the boxes of b and c. Disabling acts only on the ticked rows, so the enabled flags
        // read true, false, false.
        pick(1); pick(2)
        activity.binding.tvDisable.performClick()
        waitFor("b and c disabled") { io { appDb.bookSourceDao.all() }.map { it.enabled } == listOf(true, false, false) }
        // The top icon on row 2 moves c to the head of the list, giving c, a, b.
        activity.row(2).findViewById<android.view.View>(com.words.scanner.R.id.iv_top).performClick()
        waitFor("c on top") { activity.shown() == listOf("c", "a", "b") }
        // Laid out again so the row views match the reordered list.
        activity.binding.recyclerView.layout(0, 0, 480, 2000)
        // Row 1 is now a. The first option in its end menu sends it to the bottom, giving c, b, a
        // with enabled flags false, false, true.
        activity.row(1).findViewById<android.view.View>(com.words.scanner.R.id.ll_end).performClick()
        (shadowOf(activity.application).latestPopupWindow as SourceMoreDuplicatePopup).binding.option1.performClick()
        waitFor("a at the bottom") { activity.shown() == listOf("c", "b", "a") }
        assertEquals(listOf(false, false, true), activity.adapter.getItems().map { it.enabled })
    }

    @Test
    fun checkMarksTheSourceWhoseSiteIsDownAndTheScreenFiltersOnIt() {
        val up = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            // Every path answers 200 with one li row holding a link, which the source's search
            // rules read as a single result.
            createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("<li><a>书</a></li>".toByteArray()) } }
            start()
        }
        // The port is taken and released at once, so connections to it are refused and that
        // source's check fails.
        val downPort = ServerSocket(0).use { it.localPort }
        System.setProperty("reader.server.up.example", "http://localhost:${up.address.port}")
        System.setProperty("reader.server.down.example", "http://localhost:$downPort")
        // ok starts already tagged 失效 and down starts without the tag. The check must swap them:
        // it clears the tag from the source that answers and adds it to the one that does not.
        val ok = source("ok", 0, "https://up.example").apply { bookSourceGroup = "书站,失效" }
        val down = source("down", 1, "https://down.example")
        val activity = open(ok, down)
        try {
            // start only asks for a check. Robolectric does not run started services by itself, so
            // the service is created and given a start command by hand.
            CheckSource.start(activity, listOf(ok, down))
            Robolectric.buildService(CheckSourceService::class.java).create().startCommand(0, 1)
            waitFor("the screen filters on 失效") { activity.binding.etSearch.text.toString() == CheckSource.INVALID_GROUP }
            // The rows come back as ok and then down.
            assertEquals(listOf("书站", "书站,失效"), io { appDb.bookSourceDao.all() }.map { it.bookSourceGroup })
            waitFor("only the dead source is listed") { activity.shown() == listOf("down") }
        } finally {
            // The server is stopped even when an assertion fails, which frees its thread and port.
            up.stop(0)
        }
    }

    @Test
    fun qrImportReadsTheAddressInThePictureAndTheImportDialogListsTheSourcesThere() {
        val data = Files.createTempDirectory("qr")
        Files.writeString(data.resolve("sources.json"), """[{"bookSourceUrl":"https://book.example/q","bookSourceName":"q"},
            {"bookSourceUrl":"https://book.example/r","bookSourceName":"r"}]""")
        val address = StandIn.start(data.toString()) + "/sources.json"
        // The address is encoded as a 240 by 240 QR matrix and drawn into a PNG, black where the
        // matrix is set and white elsewhere.
        val code = QRCodeWriter().encode(address, BarcodeFormat.QR_CODE, 240, 240)
        val picture = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 240) for (y in 0 until 240) picture.setRGB(x, y, if (code[x, y]) 0 else 0xffffff)
        ImageIO.write(picture, "png", data.resolve("qr.png").toFile())
        // reader.camera names the picture the scanner reads. It is cleared in finally so no later
        // test scans it.
        System.setProperty("reader.camera", data.resolve("qr.png").toString())
        try {
            val activity = open()
            // Camera permission is granted beforehand so a permission request does not stop the
            // scan.
            shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
            activity.binding.ivDaoru.performClick()
            (shadowOf(activity.application).latestPopupWindow as SourceMorePopup).binding.option2.performClick()
            // The second option of the import menu starts the QR screen for a result; Robolectric
            // records that start instead of launching the screen.
            val started = shadowOf(activity).nextStartedActivityForResult
            // The recorded intent is used to build the QR screen, which finishes itself once it
            // has decoded the picture.
            val qrActivity = Robolectric.buildActivity(QrCodeActivity::class.java, started.intent).setup().get()
            waitFor("the code read") { qrActivity.isFinishing }
            val qr = shadowOf(qrActivity)
            assertEquals(address, qr.resultIntent.getStringExtra(QrCodeActivity.RESULT))
            // Handing the QR screen's result back to the source screen makes it fetch the address
            // and open the import dialog.
            shadowOf(activity).receiveResult(started.intent, qr.resultCode, qr.resultIntent)
            val dialogs = { activity.supportFragmentManager.fragments.filterIsInstance<ImportBookSourceDialog>() }
            waitFor("the import dialog") { dialogs().isNotEmpty() }
            val list = { DialogRecyclerViewBinding.bind(dialogs().single().requireView()).recyclerView }
            waitFor("the file's sources listed") { list().adapter?.itemCount == 2 }
            val rows = (0..1).map { (list().findViewHolderForAdapterPosition(it)!!.itemView as CheckedTextView).text.toString() }
            // The last line of each row is a source URL, and the rows must list q and then r from
            // the served file.
            assertEquals(listOf("https://book.example/q", "https://book.example/r"), rows.map { it.lines().last() })
        } finally {
            System.clearProperty("reader.camera")
        }
    }
}
