package uni.UNIDF2211E.data

import uni.UNIDF2211E.App

/** The app's one database, opened on first use. */
val appDb: AppDatabase by lazy { AppDatabase.createDatabase(App.appNonNull) }

/** The same database for callers that ask for it by function (JVM name keeps it apart from appDb's getter). */
@JvmName("requireAppDb")
fun getAppDb(): AppDatabase = appDb
