// Stand-in for the maker's common library class xyz.calretra.common.v2.persistent.db.IBaseDbHelper
// (not served by any registry): an SQLite file <createDBNameWithoutSuffix()>_<dbName>.db with one
// table per accepted IDatabaseModel class (named after the class, columns after its fields); values
// always travel as parameters.
package xyz.calretra.common.v2.persistent.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import xyz.calretra.common.v2.model.IDatabaseModel;

public abstract class IBaseDbHelper {
    private static final String PK = "primaryKey";
    public final Context context;
    public final String dbName;
    private SQLiteOpenHelper helper;

    public IBaseDbHelper(Context context, String dbName) {
        this.context = context.getApplicationContext();
        this.dbName = dbName;
    }

    public abstract String createDBNameWithoutSuffix();

    public abstract List<Class<? extends IDatabaseModel>> acceptTable();

    private synchronized SQLiteDatabase db() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, createDBNameWithoutSuffix() + "_" + dbName + ".db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (Class<? extends IDatabaseModel> table : acceptTable()) {
                        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table.getSimpleName()
                                + " (" + PK + " INTEGER PRIMARY KEY AUTOINCREMENT");
                        for (Field field : columns(table)) {
                            Class<?> t = field.getType();
                            String kind = t == String.class ? "TEXT"
                                    : (t == float.class || t == double.class) ? "REAL" : "INTEGER";
                            sql.append(", ").append(field.getName()).append(' ').append(kind);
                        }
                        db.execSQL(sql.append(')').toString());
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static List<Field> columns(Class<?> table) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = table; c != IDatabaseModel.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** Inserts the row and sets the model's primaryKey; returns it, or -1. */
    public long insert(IDatabaseModel model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        long id = db().insert(model.getClass().getSimpleName(), null, values);
        model.primaryKey = id;
        return id;
    }

    public String whereEquals(String column) {
        return column + " = ?";
    }

    public String getOrderByAsc(String column) {
        return column + " ASC";
    }

    /** limit below 0 means no limit. */
    public <T extends IDatabaseModel> List<T> query(Class<T> table, String where, String[] args, String orderBy, int limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db().query(table.getSimpleName(), null, where, args, null, null, orderBy,
                limit >= 0 ? String.valueOf(limit) : null)) {
            List<Field> fields = columns(table);
            while (cursor.moveToNext()) {
                T row = table.getDeclaredConstructor().newInstance();
                row.primaryKey = cursor.getLong(cursor.getColumnIndexOrThrow(PK));
                for (Field field : fields) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> t = field.getType();
                    if (cursor.isNull(index)) {
                        continue;
                    }
                    if (t == String.class) {
                        field.set(row, cursor.getString(index));
                    } else if (t == int.class || t == Integer.class) {
                        field.set(row, cursor.getInt(index));
                    } else if (t == long.class || t == Long.class) {
                        field.set(row, cursor.getLong(index));
                    } else if (t == float.class || t == Float.class) {
                        field.set(row, cursor.getFloat(index));
                    } else if (t == double.class || t == Double.class) {
                        field.set(row, cursor.getDouble(index));
                    } else if (t == boolean.class || t == Boolean.class) {
                        field.set(row, cursor.getInt(index) != 0);
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public int queryNumEntries(Class<? extends IDatabaseModel> table) {
        return (int) DatabaseUtils.queryNumEntries(db(), table.getSimpleName());
    }

    /** The primary keys of the count oldest rows. */
    public long[] queryPrimerByDeleteCount(Class<? extends IDatabaseModel> table, int count) {
        try (Cursor cursor = db().query(table.getSimpleName(), new String[]{PK}, null, null, null, null,
                PK + " ASC", String.valueOf(count))) {
            long[] keys = new long[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                keys[i] = cursor.getLong(0);
            }
            return keys;
        }
    }

    /** Deletes the rows whose primary key lies between the smallest and the largest key given. */
    public int deleteBetweenPrimaryKey(Class<? extends IDatabaseModel> table, long[] keys) {
        long min = Long.MAX_VALUE;
        long max = Long.MIN_VALUE;
        for (long key : keys) {
            min = Math.min(min, key);
            max = Math.max(max, key);
        }
        return db().delete(table.getSimpleName(), PK + " BETWEEN ? AND ?",
                new String[]{String.valueOf(min), String.valueOf(max)});
    }
}
