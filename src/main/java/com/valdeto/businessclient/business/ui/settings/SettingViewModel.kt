/*
 * Backs the settings screen: click commands that open other fragments, a status label for shop
 * authentication, and state for the upgrade check and APK download. The label comes from zipping
 * the stored auth-state flow with the user flow. Working out the label also updates isReviewing,
 * which decides whether the shop-info command may run. phoneNumber is filled by the collector
 * started in init and must be non-empty before the password command does anything. Logout
 * unregisters push first, then unbinds the stored token through fileRepository, and only then
 * posts the unauthorized event.
 */
package com.valdeto.businessclient.business.ui.settings

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.valdeto.businessclient.App
import com.valdeto.businessclient.api.StatusAuth
import com.valdeto.businessclient.base.VersionBean
import com.valdeto.businessclient.base.authStateFlow
import com.valdeto.businessclient.base.toPrettyMsg
import com.valdeto.businessclient.base.userFlow
import com.valdeto.businessclient.business.ui.about.AboutFragment
import com.valdeto.businessclient.business.ui.shopinfo.complete.CompleteFragment
import com.valdeto.businessclient.business.ui.vcode.VCodeFragment
import com.valdeto.businessclient.data.Account
import com.valdeto.businessclient.data.Bus
import com.valdeto.businessclient.data.repositories.DictRepository
import com.valdeto.businessclient.data.repositories.FileRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import com.valdeto.lib.bus.event.SingleLiveEvent
import com.valdeto.lib.http.DownLoadManager
import com.valdeto.lib.http.download.ProgressCallBack
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.io.File

