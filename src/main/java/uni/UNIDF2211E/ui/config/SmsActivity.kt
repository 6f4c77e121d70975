/*
 * Shows a dialog-sized screen with scrollable text and a single button that opens a configured URL
 * through an ACTION_VIEW intent. initData resizes the window, initObservers wires the text
 * scrolling and the button, the back key is swallowed, and onDestroy unregisters the Beta download
 * listener.
 */
package uni.UNIDF2211E.ui.config

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import com.tencent.bugly.beta.Beta
import app.files.AppConfigStore
import app.files.DensityUtils
import app.files.ToastUtil
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivitySmsBinding

class SmsActivity : BaseActivity<ActivitySmsBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySmsBinding.inflate(layoutInflater)
    }

    override fun needsUpdateCheck(): Boolean = false

    override fun initViewAndData(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        //设置窗口大小
        val m = windowManager
        val d = m.defaultDisplay  //为获取屏幕宽、高
        val p = window.attributes  //获取对话框当前的参数值
        // Width is 80% of the display width, truncated, so a 1080px screen gives 864px.
        p.width = (d.width * 0.8).toInt()    //宽度设置为屏幕的0.8
        // Height is a fixed 250dp, converted to pixels.
        p.height = DensityUtils.dpToPx(this, 250.0)
        window.attributes = p
    }

    override fun initObservers() {
        binding.content.movementMethod = ScrollingMovementMethod()
        // Keeps the scrollbar visible so the text is seen to scroll.
        binding.content.isScrollbarFadingEnabled = false
        binding.startButton.setOnClickListener {
            openLink(this, it)
        }
    }

    /**
     * 调用浏览器打开链接
     */
    private fun openLink(activity: SmsActivity, view: View) {
        try {
            Intent().run {
                action = Intent.ACTION_VIEW
                data = Uri.parse(AppConfigStore.getUrl(activity))
                activity.startActivity(this)
            }
        } catch (e: Exception) {
            // Any exception from building or starting the intent, such as no app to handle the
            // URL, ends here.
            ToastUtil.showBottomToast(activity, "请联网后重启")
        }
    }


    /**
     * 拦截返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key, so the user cannot leave this screen with it.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消更新监听
        Beta.unregisterDownloadListener()
    }


}
