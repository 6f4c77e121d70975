package uni.UNIDF2211E.ui.document

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks a file or a folder through the system document picker. The caller fills an [Input]:
 * mode 1 opens one file, limited to allowExtensions when given; any other mode picks a folder.
 * The result carries the chosen uri, or null when the picker was cancelled.
 */
class HandleFileContract : ActivityResultContract<HandleFileContract.Input.() -> Unit, HandleFileContract.Result>() {

    class Input {
        var mode: Int = 0
        var title: String? = null
        var allowExtensions: Array<String>? = null
    }

    class Result(val uri: Uri?)

    override fun createIntent(context: Context, input: Input.() -> Unit): Intent {
        val request = Input().apply(input)
        val intent = if (request.mode == 1) {
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                request.allowExtensions?.takeIf { it.isNotEmpty() }?.let { extensions ->
                    putExtra(Intent.EXTRA_MIME_TYPES, extensions.map { mimeType(it) }.distinct().toTypedArray())
                }
            }
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        }
        request.title?.let { intent.putExtra(Intent.EXTRA_TITLE, it) }
        return intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result =
        Result(if (resultCode == Activity.RESULT_OK) intent?.data else null)

    private fun mimeType(extension: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
}
