/*
 * Handles the location permission for HomeFragment. getLocationWithPermissionCheck calls
 * getLocation when fine and coarse location are already held, and otherwise asks the system for
 * both. The fragment forwards results here, where a full grant calls getLocation and a refusal
 * picks the never-ask-again dialog or the denied dialog.
 */
package com.valdeto.businessclient.business.ui.home

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * Ties the request to its result, and results with other codes are ignored.
 */
private const val REQUEST_GETLOCATION = 4

private val PERMISSION_GETLOCATION = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION,
)



internal fun HomeFragment.getLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_GETLOCATION)) {
        getLocation() // <-- 权限已经授予，直接获取定位
    } else {
        requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION) // <-- 调用系统的权限请求弹框
    }
}



internal fun HomeFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GETLOCATION -> {
            // All entries must be granted, so coarse granted with fine denied counts as a refusal.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // 权限授予
                getLocation()
            } else {
                // 权限未授予，检查是否“不再询问”
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETLOCATION)){
                    // 用户点击了“不再询问”
                    onLocationNeverAskAgain()
                } else {
                    // 用户拒绝了，但还没有勾选“不再询问”
                    onDeniedLocation()
                }

            }
        }
    }
}
