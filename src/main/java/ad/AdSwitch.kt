package ad

/**
 * The app-wide ad switch, on unless the app turns it off; the server's own switches
 * (AppConfigStore.isOpenAd and the like) are checked besides it.
 */
object AdSwitch {
    @Volatile
    var enabled = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
