/*
 * Shows a read-only summary of a rating that was already submitted. The star value and the comment
 * text come from the fragment arguments. The back button finishes the host activity, and the
 * status bar is switched out of light mode.
 */
package com.valdeto.businessclient.business.ui.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.BarUtils
import com.valdeto.businessclient.R
import com.valdeto.lib.ext.insert

class RatingCompleteFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_rating_cpl, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        insert(view = view.findViewById(R.id.view_header), statusBars = false)
        view.findViewById<View>(R.id.iv_back).setOnClickListener {
            requireActivity().finish()
        }
        BarUtils.setStatusBarLightMode(requireActivity(), false)

        // The fragment must be created with an arguments bundle, because requireArguments throws
        // without one; a missing "rating" shows five stars.
        view.findViewById<RatingBar>(R.id.rb_rating).rating =
            requireArguments().getFloat("rating", 5f)
        // A missing or null "comment" shows as empty text.
        view.findViewById<TextView>(R.id.tv_comment).text =
            requireArguments().getString("comment") ?: ""
    }
}
