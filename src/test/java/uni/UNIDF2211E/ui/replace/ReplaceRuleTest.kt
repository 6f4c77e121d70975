/*
 * Drives the replace-rule screens under Robolectric against the real database and checks the
 * effects. A rule typed into the editor changes text run through RuleCache until it is disabled
 * from the list. Selected rules are deleted from both the purify list and the rule screen, where
 * only the confirm dialog's agree button deletes them. The purify screen's add popup starts the
 * editor with the extras of the picked kind. Each test starts from tables wiped by clear, and
 * database reads go through io so they stay off the main thread.
 */
package uni.UNIDF2211E.ui.replace

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.words.scanner.R
import config.RuleCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.popup.ReplacePopup
import ui.dialog.ConfirmDialog
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.io
import uni.UNIDF2211E.waitFor
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.ui.replace.edit.ReplaceEditActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReplaceRuleTest {

    /**
     * Reads every stored rule through io, so waitFor conditions can poll the database on each try.
     */
    private fun rules() = io { appDb.replaceRuleDao.all() }

    /** The purify screen and its first tab, the list of all rules, once it shows [count] rows. */
    private fun purify(count: Int): Pair<PurifyRuleActivity, AllRuleFragment> {
        val activity = Robolectric.buildActivity(PurifyRuleActivity::class.java).setup().get()
        lateinit var all: AllRuleFragment
        waitFor("all rules listed") {
            // The lookup sits inside the wait, so each try takes the fragments as they are at that
            // moment; of the AllRuleFragment pages, the one with page 0 is the list of all rules.
            all = activity.supportFragmentManager.fragments.filterIsInstance<AllRuleFragment>().first { it.page == 0 }
            all.adapter.itemCount == count
        }
        // Lays the list out at 480 by 2000 pixels so its rows get view holders that row can find;
        // a position without a holder makes row fail on its !!.
        all.binding.recyclerView.layout(0, 0, 480, 2000)
        return activity to all
    }

    /**
     * Gives the item view of the holder bound at adapter position i.
     */
    private fun AllRuleFragment.row(i: Int) = binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView

    /** Whether the tab pager takes a touch, as it does to swipe to the next tab. */
    private fun PurifyRuleActivity.swipes() = binding.tabVpMain.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))

    @Before
    fun clear() = io { appDb.clearAllTables() }

    @Test
    fun ruleMadeInTheEditorIsAppliedByTheReaderUntilDisabled() {
        val book = Book("https://book.example/a/book/01", name = "山城雨夜")
        // Applying the text before any rule exists means the check after saving must see the cache
        // take in the new rule, not just load it for the first time.
        io { RuleCache.apply("他说了坏话", book) }
        val editor = Robolectric.buildActivity(
            ReplaceEditActivity::class.java,
            ReplaceEditActivity.buildIntent(RuntimeEnvironment.getApplication(), -1, null, true)
        ).setup().get()
        editor.binding.etReplaceRule.setText("坏话")
        editor.binding.etReplaceTo.setText("好话")
        editor.binding.tvSure.performClick()
        // Saving finishes the editor, so once isFinishing holds the save has run and the cache can
        // be checked.
        waitFor("rule saved") { editor.isFinishing }
        assertEquals("他说了好话", io { RuleCache.apply("他说了坏话", book) })

        // The rule just saved is the only row, at position 0.
        val (_, all) = purify(1)
        all.row(0).findViewById<View>(R.id.tv_disable).performClick()
        // The cache is refreshed just after the database write the list shows.
        waitFor("rule disabled") { !rules().single().isEnabled && io { RuleCache.apply("他说了坏话", book) } == "他说了坏话" }
        assertEquals("他说了坏话", io { RuleCache.apply("他说了坏话", book) })
    }

    @Test
    fun deletingSelectedRulesRemovesOnlyThose() {
        io { appDb.replaceRuleDao.insert(*listOf("a", "b", "c").mapIndexed { i, n -> ReplaceRule(name = n, pattern = n, order = i) }.toTypedArray()) }
        val (activity, all) = purify(3)
        // tvFinish puts the list into edit mode, in which a row click selects that rule for
        // deletion.
        activity.binding.tvFinish.performClick()
        // Runs the main-thread work the mode change posted before the pager is touched.
        shadowOf(Looper.getMainLooper()).idle()
        // The tabs stay put while editing, and swipe again once the delete ends the edit.
        assertFalse(activity.swipes())
        // Rows 0 and 2 hold the rules inserted with order 0 and 2, a and c, so only b, with order
        // 1, must remain.
        all.row(0).performClick()
        all.row(2).performClick()
        activity.binding.tvDelete.performClick()
        waitFor("selected rules deleted") { rules().map { it.name } == listOf("b") }
        waitFor("edit mode ended") { activity.swipes() }
    }

    @Test
    fun deleteIsConfirmedWithTheConfirmButtonAndCancelKeepsTheRules() {
        io { appDb.replaceRuleDao.insert(*listOf("a", "b").mapIndexed { i, n -> ReplaceRule(name = n, pattern = n, order = i) }.toTypedArray()) }
        val activity = Robolectric.buildActivity(ReplaceRuleActivity::class.java, ReplaceRuleActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get()
        waitFor("rules listed") { activity.binding.recyclerView.adapter!!.itemCount == 2 }
        // llAll selects both rules, so the delete that follows would remove everything if it were
        // not refused.
        activity.binding.llAll.performClick()
        activity.binding.tvDelete.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).refuseButton.performClick()
        // Half a second of looper time gives any delete posted after the refusal time to run, and
        // both rules must still be there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(2, rules().size)
        // A second delete opens a new dialog, which is the one getLatestDialog now returns.
        activity.binding.tvDelete.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).agreeButton.performClick()
        waitFor("selected rules deleted") { rules().isEmpty() }
    }

    @Test
    fun purifysAddPopupOpensTheEditorForTheKindPicked() {
        // The database is empty here, so the purify screen waits for a list of zero rows.
        val (activity, _) = purify(0)
        activity.binding.ivAdd.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as ReplacePopup
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.ll_import_by_net).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ReplaceEditActivity::class.java.name, started.component!!.className)
        // The extras are read with defaults 0 and true, so -1 and false prove that the popup set
        // both.
        assertEquals(listOf(-1L, false), listOf(started.getLongExtra("id", 0), started.getBooleanExtra("isReplace", true)))
        // Picking an item also closes the popup.
        assertFalse(popup.isShowing)
    }
}
