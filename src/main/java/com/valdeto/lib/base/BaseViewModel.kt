package com.valdeto.lib.base

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.lib.bus.event.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope

/**
 * View model base. The page that shows it adds it as a lifecycle observer, so its ON_CREATE and
 * ON_RESUME arrive here as onCreate() and onResume(). Dialogs, toasts and navigation go to the page
 * as uc events.
 */
open class BaseViewModel : ViewModel(), LifecycleEventObserver {

    val uc = UIChangeLiveData()

    private val launchers = HashMap<String, ActivityResultLauncher<Intent>>()

    /**
     * The scope of this view model's own lifetime (viewModelScope), for commands built while no page
     * is attached yet.
     */
    protected val lifecycleScope: CoroutineScope get() = viewModelScope

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_RESUME -> onResume()
            else -> {}
        }
    }

    /** Runs each time an observing page is created. */
    open fun onCreate() {}

    /** Runs each time an observing page resumes. */
    open fun onResume() {}

    open fun registerBus() {}

    open fun removeBus() {}

    // Dialog and navigation helpers are protected: pages that call their own helpers of the same
    // names inside with(viewModel) must reach their own, not these.
    protected fun showDialog(title: String = "请稍候...") {
        uc.showDialogEvent.send(title)
    }

    protected fun dismissDialog() {
        uc.dismissDialogEvent.send(null)
    }

    /** Empty or null messages are not shown. */
    fun toast(msg: String?) {
        if (!msg.isNullOrEmpty()) ToastUtils.showShort(msg)
    }

    fun finish() {
        uc.finishEvent.send(null)
    }

    protected fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        uc.startActivityEvent.send(params(ParameterField.CLASS to clz, bundle, ""))
    }

    /**
     * A non-empty key starts the page through the launcher registered under that key, so its result
     * reaches that key's callback.
     */
    protected fun startContainerActivity(canonicalName: String?, bundle: Bundle? = null, key: String = "") {
        uc.startContainerActivityEvent.send(params(ParameterField.CANONICAL_NAME to canonicalName, bundle, key))
    }

    protected fun startContainerActivity(canonicalName: String?, key: String) {
        startContainerActivity(canonicalName, null, key)
    }

    /** BaseFragment calls this once per fragment creation; override to register result callbacks. */
    open fun registerForActivityResults(registry: ActivityResultRegistry) {}

    /** Registers (or re-registers, after the activity was recreated) the launcher for key. */
    fun registerForActivityResult(
        registry: ActivityResultRegistry,
        key: String,
        callback: ActivityResultCallback<ActivityResult>
    ) {
        launchers.remove(key)?.unregister()
        launchers[key] = registry.register(key, ActivityResultContracts.StartActivityForResult(), callback)
    }

    fun getLauncher(key: String): ActivityResultLauncher<Intent> =
        launchers[key] ?: throw IllegalStateException("No launcher registered for $key")

    override fun onCleared() {
        launchers.values.forEach { it.unregister() }
        launchers.clear()
    }

    private fun params(target: Pair<String, Any?>, bundle: Bundle?, key: String): Map<String, Any?> =
        hashMapOf(target, ParameterField.BUNDLE to bundle, ParameterField.GET_RESULT to key)

    // Show and dismiss must reach the page in the order they were sent, whatever the thread.
    private fun <T> SingleLiveEvent<T>.send(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    object ParameterField {
        const val CLASS = "CLASS"
        const val CANONICAL_NAME = "CANONICAL_NAME"
        const val BUNDLE = "BUNDLE"
        const val GET_RESULT = "GET_RESULT"
    }
}
