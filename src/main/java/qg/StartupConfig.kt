package qg

import io.reactivex.plugins.RxJavaPlugins
import logging.AppLog

/**
 * Start-up settings for the libraries the screens use: an Rx error that arrives after its
 * observer was disposed (a network call of a closed screen) is logged instead of crashing the app.
 */
object StartupConfig {

    fun init() {
        RxJavaPlugins.setErrorHandler { AppLog.put("Rx error after dispose", it) }
    }
}
