/*
 * Imports what the user picked, on a coroutine. A file path or a folder tree goes through
 * Restore.restore, and a single document is matched to its table by file name. Failures are logged
 * through AppLog.
 */
package backup

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.coroutine.Coroutine
import app.files.isContentUri
import app.files.isTreeUri
import app.files.readText
import logging.AppLog
import org.json.JSONArray

object ImportData {

    /** Imports a backup folder as [Restore] does, or one table's file of it by its name. */
    fun importUri(context: Context, uri: Uri) {
        Coroutine.async {
            if (!uri.isContentUri()) {
                Restore.restore(context, uri.path!!)
            } else if (uri.isTreeUri()) {
                Restore.restore(context, uri.toString())
            } else {
                val name = DocumentFile.fromSingleUri(context, uri)?.name
                // A document whose name matches no "<table>.json" is skipped without a message.
                val table = Backup.tables.firstOrNull { "$it.json" == name } ?: return@async
                Restore.restoreTable(table, JSONArray(readText(uri, context)))
            }
        }.onError { AppLog.put("导入出错\n${it.localizedMessage}", it) }
    }
}
