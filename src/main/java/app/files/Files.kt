/*
 * Extension helpers on File that build a child path through PathBuilder and check whether it
 * exists.
 */
package app.files

import java.io.File

/**
 * 对File进行子文件的判断
 */
fun File.existsIn(vararg subDirFiles: String): Boolean {
    return this.resolveFile(*subDirFiles).exists()
}

/**
 * 生成子文件
 */
fun File.resolveFile(vararg subDirFiles: String): File {
    return File(PathBuilder.buildPath(this, *subDirFiles))
}
