package backup

import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.files.ExpressAdLoader
import app.files.isContentUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import java.io.File

/**
 * Writes the database tables and the settings as JSON files into a folder, given as a file path
 * or as the string of a document tree uri. [Restore] reads them back.
 */
object Backup {

    /** The tables a backup keeps, each in "<table>.json". */
    val tables = arrayOf(
        "books", "chapters", "book_sources", "replace_rules", "bookmarks",
        "search_keywords", "book_hidden", "read_records"
    )

    /** The default preferences (AppSettings and the other setting keys). */
    const val CONFIG_FILE = "config.json"

    suspend fun backup(context: Context, path: String) = withContext(Dispatchers.IO) {
        val db = appDb.openHelper.readableDatabase
        tables.forEach { table ->
            writeFile(context, path, "$table.json", db.query("SELECT * FROM $table").use { rows(it) }.toString())
        }
        val config = JSONObject()
        ExpressAdLoader.getDefaultPrefs(context).all.forEach { (key, value) ->
            config.put(key, if (value is Set<*>) JSONArray(value) else value)
        }
        writeFile(context, path, CONFIG_FILE, config.toString())
    }

    private fun rows(cursor: Cursor): JSONArray {
        val array = JSONArray()
        while (cursor.moveToNext()) {
            val row = JSONObject()
            for (i in 0 until cursor.columnCount) {
                row.put(
                    cursor.getColumnName(i), when (cursor.getType(i)) {
                        Cursor.FIELD_TYPE_NULL -> JSONObject.NULL
                        Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(i)
                        Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(i)
                        else -> cursor.getString(i)
                    }
                )
            }
            array.put(row)
        }
        return array
    }

    private fun writeFile(context: Context, path: String, name: String, text: String) {
        if (path.isContentUri()) {
            val dir = DocumentFile.fromTreeUri(context, Uri.parse(path))!!
            val doc = dir.findFile(name) ?: dir.createFile("application/json", name)!!
            context.contentResolver.openOutputStream(doc.uri, "wt")!!.use { it.write(text.toByteArray()) }
        } else {
            File(path).apply { mkdirs() }.resolve(name).writeText(text)
        }
    }

    /** The text of [name] in the backup folder [path], or null when the folder lacks it. */
    fun readFile(path: String, name: String): String? {
        val context = App.appNonNull
        if (path.isContentUri()) {
            val doc = DocumentFile.fromTreeUri(context, Uri.parse(path))?.findFile(name) ?: return null
            return context.contentResolver.openInputStream(doc.uri)!!.use { it.reader().readText() }
        }
        return File(path, name).takeIf { it.exists() }?.readText()
    }
}
