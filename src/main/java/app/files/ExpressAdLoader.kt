/*
 * Wraps the default SharedPreferences. The Context extension functions do the reads and writes,
 * and the object's JvmStatic methods forward to them, so Java callers can use the same helpers
 * with a Context or a Fragment. Each call looks up the default preferences again instead of
 * keeping a reference. The object can also copy plain text to the clipboard.
 */
package app.files

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

/**
 * Default SharedPreferences helpers, called statically or as Context/Fragment extensions.
 */
object ExpressAdLoader {

    /**
     * Every helper goes through this, so all keys share the app's default preferences file.
     */
    @JvmStatic
    fun getDefaultPrefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @JvmStatic
    fun getPrefString(context: Context, key: String, def: String? = null): String? =
        context.getPrefString(key, def)

    /**
     * The defaults match those of the extension functions: 0 for ints, false for booleans and null
     * for strings.
     */
    @JvmStatic
    fun getPrefInt(context: Context, key: String, def: Int = 0): Int = context.getPrefInt(key, def)

    @JvmStatic
    fun getPrefBoolean(context: Context, key: String, def: Boolean = false): Boolean =
        context.getPrefBoolean(key, def)

    @JvmStatic
    fun putPrefString(context: Context, key: String, value: String?) = context.putPrefString(key, value)

    @JvmStatic
    fun putPrefInt(context: Context, key: String, value: Int) = context.putPrefInt(key, value)

    @JvmStatic
    fun putPrefBoolean(context: Context, key: String, value: Boolean) =
        context.putPrefBoolean(key, value)

    /**
     * requireContext throws when the fragment is not attached, so the Fragment overloads work only
     * while the fragment is attached.
     */
    @JvmStatic
    fun getPrefInt(fragment: Fragment, key: String, def: Int = 0): Int =
        fragment.requireContext().getPrefInt(key, def)

    @JvmStatic
    fun getPrefBoolean(fragment: Fragment, key: String, def: Boolean = false): Boolean =
        fragment.requireContext().getPrefBoolean(key, def)

    @JvmStatic
    fun getPrefString(fragment: Fragment, key: String, def: String? = null): String? =
        fragment.requireContext().getPrefString(key, def)

    @JvmStatic
    fun putPrefInt(fragment: Fragment, key: String, value: Int) =
        fragment.requireContext().putPrefInt(key, value)

    @JvmStatic
    fun putPrefBoolean(fragment: Fragment, key: String, value: Boolean) =
        fragment.requireContext().putPrefBoolean(key, value)

    @JvmStatic
    fun putPrefString(fragment: Fragment, key: String, value: String?) =
        fragment.requireContext().putPrefString(key, value)

    @JvmStatic
    fun sendToClip(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has no label, and it replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}

/**
 * def is returned when the key is absent; a key that was stored with another type makes
 * SharedPreferences throw ClassCastException.
 */
fun Context.getPrefString(key: String, def: String? = null): String? =
    ExpressAdLoader.getDefaultPrefs(this).getString(key, def)

fun Context.getPrefInt(key: String, def: Int = 0): Int =
    ExpressAdLoader.getDefaultPrefs(this).getInt(key, def)

fun Context.getPrefBoolean(key: String, def: Boolean = false): Boolean =
    ExpressAdLoader.getDefaultPrefs(this).getBoolean(key, def)

/**
 * The edit is applied asynchronously, so a read right after it sees the new value in memory while
 * the disk write may still be pending; a null value removes the key.
 */
fun Context.putPrefString(key: String, value: String?) =
    ExpressAdLoader.getDefaultPrefs(this).edit { putString(key, value) }

fun Context.putPrefInt(key: String, value: Int) =
    ExpressAdLoader.getDefaultPrefs(this).edit { putInt(key, value) }

fun Context.putPrefBoolean(key: String, value: Boolean) =
    ExpressAdLoader.getDefaultPrefs(this).edit { putBoolean(key, value) }

/**
 * Reads through the fragment's context, so it throws when the fragment is detached.
 */
fun Fragment.getPrefInt(key: String, def: Int = 0): Int = requireContext().getPrefInt(key, def)
