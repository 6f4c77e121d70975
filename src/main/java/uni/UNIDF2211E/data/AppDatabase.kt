/*
 * Declares the Room database over ten entity tables and exposes a DAO for nine of them;
 * createDatabase builds it under a fixed file name.
 */
package uni.UNIDF2211E.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import uni.UNIDF2211E.data.dao.BookChapterDao
import uni.UNIDF2211E.data.dao.BookDao
import uni.UNIDF2211E.data.dao.BookHiddenDao
import uni.UNIDF2211E.data.dao.BookSourceDao
import uni.UNIDF2211E.data.dao.BookmarkDao
import uni.UNIDF2211E.data.dao.CacheDao
import uni.UNIDF2211E.data.dao.ReplaceRuleDao
import uni.UNIDF2211E.data.dao.SearchBookDao
import uni.UNIDF2211E.data.dao.SearchKeywordDao
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.BookHidden
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.data.entities.Cache
import uni.UNIDF2211E.data.entities.ReadRecord
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.data.entities.SearchKeyword

/**
 * With version 1 and no migrations given to the builder, changing an entity needs a version bump
 * and a migration, or Room fails to open an existing file.
 */
@Database(
    entities = [Book::class, BookChapter::class, BookSource::class, Bookmark::class,
        ReadRecord::class, ReplaceRule::class, SearchBook::class, SearchKeyword::class,
        BookHidden::class, Cache::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract val bookDao: BookDao
    abstract val bookChapterDao: BookChapterDao
    abstract val bookSourceDao: BookSourceDao
    abstract val bookmarkDao: BookmarkDao
    abstract val bookHiddenDao: BookHiddenDao
    abstract val replaceRuleDao: ReplaceRuleDao
    abstract val searchBookDao: SearchBookDao
    abstract val searchKeywordDao: SearchKeywordDao
    abstract val cacheDao: CacheDao

    companion object {
        /**
         * Renaming this opens a new, empty database file.
         */
        const val DATABASE_NAME = "reader.db"

        /**
         * build() does not open the file until the first query, and each call makes a new
         * instance, so callers keep one.
         */
        fun createDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()
    }
}
