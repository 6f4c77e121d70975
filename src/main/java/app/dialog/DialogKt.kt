package app.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Null title or message leave the builder untouched. init runs after both are set, so it can
 * override them.
 */
fun Context.showAlertDialog(
        title: CharSequence? = null,
        message: CharSequence? = null,
        init: ((DialogBuilder<DialogInterface>) -> Unit)? = null
): AlertDialog {
    val builder = AlertDialogBuilder(this)
    if (title != null) {
        builder.title = title
    }
    if (message != null) {
        builder.setMessage(message)
    }
    init?.invoke(builder)

    return builder.create()
}

/**
 * Creates alert dialog builder context.
 *
 * @param titleResource the title string resource
 * @param messageResource the message string resource
 * @param init the initialization callback
 * @return the dialog instance
 */
fun Context.showAlertDialogWithResources(
        titleResource: Int? = null,
        messageResource: Int? = null,
        init: ((DialogBuilder<DialogInterface>) -> Unit)? = null
): AlertDialog {
    val builder = AlertDialogBuilder(this)

    // Only null skips; a 0 id is still passed to the builder.
    if (titleResource != null)
        builder.setTitle(titleResource)
    if (messageResource != null)
        builder.setMessageRes(messageResource)

    init?.invoke(builder)
    return builder.create()
}

/**
 * Creates alert dialog builder context.
 *
 * @param init the callback function used to modify the dialog builder
 * @return the dialog instance
 */
inline fun Context.createAlertDialog(init: (DialogBuilder<AlertDialog>.() -> Unit)): AlertDialog {
    val builder = AlertDialogBuilder(this)
    init.invoke(builder)
    return builder.create()
}
