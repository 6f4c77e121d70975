/*
 * Lets the user choose a backup location, back data up into it, or restore from it, all started
 * from click handlers and activity-result callbacks. Four file-picker launchers are registered as
 * fields, and each sends its result to one matching on...Result method; most of these save the
 * chosen location in AppSettings.backupPath and then refresh the shown path. Backup and restore
 * first read a saved location and fall back to a picker when it is empty or is a content tree that
 * cannot be written; a plain file path asks for storage permission first. Work runs in
 * Coroutine.async or lifecycleScope, and outcomes are reported through bottom toasts and AppLog.
 */
package uni.UNIDF2211E.ui.config

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import backup.Backup
import backup.ImportData
import backup.Restore
import com.umeng.analytics.MobclickAgent
import com.words.scanner.R
import app.settings.AppSettings
import app.coroutine.Coroutine
import app.files.getPrefString
import app.files.isContentUri
import app.files.isTreeUri
import ext.launch
import app.files.ToastUtil
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import logging.AppLog
import permission.Permissions
import permission.PermissionsCompat
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivityBackupConfigNewBinding
import uni.UNIDF2211E.ui.document.HandleFileContract
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

class BackupConfigActivity : BaseActivity<ActivityBackupConfigNewBinding>(false) {
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityBackupConfigNewBinding.inflate(layoutInflater) }
    /**
     * The launchers are created as fields during construction because registerForActivityResult
     * must be called before the activity reaches STARTED; each one routes its picker result to a
     * single handler below.
     */
    private val backupUriLauncher: ActivityResultLauncher<HandleFileContract.Input.() -> Unit> =
        registerForActivityResult(HandleFileContract()) { onBackupUriResult(it) }
    private val backupDirLauncher: ActivityResultLauncher<HandleFileContract.Input.() -> Unit> =
        registerForActivityResult(HandleFileContract()) { onBackupDirResult(it) }
    private val restoreDirLauncher: ActivityResultLauncher<HandleFileContract.Input.() -> Unit> =
        registerForActivityResult(HandleFileContract()) { onRestoreDirResult(it) }
    private val persistUriLauncher: ActivityResultLauncher<HandleFileContract.Input.() -> Unit> =
        registerForActivityResult(HandleFileContract()) { onPersistUriResult(it) }

    override fun getViewBinding(): ActivityBackupConfigNewBinding = binding

    /**
     * Nothing is prepared here; all wiring happens in initListeners and initObservers.
     */
    override fun initViewAndData(savedInstanceState: Bundle?) = Unit

    override fun initListeners() {
        binding.viewBack.setOnClickListener { onBackClick(it) }
        binding.viewRestore.setOnLongClickListener { onRestoreLongClick(it) }
        binding.viewBackupDir.setOnClickListener { onPickBackupUriClick(it) }
        binding.viewBackup.setOnClickListener { onBackupClick(it) }
        binding.viewRestore.setOnClickListener { onRestoreClick(it) }
    }

    override fun initObservers() {
        // Fills in the path label once at start, so a location saved earlier is visible before any
        // pick.
        refreshBackupUriText()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * A long press always opens the restore folder picker and ignores any saved location;
     * returning true consumes the press, so the short-click restore does not also run.
     */
    private fun onRestoreLongClick(view: View): Boolean {
        restoreDirLauncher.launch()
        return true
    }

    private fun onPickBackupUriClick(view: View) {
        backupUriLauncher.launch()
    }

    private fun onBackupClick(view: View) {
        // An analytics event is recorded before the backup decision in backup() runs.
        MobclickAgent.onEvent(App.appNonNull, "MY_DATA_BACKUP_CLICK")
        backup()
    }

    private fun onRestoreClick(view: View) {
        MobclickAgent.onEvent(App.appNonNull, "MY_DATA_RESUME_CLICK")
        restoreFromLocal()
    }

    /**
     * Runs when backup() found no usable location. A tree URI is stored as its full string,
     * because a content tree is addressed by URI. Any other URI is reduced to its path, and when
     * that path is null nothing is saved or backed up.
     */
    private fun onBackupDirResult(result: HandleFileContract.Result) {
        result.uri?.let { uri ->
            if (uri.isTreeUri()) {
                AppSettings.backupPath = uri.toString()
                // The backup runs off the main thread; the success toast uses a string resource,
                // and a failure is both logged with the exception and shown with its message.
                Coroutine.async { Backup.backup(App.appNonNull, uri.toString()) }
                    .onSuccess { ToastUtil.showBottomToastResId(App.appNonNull, R.string.backup_success) }
                    .onError { error ->
                        val message = error.localizedMessage
                        AppLog.put("备份出错\n$message", error)
                        ToastUtil.showBottomToast(
                            App.appNonNull,
                            getString(R.string.backup_fail, error.localizedMessage),
                        )
                    }
            } else {
                val path = uri.path

                if (path != null) {
                    AppSettings.backupPath = path

                    Coroutine.async { Backup.backup(App.appNonNull, path) }
                        .onSuccess { ToastUtil.showBottomToastResId(App.appNonNull, R.string.backup_success) }
                        .onError { error ->
                            val message = error.localizedMessage
                            AppLog.put("备份出错\n$message", error)
                            ToastUtil.showBottomToast(
                                App.appNonNull,
                                getString(R.string.backup_fail, error.localizedMessage),
                            )
                        }
                }
            }
            // The label is refreshed whenever a URI came back, even when a null path meant nothing
            // was saved.
            refreshBackupUriText()
        }
    }

    private fun onRestoreDirResult(result: HandleFileContract.Result) {
        // Follows the same tree-versus-path split as onBackupDirResult, but starts a restore
        // instead of a backup.
        result.uri?.let { uri ->
            if (uri.isTreeUri()) {
                AppSettings.backupPath = uri.toString()

                // Restore is started without a success callback; only a failure is reported.
                Coroutine.async { Restore.restore(App.appNonNull, uri.toString()) }
                    .onError { error ->
                        AppLog.put("恢复出错\n${error.localizedMessage}", error)
                        ToastUtil.showBottomToast(App.appNonNull, "恢复出错\n${error.localizedMessage}")
                    }
            } else {
                val path = uri.path

                if (path != null) {
                    AppSettings.backupPath = path
                    Coroutine.async { Restore.restore(App.appNonNull, path) }
                        .onError { error ->
                            AppLog.put("恢复出错\n${error.localizedMessage}", error)
                            ToastUtil.showBottomToast(App.appNonNull, "恢复出错\n${error.localizedMessage}")
                        }
                }
            }
            refreshBackupUriText()
        }
    }

    /**
     * Passes the picked URI straight to ImportData.importUri on the calling thread; a cancelled
     * pick gives a null uri and does nothing.
     */
    private fun onPersistUriResult(result: HandleFileContract.Result) {
        result.uri?.let { uri ->
            ImportData.importUri(App.appNonNull, uri)
        }
    }

    /**
     * Only records the chosen location and starts no backup. For a non-tree URI, uri.path may be
     * null, and that null is assigned to the setting unchanged.
     */
    private fun onBackupUriResult(result: HandleFileContract.Result) {
        result.uri?.let { uri ->
            if (uri.isTreeUri()) {
                AppSettings.backupPath = uri.toString()
            } else {
                AppSettings.backupPath = uri.path
            }
            refreshBackupUriText()
        }
    }

    /**
     * The checks run in a fixed order: an empty or null saved value opens the picker, a content
     * URI must resolve to a writable tree, and anything else is treated as a file path that needs
     * storage permission. For example, a saved content URI whose folder can no longer be written
     * fails canWrite and reopens the picker.
     */
    private fun backup() {
        val backupUriStr = AppSettings.backupPath

        if (backupUriStr.isNullOrEmpty()) {
            backupDirLauncher.launch()

            return
        }

        if (backupUriStr.isContentUri()) {
            // fromTreeUri can return null, and that case is handled in the same way as an
            // unwritable folder.
            val uri = DocumentFile.fromTreeUri(this, Uri.parse(backupUriStr))

            if (uri != null && uri.canWrite()) {
                Coroutine.async { Backup.backup(this@BackupConfigActivity, backupUriStr) }
                    .onSuccess { ToastUtil.showBottomToastResId(App.appNonNull, R.string.backup_success) }
                    .onError { error ->
                        val message = error.localizedMessage
                        AppLog.put("备份出错\n$message", error)
                        ToastUtil.showBottomToast(
                            App.appNonNull,
                            getString(R.string.backup_fail, error.localizedMessage),
                        )
                    }
            } else {
                backupDirLauncher.launch()
            }
        } else {
            requestBackupPermission(backupUriStr)
        }
    }

    private fun requestBackupPermission(backupUriStr: String) {
        PermissionsCompat.Builder(this)
            .addPermissions(*Permissions.storage)
            .rationale(R.string.tip_perm_request_storage)
            .onGranted {
                Coroutine.async {
                    // The path is saved only after permission is granted and inside the coroutine,
                    // so a denied request leaves the stored setting unchanged.
                    AppSettings.backupPath = backupUriStr
                    Backup.backup(this@BackupConfigActivity, backupUriStr)
                }
                    .onSuccess { ToastUtil.showBottomToastResId(App.appNonNull, R.string.backup_success) }
                    .onError { error ->
                        val message = error.localizedMessage
                        AppLog.put("备份出错\n$message", error)
                        ToastUtil.showBottomToast(
                            App.appNonNull,
                            getString(R.string.backup_fail, error.localizedMessage),
                        )
                    }
            }
            .request()
    }

    private fun restoreFromLocal() {
        // The saved location is read through getPrefString under the key "backupUri", not through
        // AppSettings.backupPath.
        val backupUriStr = getPrefString("backupUri")

        if (backupUriStr.isNullOrEmpty()) {
            restoreDirLauncher.launch()

            return
        }

        if (backupUriStr.isContentUri()) {
            val uri = DocumentFile.fromTreeUri(this, Uri.parse(backupUriStr))

            if (uri != null && uri.canWrite()) {
                // This restore runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed. No toast is shown here on either success or failure.
                lifecycleScope.launch { Restore.restore(this@BackupConfigActivity, backupUriStr) }
            } else {
                restoreDirLauncher.launch()
            }
        } else {
            requestRestorePermission(backupUriStr)
        }
    }

    private fun requestRestorePermission(backupUriStr: String) {
        PermissionsCompat.Builder(this)
            .addPermissions(*Permissions.storage)
            .rationale(R.string.tip_perm_request_storage)
            .onGranted {
                // Once permission is granted, the database is restored before the config. No
                // success or error callback is attached to this call.
                Coroutine.async {
                    AppSettings.backupPath = backupUriStr

                    Restore.restoreDatabase(backupUriStr)
                    Restore.restoreConfig(backupUriStr)
                }
            }
            .request()
    }

    /**
     * The label is hidden only when the preference is absent. An empty stored string still makes
     * it visible, with empty text.
     */
    private fun refreshBackupUriText() {
        if (getPrefString("backupUri") == null) {
            binding.tvBackupUri.gone()
        } else {
            binding.tvBackupUri.visible()

            binding.tvBackupUri.text =
                getPrefString("backupUri").toString()
        }
    }

    override fun needsUpdateCheck(): Boolean = true
}
