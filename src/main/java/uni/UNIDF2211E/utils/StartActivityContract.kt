package uni.UNIDF2211E.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts the given activity for a result; the launch input fills the intent's extras.
 */
class StartActivityContract(private val cls: Class<*>) :
    ActivityResultContract<Intent.() -> Unit, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent.() -> Unit): Intent =
        Intent(context, cls).apply(input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        ActivityResult(resultCode, intent)
}
