package uni.UNIDF2211E.data

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import java.lang.reflect.Modifier

/** The DAOs hold no insert for most tables, so rows go in column by column from their fields. */
fun AppDatabase.putRows(table: String, vararg rows: Any) = rows.forEach { row ->
    val values = ContentValues()
    row.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.forEach { field ->
        field.isAccessible = true
        when (val v = field.get(row)) {
            is String -> values.put("`${field.name}`", v)
            is Long -> values.put("`${field.name}`", v)
            is Int -> values.put("`${field.name}`", v)
            is Boolean -> values.put("`${field.name}`", v)
        }
    }
    openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)
}
