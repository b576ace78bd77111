/*
 * Extension helpers that keep the user, auth state and balance in a Preferences DataStore, format
 * distances, create Koin ViewModels seeded from screen arguments, attach a data-bound toolbar to a
 * Fragment, turn throwables into readable messages, open system settings screens and show XPopup
 * confirm dialogs. Each MutablePreferences setter is meant to run inside a DataStore edit block.
 * The matching flow reads the same PrefKey key back. Stored beans are JSON encoded and decoded
 * with MoshiUtils, and each flow falls back to a default when nothing usable is stored.
 */
package com.valdeto.businessclient.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.amap.api.services.core.AMapException
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.valdeto.businessclient.R
import com.valdeto.businessclient.bean.BalanceBean
import com.valdeto.businessclient.bean.ToolbarConfig
import com.valdeto.businessclient.bean.UserInfoBean
import com.valdeto.businessclient.constant.PrefKey
import com.valdeto.businessclient.databinding.ToolbarBinding
import com.valdeto.lib.binding.command.BindingCommand
import com.valdeto.lib.http.ExceptionHandle
import com.valdeto.lib.utils.MoshiUtils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** DataStore Preference 的 Extensions **/

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

//保存UserBean
fun MutablePreferences.setUserBean(userBean: UserInfoBean) {
    set(
        PrefKey.KEY_USER_BEAN, MoshiUtils.toJson(UserInfoBean::class.java, userBean)
    )
}

/**
 * A missing key passes "" to fromJson, and a null result becomes an empty UserInfoBean(), so
 * collectors never receive null.
 */
fun DataStore<Preferences>.userFlow(): Flow<UserInfoBean> = data.map { pref ->
    MoshiUtils.fromJson(UserInfoBean::class.java, pref[PrefKey.KEY_USER_BEAN] ?: "") ?: UserInfoBean()
}

//保存认证状态
fun MutablePreferences.setAuthState(authState: Int) {
    set(PrefKey.KEY_AUTH_STATE, authState)
}

fun DataStore<Preferences>.authStateFlow(): Flow<Int> = data.map {
    // -1 is emitted while no auth state has been stored.
    it[PrefKey.KEY_AUTH_STATE] ?: -1
}


//保存balance
fun MutablePreferences.setBalanceBean(balanceBean: BalanceBean) {
    set(PrefKey.KEY_BALANCE_BEAN, MoshiUtils.toJson(BalanceBean::class.java, balanceBean))
}

fun DataStore<Preferences>.balanceFlow(): Flow<BalanceBean> = data.map {
    // Decodes the same way as userFlow, with an empty BalanceBean() as the fallback.
    MoshiUtils.fromJson(BalanceBean::class.java, it[PrefKey.KEY_BALANCE_BEAN] ?: "") ?: BalanceBean()
}


////获取测量距离值 小于1km以米
fun Double.toDistanceValue(): String = if (this >= 1000) (toInt() / 1000f).toString() + "公里"
else toInt().toString() + "米"

/**
 * Whole metres are truncated first, then kilometres are rounded to two decimals, e.g. 1234.7f ->
 * 1234 -> "1.234" -> "1.23公里". The Double overload above skips this rounding.
 */
fun Float.toDistanceValue(): String = if (this >= 1000) {
    val disValue = (toInt() / 1000f).toString()
    // Building the BigDecimal from the printed string rounds the shown digits, e.g. "1.235" ->
    // 1.24. Converting back through toFloat drops trailing zeros, so 2000 gives "2.0公里".
    BigDecimal(disValue).setScale(2, RoundingMode.HALF_UP).toFloat()
        .toString() + "公里"
} else toInt().toString() + "米"


/**
 * The Int overload behaves like the Float one without the truncation step, e.g. 999 -> "999米" and
 * 1500 -> "1.5公里".
 */
fun Int.toDistanceValue(): String = if (this >= 1000) {
    val disValue = (this / 1000f).toString()
    BigDecimal(disValue).setScale(2, RoundingMode.HALF_UP).toFloat()
        .toString() + "公里"
} else toString() + "米"

inline fun <reified T : ViewModel> SavedStateRegistryOwner.bundleViewModel(
    qualifier: Qualifier? = null, noinline parameters: (() -> ParametersHolder)? = null
): Lazy<T> {
    // Fragment is tested before FragmentActivity. The lambdas read arguments or extras only when
    // Koin asks for the state, with an empty Bundle if there is none. Any other owner gets
    // emptyState().
    val state = when (this) {
        is Fragment -> {
            { arguments ?: Bundle() }
        }
        is FragmentActivity -> {
            { intent.extras ?: Bundle() }
        }
        else -> {
            emptyState()
        }
    }
    // LazyThreadSafetyMode.NONE adds no locking, so the first access should come from a single
    // thread.
    return lazy(LazyThreadSafetyMode.NONE) {
        this.getStateViewModel(qualifier, state, parameters)
    }
}

