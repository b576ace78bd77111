/*
 * Shows the bitmap in mBitmap inside a centered popup and saves it to the photo album on request.
 * Both the poster load and the save read mBitmap, so it is assigned before the popup is shown.
 * Once the popup is destroyed, the bitmap is recycled and must not be used again.
 */
package com.valdeto.businessclient.business.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lxj.xpopup.core.CenterPopupView
import com.valdeto.businessclient.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareDialog(context: Context) : CenterPopupView(context) {
    var mBitmap: Bitmap? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share
    }

    override fun onCreate() {
        super.onCreate()

        val ivPoster = findViewById<ImageView>(R.id.iv_poster)
        // Deferred with post so the load starts after the view is attached and laid out.
        ivPoster.post {
            Glide.with(context).load(mBitmap).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivPoster)
        }

        findViewById<View>(R.id.iv_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            saveImage()
        }
    }

    private fun saveImage() {
        mainScope.launch {
            // The album write compresses the bitmap to JPEG, so it runs on the IO dispatcher, off
            // the main thread.
            withContext(Dispatchers.IO){
                ImageUtils.save2Album(mBitmap, Bitmap.CompressFormat.JPEG, false)
            }
            // Runs back on the main dispatcher once the IO block returns.
            ToastUtils.showShort("保存成功")
        }
    }

    val mainScope: CoroutineScope = MainScope()

    override fun onDestroy() {
        super.onDestroy()
        // Held in a local so the completion callback recycles the bitmap this popup had, even if
        // mBitmap is reassigned later.
        val bitmap = mBitmap
        mainScope.cancel()
        // Recycle only after any running save has finished with the bitmap.
        mainScope.coroutineContext[Job]?.invokeOnCompletion { bitmap?.recycle() }
    }

}
