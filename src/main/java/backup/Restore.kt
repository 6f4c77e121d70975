/*
 * Reads the JSON files Backup wrote back into the database and the default preferences. restore
 * does the tables first and then config.json, each on the IO dispatcher, and skips any file the
 * folder lacks. Table rows replace the rows with the same key. Each setting is written with the
 * type its current value has, where JSON lost that type.
 */
package backup

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.core.content.edit
import app.files.ExpressAdLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb

/** Reads back into the database and the settings what [Backup] wrote into a folder. */
object Restore {

    suspend fun restore(context: Context, path: String) {
        restoreDatabase(path)
        restoreConfig(path)
    }

    suspend fun restoreDatabase(path: String) = withContext(Dispatchers.IO) {
        Backup.tables.forEach { table ->
            Backup.readFile(path, "$table.json")?.let { restoreTable(table, JSONArray(it)) }
        }
    }

    /** Rows replace those with the same key; rows the backup lacks stay. */
    fun restoreTable(table: String, rows: JSONArray) {
        val db = appDb.openHelper.writableDatabase
        // One transaction per table, so a row that throws rolls back the whole table.
        appDb.runInTransaction {
            for (i in 0 until rows.length()) {
                val row = rows.getJSONObject(i)
                val values = ContentValues()
                row.keys().forEach { name ->
                    val key = "`$name`"
                    // org.json gives Integer, Long or Double for numbers. Backup wrote integer
                    // columns as longs, so a small value such as 5 comes back as an Integer.
                    when (val value = row.get(name)) {
                        JSONObject.NULL -> values.putNull(key)
                        is Int -> values.put(key, value)
                        is Long -> values.put(key, value)
                        is Number -> values.put(key, value.toDouble())
                        is Boolean -> values.put(key, value)
                        else -> values.put(key, value.toString())
                    }
                }
                // An existing row with the same key is replaced.
                db.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)
            }
        }
    }

    suspend fun restoreConfig(path: String) = withContext(Dispatchers.IO) {
        val config = JSONObject(Backup.readFile(path, Backup.CONFIG_FILE) ?: return@withContext)
        val prefs = ExpressAdLoader.getDefaultPrefs(App.appNonNull)
        // JSON keeps no Long or Float, so the current pref decides the type: a backup value of 7
        // over a current Long is put back as 7L.
        val current = prefs.all
        // With commit = true the settings are written before the call returns, on this IO thread.
        prefs.edit(commit = true) {
            config.keys().forEach { key ->
                when (val value = config.get(key)) {
                    is Boolean -> putBoolean(key, value)
                    is Int -> when (current[key]) {
                        is Long -> putLong(key, value.toLong())
                        is Float -> putFloat(key, value.toFloat())
                        else -> putInt(key, value)
                    }
                    is Long -> if (current[key] is Float) putFloat(key, value.toFloat()) else putLong(key, value)
                    is Number -> putFloat(key, value.toFloat())
                    is JSONArray -> putStringSet(key, (0 until value.length()).map { value.getString(it) }.toSet())
                    else -> putString(key, value.toString())
                }
            }
        }
    }
}
