/*
 * Gates camera capture on the CAMERA permission. If it is held, takeCamera runs at once; otherwise
 * the request and its Uri wait until the system result arrives. The waiting request is granted
 * only if every result is granted, and it is cleared either way.
 */
@file:JvmName("CompleteFragmentPermissionsDispatcher")

package com.valdeto.businessclient.business.ui.shopinfo.complete

import android.net.Uri
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_TAKECAMERA = 3

/**
 * A single slot shared by all fragments, so a newer request replaces one still waiting.
 */
private var PENDING_TAKECAMERA: GrantableRequest? = null

// 动态权限申请
internal val PERMISSION_TAKECAMERA = arrayOf("android.permission.CAMERA")

fun CompleteFragment.takeCameraWithPermissionCheck(uri: Uri) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_TAKECAMERA)) {
        takeCamera(uri)
    } else {
        PENDING_TAKECAMERA = CompleteFragmentTakeCameraPermissionRequest(this,uri)
        requestPermissions(PERMISSION_TAKECAMERA, REQUEST_TAKECAMERA)
    }
}

fun CompleteFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_TAKECAMERA -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_TAKECAMERA?.grant()
            }
            PENDING_TAKECAMERA = null
        }
    }
}
