/*
 * Shows the feedback screen and binds FeedBackViewModel into the layout through its data binding
 * variable. When the view model emits finishSuccessEvent, it closes the host activity with
 * RESULT_OK.
 */
package com.valdeto.businessclient.business.ui.feedback

import android.app.Activity
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.bundleViewModel
import com.valdeto.businessclient.databinding.FragmentFeedbackBinding
import com.valdeto.lib.base.BaseFragment

class FeedbackFragment : BaseFragment<FragmentFeedbackBinding, FeedBackViewModel>(){


    override val layoutResId: Int = R.layout.fragment_feedback

    override val viewModel: FeedBackViewModel by bundleViewModel()


    // Data binding variable id
    override fun initVariableId(): Int {
        return BR.feedBackViewModel
    }

    override fun initViewObservable() {
        viewModel.finishSuccessEvent.observe(this){
            // The result carries no intent data, only the RESULT_OK code.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }
}
