package app.files

import uni.UNIDF2211E.App
import java.io.File

/**
 * Small texts kept on disk under a key, one file each: in the cache directory (the system may
 * clear it) or, with cacheDir = false, in the app's files directory.
 */
class DiskCache private constructor(private val dir: File) {

    companion object {
        fun get(cacheDir: Boolean = true): DiskCache {
            val base = if (cacheDir) App.appNonNull.cacheDir else App.appNonNull.filesDir
            return DiskCache(File(base, "diskCache").apply { mkdirs() })
        }
    }

    private fun file(key: String) = File(dir, key.replace(Regex("[^\\w.-]"), "_"))

    fun getString(key: String): String? = file(key).takeIf { it.exists() }?.readText()

    fun put(key: String, value: String) = file(key).writeText(value)
}