class SettingViewModel(
    private val fileRepository: FileRepository,
    private val dictRepository: DictRepository,
) : BaseViewModel() {

    // 正在审核标志
    private var isReviewing = Account.authState == StatusAuth.REVIEW.state


    /**
     * One-shot event with the new version's data, set only when the check is ok and its data is
     * non-null.
     */
    val upgradeLiveData = SingleLiveEvent<VersionBean>()

    /**
     * Starts at 101 and is posted 101 again after a successful download. Holds 0 to 100 while
     * downloading and -1 after an error.
     */
    val downloadProgressLiveData = MutableLiveData(101)


    // 认证状态
    var authSate: LiveData<String?> = App.dataStore.authStateFlow().zip(App.dataStore.userFlow()) { authStatus, user ->
        val statusAuth = StatusAuth.values().getOrNull(authStatus)
        // Branch order matters: a REVIEW state wins over user.authentication, and -1 maps to the
        // unauthenticated label only when neither applies. The lookup is by array index but is
        // compared by state, and getOrNull gives null for an index out of range, such as -1.
        when {
            statusAuth?.state == StatusAuth.REVIEW.state -> {
                isReviewing = true
                "店铺信息审核中"
            }
            user.authentication -> {
                isReviewing = false
                "已认证"
            }
            // This branch leaves isReviewing as it was.
            authStatus == -1 -> {
                "未认证"
            }
            else -> {
                // Repeats the lookup from above, which has already failed the REVIEW test, so
                // isReviewing ends false here; the label is null for an unknown index.
                val statusAud = StatusAuth.values().getOrNull(authStatus)
                isReviewing = statusAud?.state == StatusAuth.REVIEW.state
                statusAud?.desc
            }
        }
    }.asLiveData()

    /**
     * 店铺信息
     */
    val onClickShopInfo = BindingCommand<View>(viewModelScope, {
        startContainerActivity(
            CompleteFragment::class.java.canonicalName,
            bundleOf("extra_shop_info_view_type" to 1)
        )
    }, {
        // The second lambda returns whether the command may run: while reviewing it shows the
        // toast and returns false.
        if (isReviewing) {
            toast("审核中不可修改店铺信息")
        }
        !isReviewing
    })

    /**
     * 用户协议
     */
    val onClickProtocol = BindingCommand<View>(viewModelScope, {
        startContainerActivity(ProtocolFragment::class.java.canonicalName)
    })

    /**
     * 关于
     */
    val onClickAbout = BindingCommand<View>(viewModelScope, {
        startContainerActivity(AboutFragment::class.java.canonicalName)
    })

    /**
     * 修改密码
     */
    val onClickSetPwd = BindingCommand<View>(viewModelScope, {
        // 设置新密码
        if (phoneNumber.isNotEmpty()) {
            // Does nothing until the user flow collected in init has delivered a non-empty phone.
            startContainerActivity(
                VCodeFragment::class.java.canonicalName,
                bundleOf(
                    "extra_set_pwd" to true,
                    "extra_phone_number" to phoneNumber
                )
            )
        }
    })

    val onClickSecretSet = BindingCommand<View>(viewModelScope, {
        startContainerActivity(
            SecretSetFragment::class.java.canonicalName,
        )
    })
    /**
     * 检查升级
     */
    val onClickUpgrade = BindingCommand<View>(viewModelScope, {
        checkUpgrade()
    })

    /**
     * 登出
     */
    val onClickLogout = BindingCommand<View>(viewModelScope, {
        App.showConfirmDialog(
            null,
            "是否退出登录",
            onConfirmListener = {
                unbindAndClearUserData()
            },
            onCancelListener = {
            })
    })


    /**
     * Declared after the commands, but it is read only when a click runs, by which time it is
     * initialised.
     */
    private var phoneNumber: String = ""

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime, so phoneNumber follows every later user emission.
            App.dataStore.userFlow().collect { user ->
                phoneNumber = user.phone
            }
        }
    }

    /**
     * 解绑设备并登出
     */
    private fun unbindAndClearUserData() {
        // 未绑定过设备，直接触发登出
        if (Account.pushToken.isEmpty()) {
            Bus.eventLoginUnauthorized().post(true)
            return
        }


        showDialog()
        // The server-side unbind runs only after push unregistration succeeds.
        XGPushManager.unregisterPush(App.instance, object : XGIOperateCallback {
            override fun onSuccess(p0: Any?, p1: Int) {
                viewModelScope.launch {
                    fileRepository.unbind(Account.pushToken)
                        .onCompletion {
                            // Dismisses the dialog whether the unbind flow completes or fails.
                            dismissDialog()
                        }
                        .collect {
                            // Clearing the token first means a later logout takes the early path
                            // above.
                            Account.pushToken = ""
                            Bus.eventLoginUnauthorized().post(true)
                        }
                }
            }

            override fun onFail(p0: Any?, p1: Int, p2: String?) {
                dismissDialog()
                // On failure the token is kept and the user stays logged in.
                toast("登出失败, $p2")
            }
        })
    }

    /**
     * 检查版本升级
     */
    private fun checkUpgrade() {
        viewModelScope.launch {
            // Any result that is not ok, or has null data, is reported as already up to date.
            dictRepository.checkUpgrade(AppUtils.getAppVersionCode())
                .collect {
                    val data = it.getData()
                    if (it.isOk() && data != null) {
                        upgradeLiveData.setValue(data)
                    } else {
                        toast("已经是最新版本啦！")
                    }
                }

        }
    }

    /**
     * 下载升级包并安装
     *
     * @param apkFileUrl 下载地址
     * @param versionName 版本名称
     */
    fun downloadAndInstall(apkFileUrl: String, versionName: String) {
        val destDir = App.instance.filesDir
        // For example "2.1.0" becomes "2_1_0". The same name goes to the callback and to the File
        // that is installed, so the two must match.
        val fileName = versionName.replace('.', '_')
        DownLoadManager.load(
            viewModelScope,
            apkFileUrl,
            object : ProgressCallBack<ResponseBody>(destDir.path, fileName) {
                override fun onSuccess(t: ResponseBody) {
                    toast("下载完成")
                    // postValue can merge these two posts before the main thread runs, so
                    // observers may only see 101.
                    downloadProgressLiveData.postValue(100)
                    downloadProgressLiveData.postValue(101)

                    try {
                        AppUtils.installApp(File(destDir, fileName))
                    } catch (e: Exception) {
                        toast("安装失败 ${e.toPrettyMsg()}")
                    }
                }

                override fun progress(progress: Long, total: Long) {
                    // For example 512 of 2048 bytes gives 0.25 × 100, which is 25.
                    downloadProgressLiveData.postValue((progress / total.toFloat() * 100).toInt())
                }

                override fun onError(e: Throwable?) {
                    // -1 tells observers that the download failed.
                    downloadProgressLiveData.postValue(-1)
                    toast("下载失败 ${e?.toPrettyMsg()}")
                }

            }
        )
    }
}
