/*
 * Names the keys under which account data is stored. The plain strings are used as
 * SharedPreferences keys, and the typed Preferences.Key objects belong to Jetpack DataStore.
 */
package com.valdeto.businessclient.constant

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PrefKey {
    /**
     * 用于保存当前登录用户信息的sp文件
     */
    const val KEY_USER_INFO = "sgdx_user_info"

    /**
     * sp文件key
     */
    const val KEY_USER_TOKEN = "sgdx_token_key"

    /**
     * sp文件key:用户认证状态
     */
    const val KEY_USER_AUTH_STATE = "key_user_auth_state"

    /**
     * 店铺名称
     */
    const val KEY_USER_SHOP_NAME = "key_user_shop_name"

    val KEY_USER_BEAN: Preferences.Key<String> = stringPreferencesKey("user_bean")

    val KEY_BALANCE_BEAN: Preferences.Key<String> = stringPreferencesKey("balance_bean")

    /**
     * Writing this key does not update KEY_USER_AUTH_STATE, or the other way round, because the
     * two differ in both name and store.
     */
    val KEY_AUTH_STATE: Preferences.Key<Int> = intPreferencesKey("key_auth_state")
}
