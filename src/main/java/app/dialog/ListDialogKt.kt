/*
 * Builds list-only dialogs through an AlertDialogBuilder, with or without a title; clicks report
 * the dialog and item index, and neither function returns the created dialog.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface

fun Context.showListDialogWithTitle(
        title: CharSequence,
        items: List<CharSequence>,
        onClick: (DialogInterface, Int) -> Unit
) {
    val builder = AlertDialogBuilder(this)
    builder.title = title
    builder.items(items, onClick)
    builder.create()
}

fun Context.showListDialog(
        items: List<CharSequence>,
        onClick: (DialogInterface, Int) -> Unit
) {
    val builder = AlertDialogBuilder(this)
    builder.items(items, onClick)
    builder.create()
}
