/*
 * Shows a fixed-size upgrade window that lists the pending update's details from Bugly's Beta
 * module and runs its download through one start button. initData sizes the window and reads the
 * upgrade type. initObservers fills the labels and wires the buttons. onResume registers a
 * download listener whose callbacks keep the button text and progress label in step with the task.
 * Back presses are swallowed, so the back key cannot close this screen.
 */
package uni.UNIDF2211E.ui.config

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.view.Display
import android.view.KeyEvent
import android.view.View
import app.files.AppConfigStore
import app.files.DensityUtils
import app.files.HarmonyModeUtil
import text.toSizeText
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import com.words.scanner.R
import ui.dialog.ConfirmDialog
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivityUpgradeBinding

class UpgradeActivity : BaseActivity<ActivityUpgradeBinding>() {
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityUpgradeBinding.inflate(layoutInflater)
    }

    /**
     * Read from the intent extra in initData, defaulting to 2; a value of 2 hides the cancel
     * button in initObservers.
     */
    private var upgradeType: Int = 0
    /**
     * Set only when the pure-mode tip's onRefuse handler opens system settings, so onResume can
     * dismiss that tip once the user returns.
     */
    private var upgradeDialog: Dialog? = null

    override fun getViewBinding(): ActivityUpgradeBinding = binding

    override fun needsUpdateCheck(): Boolean = false

    override fun initViewAndData(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // 获取屏幕宽度
        val display: Display = windowManager.defaultDisplay
        val lp = window.attributes
        // 屏幕占比大小 0.8
        lp.width = (display.width * 0.8).toInt()
        lp.height = DensityUtils.dpToPx(this, 250.0)
        window.attributes = lp

        upgradeType = intent.getIntExtra("upgradeType", 2)
    }

    override fun initListeners() {
    }

    override fun initObservers() {
        if (upgradeType == 2) {
            getViewBinding().btnCancel.visibility = View.GONE
            getViewBinding().btnStart.background =
                resources.getDrawable(R.drawable.card_77dba7_23_bottom)
        }
        // Sets the button label from the current task status before any listener callback arrives.
        updateButtonText(Beta.getStrategyTask())
        // Each label appends its value to the text already set in the layout, so running this
        // block twice would append the values twice.
        getViewBinding().tvTv.text =
            getViewBinding().tvTv.text.toString() + Beta.getStrategyTask().savedLength.toSizeText()
        getViewBinding().tvTitle.text =
            getViewBinding().tvTitle.text.toString() + Beta.getUpgradeInfo().title
        getViewBinding().tvVersion.text =
            getViewBinding().tvVersion.text.toString() + Beta.getUpgradeInfo().versionName
        getViewBinding().tvSize.text =
            getViewBinding().tvSize.text.toString() + Beta.getUpgradeInfo().fileSize.toSizeText()
        getViewBinding().tvTime.text =
            getViewBinding().tvTime.text.toString() + Beta.getUpgradeInfo().publishTime
        getViewBinding().tvContent.text = Beta.getUpgradeInfo().newFeature
        getViewBinding().tvContent.movementMethod = ScrollingMovementMethod()
        getViewBinding().tvContent.isScrollbarFadingEnabled = false
        getViewBinding().btnStart.setOnClickListener {
            // On HarmonyOS with pure mode state 0, the download is not started; a tip offers to
            // open system settings instead. In every other case, the task returned by
            // startDownload updates the label at once.
            if (HarmonyModeUtil.isHarmonyOs()) {
                if (HarmonyModeUtil.getPureModeState(this) == 0) {
                    showTipDialog("由于您是鸿蒙系统，需关闭纯净模式后才能安装新版本。请前往设置路径“设置>>系统和更新>>纯净模式”中关闭。", "取消", "前往", false, object : ConfirmDialog.ConfirmListener{
                        override fun onRefuse(dialog: Dialog) {
                            upgradeDialog = dialog
                            val intent = Intent(Settings.ACTION_SETTINGS)
                            startActivity(intent)
                        }

                        override fun onAgree(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    })
                } else {
                    updateButtonText(Beta.startDownload())
                }
            } else {
                updateButtonText(Beta.startDownload())
            }
        }
        // Cancels any running download before closing the screen.
        getViewBinding().btnCancel.setOnClickListener {
            Beta.cancelDownload()
            finish()
        }

        // 引导分流跳转
        var openTimes = AppConfigStore.getOpenTimes(this)
        // The counter is saved before the check. With a drainage interval of 3, the third, sixth
        // and ninth openings launch DrainageActivity over this screen.
        AppConfigStore.setOpenTimes(this, ++openTimes)
        if (AppConfigStore.isDrainageOpen(this)) {
            if (AppConfigStore.getOpenTimes(this) % AppConfigStore.getDrainageOpenTimes(this) == 0L) {
                startActivity(Intent(this, DrainageActivity::class.java))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onResume, so callbacks stop reaching this activity's
        // views after it is destroyed.
        Beta.unregisterDownloadListener()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()

        // Runs on return from settings: if pure mode is no longer reported as 0, the stored tip is
        // closed.
        if (HarmonyModeUtil.isHarmonyOs() && HarmonyModeUtil.getPureModeState(this) != 0) {
            if (upgradeDialog != null) {
                if (upgradeDialog!!.isShowing) {
                    upgradeDialog!!.dismiss()
                }
            }
        }

        // Registered on every resume; each callback passes the task's new status to
        // updateButtonText.
        Beta.registerDownloadListener(object : DownloadListener {
            override fun onReceive(task: DownloadTask) {
                updateButtonText(task)
                // Replaces tvTv's whole text with the saved length, dropping the label prefix that
                // initObservers kept.
                getViewBinding().tvTv.text = "${Beta.getStrategyTask().savedLength.toSizeText()}"
            }

            override fun onCompleted(task: DownloadTask) {
                updateButtonText(task)
                // startDownload is called again on the finished task, and the task it returns is
                // not used here.
                Beta.startDownload()
            }

            override fun onFailed(task: DownloadTask, errorCode: Int, extMsg: String) {
                updateButtonText(task)
                // The FAILED status also resets the button to "开始下载", so the next tap starts the
                // download again.
                getViewBinding().tvTv.text = "failed"
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun updateButtonText(task: DownloadTask) {
        // Any status not listed leaves the current label unchanged.
        when (task.status) {
            DownloadTask.INIT, DownloadTask.DELETED, DownloadTask.FAILED -> getViewBinding().btnStart.text = "开始下载"
            DownloadTask.PAUSED -> getViewBinding().btnStart.text = "继续下载"
            DownloadTask.DOWNLOADING -> getViewBinding().btnStart.text = "暂停"
            DownloadTask.COMPLETE -> getViewBinding().btnStart.text = "安装"
        }
    }

}
