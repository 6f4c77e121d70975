package uni.UNIDF2211E

import java.io.File

object AppPaths {

    /** Where update packages are downloaded to; file names are appended with their "/". */
    val DOWNLOAD_PATH: String by lazy {
        val base = App.appNonNull.getExternalFilesDir(null) ?: App.appNonNull.filesDir
        File(base, "download").absolutePath
    }
}
