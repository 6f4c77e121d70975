package upload

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.alibaba.fastjson.JSON
import uni.UNIDF2211E.data.entities.BookSource
import java.io.File

/** Exports book sources as JSON (the form the import reads) into a chosen folder. */
object ExportHelper {
    private const val FILE_NAME = "bookSource.json"
    private var summary: String? = null

    /** Writes bookSource.json into the folder (a document tree or a file uri), replacing an older one. */
    fun exportSources(context: Context, dir: Uri, sources: List<BookSource>) {
        val bytes = JSON.toJSONString(sources).toByteArray()
        summary = if (dir.scheme == "file") {
            File(dir.path!!, FILE_NAME).apply { writeBytes(bytes) }.absolutePath
        } else {
            val folder = DocumentFile.fromTreeUri(context, dir)!!
            folder.findFile(FILE_NAME)?.delete()
            val file = folder.createFile("application/json", FILE_NAME)!!
            context.contentResolver.openOutputStream(file.uri)!!.use { it.write(bytes) }
            file.uri.toString()
        }
    }

    /** Where the last export went. */
    fun getSummary(): String? = summary
}
