/*
 * Shows the verification-code screen, with a ViewModel that Koin builds from this fragment's
 * arguments as its saved state. On attach it asks the host window to keep the soft keyboard
 * visible. When vcodeSended emits, it clicks the edit text to bring up input. When
 * loginSuccessLiveData emits, it returns RESULT_OK and closes the host activity.
 */
package com.valdeto.businessclient.business.ui.vcode

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.databinding.FragmentVcodeBinding
import com.valdeto.lib.base.BaseFragment
import com.valdeto.lib.ext.insert
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class VCodeFragment : BaseFragment<FragmentVcodeBinding, VCodeViewModel>() {
    override val layoutResId: Int
        get() = R.layout.fragment_vcode

    override fun initVariableId() = BR.vcodeViewModel

    /**
     * requireArguments() throws if the fragment was created without an arguments bundle.
     */
    override val viewModel: VCodeViewModel by stateViewModel(state = { requireArguments() })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This mode is set on the whole activity window, so it also covers any other screen shown
        // in that activity.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun initParam() {}

    override fun configView() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        insert()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViewObservable() {
        viewModel.vcodeSended.observe(this) {
            // 弹出输入框
            binding.editText.post {
                // post defers the click to the view's message queue, so it runs after the work
                // already queued for the edit text.
                showKeyboardDelay()
            }
        }
        // 登陆成功
        viewModel.loginSuccessLiveData.observe(this) {
            // The result must be set before finish() so the launching screen receives RESULT_OK;
            // finish closes the whole activity, not only this fragment.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    // 点击输入框以弹出键盘
    private fun showKeyboardDelay() {
        binding.editText.performClick()
    }
}
