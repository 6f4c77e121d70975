/*
 * Builder collects permissions, a rationale string resource and a callback, and request keeps only
 * those not yet held. When none are missing, the callback runs directly. Otherwise the missing
 * ones, the rationale and the callback are handed to a view-less RequestFragment added to the
 * activity. That fragment asks the system in onCreate and removes itself once the answer arrives.
 * The request lives only in the fragment's fields, so it does not survive recreation.
 */
package permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.files.ToastUtil

/**
 * Asks for runtime permissions: onGranted runs at once when all are held, else after the user
 * grants them; a refusal shows the rationale.
 */
object PermissionsCompat {

    class Builder(private val activity: FragmentActivity) {
        private val permissions = ArrayList<String>()
        private var rationale = 0
        private var onGranted: (() -> Unit)? = null

        fun addPermissions(vararg permission: String) = apply { permissions.addAll(permission) }

        fun rationale(@StringRes resId: Int) = apply { rationale = resId }

        fun onGranted(callback: () -> Unit) = apply { onGranted = callback }

        fun request() {
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            // With no permissions added, missing is empty too, so onGranted runs right away.
            if (missing.isEmpty()) {
                onGranted?.invoke()
                return
            }
            val fragment = RequestFragment()
            fragment.permissions = missing.toTypedArray()
            fragment.rationale = rationale
            fragment.onGranted = onGranted
            // commitAllowingStateLoss lets request run even after the activity has saved its
            // state, where a plain commit would throw.
            activity.supportFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
        }
    }

    /** A view-less fragment that carries one request and its answer. */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var rationale = 0
        var onGranted: (() -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Recreated after the process died, the request and its callback are gone.
            if (savedInstanceState != null || permissions.isEmpty()) remove()
            else @Suppress("DEPRECATION") requestPermissions(permissions, 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>, grantResults: IntArray
        ) {
            // An empty result or any denial counts as a refusal, and the toast only shows when a
            // rationale resource was set, since 0 means none.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                onGranted?.invoke()
            } else if (rationale != 0) {
                ToastUtil.showBottomToastResId(requireContext(), rationale)
            }
            remove()
        }

        private fun remove() {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
