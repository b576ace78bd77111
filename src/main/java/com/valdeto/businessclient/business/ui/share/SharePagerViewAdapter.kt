/*
 * Shows one page for each ShareItemData constant, with its poster loaded by Glide, and wires three
 * buttons on each page. Each button builds a QR-code bitmap with WXUtils on the IO dispatcher,
 * then either shares it to WeChat or shows it in a ShareDialog popup on the main thread. All of
 * this work runs in one MainScope that is cancelled in onDestroy, so the adapter must be
 * registered as an observer of a lifecycle for pending work to stop.
 */
package com.valdeto.businessclient.business.ui.share

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.ShareItemData
import com.valdeto.businessclient.wxapi.WXUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharePagerViewAdapter: RecyclerView.Adapter<SharePagerViewHolder>(),  DefaultLifecycleObserver{
    private val mainScope = MainScope()
    /**
     * The constants, in declaration order, are the pages, so position n maps to the nth constant.
     */
    private val data = ShareItemData.values()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SharePagerViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_share, parent, false)

        // Listeners are set once per holder and read absoluteAdapterPosition at click time, so a
        // recycled holder shares the item it currently shows.
        return SharePagerViewHolder(inflate).also{ holder->
            holder.tvSharePoster.setOnClickListener {
                showShareDialog(
                    it.context,
                    data[holder.absoluteAdapterPosition]
                )
            }
            // Scene 0: WeChat friend chat
            holder.tvShareWxFriend.setOnClickListener {
                val context = it.context
                shareToWx(
                    context,
                    data[holder.absoluteAdapterPosition],
                    0
                )
            }
            // Scene 1: WeChat moments
            holder.tvShareWxZone.setOnClickListener {
                shareToWx(
                    it.context,
                    data[holder.absoluteAdapterPosition],
                    1
                )
            }
        }
    }

    private fun shareToWx(context: Context,shareItemData: ShareItemData, scene:Int) {
        mainScope.launch {
            withContext(Dispatchers.IO){
                // runCatching sits inside withContext, so an exception comes back to the main
                // thread as a Result and can be toasted there; success gives no feedback.
                runCatching {
                    val qrCode = WXUtils.getQrCode(shareItemData.url, shareItemData.bigPoster)
                    WXUtils.shareImage(context, qrCode, scene)
                }
            }.onFailure {
                ToastUtils.showShort(it.message)
            }
        }
    }

    private fun showShareDialog(context: Context, shareItemData: ShareItemData) {
        mainScope.launch {
            withContext(Dispatchers.IO){
                // Only building the QR code runs on IO; the popup is built on the main thread with
                // the resulting bitmap.
                runCatching { WXUtils.getQrCode(shareItemData.url, shareItemData.bigPoster) }
            }.onSuccess {
                XPopup.Builder(context)
                    .asCustom(ShareDialog(context).also { shareDialog ->
                        shareDialog.mBitmap = it
                    })
                    .show()
            }.onFailure {
                ToastUtils.showShort(it.message)
            }
        }
    }

    override fun onBindViewHolder(
        holder: SharePagerViewHolder,
        position: Int
    ) {
        Glide.with(holder.mIvPoster)
            .load(data[position].poster)
            .into(holder.mIvPoster)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Once cancelled, this scope starts no new coroutines, so clicks after destruction do
        // nothing.
        mainScope.cancel()
    }

}
