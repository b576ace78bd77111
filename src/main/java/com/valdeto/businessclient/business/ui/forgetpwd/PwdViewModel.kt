/*
 * Drives the forgot-password and set-password screens, holding the phone number and the two
 * password fields that data binding fills. Bound commands move between screens, request an SMS
 * code, or submit a new password. isSetPwd decides whether the set-new-password click submits or
 * opens BindPhoneFragment. Both network calls collect a UserRepository flow in viewModelScope,
 * showing a dialog on start and dismissing it on completion.
 */
package com.valdeto.businessclient.business.ui.forgetpwd

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.valdeto.businessclient.bean.ToolbarConfig
import com.valdeto.businessclient.business.ui.main.MainActivity
import com.valdeto.businessclient.data.repositories.UserRepository
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import java.util.regex.Pattern
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PwdViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository
) : BaseViewModel() {

    val toolBarConfig = MutableLiveData(ToolbarConfig())
    //-==页面配置-=//
    // 重置密码 || 首次绑定手机号
    val isSetPwd = savedStateHandle.get<Boolean>("extra_set_pwd") ?: false
    // 输入手机号
    val phoneNumber = ObservableField("")
    // 密码
    val firstInputPwd = ObservableField("")
    val secondInputPwd = ObservableField("")

    val onClickVerifyPhone = BindingCommand<View>(viewModelScope) {
        //验证手机号
        startContainerActivity(ResetPwdFragment::class.java.canonicalName)
    }

    val onClickSetNewPwd = BindingCommand<View>(viewModelScope) {
        if (isSetPwd) submitNewPwd() else startContainerActivity(BindPhoneFragment::class.java.canonicalName)
    }

    val onClickGetVCode = BindingCommand<View>(viewModelScope, {
        //获取验证吗: reached from login, with no session and no "extra_set_pwd", so the code goes
        // out as VCodeViewModel sends it in that case (sendVCode)
        viewModelScope.launch {
            // The canExecute check below is false while the number is null or blank. Errors are
            // toasted by catch, and a result is toasted only when isOk() is false.
            userRepository.sendSmsMessage(phoneNumber.get()!!)
                .onStart { showDialog() }
                .catch { e -> toast(e.message) }
                .onCompletion { dismissDialog() }
                .collect { if (!it.isOk()) toast(it.msg) }
        }
    }, canExecute = {
        !phoneNumber.get().isNullOrBlank()
    })

    val onClickSavePhoneNumber = BindingCommand<View>(viewModelScope) {

        startActivity(MainActivity::class.java)
    }

    /**
     * 修改密码
     */
    private fun submitNewPwd() {
        val firstPwd = firstInputPwd.get()
        val secondPwd = secondInputPwd.get()
        if (firstPwd.isNullOrBlank()) {
            toast("密码不能为空")
            return
        }

        // Counts how many kinds of character are present; for example "abc123" gives 2 and passes,
        // while "abcdef" gives 1 and is rejected.
        if (checkVal(firstPwd) < 2) {
            toast("密码中必须包含数字、字母、符号中至少2种元素")
            return
        }

        // A null or different second entry falls to the mismatch toast and sends no request.
        if (firstPwd == secondPwd) {
            viewModelScope.launch {
                userRepository
                    .updatePwd(firstPwd)
                    .onStart { showDialog() }
                    .onCompletion { dismissDialog() }
                    .catch { toast(it.message) }
                    .collect {
                        // Every emitted result shows its msg and then finishes the screen, without
                        // checking isOk().
                        toast(it.msg)
                        finish()
                    }
            }
        } else {
            toast("两次密码输入不一致")
            return
        }
    }

    /**
     * 判断输入的密码中 是否有包含 字母、数字、特殊字符中的组合
     */
    private fun checkVal(string: String): Int {
        var t = 0
        // Each pattern adds one when at least one letter or digit is present. The symbol test
        // counts only '.', '+' or '-', so "abc!" scores 1.
        if (Pattern.compile(".*[a-zA-Z]+.*").matcher(string).matches()) t++
        if (Pattern.compile(".*[0-9]+.*").matcher(string).matches()) t++
        if (".+-".any { string.contains(it) }) t++
        return t
    }

}
