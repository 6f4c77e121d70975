/*
 * Implements a settings screen for choosing a book folder, setting a thread count through a
 * number-picker popup, toggling a jump-read switch and resetting these three settings. Every
 * change is written straight to AppSettings. initObservers copies the stored values back into the
 * views, and the reset handler calls it again so the screen matches storage. Results from the
 * file-picker launchers are saved to AppSettings first, and the backup or restore then runs
 * through Coroutine.async. The version label joins the app version name with a channel value read
 * from the manifest meta-data.
 */
package uni.UNIDF2211E.ui.config

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout

import com.umeng.analytics.MobclickAgent
import com.words.scanner.R

import logging.AppLog

import app.settings.AppSettings

import app.coroutine.Coroutine

import app.files.isContentUri
import app.files.ToastUtil

import app.popup.NumberPickerPopup

import backup.Backup as BackupManager
import backup.Restore as RestoreManager

import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivitySettingOtherBinding
import uni.UNIDF2211E.ui.document.HandleFileContract

@Suppress("DEPRECATION")
class OtherSettingActivity : BaseActivity<ActivitySettingOtherBinding>() {

    /**
     * Holds the most recent picker popup so the selection callback can dismiss it; showThreadPopup
     * replaces it on every click of the thread row.
     */
    private var threadPopup: NumberPickerPopup ?= null

    /**
     * A result without a uri changes nothing; otherwise the URI string is stored, and the label is
     * refreshed from AppSettings rather than from the local value.
     */
    val dirPickerLauncher = registerForActivityResult(HandleFileContract()) {
        it.uri ?.let {
            AppSettings.bookTreeUri = it.toString()
            binding.tvBooksUri.text = AppSettings.bookTreeUri ?: ""
        }
    }

    /**
     * Content URIs are passed as their full string and other URIs as their path; in both cases
     * backupPath is saved before the backup starts, so it is stored even if the backup later
     * fails.
     */
    private val backupLauncher = registerForActivityResult(HandleFileContract()) {
        it.uri ?.let { uri ->
            if (uri.isContentUri()) {
                AppSettings.backupPath = uri.toString()
                Coroutine.async {
                    BackupManager.backup(App.appNonNull, uri.toString())
                }.onSuccess {
                    ToastUtil.showBottomToastResId(App.appNonNull, R.string.backup_success)
                }.onError {
                    AppLog.put("备份出错\n${it.localizedMessage}", it)
                    ToastUtil.showBottomToast(App.appNonNull, getString(R.string.backup_fail , it.localizedMessage))
                }
            } else {
                // A non-content URI with a null path is ignored, so neither backupPath nor a
                // backup happens.
                uri.path ?.let { path ->
                    AppSettings.backupPath = path
                    Coroutine.async {
                        BackupManager.backup(App.appNonNull, path)
                    }.onSuccess {
                        ToastUtil.showBottomToastResId(App.appNonNull, R.string.backup_success)
                    }.onError {
                        AppLog.put("备份出错\n${it.localizedMessage}", it)
                        ToastUtil.showBottomToast(App.appNonNull, getString(R.string.backup_fail , it.localizedMessage))
                    }
                }
            }
        }
    }

    /**
     * Uses the same content-or-path split as the backup launcher, but attaches only an error
     * handler to the restore.
     */
    private val restoreLauncher = registerForActivityResult(HandleFileContract()) {
        it.uri?.let { uri ->
            if (uri.isContentUri()) {
                AppSettings.backupPath = uri.toString()
                Coroutine.async {
                    RestoreManager.restore(App.appNonNull, uri.toString())
                }.onError {
                    AppLog.put("恢复出错\n${it.localizedMessage}", it)
                    ToastUtil.showBottomToast(App.appNonNull, "恢复出错\n${it.localizedMessage}")
                }
            } else {
                // As in the backup launcher, a null path skips both saving backupPath and the
                // restore.
                uri.path ?.let { path ->
                    AppSettings.backupPath = path
                    Coroutine.async {
                        RestoreManager.restore(App.appNonNull, path)
                    }.onError {
                        AppLog.put("恢复出错\n${it.localizedMessage}", it)
                        ToastUtil.showBottomToast(App.appNonNull, "恢复出错\n${it.localizedMessage}")
                    }
                }
            }
        }
    }

