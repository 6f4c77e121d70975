package app.files

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract

/** A content:// uri (a document the system picker gave), rather than a file path. */
fun Uri.isContentUri(): Boolean = scheme == "content"

fun String.isContentUri(): Boolean = startsWith("content://")

/** A folder picked through the system picker (ACTION_OPEN_DOCUMENT_TREE). */
fun Uri.isTreeUri(): Boolean = DocumentsContract.isTreeUri(this)

/** The whole text of a document or file the uri names. */
fun readText(uri: Uri, context: Context): String =
    context.contentResolver.openInputStream(uri)!!.use { it.reader().readText() }
