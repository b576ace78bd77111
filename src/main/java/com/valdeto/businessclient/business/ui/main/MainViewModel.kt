/*
 * Drives the main screen. On create it checks the server for a newer app version and publishes it
 * through upgradeLiveData. On every resume it reloads the user profile, and when the profile
 * changed it saves it and the derived authentication state to the app data store and to Account.
 * downloadAndInstall fetches an APK, reports percent progress through downloadProgressLiveData and
 * then starts the system installer.
 */
package com.valdeto.businessclient.business.ui.main

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.businessclient.App
import com.valdeto.businessclient.api.StatusAuth
import com.valdeto.businessclient.base.setUserBean
import com.valdeto.businessclient.base.toPrettyMsg
import com.valdeto.businessclient.base.VersionBean
import com.valdeto.businessclient.bean.UserInfoBean
import com.valdeto.businessclient.constant.PrefKey
import com.valdeto.businessclient.data.Account
import com.valdeto.businessclient.data.repositories.DictRepository
import com.valdeto.businessclient.data.repositories.UserRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.bus.event.SingleLiveEvent
import com.valdeto.lib.http.DownLoadManager
import com.valdeto.lib.http.download.ProgressCallBack
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class MainViewModel(
    private val userRepository: UserRepository,
    private val dictRepository: DictRepository,
) : BaseViewModel() {

    /**
     * Last profile saved by refreshUserInfo, kept to skip rewrites when the server returns an
     * equal bean.
     */
    var mUserBean: UserInfoBean? = null

    val orderPageRouteLiveData = MutableLiveData(false to 0)

    val upgradeLiveData = SingleLiveEvent<VersionBean>()

    /**
     * Download state: 0..100 is percent, -1 means failure, and 101 means idle, which is also the
     * initial value.
     */
    val downloadProgressLiveData = MutableLiveData(101)

    private fun refreshUserInfo() = viewModelScope.launch {
        userRepository.getUserInfo().catch {
            ToastUtils.showShort(it.message)
        }.collect {
            val userBean = it.data
            // While mUserBean is still null the first valid response always passes, so the profile
            // is written once per view model even if it is unchanged.
            if (it.isOk() && userBean != null && mUserBean != userBean) {
                App.dataStore.edit { prefs ->
                    prefs.setUserBean(userBean)
                }
                refreshAuthState(userBean)
                mUserBean = userBean
            }
        }
    }

    /**
     * Authenticated users get AUTHED without a network call. Other users get a server query, and a
     * missing status is stored as -1 in both Account and the data store.
     */
    internal fun refreshAuthState(userBean: UserInfoBean) {
        if (!userBean.authentication) {
            viewModelScope.launch {
                userRepository.getAuthentication().catch { LogUtils.e(it.message) }
                    .collect {
                        Account.authState = it.data?.status ?: -1
                        App.dataStore.edit { prefs ->
                            prefs[PrefKey.KEY_AUTH_STATE] = it.data?.status ?: -1
                        }
                    }
            }
        } else {
            Account.authState = StatusAuth.AUTHED.state
            viewModelScope.launch {
                App.dataStore.edit { prefs ->
                    prefs[PrefKey.KEY_AUTH_STATE] = StatusAuth.AUTHED.state
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUserInfo()
    }

    private fun checkUpgrade() = viewModelScope.launch {
        dictRepository.checkUpgrade(AppUtils.getAppVersionCode()).collect {
            val data = it.data
            if (it.isOk() && data != null) {
                upgradeLiveData.value = data
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        checkUpgrade()
    }

    fun downloadAndInstall(apkFileUrl: String, versionName: String) {
        // Uses the external app files directory when PathUtils reports one, otherwise internal
        // storage.
        val dir = if (PathUtils.getExternalAppFilesPath()
                .isNotEmpty()
        ) File(PathUtils.getExternalAppFilesPath()) else App.instance.filesDir
        // For example, "1.2.3" becomes "1_2_3". The installer below reopens the file by this same
        // dir and name.
        val fileName = versionName.replace('.', '_')
        DownLoadManager.load(
            viewModelScope,
            apkFileUrl,
            object : ProgressCallBack<ResponseBody>(dir.path, fileName) {
                override fun onSuccess(t: ResponseBody) {
                    toast("下载完成")
                    // postValue merges values posted before the main thread runs, so observers may
                    // see only the final 101 (idle).
                    downloadProgressLiveData.postValue(100)
                    downloadProgressLiveData.postValue(101)
                    try {
                        AppUtils.installApp(File(dir, fileName))
                    } catch (e: Exception) {
                        LogUtils.e(e.message)
                        toast("安装失败 " + e.toPrettyMsg())
                    }
                }

                override fun progress(progress: Long, total: Long) {
                    // For example, 512 of 2048 bytes gives 25.
                    downloadProgressLiveData.postValue(((progress.toFloat() / total) * 100).toInt())
                }

                override fun onError(e: Throwable?) {
                    downloadProgressLiveData.postValue(-1)
                    toast("下载失败 " + e?.toPrettyMsg())
                }
            }
        )
    }
}
