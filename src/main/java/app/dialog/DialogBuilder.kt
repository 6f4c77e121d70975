/*
 * Declares a dialog builder whose implementations supply the title, message, button, item-list and
 * custom-view setters. The default methods map the common buttons onto positiveButton and
 * negativeButton with fixed string resources. The covariant type parameter lets a builder of a
 * specific dialog type stand where a DialogInterface builder is expected.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import com.words.scanner.R

@SuppressLint("SupportAnnotationUsage")
interface DialogBuilder<out D : DialogInterface> {

    fun setCustomView(view: View)

    fun setTitle(titleRes: Int)

    /**消息*/
    fun setMessageRes(messageRes: Int)

    /**消息*/
    fun setMessage(message: CharSequence)

    /**
     * 取消
     * @param action 动作
     */
    fun onCancel(action: (DialogInterface) -> Unit)

    /**
     * 消失
     * @param action 动作
     */
    fun onDismiss(action: (DialogInterface) -> Unit)

    /**
     * 正面按钮
     * @param textRes 文字资源 ID
     * @param onClick 监听事件
     */
    fun positiveButton(@StringRes textRes: Int, onClick: ((DialogInterface) -> Unit)? = null)

    /**
     * 负面按钮
     * @param textRes 文字资源 ID
     * @param onClick 监听事件
     */
    fun negativeButton(@StringRes textRes: Int, onClick: ((DialogInterface) -> Unit)? = null)

    fun neutralButton(@StringRes textRes: Int, onClick: ((DialogInterface) -> Unit)?)

    /**
     * onClick receives the dialog and the index of the tapped entry in items.
     */
    fun items(items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit)

    /**
     * Generic form: onClick also receives the element itself from items, alongside its index.
     */
    fun <T> itemsOf(items: List<T>, onClick: (DialogInterface, T, Int) -> Unit)

    /**
     * checkedItems is paired with items by index; onClick gets the index and the new checked flag.
     */
    fun multiChoiceItems(
        items: Array<String>,
        checkedItems: BooleanArray,
        onClick: (DialogInterface, Int, Boolean) -> Unit
    )

    fun okButton(onClick: ((DialogInterface) -> Unit)? = null) {
        positiveButton(android.R.string.ok, onClick)
    }

    fun yesButton(onClick: ((DialogInterface) -> Unit)?) {
        positiveButton(R.string.yes, onClick)
    }

    fun noButton(onClick: ((DialogInterface) -> Unit)? = null) {
        negativeButton(R.string.no, onClick)
    }

    fun cancelButton(onClick: ((DialogInterface) -> Unit)? = null) {
        negativeButton(android.R.string.cancel, onClick)
    }

    /**
     * The lambda runs once, immediately, and its view goes straight to setCustomView.
     */
    fun customView(view: () -> View) {
        setCustomView(view())
    }
}
