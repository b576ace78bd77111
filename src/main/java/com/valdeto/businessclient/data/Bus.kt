/*
 * Gives each app-wide event a fixed channel name and payload type on LiveEventBus. Senders and
 * observers reach the same channel by calling the same function instead of repeating the string.
 * Each call returns the Observable for its name, typed to that event's payload.
 */
package com.valdeto.businessclient.data

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

object Bus {
    /**
     * 登出
     */
    fun eventLoginUnauthorized(): Observable<Boolean> =
        LiveEventBus.get("eventLoginUnauthorized", Boolean::class.java)

    /**
     * 认证状态变更
     */
    fun eventAuthStateChanged(): Observable<Int> =
        LiveEventBus.get("eventAuthStateChanged", Int::class.java)

    /**
     * 跳转到订单tab页
     */
    fun eventPageToOrder(): Observable<Int> =
        LiveEventBus.get("eventPageToOrder", Int::class.java)

    /**
     * 订单状态变更
     */
    fun eventOrderChanged(): Observable<String> =
        LiveEventBus.get("eventOrderChanged", String::class.java)
}
