/*
 * Drives a login screen that switches between phone-code and password sign-in. phoneLogin holds
 * the mode, which onSwitchLoginType flips. The text fields and the protocol checkbox are two-way
 * bound values that onClickLogin reads. In phone mode a click posts the number to
 * codeloginLiveData for the view to handle. In password mode it calls userRepository.login and, on
 * an ok result, opens MainActivity and finishes, with problems shown as toasts.
 */
package com.valdeto.businessclient.business.ui.login

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.RegexUtils
import com.valdeto.businessclient.business.ui.forgetpwd.VerifyPhoneFragment
import com.valdeto.businessclient.business.ui.main.MainActivity
import com.valdeto.businessclient.data.repositories.UserRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import com.valdeto.lib.bus.event.SingleLiveEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginViewModel(
    private val userRepository: UserRepository
) :
    BaseViewModel() {
    enum class LoginMethod {
        PHONE,
        PASSWORD,
    }

    val phoneLogin = MutableLiveData(true)
    val codeloginLiveData = SingleLiveEvent<Bundle>()
    val onSwitchLoginType = BindingCommand<View>(viewModelScope) {
        // Negates the current mode; the !! holds because the value starts as true and is only ever
        // set to a negated Boolean here.
        phoneLogin.value = !phoneLogin.value!!
    }
    val onClickForgetPwd = BindingCommand<View>(viewModelScope) {
        startContainerActivity(VerifyPhoneFragment::class.java.canonicalName)
    }
    val onClickClearPhone = BindingCommand<View>(viewModelScope) {
        phoneNumber.set("")
    }
    val onClickLogin = BindingCommand<View>(
        viewModelScope,
        {
            if (phoneLogin.value == true) {
                // The Bundle carries the number and a false set-password flag, so the code screen
                // treats this as a plain login.
                codeloginLiveData.postValue(
                    bundleOf(
                        "extra_phone_number" to phoneNumber.get(),
                        "extra_set_pwd" to false
                    )
                )
            } else {
                passwordLogin()
            }
        },
        {
            // The second lambda gives a Boolean check. An unticked protocol shows a toast and
            // yields false, phone mode needs a number that passes isMobileSimple, and password
            // mode also needs a non-blank password.
            when {
                acceptedProtocol.get().not() -> {
                    toast("请勾选协议")
                    false
                }

                phoneLogin.value == true -> RegexUtils.isMobileSimple(phoneNumber.get())
                else -> RegexUtils.isMobileSimple(phoneNumber.get())
                        && password.get().isNullOrBlank().not()
            }
        })
    val onClickWechatLogin = BindingCommand<View>(viewModelScope) {

    }

    /**
     * These are declared after the commands that use them, but the lambdas only read them when
     * run, after construction has finished.
     */
    val acceptedProtocol = ObservableBoolean(false)
    val phoneNumber = ObservableField("")
    val password = ObservableField("")

    private fun passwordLogin() {
        val phone = phoneNumber.get()
        val pwd = password.get()
        when {
            phone.isNullOrBlank() -> toast("账号不能为空")
            pwd.isNullOrBlank() -> toast("密码不能为空")
            else -> viewModelScope.launch {
                // onCompletion runs whether the flow ends normally or with an error, so the dialog
                // is closed either way, and catch turns an upstream exception into a toast.
                userRepository.login(phone, pwd)
                    .onStart { showDialog() }
                    .onCompletion { dismissDialog() }
                    .catch { e -> toast(e.message) }
                    .collect {
                        if (it.isOk()) {
                            startActivity(MainActivity::class.java)
                            finish()
                        } else {
                            toast(it.msg)
                        }
                    }
            }
        }
    }
}
