package lg

import com.umeng.commonsdk.UMConfigure
import uni.UNIDF2211E.App

/**
 * Starts what the screens' MobclickAgent events need: Umeng's statistics, with the channel the
 * manifest's UMENG_CHANNEL meta-data names.
 */
class AppBootstrap(app: App) {

    init {
        val channel = app.getMetaData(app, "UMENG_CHANNEL") ?: "official"
        UMConfigure.preInit(app, UMENG_APP_KEY, channel)
        UMConfigure.init(app, UMENG_APP_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, null)
    }

    companion object {
        const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
    }
}
