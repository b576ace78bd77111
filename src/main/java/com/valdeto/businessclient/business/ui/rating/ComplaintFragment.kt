/*
 * Shows a fixed list of complaint reasons for an order. A tap opens FeedbackFragment inside
 * ContainerActivity with the order id and the chosen reason. The order arrives serialized in the
 * fragment arguments and is bound to the layout. When the feedback screen returns RESULT_OK, the
 * hosting activity passes that result on to its own caller and closes.
 */
package com.valdeto.businessclient.business.ui.rating

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.valdeto.businessclient.R
import com.valdeto.businessclient.bean.Order
import com.valdeto.businessclient.business.ui.feedback.FeedbackFragment
import com.valdeto.businessclient.databinding.FragmentComplaintBinding
import com.valdeto.businessclient.widget.decorations.DividerDecoration
import com.valdeto.lib.base.ContainerActivity

class ComplaintFragment : Fragment() {

    private var _binding: FragmentComplaintBinding? = null

    val multiTypeAdapter = MultiTypeAdapter()

    /**
     * Resolved on first use. The arguments must hold an Order under this key, or the cast throws.
     */
    val order: Order by lazy {
        arguments?.getSerializable("extra_order_data") as Order
    }

    /**
     * Each id reaches the feedback screen as its "id" extra, carried in the listener's first
     * argument.
     */
    val reasonList = arrayListOf(
        ComplaintReason(0, "时效问题"),
        ComplaintReason(1, "骑手不规范操作"),
        ComplaintReason(2, "未收到物品"),
        ComplaintReason(3, "收到物品有问题"),
        ComplaintReason(4, "费用问题"),
        ComplaintReason(5, "系统不好用"),
        ComplaintReason(6, "其他")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<FragmentComplaintBinding>(
            inflater,
            R.layout.fragment_complaint,
            container,
            false
        )
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding?.order = order
        // Applies the bound order to the views now rather than on the next frame.
        _binding?.executePendingBindings()

        _binding?.ivBack?.setOnClickListener {
            requireActivity().finish()
        }

        multiTypeAdapter.register(
            ComplaintReason::class.java,
            ComplaintBinder()
                .apply {
                    // The first argument is the reason's id, not its list position. For example,
                    // tapping "其他" passes 6.
                    setOnSelectListener { position, reason ->
                        toFeedBack(position, reason)
                    }
                })

        _binding!!.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = multiTypeAdapter
            recyclerView.addItemDecoration(DividerDecoration(requireContext(), LinearLayoutManager.VERTICAL))
        }
        // Items are set after the adapter is attached, and notifyDataSetChanged makes the list
        // draw them.
        multiTypeAdapter.items = reasonList
        multiTypeAdapter.notifyDataSetChanged()
    }

    fun initViewObservable() {

    }

    private fun toFeedBack(pos: Int, text: String) {
        // Launched for a result so that a successful submission closes this screen too (see
        // onActivityResult).
        startActivityForResult(
            getContainerActivity(
                FeedbackFragment::class.java.canonicalName,
                bundleOf(
                    "orderId" to order.id,
                    "id" to pos,
                    "text" to text
                )
            ), 1000
        )
    }

    // Builds an intent that hosts the named fragment inside ContainerActivity
    private fun getContainerActivity(canonicalName: String?, bundle: Bundle? = null): Intent {
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        return intent
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is passed on. Any other result leaves the reason list open so another
        // reason can be picked.
        if (resultCode == Activity.RESULT_OK) {
            requireActivity().run {
                setResult(resultCode)
                finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.unbind()
    }
}
