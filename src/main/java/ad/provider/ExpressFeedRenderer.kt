/*
 * Renders an express feed ad into a container. renderAd starts the SDK render, empties the
 * container and installs a listener whose onRenderSuccess adds the view the SDK returns. Objects
 * of any other type are ignored, and the listener's other callbacks do nothing.
 */
package ad.provider

import ad.base.AdRendererBase
import android.view.View
import android.view.ViewGroup
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAd
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdInteractionListener

class ExpressFeedRenderer : AdRendererBase() {
    override fun renderAd(
        adProviderType: String,
        adObject: Any,
        container: ViewGroup
    ) {
        // 检查 adObject 是否为 SAExpressFeedAd 类型
        if (adObject is SAExpressFeedAd) {
            // 渲染广告
            adObject.render()

            // 清理容器中的所有子视图，确保干净状态
            if (container.childCount > 0) {
                container.removeAllViews()
            }

            // 设置广告交互监听器
            adObject.setExpressFeedAdInteractionListener(ExpressFeedListener(container))
        }
    }
    /**
     * Holds only the target container, so each renderAd call gets its own listener bound to its
     * own container.
     */
    class ExpressFeedListener(private val container: ViewGroup) : SAExpressFeedAdInteractionListener {
        override fun onAdShow() {
        }

        override fun onAdClick() {
        }

        override fun onAdClose() {
        }

        /**
         * 信息流广告模板渲染成功后，广告View会在回调中返回
         * 信息流广告View需要将此view添加到视图树
         *
         * @param view 广告view
         */
        override fun onRenderSuccess(view: View) {
            // 渲染成功后将 view 添加到 container 中
            container.addView(view)
        }

        /**
         * On failure the container stays empty, since renderAd already cleared it.
         */
        override fun onRenderFail(code: Int, msg: String) {
        }
    }
}
