/*
 * Handles the outcome of push registration. On success it logs the result, and when the SDK
 * returns a String token it binds that token through FileRepository in a main-thread coroutine.
 * Account.pushToken is set once for each value the bind flow emits, so nothing is stored if the
 * flow emits nothing. On failure it only logs the code and message.
 */
package com.valdeto.businessclient.push

import com.blankj.utilcode.util.LogUtils
import com.valdeto.businessclient.data.Account
import com.valdeto.businessclient.data.repositories.FileRepository
import com.tencent.android.tpush.XGIOperateCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class XGTokenCallback : XGIOperateCallback {
    val mainScope = MainScope()
    /**
     * The Koin injection is lazy, so the repository is first resolved inside the success
     * coroutine.
     */
    private val fileRepository: FileRepository by KoinJavaComponent.inject(FileRepository::class.java)
    override fun onSuccess(dat: Any, flag: Int) {
        LogUtils.dTag(
            "TPush",
            "注册成功，设备token为：" + dat + "  flag:" + flag
        )
        // A payload that is not a String is only logged and never bound.
        if(dat is String){
            mainScope.launch {
                // 绑定推送token，成功后保存到账户
                fileRepository.bind(dat).collect {
                    Account.pushToken = dat
                }
            }
        }
    }

    override fun onFail(dat: Any?, errCode: Int, msg: String?) {
        LogUtils.dTag(
            "TPush",
            "注册失败，错误码：" + errCode + ",错误信息：" + msg
        )
    }
}
