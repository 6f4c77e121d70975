/*
 * Builds a screen of rows, most of which log an analytics event and then open another activity,
 * start an upgrade check, or clear caches after a confirmation dialog. Two file-picker launchers
 * pass their results to handleBackupResult or handleRestoreResult. These save the chosen location
 * in AppSettings.backupPath and run the backup or restore on a background coroutine. The version
 * label is filled in initData and refreshed on every onResume.
 */
package uni.UNIDF2211E.ui.main.my

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import backup.Backup as BackupHelper
import backup.Restore as RestoreHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.bugly.beta.Beta
import com.umeng.analytics.MobclickAgent
import com.words.scanner.R
import app.coroutine.Coroutine
import ui.dialog.ConfirmDialog
import uni.UNIDF2211E.App
import app.settings.AppSettings
import help.CacheManager
import logging.AppLog
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.databinding.FragmentMyConfigNewBinding
import uni.UNIDF2211E.ui.book.bookmark.AllBookmarkActivity
import uni.UNIDF2211E.ui.book.bookmark.AllBookmarkViewModel
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity
import uni.UNIDF2211E.ui.config.BackupConfigActivity
import uni.UNIDF2211E.ui.config.SettingActivity
import uni.UNIDF2211E.ui.document.HandleFileContract
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import utils.FileUtils
import app.files.ToastUtil
import app.files.isContentUri

class MyFragment : BaseFragment(R.layout.fragment_my_config_new) {
    private val binding by viewBinding(FragmentMyConfigNewBinding::bind)

    @Suppress("unused")
    private val viewModel by viewModels<AllBookmarkViewModel>()

    /**
     * Both launchers are registered as property initializers, so registration happens while the
     * fragment is being constructed, before it is created, as the Activity Result API requires.
     */
    private val backupDirLauncher = registerForActivityResult(HandleFileContract()) {
        handleBackupResult(it)
    }

    private val restoreDirLauncher = registerForActivityResult(HandleFileContract()) {
        handleRestoreResult(it)
    }

    /**
     * Remembers the chosen directory and writes a backup into it.
     */
    private fun handleBackupResult(result: HandleFileContract.Result) {
        // A null uri changes nothing. Content URIs are stored and used in full string form, while
        // other URIs are reduced to their file-system path, so backupPath can hold either form
        // depending on what the picker returned.
        result.uri?.let { uri ->
            if (uri.isContentUri()) {
                AppSettings.backupPath = uri.toString()
                // The path is saved before the backup starts, so it stays saved even if the backup
                // fails. The outcome is reported with a bottom toast, and errors are also logged
                // with their localized message.
                Coroutine.async {
                    BackupHelper.backup(
                        App.appNonNull,
                        uri.toString()
                    )
                }.onSuccess {
                    ToastUtil.showBottomToastResId(App.appNonNull, R.string.backup_success)
                }.onError { e ->
                    AppLog.put("备份出错\n" + e.localizedMessage, e)
                    ToastUtil.showBottomToast(App.appNonNull, App.appNonNull.getString(R.string.backup_fail, e.localizedMessage))
                }
            } else {
                val path: String? = uri.getPath()
                // A non-content URI with no path component ends the handler without saving a path
                // or starting a backup.
                if (path == null) return@let
                AppSettings.backupPath = path
                Coroutine.async {
                    BackupHelper.backup(
                        App.appNonNull,
                        path
                    )
                }.onSuccess {
                    ToastUtil.showBottomToastResId(App.appNonNull, R.string.backup_success)
                }.onError { e ->
                    AppLog.put("备份出错\n" + e.localizedMessage, e)
                    ToastUtil.showBottomToast(App.appNonNull, App.appNonNull.getString(R.string.backup_fail, e.localizedMessage))
                }
            }
        }
    }

