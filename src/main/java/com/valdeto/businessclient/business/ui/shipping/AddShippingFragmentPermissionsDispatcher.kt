/*
 * Gates three AddShippingFragment actions behind runtime permissions. Each *WithPermissionCheck
 * function runs its action at once if the permission is already held. Otherwise it asks the system
 * under its own request code. onRequestPermissionsResult then routes the answer back by that code.
 * The camera path parks its Uri in a pending request until the answer arrives.
 */
package com.valdeto.businessclient.business.ui.shipping

import android.Manifest
import android.net.Uri
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SELECTPICTURE = 0

private val PERMISSION_SELECTPICTURE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

private val PERMISSION_SHOWRECORD = arrayOf(Manifest.permission.RECORD_AUDIO)

internal val PERMISSION_TAKECAMERA = arrayOf(Manifest.permission.CAMERA)

private const val REQUEST_SHOWRECORD = 1

internal const val REQUEST_TAKECAMERA = 2

fun AddShippingFragment.selectPictureWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SELECTPICTURE)) {
    selectPicture()
  } else {
    requestPermissions(PERMISSION_SELECTPICTURE, REQUEST_SELECTPICTURE)
  }
}

/**
 * This is top-level state, shared by every AddShippingFragment instance. It holds only the latest
 * camera request, so a second call before the result replaces the first Uri.
 */
private var PENDING_TAKECAMERA: GrantableRequest? = null

fun AddShippingFragment.takeCameraWithPermissionCheck(uri: Uri) {
  if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_TAKECAMERA)) {
    takeCamera(uri)
  } else {
    // This keeps the Uri alive across the permission dialog, so grant() can hand it to takeCamera
    // later.
    PENDING_TAKECAMERA = AddShippingFragmentTakeCameraPermissionRequest(this, uri)
    requestPermissions(PERMISSION_TAKECAMERA, REQUEST_TAKECAMERA)
  }
}

fun AddShippingFragment.showRecordWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SHOWRECORD)) {
    showRecord()
  } else {
    requestPermissions(PERMISSION_SHOWRECORD, REQUEST_SHOWRECORD)
  }
}

fun AddShippingFragment.onRequestPermissionsResult(
  requestCode: Int,
  grantResults: IntArray
) {
  when (requestCode) {
    REQUEST_SELECTPICTURE -> {
      // A storage denial is dropped silently, with no denied or never-ask callback.
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        selectPicture()
      }
    }
    REQUEST_SHOWRECORD -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        showRecord()
      } else {
        // After a denial, a false rationale flag means the user blocked further prompts.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWRECORD)) {
          onAudioRecordNeverAskAgain()
        } else {
          onDeniedAudioRecord()
        }
      }
    }
    REQUEST_TAKECAMERA -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        // The safe call does nothing if no camera request is pending.
        PENDING_TAKECAMERA?.grant()
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_TAKECAMERA)) {
          onCameraNeverAskAgain()
        } else {
          onDeniedCamera()
        }
      }
      // The pending request is cleared after every camera result, granted or denied, so an old Uri
      // is never reused.
      PENDING_TAKECAMERA = null
    }
  }
}
