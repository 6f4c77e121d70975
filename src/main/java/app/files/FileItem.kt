/*
 * Models one file or directory entry built from either a plain File or a storage-framework
 * DocumentFile, holding its name, directory flag, size, modification date and Uri. isContentUri
 * picks how toString renders the entry.
 */
package app.files

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.util.Date

data class FileItem(
    val name: String,
    val isDir: Boolean,
    val size: Long,
    val date: Date,
    val uri: Uri
) {
    val isContentUri: Boolean get() = uri.isContentUri()

    override fun toString(): String = if (isContentUri) {
        uri.toString()
    } else {
        // For non-content Uris, toString shows only the path, not the full Uri string.
        uri.path!!
    }

    companion object {

        fun fromFile(file: File): FileItem {
            return FileItem(file.name, file.isDirectory, file.length(), Date(file.lastModified()), Uri.fromFile(file))
        }

        fun fromDocument(doc: DocumentFile): FileItem {
            return FileItem(
                doc.name ?: "",
                doc.isDirectory,
                doc.length(),
                Date(doc.lastModified()),
                doc.uri
            )
        }
    }

}
