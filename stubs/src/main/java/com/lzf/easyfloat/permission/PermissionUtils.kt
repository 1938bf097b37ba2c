// Stand-in for EasyFloat's permission.PermissionUtils (com.lzf.easyfloat): checks the overlay ("draw over other
// apps") permission and asks for it through the system settings screen, answering when the user comes back.
package com.lzf.easyfloat.permission

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.lzf.easyfloat.interfaces.OnPermissionResult

object PermissionUtils {
    private const val REQUEST_CODE = 199

    fun checkPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    fun requestPermission(activity: Activity, onPermissionResult: OnPermissionResult) {
        if (checkPermission(activity)) {
            onPermissionResult.permissionResult(true)
            return
        }
        @Suppress("DEPRECATION")
        activity.fragmentManager.beginTransaction().add(PermissionFragment(onPermissionResult), null).commitAllowingStateLoss()
    }

    /** Opens the settings screen and reports the permission once it closes. */
    @Suppress("DEPRECATION")
    class PermissionFragment(private val onPermissionResult: OnPermissionResult? = null) : Fragment() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            startActivityForResult(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)),
                REQUEST_CODE
            )
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode != REQUEST_CODE) return
            onPermissionResult?.permissionResult(checkPermission(activity))
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