    /**
     * Remembers the chosen directory and restores the backup found in it.
     */
    private fun handleRestoreResult(result: HandleFileContract.Result) {
        // Makes the same choice as handleBackupResult between the content URI string and the plain
        // path, and also stores it as backupPath. This coroutine attaches no success or error
        // callback, so no toast follows the restore.
        result.uri?.let { uri ->
            if (uri.isContentUri()) {
                AppSettings.backupPath = uri.toString()
                Coroutine.async {
                    RestoreHelper.restore(
                        App.appNonNull,
                        uri.toString()
                    )
                }
            } else {
                // A null path skips both saving the location and restoring.
                uri.getPath()?.let { path ->
                    AppSettings.backupPath = path
                    Coroutine.async {
                        RestoreHelper.restore(
                            App.appNonNull,
                            path
                        )
                    }
                }
            }
        }
    }

    private fun onBookSourceClick(view: View) {
        MobclickAgent.onEvent(App.appNonNull, "MY_SHUYUAN_ALL_CLICK")
        val intent = Intent(requireContext(), BookSourceActivity::class.java)
        intent.putExtra("pos", 0)
        startActivity(intent)
    }

    private fun onBackupConfigClick(view: View) {
        MobclickAgent.onEvent(App.appNonNull, "DATA_BACKUP_CLICK")
        startActivity(Intent(requireContext(), BackupConfigActivity::class.java))
    }

    private fun onSettingsClick(view: View) {
        MobclickAgent.onEvent(App.appNonNull, "MY_SETTINGS_CLICK")
        startActivity(Intent(requireContext(), SettingActivity::class.java))
    }

    private fun onUpdateClick(view: View) {
        MobclickAgent.onEvent(App.appNonNull, "MY_UPDATE_CLICK")
        // Both flags are set on the application object before Beta.checkAppUpgrade runs, and then
        // true is posted under the CHECK_UPDATE key for any observers of that event.
        App.appNonNull!!.showUpgradeToast = true
        App.appNonNull.forceUpgrade = true
        Beta.checkAppUpgrade()
        LiveEventBus.get<Boolean>("CHECK_UPDATE").post(true)
    }

    private fun onClearCacheClick(view: View) {
        MobclickAgent.onEvent(App.appNonNull, "CLEAR_CACHE_CLICK")
        showClearCacheDialog()
    }

    private fun showClearCacheDialog() {
        showConfirmDialog(false, getString(R.string.clear_cache), "确定", "取消", object : ConfirmDialog.ConfirmListener {
            override fun onRefuse(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onAgree(dialog: Dialog) {
                // The dialog is dismissed first, then CacheManager is cleared and the activity's
                // cache directory is emptied. The toast uses this@MyFragment because inside the
                // anonymous listener plain this refers to the listener.
                dialog.dismiss()
                CacheManager.clear()
                val path: String? = requireActivity().getCacheDir().getAbsolutePath()
                FileUtils.clearDir(path!!)
                ToastUtil.showBottomToastResId(this@MyFragment.requireContext(), R.string.clear_cache_success)
            }
        })
    }

    private fun refreshVersionText() {
        // For example, a versionName of 1.2.0 is shown as v1.2.0.
        binding.tvVersion.text = "v" + App.appNonNull.versionName
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Five rows go through helper methods that log an analytics event first, while the bookmark
     * row opens AllBookmarkActivity directly without logging an event.
     */
    override fun initView() {
        binding.llBookSource.setOnClickListener { onBookSourceClick(it) }
        binding.llBookmark.setOnClickListener { startActivity(Intent(requireContext(), AllBookmarkActivity::class.java)) }
        binding.llBackUp.setOnClickListener { onBackupConfigClick(it) }
        binding.llSetting.setOnClickListener { onSettingsClick(it) }
        binding.llCheckUpdate.setOnClickListener { onUpdateClick(it) }
        binding.llClearCache.setOnClickListener { onClearCacheClick(it) }
    }

    override fun initData() {
        refreshVersionText()
    }

    /**
     * Refreshing on every resume, in addition to the first fill in initData, keeps the label
     * current when the user returns from another screen.
     */
    override fun onResume() {
        super.onResume()
        refreshVersionText()
    }
}
