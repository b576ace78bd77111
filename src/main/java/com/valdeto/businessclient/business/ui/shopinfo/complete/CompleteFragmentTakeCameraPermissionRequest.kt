/*
 * Holds the fragment weakly, together with the capture Uri, so a pending permission request does
 * not keep a destroyed fragment alive. proceed asks again and grant starts the capture; both do
 * nothing once the fragment is gone.
 */
package com.valdeto.businessclient.business.ui.shopinfo.complete

import android.net.Uri
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class CompleteFragmentTakeCameraPermissionRequest(
    target: CompleteFragment,
    private val uri: Uri
) : GrantableRequest {

    private val weakTarget: WeakReference<CompleteFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_TAKECAMERA, REQUEST_TAKECAMERA)
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.takeCamera(uri)
    }

    override fun cancel() {
    }
}
