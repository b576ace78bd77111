/*
 * Keeps the signed-in session in a SharedPreferences file named "account". An in-memory map sits
 * in front of the token and the user JSON. login either stores a new user or, with no argument,
 * rebuilds userBean from the saved JSON. logout erases the whole file and returns to a login
 * screen. userBean is lateinit, so reading it before a successful login throws. The remaining
 * properties read and write the file directly.
 */
package com.valdeto.businessclient.data

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.valdeto.businessclient.bean.UserBean
import com.valdeto.businessclient.business.ui.login.LoginFragment
import com.valdeto.businessclient.constant.PrefKey
import com.valdeto.lib.base.ContainerActivity
import com.valdeto.lib.utils.MoshiUtils

object Account {
    private val accountSpUtils by lazy { SPUtils.getInstance("account") }
    /**
     * Only the user JSON and the token pass through this map. Once a key is present, its cached
     * value is used instead of the file, and clearing the map sends the next read back to the
     * file.
     */
    private val cacheMap = hashMapOf<String, String>()

    /**
     * 标记用户是否登录
     */
    val isLogin: Boolean
        get() = userToken.isNotEmpty() && userInfoStr.isNotEmpty()

    /**
     * 用户信息的json
     */
    private var userInfoStr: String
        get() = if (cacheMap.containsKey(PrefKey.KEY_USER_INFO)) {
            cacheMap[PrefKey.KEY_USER_INFO] ?: ""
        } else {
            // With nothing cached, each read goes to the file, and the getter does not fill the
            // map.
            accountSpUtils.getString(PrefKey.KEY_USER_INFO)
        }
        set(value) {
            cacheMap[PrefKey.KEY_USER_INFO] = value
            accountSpUtils.put(PrefKey.KEY_USER_INFO, value)
        }

    /**
     * 用户的token
     */
    var userToken: String
        get() = if (cacheMap.containsKey(PrefKey.KEY_USER_TOKEN)) {
            cacheMap[PrefKey.KEY_USER_TOKEN] ?: accountSpUtils.getString(PrefKey.KEY_USER_TOKEN)
        } else {
            accountSpUtils.getString(PrefKey.KEY_USER_TOKEN)
        }
        /**
         * The setter is private, so the token changes only through login, a failed parse in
         * loginFirst, or clearUserInfo.
         */
        private set(value) {
            cacheMap[PrefKey.KEY_USER_TOKEN] = value
            accountSpUtils.put(PrefKey.KEY_USER_TOKEN, value)
        }

    /**
     * 用户数据
     */
    lateinit var userBean: UserBean

    /**
     * 检查当前用户是否登录，如果登录则解析用户模型类并更新到全局变量中
     */
    private fun loginFirst() {
        if (isLogin) {
            // If the saved JSON can't be parsed, both the token and the JSON are emptied. isLogin
            // then becomes false and userBean stays unset.
            val bean: UserBean = MoshiUtils.fromJson(UserBean::class.java, userInfoStr) ?: run {
                userToken = ""
                userInfoStr = ""
                return
            }
            userBean = bean
        }
    }

    /**
     * 登录或者验证之前是否登录
     */
    fun login(userBean: UserBean? = null) {
        if (userBean != null) {
            //更新登录信息
            cacheMap.clear() //清除缓存数据
            userInfoStr = MoshiUtils.toJson(UserBean::class.java, userBean)
            // The token is the bean's value field. isLogin needs both this and the JSON to be
            // non-empty, so an empty value leaves the user logged out.
            userToken = userBean.value
            this.userBean = userBean
        } else {
            //验证之前是否登录
            loginFirst()
        }
    }

    /**
     * 重新登录
     */
    fun logout(mainActivity: Activity? = null) {
        clearUserInfo()
        if (mainActivity == null) {
            // Without an activity, the whole app is relaunched and its process is killed.
            AppUtils.relaunchApp(true)
        } else {
            val intent = Intent(mainActivity, ContainerActivity::class.java)
            intent.putExtra("fragment", LoginFragment::class.java.canonicalName)
            // NEW_TASK combined with CLEAR_TASK removes the existing back stack, so Back cannot
            // return to signed-in screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            mainActivity.startActivity(intent)
        }
    }

    /**
     * 更新用户的认证状态
     */
    var authState: Int
        get() = accountSpUtils.getInt(PrefKey.KEY_USER_AUTH_STATE, -1)
        set(value) = accountSpUtils.put(PrefKey.KEY_USER_AUTH_STATE, value)

    /**
     * 推送token
     */
    var pushToken: String
        get() = accountSpUtils.getString("push_token", "")
        set(value) {
            accountSpUtils.put("push_token", value)
        }
    /**
     * 店铺名称
     */
    var shopName: String
        get() = accountSpUtils.getString(PrefKey.KEY_USER_SHOP_NAME, "")
        set(value) = accountSpUtils.put(PrefKey.KEY_USER_SHOP_NAME, value)

    /**
     * 使用相机拍照
     */
    var takePhoto: Boolean
        get() = accountSpUtils.getBoolean("take_photo", false)
        set(value) = accountSpUtils.put("take_photo", value, true)

    /**
     * 通知弹框询问
     */
    var notificationAsked: Boolean
        get() = accountSpUtils.getBoolean("notification_asked", false)
        set(value) = accountSpUtils.put("notification_asked", value)

    /**
     * 清除用户信息
     */
    private fun clearUserInfo() {
        cacheMap.clear()
        // This empties the entire account file. authState, pushToken, shopName, takePhoto and
        // notificationAsked are reset along with the session.
        accountSpUtils.clear()
    }
}