/**
 * 生命周期onCreate时注入ToolBar进视图，销毁时清空
 * @receiver Fragment
 */
fun Fragment.injectToolbar(
    title: String = "",
    hasBack: Boolean = true,
    right: String = "",
    rightIcon: Int = 0,
    rightBindingCommand: BindingCommand<View>? = null,
    backFunc: () -> Boolean = { false },
    background: Int = Color.WHITE
): ToolbarBinding? {
    // This is only assigned inside the onCreate callback, so the value returned below is non-null
    // only if addObserver dispatched onCreate at once, which Lifecycle does when the Fragment is
    // already at least CREATED.
    var _toolbarBinding: ToolbarBinding? = null
    val observer = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            // The Fragment view must already exist and contain a view with id toolbar; otherwise
            // this throws.
            val toolbarLayout = view?.findViewById<View>(R.id.toolbar)
                ?: throw RuntimeException("必须在创建View后调用")
            val toolbarBinding = DataBindingUtil.bind<ToolbarBinding>(toolbarLayout)

            _toolbarBinding = toolbarBinding?.apply {
                root?.run {
                    setBackgroundColor(background)
                }
                toolBarConfig = ToolbarConfig(
                    title, hasBack, right, rightIcon, rightBindingCommand, backFunc
                )
                // Using the view lifecycle owner lets LiveData bound in the toolbar layout update
                // while the view is alive.
                lifecycleOwner = viewLifecycleOwner
            }
        }

        // On Fragment destroy the binding is released and the captured reference cleared.
        override fun onDestroy(owner: LifecycleOwner) {
            _toolbarBinding?.unbind()
            _toolbarBinding = null
        }
    }
    lifecycle.addObserver(observer)
    return _toolbarBinding
}

/**
 * Returns the receiver if it is non-empty, else value, else "", e.g. null notEmptyOrValue "x"
 * gives "x" and "" notEmptyOrValue null gives "".
 */
infix fun String?.notEmptyOrValue(value: String?) = if (this.isNullOrEmpty()) {
    if (value.isNullOrEmpty()) "" else value
} else this

/**
 * True only when every argument is non-null and non-empty. With no arguments at all(), it returns
 * true.
 */
fun checkNotEmpty(vararg texts: String?): Boolean = texts.all {
    !it.isNullOrEmpty()
}

fun Throwable.toPrettyMsg(): String = ExceptionHandle.handleException(this).let {
    // Only for code UNKNOWN (1000) does an AMapException show its own errorMessage instead of the
    // handled msg.
    if (it.code == ExceptionHandle.UNKNOWN) {
        if (this is AMapException) errorMessage
        else it.msg
    } else it.msg
}

fun Context.openNotificationSettings() {
    val intent = Intent()
    // NEW_TASK lets a non-Activity Context start the settings screen.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // Above O and exactly O take identical steps: the app notification page addressed with
    // EXTRA_APP_PACKAGE.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // Between Lollipop and O the same action takes "app_package" and "app_uid" extras instead.
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
    } else {
        // Older releases fall back to the app details page, addressed by a package: URI.
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:$packageName")
    }
    // Failures such as no matching settings screen are swallowed, so callers get no error.
    try {
        startActivity(intent)
    } catch (e: Exception) {
        //无法打开设置页时忽略
    }
}

fun Context.openAppDetail() {
    val intent = Intent()
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    intent.data = Uri.parse("package:$packageName")
    try {
        startActivity(intent)
    } catch (e: Exception) {
        //无法打开设置页时忽略
    }
}


/**
 * Nothing is shown once the Activity is finishing or destroyed. Outside touches and back presses
 * cannot dismiss it, so the user must press a button. hideCancel can remove the cancel button.
 */
fun Activity.showConfirmDialog(
    title: String? = null,
    msg: String,
    cancelText: String? = null,
    confirmText: String? = null,
    hideCancel: Boolean = false,
    onConfirmListener: OnConfirmListener,
    onCancelListener: OnCancelListener? = null,
) {
    if (!isFinishing && !isDestroyed) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asConfirm(title, msg, cancelText, confirmText, onConfirmListener, onCancelListener, hideCancel)
            .show()
    }
}

fun Activity.showConfirm(
    title: String,
    content: CharSequence,
    cancelText: String? = null,
    confirmText: String? = null,
    onConfirmListener: OnConfirmListener,
    onCancelListener: OnCancelListener = OnCancelListener {},
    custLayout: Int = R.layout.dialog_app_confirm
) {
    // Unlike showConfirmDialog, this has no finishing check and keeps default dismiss behaviour.
    // The cancel button always shows (false), custLayout defaults to dialog_app_confirm, and the
    // default cancel listener does nothing.
    XPopup.Builder(this).isDestroyOnDismiss(true).asConfirm(
        title,
        content,
        cancelText,
        confirmText,
        onConfirmListener,
        onCancelListener,
        false,
        custLayout
    )
        .show()
}
