package help

import com.bumptech.glide.Glide
import uni.UNIDF2211E.App

object CacheManager {

    /** Drops the images held in memory; their files in the cache directory are the caller's. */
    fun clear() {
        Glide.get(App.appNonNull).clearMemory()
    }
}
