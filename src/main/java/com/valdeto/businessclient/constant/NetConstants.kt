/*
 * Holds the default page size of 10 and the WeChat app id and secret.
 */
package com.valdeto.businessclient.constant

object NetConstants {
    const val defaultPageSize: Int = 10

    //微信appid
    const val wxAppId = "YOUR_WX_APP_ID"

    //微信secret
    const val wxAppSecret = "YOUR_WX_APP_SECRET"

}
