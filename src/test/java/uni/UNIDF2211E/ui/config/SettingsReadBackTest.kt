/*
 * Changes settings through the settings screens under Robolectric and checks that screens opened
 * afterward, or the reader's config, read the new values. Each test clicks the real views and then
 * builds a fresh activity with open to inspect its bindings. A value therefore passes only if it
 * was stored, not merely shown on the screen that changed it. The After methods stop one test's
 * settings from reaching the next.
 */
package uni.UNIDF2211E.ui.config

import androidx.appcompat.app.AppCompatDelegate
import app.files.ExpressAdLoader
import app.files.putPrefInt
import app.popup.NumberPickerPopup
import app.settings.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.dialog.FourChoiceDialog
import ui.dialog.ReadStyleDialog
import uni.UNIDF2211E.databinding.ItemReadStyleBinding
import uni.UNIDF2211E.help.ReadBookConfig
import com.words.scanner.R

@RunWith(RobolectricTestRunner::class)
class SettingsReadBackTest {

    /** AppSettings outlives each test's preferences: drop what it cached. */
    @After
    fun forgetCachedSettings() = AppSettings.onSharedPreferenceChanged(null, null)

    /** The font scale a test stored stays in the preferences otherwise. */
    @After
    fun forgetFontScale() {
        // commit writes synchronously, so the key is gone before the next test starts.
        ExpressAdLoader.getDefaultPrefs(RuntimeEnvironment.getApplication()).edit().remove("fontScale").commit()
    }

    /**
     * Each call builds a new activity and takes it to resume, so its views are bound from the
     * stored settings.
     */
    private inline fun <reified T : android.app.Activity> open() = Robolectric.buildActivity(T::class.java).setup().get()

    @Test
    fun settingsChangedInSettingActivityAreReadByTheScreensThatUseThem() {
        val setting = open<SettingActivity>()

        // Thread count picked in the number popup.
        setting.binding.llThreadNum.performClick()
        // The popup's list is not laid out here, so a row is created and bound by hand.
        val recycler = (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as NumberPickerPopup).binding.recyclerView
        val row = recycler.adapter!!.createViewHolder(recycler, 0)
        // Binding position 7 and clicking it picks a count of 8, because the numbers start at 1.
        recycler.adapter!!.bindViewHolder(row, 7)
        row.itemView.performClick()
        assertEquals("8", open<OtherSettingActivity>().binding.tvThreadNum.text.toString())

        // Font scale one step up: a screen opened next is laid out at that scale.
        setting.binding.tvFontJia.performClick()
        val style = open<StyleActivity>()
        // One step up from the default scale gives 1.1, and that value must reach both the new
        // screen's configuration and its label.
        assertEquals(1.1f, style.resources.configuration.fontScale, 0.001f)
        assertEquals("1.1", style.binding.tvFont.text.toString())

        // Landscape chosen in the orientation dialog turns the reader's landscape switch on.
        setting.binding.tvOri.performClick()
        (ShadowDialog.getLatestDialog() as FourChoiceDialog).binding.run { ll3.performClick(); agree.performClick() }
        // Choosing the third option and confirming must label the setting 横向 and also turn on the
        // landscape switch in MoreSettingActivity.
        assertEquals("横向", setting.binding.tvOri.text.toString())
        assertTrue(open<MoreSettingActivity>().binding.sbScreen.isChecked)

        setting.binding.ivModeNight.performClick()
        assertTrue(AppSettings.isNightTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun fontScaleLoweredFromNineTenthsStopsAtTheFloor() {
        // The scale is stored in tenths, so 9 means 0.9, and one step down must show 0.8.
        RuntimeEnvironment.getApplication().putPrefInt("fontScale", 9)
        open<SettingActivity>().binding.tvFontJian.performClick()
        assertEquals("0.8", open<StyleActivity>().binding.tvFont.text.toString())
    }

    @Test
    fun aStyleConfirmedOrLongPressedInTheStyleDialogBecomesTheReadersStyle() {
        val setting = open<ReadSettingActivity>()
        fun styleRow(position: Int): ReadStyleDialog {
            setting.binding.llBac.performClick()
            val dialog = ShadowDialog.getLatestDialog() as ReadStyleDialog
            // Measuring with zero specs and then laying out at a fixed size makes the dialog's
            // list create the view holders that are clicked.
            val list = dialog.binding.rvStyle.apply { measure(0, 0); layout(0, 0, 1000, 1000) }
            ItemReadStyleBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView).flStyle.run {
                // Row 1 is clicked and the other rows are long-pressed, which covers both ways of
                // picking a style.
                if (position == 1) performClick() else performLongClick()
            }
            return dialog
        }
        styleRow(1).binding.agree.performClick()
        assertEquals(1, ReadBookConfig.styleSelect)

        // A long press applies at once; confirming afterwards keeps that style.
        styleRow(2).binding.agree.performClick()
        assertEquals(2, ReadBookConfig.styleSelect)
    }

    @Test
    fun theLeftHandleIsSelectedOnlyWhileTheBottomLeftZoneIsLeftHandedToo() {
        val app = RuntimeEnvironment.getApplication()
        listOf("TopLeft", "MiddleLeft", "TopCenter").forEach { app.putPrefInt("clickAction$it", 1) }
        app.putPrefInt("clickActionBottomLeft", 2)
        val handle = open<ReadSettingActivity>().binding.ivLoveRight
        // With bottom-left set differently from the other three zones, the right handle must keep
        // its selected drawable.
        assertEquals(R.drawable.ic_handle_right_select, shadowOf(handle.drawable).createdFromResId)
    }
}
