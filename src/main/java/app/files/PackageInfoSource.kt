package app.files

import android.content.pm.PackageInfo
import uni.UNIDF2211E.App

/** The installed package's info (version code and name). */
object PackageInfoSource {

    val packageInfo: PackageInfo?
        get() = App.appNonNull.packageManager.getPackageInfo(App.appNonNull.packageName, 0)
}
