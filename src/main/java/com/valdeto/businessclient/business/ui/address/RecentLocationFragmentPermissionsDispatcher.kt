/*
 * Wraps the fragment's getLocation in a runtime check. If both location permissions are held it
 * runs at once; otherwise they are requested under this file's request code. The fragment forwards
 * onRequestPermissionsResult here.
 */
@file:JvmName("RecentLocationFragmentPermissionsDispatcher")

package com.valdeto.businessclient.business.ui.address

import android.Manifest

private const val REQUEST_GETLOCATION = 5

fun RecentLocationFragment.getLocationWithPermissionCheck() {
    if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_GETLOCATION)) {
        getLocation()
    } else {
        requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
    }
}

private val PERMISSION_GETLOCATION =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

fun RecentLocationFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GETLOCATION -> {
            // On denial nothing runs, so the map stays where it is.
            if (permissions.dispatcher.PermissionUtils.verifyPermissions(*grantResults)) {
                getLocation()
            }
        }
    }
}
