/*
 * Shows a dialog-sized screen that fetches a DrainageBean from the API and fills its title,
 * content and two buttons from it. initData sizes the window, opens a loading dialog and starts
 * the request; the request runs on an IO thread and its callbacks run on the main thread. The
 * bean's isForce flag decides whether the cancel button is shown, and its type decides what the
 * start button does. The subscription is kept in disposables until onDestroy. The back key is
 * consumed, so the screen closes only through finish calls in the button handlers or the error
 * path.
 */
package uni.UNIDF2211E.ui.config

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Display
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import api.ApiClient as DataManager

import app.files.DensityUtils
import app.files.ToastUtil
import app.text.BaseObserver

import com.tencent.bugly.beta.Beta
import com.words.scanner.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.bean.DrainageBean
import uni.UNIDF2211E.databinding.ActivityDrainageBinding

class DrainageActivity : BaseActivity<ActivityDrainageBinding>() {

    override val binding by lazy { ActivityDrainageBinding.inflate(layoutInflater) }
    /**
     * Holds the request's subscription so that onDestroy can cancel it and no late callback
     * touches the views of a destroyed activity.
     */
    private val disposables = CompositeDisposable()

    override fun getViewBinding(): ActivityDrainageBinding = binding

    override fun needsUpdateCheck(): Boolean = false

    override fun initViewAndData(savedInstanceState: Bundle?) {}

    override fun initData() {
        val m = windowManager //获得窗口管理
        val d: Display = m.defaultDisplay  //获得屏幕宽、高用
        val p: WindowManager.LayoutParams = window.attributes  //获得对话框当前的参数值

        // Width is 80% of the display width, so a 1080 px wide display gives 864 px, while the
        // height is a fixed 250 dp converted to pixels.
        p.width = (d.width * 0.8).toInt()
        p.height = DensityUtils.dpToPx(this, 250.0)
        // The changed params only take effect once they are assigned back to the window.
        window.attributes = p

        // The loading dialog stays up until onNext or onError dismisses it.
        createLoadingDialog("加载中")
        loadData()
    }

    fun loadData() {
        // The request runs on an IO thread, but the observer runs on the main thread because it
        // writes to views.
        DataManager.getInstance().getDrainage().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<DrainageBean>() {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(info: DrainageBean) {
                    dismissLoading()
                    // An exception while binding is only printed, which can leave the views partly
                    // filled and the buttons without handlers.
                    try {
                        getViewBinding().title.text = info.title
                        getViewBinding().content.text = info.content

                        // When isForce is set, the cancel button is hidden and the start button
                        // gets a different background; otherwise cancel just closes the screen.
                        if (info.isForce) {
                            getViewBinding().cancel.visibility = View.GONE
                            getViewBinding().start.background = resources.getDrawable(R.drawable.card_77dba7_23_bottom)
                        } else {
                            getViewBinding().cancel.setOnClickListener {
                                finish()
                            }
                        }
                        getViewBinding().start.text = info.sub
                        getViewBinding().cancel.text = info.cancel
                        // A type of 0 opens info.url with ACTION_VIEW, 1 closes the screen, and
                        // any other value copies info.name to the clipboard.
                        if (info.type == 0) {
                            getViewBinding().start.setOnClickListener {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                intent.data = Uri.parse(info.url)
                                startActivity(intent)
                            }
                        } else if (info.type == 1) {
                            getViewBinding().start.setOnClickListener {
                                finish()
                            }
                        } else {
                            getViewBinding().start.setOnClickListener {
                                val cmb =
                                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                                cmb!!.setPrimaryClip(ClipData.newPlainText("simple_text", info.name))
                                ToastUtil.showCenterToast(this@DrainageActivity,String.format("已复制公众号%s，请搜索关注",info.name))
                                // After 500 ms the launch intent for the package below is started;
                                // if getLaunchIntentForPackage returns null, nothing is launched.
                                getViewBinding().start.postDelayed({
                                    // 打开微信
                                    packageManager.getLaunchIntentForPackage("com.tencent.mm")?.let { startActivity(it) }
                                }, 500)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // On any error the loading dialog is dismissed and the screen closes.
                override fun onError(e: Throwable) {
                    dismissLoading()
                    finish()
                }
            })
    }


    override fun initListeners() {

    }

    override fun initObservers() {
        getViewBinding().content.movementMethod = ScrollingMovementMethod()
        getViewBinding().content.isScrollbarFadingEnabled = false
    }


    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
        Beta.unregisterDownloadListener();
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 拦截返回键
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so it cannot close this screen.
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

}
