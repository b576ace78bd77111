/*
 * Shows the login screen with a consent line that links to three web documents. When the view
 * model emits through codeloginLiveData, the fragment opens a container activity hosting
 * VCodeFragment for a result. An OK result moves the app to MainActivity and closes the login
 * activity.
 */
package com.valdeto.businessclient.business.ui.login

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.blankj.utilcode.util.ColorUtils
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.ParamsWebUrl
import com.valdeto.businessclient.business.ui.main.MainActivity
import com.valdeto.businessclient.business.ui.vcode.VCodeFragment
import com.valdeto.businessclient.databinding.FragmentLoginBinding
import com.valdeto.businessclient.widget.UrlClickSpan
import com.valdeto.lib.base.BaseFragment
import com.valdeto.lib.ext.insert
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseFragment<FragmentLoginBinding, LoginViewModel>() {
    override val viewModel: LoginViewModel get() {
        return loginViewModel
    }

    private val loginViewModel: LoginViewModel by viewModel()
    /**
     * This is registered as a field initializer, so the callback exists before the fragment
     * starts, as the result API requires.
     */
    private val mGetLoginResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The hosting activity is finished after MainActivity starts, so back does not
                // return to login; any other result code leaves the login screen as it is.
                startActivity(MainActivity::class.java)
                requireActivity().finish()
            }
        }

    override fun initParam() {
        super.initParam()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // insert() runs before the base class's onViewCreated handling.
        insert()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initData() {
        super.initData()
        // Without this movement method the URL spans would not respond to taps.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        // The segments are appended in reading order. Plain text uses hint or primary colors, and
        // each bracketed title carries a UrlClickSpan with its URL from ParamsWebUrl.
        binding.tvProtocol.text = buildSpannedString {
            inSpans(ForegroundColorSpan(ColorUtils.getColor(R.color.color_text_hint))) {
                append("我已阅读并同意送个东西")
            }
            inSpans(UrlClickSpan(ParamsWebUrl.URL_USER_PROTOCOL.url)) {
                append("《用户协议》")
            }
            inSpans(ForegroundColorSpan(ColorUtils.getColor(R.color.color_text_primary))) {
                append("、")
            }
            inSpans(UrlClickSpan(ParamsWebUrl.URL_REGISTER.url)) {
                append("《注册协议》")
            }
            inSpans(ForegroundColorSpan(ColorUtils.getColor(R.color.color_text_hint))) {
                append("与")
            }
            inSpans(UrlClickSpan(ParamsWebUrl.URL_SECRET_PROTOCOL.url)) {
                append("《隐私政策》")
            }
        }
    }

    override fun initViewObservable() {
        loginViewModel.codeloginLiveData.observe(this) {
            // Each emitted value is passed with VCodeFragment's class name to build the launch
            // intent. Its result comes back through mGetLoginResult.
            mGetLoginResult.launch(getContainerActivity(VCodeFragment::class.java.canonicalName, it))
        }
    }

    override val layoutResId: Int get() {
        return R.layout.fragment_login
    }

    override fun initVariableId(): Int {
        // This fragment binds to loginViewModel in the layout, whereas InputActivity binds to
        // viewModel.
        return BR.loginViewModel
    }
}
