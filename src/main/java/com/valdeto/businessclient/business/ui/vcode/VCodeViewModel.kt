/*
 * Drives a verification-code screen for the phone number held in saved state. On creation it
 * requests an SMS code, using the password request when "extra_set_pwd" is true and the login
 * request otherwise. A successful send starts a 60-second countdown that holds vcodeSended true
 * and blocks resending until it ends. A non-empty code from the input is stored and verified at
 * once: in password mode a true result opens ResetPwdFragment and finishes, and in login mode an
 * ok result posts the user to loginSuccessLiveData. Each request shows a dialog while it runs and
 * toasts errors.
 */
package com.valdeto.businessclient.business.ui.vcode

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.businessclient.bean.ToolbarConfig
import com.valdeto.businessclient.bean.UserBean
import com.valdeto.businessclient.business.ui.forgetpwd.ResetPwdFragment
import com.valdeto.businessclient.data.repositories.UserRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import com.valdeto.lib.bus.event.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class VCodeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository
) : BaseViewModel() {
    //toolbar数据
    val toolBarConfig = MutableLiveData(ToolbarConfig())

    //倒计时数值
    val countDownNumber = MutableLiveData(0)

    //倒计时
    val vcodeSended = MutableLiveData(false)
    /**
     * When this holds no value, both send methods skip their request.
     */
    val phoneNumber = savedStateHandle.getLiveData<String>("extra_phone_number")
    val completed = ObservableBoolean(false)
    val isSetPwd: Boolean = savedStateHandle.get<Boolean>("extra_set_pwd") ?: false
    /**
     * Holds the latest code from onCompleteListener; empty means the input is incomplete, and
     * verifyCode returns early in that case.
     */
    private var mCode: String = ""

    val loginSuccessLiveData = SingleLiveEvent<UserBean?>()

    /**
     * The first code goes out as soon as the ViewModel is built, with no user action needed.
     */
    init {
        if (isSetPwd) {
            sendPwdVCode()
        } else {
            sendVCode()
        }
    }

    /**
     * Sends the verification SMS used for setting the password
     */
    private fun sendPwdVCode() {
        // Blocks a second request while a countdown is running, since only countDown sets this
        // true.
        if (vcodeSended.value == true) {
            return
        }
        phoneNumber.value?.let {
            viewModelScope.launch {
                userRepository.sendVerifySmsMessage(it)
                    .onStart {
                        showDialog()
                    }
                    .catch { e -> ToastUtils.showShort(e.message) }
                    .onCompletion {
                        dismissDialog()
                    }
                    .collect {
                        // Only an ok response starts the countdown; a response that is not ok
                        // leaves `vcodeSended` false so the code can be requested again.
                        if (it.isOk()) {
                            countDown()
                        } else {
                            vcodeSended.postValue(false)
                        }
                    }
            }
        }
    }

    /**
     * verify code
     */
    private fun verifyCode(code: String) {
        // Checks the stored mCode rather than the parameter; both callers pass mCode, so the two
        // agree.
        if (mCode.isEmpty()) {
            return
        }
        if (isSetPwd) {
            viewModelScope.launch {
                userRepository.verifyCode(phoneNumber.value!!, code)
                    .onStart {
                        showDialog()
                    }
                    .catch { e ->
                        e.printStackTrace()
                        ToastUtils.showShort(e.message)
                    }
                    .onCompletion {
                        dismissDialog()
                    }
                    .collect {
                        // Password mode accepts only data equal to true, so a false or null result
                        // is reported as a wrong code.
                        if (it.data == true) {
                            // The reset screen gets "extra_set_pwd" set to true, and then this
                            // screen finishes.
                            startContainerActivity(ResetPwdFragment::class.java.canonicalName, bundleOf(
                                "extra_set_pwd" to true))
                            finish()
                        } else {
                            ToastUtils.showShort("验证码有误")
                        }
                    }
            }
        }else {
            viewModelScope.launch {
                userRepository.codeLogin(phoneNumber.value!!, code)
                    .onStart {
                        showDialog()
                    }
                    .catch { e ->
                        e.printStackTrace()
                        ToastUtils.showShort(e.message)
                    }
                    .onCompletion {
                        dismissDialog()
                    }
                    .collect {
                        if (it.isOk()) {
                            // The single-shot event delivers the user once; the value may be null
                            // if the response carries no data.
                            loginSuccessLiveData.postValue(it.data)
                        }else {
                            ToastUtils.showShort(it.msg)
                        }
                    }
            }
        }
    }

    private fun sendVCode() {
        if (vcodeSended.value == true) {
            return
        }
        phoneNumber.value?.let {
            viewModelScope.launch {
                userRepository.sendSmsMessage(it)
                    .onStart {
                        showDialog()
                    }
                    .catch { e ->
                        e.printStackTrace()
                        ToastUtils.showShort(e.message)
                    }
                    .onCompletion {
                        dismissDialog()
                    }
                    .collect {
                        if (it.isOk()) {
                            countDown()
                        } else {
                            vcodeSended.postValue(false)
                        }
                    }
            }
        }
    }

    /**
     * Runs on the IO dispatcher, so every update uses postValue. It shows 60 first, then posts 59
     * - it after each one-second delay: it = 0 gives 59 and it = 59 gives 0. The count therefore
     * reaches 0 after about 60 seconds, and then resending is allowed again.
     */
    private fun countDown() {
        vcodeSended.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {

            countDownNumber.postValue(60)
            repeat(60) {
                delay(1000)
                countDownNumber.postValue(59 - it)
            }
            vcodeSended.postValue(false)
        }
    }

    /**
     * Reuses the stored code, so a click before the input is complete sends no request.
     */
    val onClickVerify = BindingCommand<View>(viewModelScope) {
        verifyCode(mCode)
    }

    /**
     * 重新发送
     */
    val onClickResend = BindingCommand<View>(viewModelScope) {
        // Chooses the same request type as init; clicks during a countdown are ignored by the send
        // guard.
        if (isSetPwd) {
            sendPwdVCode()
        } else {
            sendVCode()
        }
    }

    val onCompleteListener = BindingCommand<String>(viewModelScope) {
        // An empty string clears the stored code and the completed flag. A non-empty string is
        // stored, marks the input completed and starts verification right away.
        if (it.isEmpty()) {
            mCode = ""
            completed.set(false)
        }else {
            mCode = it
            completed.set(true)
            verifyCode(mCode)
        }
    }
}
