/*
 * Adapts AppCompat's AlertDialog.Builder to the DialogBuilder interface by forwarding each setter
 * to the wrapped builder. Context.alert offers a single call that applies title and message
 * resources, runs further setup, and shows the dialog. Button callbacks drop the index that the
 * platform passes, while item callbacks keep it.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * DialogBuilder over AppCompat's AlertDialog.Builder; create() builds the dialog and shows it.
 */
class AlertDialogBuilder(context: Context) : DialogBuilder<AlertDialog> {

    private val builder = AlertDialog.Builder(context)

    /**
     * The field keeps the last text that was set so it can be read back; setTitle with a resource
     * id updates the builder but not this field.
     */
    var title: CharSequence? = null
        set(value) {
            field = value
            builder.setTitle(value)
        }

    override fun setCustomView(view: View) {
        builder.setView(view)
    }

    override fun setTitle(titleRes: Int) {
        builder.setTitle(titleRes)
    }

    override fun setMessageRes(messageRes: Int) {
        builder.setMessage(messageRes)
    }

    override fun setMessage(message: CharSequence) {
        builder.setMessage(message)
    }

    override fun onCancel(action: (DialogInterface) -> Unit) {
        builder.setOnCancelListener(action)
    }

    override fun onDismiss(action: (DialogInterface) -> Unit) {
        builder.setOnDismissListener(action)
    }

    override fun positiveButton(textRes: Int, onClick: ((DialogInterface) -> Unit)?) {
        // The platform's which argument is dropped. A null onClick still adds the button, and
        // clicking it then only closes the dialog.
        builder.setPositiveButton(textRes) { dialog, _ -> onClick?.invoke(dialog) }
    }

    override fun negativeButton(textRes: Int, onClick: ((DialogInterface) -> Unit)?) {
        builder.setNegativeButton(textRes) { dialog, _ -> onClick?.invoke(dialog) }
    }

    override fun neutralButton(textRes: Int, onClick: ((DialogInterface) -> Unit)?) {
        builder.setNeutralButton(textRes) { dialog, _ -> onClick?.invoke(dialog) }
    }

    override fun items(items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit) {
        // The index passed on is the position in the given list, e.g. tapping the third entry
        // passes 2.
        builder.setItems(items.toTypedArray()) { dialog, which -> onClick(dialog, which) }
    }

    override fun <T> itemsOf(items: List<T>, onClick: (DialogInterface, T, Int) -> Unit) {
        // Labels come from toString(), and the chosen index maps back to the original element,
        // e.g. picking the second label passes items[1] and 1.
        builder.setItems(items.map { it.toString() }.toTypedArray()) { dialog, which ->
            onClick(dialog, items[which], which)
        }
    }

    override fun multiChoiceItems(
        items: Array<String>,
        checkedItems: BooleanArray,
        onClick: (DialogInterface, Int, Boolean) -> Unit
    ) {
        builder.setMultiChoiceItems(items, checkedItems) { dialog, which, isChecked ->
            onClick(dialog, which, isChecked)
        }
    }

    /**
     * show() creates a new dialog and displays it, so each call to create() opens another dialog.
     */
    fun create(): AlertDialog = builder.show()
}

/**
 * Shows an alert with the given title and message resources, set up by init.
 */
fun Context.alert(
    titleRes: Int? = null,
    messageRes: Int? = null,
    init: (DialogBuilder<AlertDialog>.() -> Unit)? = null
): AlertDialog {
    val builder = AlertDialogBuilder(this)
    // The resources are applied before init runs, so init can replace them.
    titleRes?.let { builder.setTitle(it) }
    messageRes?.let { builder.setMessageRes(it) }
    init?.invoke(builder)
    // The returned dialog is already showing.
    return builder.create()
}
