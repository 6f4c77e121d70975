/*
 * Keeps the reader's style presets in memory and exposes the selected one through flat properties
 * that read and write its fields. configList is loaded once, when the object is first touched,
 * from the JSON file or else from the built-in presets. Edits through textSize, the paddings and
 * the rest change only that in-memory list until save writes all of it back. The selected index,
 * font and screen switches live in preferences instead. bgMeanColor is a cached colour that only
 * upBg refreshes.
 */
package uni.UNIDF2211E.help

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.alibaba.fastjson.JSON
import app.files.getPrefBoolean
import app.files.getPrefInt
import app.files.getPrefString
import app.files.putPrefInt
import app.files.putPrefString
import uni.UNIDF2211E.App
import java.io.File

/**
 * The reader's look: a list of style presets (text size, spacing, paddings, colours, page animation),
 * the one in use (styleSelect), and the switches that go with the screen. The presets are saved as
 * JSON in the app's files; the rest in the default preferences.
 */
object ReadBookConfig {

    private const val configFileName = "readConfig.json"
    /**
     * Built fresh on each access from the app's files directory.
     */
    private val configFile get() = File(App.appNonNull.filesDir, configFileName)

    /**
     * Must be initialised before the properties below that read it, including bgMeanColor. load
     * never returns an empty list, so index 0 always exists.
     */
    val configList: ArrayList<Config> = load()

    /**
     * The getter clamps whatever is stored into the list's range: with four presets, 7 gives 3 and
     * -1 gives 0. The setter stores the value unchanged.
     */
    var styleSelect: Int
        get() = App.appNonNull.getPrefInt("readStyleSelect").coerceIn(0, configList.size - 1)
        set(value) = App.appNonNull.putPrefInt("readStyleSelect", value)

    /**
     * Re-read from styleSelect on every access, so changing the selection redirects every
     * delegating property below.
     */
    val durConfig: Config get() = configList[styleSelect]

    /**
     * These setters change the selected Config in memory only; nothing is persisted until save is
     * called.
     */
    var textSize: Int
        get() = durConfig.textSize
        set(value) { durConfig.textSize = value }
    var lineSpacingExtra: Int
        get() = durConfig.lineSpacingExtra
        set(value) { durConfig.lineSpacingExtra = value }
    var paragraphSpacing: Int
        get() = durConfig.paragraphSpacing
        set(value) { durConfig.paragraphSpacing = value }
    var paddingLeft: Int
        get() = durConfig.paddingLeft
        set(value) { durConfig.paddingLeft = value }
    var paddingRight: Int
        get() = durConfig.paddingRight
        set(value) { durConfig.paddingRight = value }
    var paddingTop: Int
        get() = durConfig.paddingTop
        set(value) { durConfig.paddingTop = value }
    var paddingBottom: Int
        get() = durConfig.paddingBottom
        set(value) { durConfig.paddingBottom = value }

    /** 0 cover, 1 slide, 2 simulation, 3 scroll, 4 none. */
    var pageAnim: Int
        get() = durConfig.curPageAnim()
        set(value) = durConfig.setCurPageAnim(value)

    var textFont: String
        get() = App.appNonNull.getPrefString("readBookFont") ?: ""
        set(value) = App.appNonNull.putPrefString("readBookFont", value)

    /**
     * Both are read from preferences once, at first use of the object; assigning them changes only
     * the in-memory value.
     */
    var hideStatusBar: Boolean = App.appNonNull.getPrefBoolean("hideStatusBar")
    var hideNavigationBar: Boolean = App.appNonNull.getPrefBoolean("hideNavigationBar")
    /**
     * Unlike the two above, this is re-read from preferences on every access and defaults to true.
     */
    val readBodyToLh: Boolean get() = App.appNonNull.getPrefBoolean("readBodyToLh", true)

    /** The page background's colour, for the navigation bar under the page. */
    var bgMeanColor: Int = durConfig.bgColor()
        private set

    /**
     * Call after changing styleSelect or the selected bgStr, since bgMeanColor otherwise keeps the
     * value it got at first use.
     */
    fun upBg() {
        bgMeanColor = durConfig.bgColor()
    }

    fun save() {
        // Overwrites the file with the whole list; a write failure propagates to the caller.
        configFile.writeText(JSON.toJSONString(configList))
    }

    private fun load(): ArrayList<Config> {
        // A missing or unreadable file, or malformed JSON, becomes null here. Null or an empty
        // array falls back to the default presets, and the result is copied into a new ArrayList.
        val saved = runCatching { JSON.parseArray(configFile.readText(), Config::class.java) }.getOrNull()
        return ArrayList(saved?.takeIf { it.isNotEmpty() } ?: defaultConfigs())
    }

    /** The four background presets: white, eye-care green, parchment, night. */
    fun defaultConfigs(): List<Config> = listOf(
        Config(bgStr = "#FFFFFF", textColor = "#333333"),
        Config(bgStr = "#C7EDCC", textColor = "#2B3A2E"),
        Config(bgStr = "#F3E9C6", textColor = "#3E2E1A"),
        Config(bgStr = "#1C1C1E", textColor = "#8A8A8E", statusIconDark = false),
    )

    /**
     * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor.
     */
    class Config(
        var bgStr: String = "#FFFFFF",
        var textColor: String = "#333333",
        var statusIconDark: Boolean = true,
        var pageAnim: Int = 0,
        var textSize: Int = 20,
        var letterSpacing: Float = 0.1f,
        var lineSpacingExtra: Int = 12,
        var paragraphSpacing: Int = 12,
        var titleTopSpacing: Int = 0,
        var titleBottomSpacing: Int = 0,
        var paragraphIndent: String = "　　",
        var paddingBottom: Int = 6,
        var paddingLeft: Int = 16,
        var paddingRight: Int = 16,
        var paddingTop: Int = 6,
        var headerPaddingBottom: Int = 0,
        var headerPaddingLeft: Int = 16,
        var headerPaddingRight: Int = 16,
        var headerPaddingTop: Int = 0,
        var footerPaddingBottom: Int = 6,
        var footerPaddingLeft: Int = 16,
        var footerPaddingRight: Int = 16,
        var footerPaddingTop: Int = 6,
        var showHeaderLine: Boolean = false,
        var showFooterLine: Boolean = true,
        var bgImage: String = "",
        var bgAlpha: Int = 100,
    ) {
        fun curPageAnim(): Int = pageAnim

        fun setCurPageAnim(anim: Int) {
            pageAnim = anim
        }

        fun curStatusIconDark(): Boolean = statusIconDark

        // Color.parseColor throws IllegalArgumentException for a bgStr it cannot parse. This also
        // runs when bgMeanColor is first set.
        fun bgColor(): Int = Color.parseColor(bgStr)

        fun curTextColor(): Int = Color.parseColor(textColor)

        /** The background drawn at the given size: the picked image, else the colour; at bgAlpha percent. */
        fun curRealBgDrawable(width: Int, height: Int): Drawable {
            // An empty path skips decoding. decodeFile returns null for a file it cannot decode,
            // and that falls back to the colour.
            val image = bgImage.takeIf { it.isNotEmpty() }?.let { BitmapFactory.decodeFile(it) }
            val drawable = if (image != null) BitmapDrawable(App.appNonNull.resources, image) else ColorDrawable(bgColor())
            // bgAlpha is a percentage mapped to 0..255 with integer division: 100 gives 255, and
            // 50 gives 12750 / 100 = 127.
            return drawable.apply { alpha = bgAlpha * 255 / 100; setBounds(0, 0, width, height) }
        }
    }
}
