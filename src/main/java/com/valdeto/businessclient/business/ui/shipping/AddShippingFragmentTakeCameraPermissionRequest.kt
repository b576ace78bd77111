/*
 * Carries a deferred camera request for AddShippingFragment. It keeps the target Uri and a weak
 * fragment reference, and each callback quietly returns once the fragment has been collected.
 */
package com.valdeto.businessclient.business.ui.shipping

import android.net.Uri
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class AddShippingFragmentTakeCameraPermissionRequest(
  target: AddShippingFragment,
  private val uri: Uri
) : GrantableRequest {
  /**
   * The reference is weak so the shared pending field never keeps a destroyed fragment alive.
   */
  private val weakTarget: WeakReference<AddShippingFragment> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    // Same request code as the camera request in the dispatcher
    target.requestPermissions(PERMISSION_TAKECAMERA, REQUEST_TAKECAMERA)
  }

  /**
   * Cancelling reports a plain denial, not never-ask-again.
   */
  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onDeniedCamera()
  }

  override fun grant() {
    val target = weakTarget.get() ?: return
    target.takeCamera(uri)
  }
}
