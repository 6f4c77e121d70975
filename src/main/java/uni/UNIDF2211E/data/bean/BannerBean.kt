package uni.UNIDF2211E.data.bean

import android.view.View

/** A banner page: itemType 0 shows cover (or the drawable localCover), any other the ad view. */
class BannerBean(
    var itemType: Int = 0,
    var cover: String? = null,
    var localCover: Int? = null,
    var view: View? = null,
)
