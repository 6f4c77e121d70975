package ext

import androidx.activity.result.ActivityResultLauncher
import uni.UNIDF2211E.ui.document.HandleFileContract

/** Opens the picker with the default input (a folder). */
fun ActivityResultLauncher<HandleFileContract.Input.() -> Unit>.launch() = launch {}
