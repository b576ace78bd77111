/*
 * Hosts the rating form, whose fields bind to RatingViewModel, and closes with a success result
 * once the view model reports that the rating was submitted.
 */
package com.valdeto.businessclient.business.ui.rating

import android.app.Activity

import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.bundleViewModel
import com.valdeto.businessclient.base.injectToolbar
import com.valdeto.businessclient.databinding.FragmentRatingBinding
import com.valdeto.lib.base.BaseFragment

class RatingFragment : BaseFragment<FragmentRatingBinding, RatingViewModel>() {

    override val layoutResId get() = R.layout.fragment_rating

    override val viewModel: RatingViewModel by bundleViewModel()

    // Data binding variable id of the view model
    override fun initVariableId() = BR.viewModel

    override fun configView() {
        injectToolbar("发表点评")
    }

    override fun initViewObservable() {
        // Any value that is emitted sets RESULT_OK and finishes the activity, so the screen that
        // launched it can tell the order was rated.
        viewModel.setResultLiveData.observe(this) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

}
