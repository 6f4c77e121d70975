package utils

import java.io.File

object FileUtils {

    /** Deletes everything inside the directory, keeping the directory itself. */
    fun clearDir(path: String) {
        File(path).listFiles()?.forEach { it.deleteRecursively() }
    }
}