    override fun initListeners() {
        binding.ivBack.setOnClickListener { finish() }
        // Writes the fixed defaults (empty folder, 40 threads, jump-read off) and then rereads all
        // settings into the views through initObservers.
        binding.tvDefault.setOnClickListener {
            AppSettings.apply {
                bookTreeUri = ""
                threadCount = 40
                jumpRead = false
            }
            initObservers()
        }
        binding.llBooksUri.setOnClickListener { dirPickerLauncher.launch {
            title = getString(R.string.select_book_folder)
            // folder selection mode
            mode = 2
        } }
        binding.llThreadNum.setOnClickListener {
            MobclickAgent.onEvent(App.appNonNull, "CURRENT_THREADS_NUMBER")
            // The stored thread count goes in as selectedPosition, and the arguments 1 and 80 go
            // in as the two padding parameters.
            showThreadPopup(1, 80, AppSettings.threadCount, object : NumberPickerPopup.OnNumberSelectedListener {
                override fun onNumberSelected(i: Int) {
                    AppSettings.threadCount = i
                    binding.tvThreadNum.text = "当前线程数 ${AppSettings.threadCount}"
                    MobclickAgent.onEvent(App.appNonNull, "CURRENT_THREADS_NUMBER", AppSettings.threadCount.toString())
                    // Not null here, because showThreadPopup assigns threadPopup before the popup
                    // is shown and this listener can fire.
                    threadPopup!!.dismiss()
                }
            }, binding.llThreadNum)
        }
        // Saves each change at once and reports the new state as a string in an analytics event.
        binding.sbJumpRead.setOnCheckedChangeListener { _, isChecked ->
            MobclickAgent.onEvent(App.appNonNull, "MY_SETTINGS_JUMP_CLICK", isChecked.toString())
            AppSettings.jumpRead = isChecked
        }
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
    }

    /**
     * 获取channel中的meta-data
     * Get meta-data's value in the channel
     * @param ctx     context
     * @param key     the key of meta-data
     * @return String
     */
    private fun getMetaDataString(ctx: Context?, key: String?): String? {
        var resultData: String? = null
        if (ctx != null) {
            if (!TextUtils.isEmpty(key)) {
                // Returns null when ctx is null, the key is null or empty, the bundle is missing
                // or the key is absent; NameNotFoundException is printed and not rethrown.
                try {
                    val packageManager = ctx.packageManager
                    if (packageManager != null) {
                        val applicationInfo =
                            packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                        if (applicationInfo.metaData != null) {
                            resultData = applicationInfo.metaData.getString(key)
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
        return resultData
    }

    override fun initObservers() {
        binding.tvBooksUri.text = AppSettings.bookTreeUri ?: ""
        binding.tvThreadNum.text = AppSettings.threadCount.toString()
        binding.sbJumpRead.isChecked = AppSettings.jumpRead
        // When the channel meta-data is missing, string concatenation turns the null into the text
        // "null", giving for example "V<versionName>.null".
        binding.tvVersion.text = "V" + App.appNonNull.versionName + "." + getMetaDataString(this, "UMENG_CHANNEL")
    }

    /**
     * 展示线程数设置
     */
    private fun showThreadPopup(
        paddingTop: Int,
        paddingBottom: Int,
        selectedPosition: Int,
        onSelectListener: NumberPickerPopup.OnNumberSelectedListener,
        anchor: LinearLayout
    ) {
        // Builds a new popup on every call with the caller's arguments and stores it in
        // threadPopup, dropping any earlier instance, before showing it below the anchor.
        threadPopup = NumberPickerPopup(
            this@OtherSettingActivity,
            paddingTop,
            paddingBottom,
            selectedPosition,
            onSelectListener
        )
        threadPopup?.let { popup ->
            if (!popup.isShowing) {
                popup.showAsDropDown(anchor)
            }
        }
    }

    /**
     * The layout is inflated once, on first access, so all the listeners, launchers and observers
     * work on the same view tree.
     */
    override val binding by lazy {
        ActivitySettingOtherBinding.inflate(layoutInflater)
    }

    override fun needsUpdateCheck(): Boolean = true
}
