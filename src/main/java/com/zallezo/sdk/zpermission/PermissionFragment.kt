package com.zallezo.sdk.zpermission

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Headless fragment that asks the system for runtime permissions through the Activity Result API,
 * reports the outcome to the [IPermissionCallback] and then removes itself.
 */
internal class PermissionFragment : Fragment() {

    private var callback: IPermissionCallback? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val permissions = requireArguments().getStringArrayList(KEY_PERMISSIONS).orEmpty()
        val callback = callback ?: return@registerForActivityResult remove()
        this.callback = null
        // An interrupted request returns an empty map, so every permission counts as denied.
        val granted = permissions.filter { result[it] == true }
        val denied = permissions.filterNot { result[it] == true }
        val neverAsk = PermissionHelper.isPermanentDenied(activity, denied)
        remove()
        if (denied.isEmpty()) {
            callback.onGranted(granted, true)
            return@registerForActivityResult
        }
        callback.onDenied(denied, neverAsk)
        if (granted.isNotEmpty()) callback.onGranted(granted, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated after a configuration change or process death, the callback is gone.
        if (savedInstanceState != null || callback == null) {
            remove()
            return
        }
        launcher.launch(requireArguments().getStringArrayList(KEY_PERMISSIONS).orEmpty().toTypedArray())
    }

    private fun remove() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val KEY_PERMISSIONS = "permissions"

        fun request(activity: FragmentActivity, permissions: List<String>, callback: IPermissionCallback?) {
            val fragment = PermissionFragment()
            fragment.callback = callback
            fragment.arguments = Bundle().apply { putStringArrayList(KEY_PERMISSIONS, ArrayList(permissions)) }
            activity.supportFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
        }
    }
}
