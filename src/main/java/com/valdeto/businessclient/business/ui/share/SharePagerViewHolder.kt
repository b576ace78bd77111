/*
 * Holds the poster image and the three share buttons of one page, looked up once from layout_share
 * when the holder is created, so binding and click wiring skip repeated findViewById calls.
 */
package com.valdeto.businessclient.business.ui.share

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdeto.businessclient.R

class SharePagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mIvPoster: ImageView = itemView.findViewById(R.id.iv_poster)
    val tvSharePoster = itemView.findViewById<TextView>(R.id.tv_poster)
    val tvShareWxFriend = itemView.findViewById<TextView>(R.id.tv_wx_friend)
    val tvShareWxZone = itemView.findViewById<TextView>(R.id.tv_wx_zone)
}
