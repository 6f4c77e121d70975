package app.files

import java.io.File

object PathBuilder {

    /** The path of root with each part appended as a sub path; blank parts are skipped. */
    @JvmStatic
    fun buildPath(root: File, vararg subDirFiles: String): String {
        val path = StringBuilder(root.absolutePath)
        subDirFiles.filter { it.isNotBlank() }.forEach {
            path.append(File.separator).append(it.trim('/', File.separatorChar))
        }
        return path.toString()
    }
}
