package app.settings

import android.content.SharedPreferences
import androidx.core.content.edit
import app.files.ExpressAdLoader
import uni.UNIDF2211E.App
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's settings, kept in the default SharedPreferences. Values are cached once read; App
 * registers this object as the preferences listener, so a value written elsewhere is read anew.
 */
object AppSettings : SharedPreferences.OnSharedPreferenceChangeListener {

    private val cache = HashMap<String, Any?>()

    private val prefs: SharedPreferences
        get() = ExpressAdLoader.getDefaultPrefs(App.appNonNull)

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(key: String, def: T): T =
        cache.getOrPut(key) { prefs.all[key] ?: def } as T

    private fun write(key: String, value: Any?) {
        cache[key] = value
        prefs.edit {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                else -> putString(key, value as String?)
            }
        }
    }

    private class Pref<T>(private val key: String, private val def: T) :
        ReadWriteProperty<AppSettings, T> {
        override fun getValue(thisRef: AppSettings, property: KProperty<*>): T = read(key, def)

        override fun setValue(thisRef: AppSettings, property: KProperty<*>, value: T) =
            write(key, value)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == null) cache.clear() else cache.remove(key)
    }

    var isNightTheme: Boolean by Pref("isNightTheme", false)

    var immNavigationBar: Boolean by Pref("immNavigationBar", true)

    var transparentStatusBar: Boolean by Pref("transparentStatusBar", true)

    /** "0" follows the system, "1" portrait, "2" landscape, "3" sensor. */
    var screenOrientation: String? by Pref<String?>("screenOrientation", "1")

    var threadCount: Int by Pref("threadCount", 40)

    var preDownloadNum: Int by Pref("preDownloadNum", 10)

    var shadowSize: Int by Pref("shadowSize", 16)

    var jumpRead: Boolean by Pref("jumpRead", false)

    var autoRefresh: Boolean by Pref("autoRefresh", false)

    var autoOpenReadBook: Boolean by Pref("autoOpenReadBook", false)

    /** 0 off, 1 traditional to simplified, 2 simplified to traditional. */
    var convertType: Int by Pref("chineseConverterType", 0)

    var backupPath: String? by Pref<String?>("backupUri", null)

    var bookTreeUri: String? by Pref<String?>("bookTreeUri", null)

    /** The background image picked in the style settings, as a uri or a file path. */
    var pickedPath: String? by Pref<String?>("pickedPath", null)

    /** Brightness 0..255 for the reader window. */
    fun getBrightness(): Int = read("brightness", 128)

    fun setBrightness(value: Int) = write("brightness", value)

    /** Whether the reader's dialogs lie under the night mask: while the night theme is on. */
    fun isMaskLight(): Boolean = isNightTheme

    fun isShowUpdateBadge(): Boolean = read("showUpdateBadge", true)

    fun ruleTabMode(): Int = read("ruleTabMode", 0)
}
