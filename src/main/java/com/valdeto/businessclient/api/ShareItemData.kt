/*
 * Holds the two share targets. Each has a small poster, a big poster, a label and a link to share.
 */
package com.valdeto.businessclient.api

import com.valdeto.businessclient.R

enum class ShareItemData(val poster: Int, val bigPoster: Int, val desc: String, val url: String) {
    BUSINESS(R.drawable.business_poster,R.drawable.poster_big_business,"分享商家","https://pro.delivery.example/zhuce/shangjia/index2.html"),
    RIDER(R.drawable.rider_poster,R.drawable.poster_big_rider,"分享骑手","https://pro.delivery.example/zhuce/qishou/index2.html");
}
