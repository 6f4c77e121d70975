package af

import uni.UNIDF2211E.App

/**
 * Looks up the application's system services by name (Context.*_SERVICE).
 */
object ServiceLocator {

    fun getService(name: String): Any? = App.appNonNull.getSystemService(name)
}
