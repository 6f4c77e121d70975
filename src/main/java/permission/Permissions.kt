/*
 * storage lists the external storage read and write permissions together.
 */
package permission

import android.Manifest

object Permissions {
    val storage = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
