/*
 * Activity-result contract that opens ChangeSourceActivity with a (name, author) pair as extras
 * and yields the SearchBook the user chose.
 */
package uni.UNIDF2211E.ui.book.changesource

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import uni.UNIDF2211E.data.entities.SearchBook

class ChangeSourceActivityResult : ActivityResultContract<Pair<String, String>, SearchBook?>() {
    override fun createIntent(context: Context, input: Pair<String, String>): Intent {
        return Intent(context, ChangeSourceActivity::class.java)
            .putExtra("name", input.first)
            .putExtra("author", input.second)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SearchBook? {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // Any non-OK result code or missing intent yields null, and so does an OK result
            // without a searchBook extra.
            return intent.getParcelableExtra("searchBook")
        }
        return null
    }
}
