/*
 * View extensions that make and show a Material Snackbar at once, returning it so callers can keep
 * or dismiss it. The plain text and resource forms show briefly. The action form shows longer.
 */
package app.files

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * SnackBar 弹层
 */
fun (View).showSnackbarText(message: CharSequence): Snackbar {
    return Snackbar.make(this, message, Snackbar.LENGTH_SHORT).also { it.show() }
}

fun (View).showSnackbarRes(@StringRes message: Int): Snackbar {
    return Snackbar.make(this, message, Snackbar.LENGTH_SHORT).also { it.show() }
}

/**
 * SnackBar 弹层
 */
fun (View).showSnackbarAction(
    message: CharSequence,
    actionText: CharSequence,
    action: (View) -> Unit
): Snackbar {
    return Snackbar.make(
        this, message, Snackbar.LENGTH_LONG
    ).setAction(actionText) {
        // Passes the clicked view to the caller's action.
        action(it)
    }.also {
        it.show()
    }
}
