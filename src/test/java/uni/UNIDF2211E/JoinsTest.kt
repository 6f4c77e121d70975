/*
 * Clicks one row on each of three screens and checks where it leads. The result is either a
 * started activity, read from the shadow's record of started intents, or a dialog fragment added
 * to the screen's fragment manager.
 */
package uni.UNIDF2211E

import androidx.fragment.app.FragmentActivity
import com.words.scanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNIDF2211E.ui.book.bookmark.AllBookmarkActivity
import uni.UNIDF2211E.ui.book.changesource.ChangeBookSourceDialog
import uni.UNIDF2211E.ui.book.info.BookInfoActivity
import uni.UNIDF2211E.ui.config.SettingActivity
import uni.UNIDF2211E.ui.main.my.MyFragment
import uni.UNIDF2211E.ui.replace.PurifyRuleActivity

@RunWith(RobolectricTestRunner::class)
class JoinsTest {

    @Test
    fun myBookmarkRowOpensAllBookmarks() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow creates the fragment's view at once, so the row below can be found and
        // clicked.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyFragment()).commitNow()
        host.findViewById<android.view.View>(R.id.ll_bookmark).performClick()
        // If nothing was started, nextStartedActivity is null and the test fails with a
        // NullPointerException instead of an assertion message.
        assertEquals(AllBookmarkActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsPurifyRowOpensPurifyRules() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<android.view.View>(R.id.ll_purify_rule).performClick()
        assertEquals(PurifyRuleActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
    }

    @Test
    fun bookNameOpensChangeSource() {
        val info = Robolectric.buildActivity(BookInfoActivity::class.java).setup().get()
        info.findViewById<android.view.View>(R.id.tv_name).performClick()
        // Idling the main looper runs work the click posted, such as an asynchronous fragment
        // commit, before the fragments are listed.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(info.supportFragmentManager.fragments.any { it is ChangeBookSourceDialog })
    }
}
