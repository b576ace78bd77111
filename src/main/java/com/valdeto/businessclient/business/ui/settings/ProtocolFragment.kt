/*
 * Shows the protocol list. Each child row of ll_protocol opens WebActivity with the URL and title
 * of the entry at the same index, and the back icon finishes the host activity.
 */
package com.valdeto.businessclient.business.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.forEachIndexed
import androidx.fragment.app.Fragment

import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.ParamsWebUrl
import com.valdeto.businessclient.business.ui.WebActivity

class ProtocolFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_protocol, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.iv_back).setOnClickListener {
            requireActivity().finish()
        }
        // Order matches the children of ll_protocol
        val protocolUrls = arrayOf(
            ParamsWebUrl.URL_USER_PROTOCOL,
            ParamsWebUrl.URL_SECRET_PROTOCOL,
            ParamsWebUrl.URL_REGISTER,
            ParamsWebUrl.URL_RECHARGE,
            ParamsWebUrl.URL_YJPSWJP
        )
        // The child index picks the entry in protocolUrls, so ll_protocol must have no more
        // children than that array has entries. A new row needs its URL at the same position.
        view.findViewById<ViewGroup>(R.id.ll_protocol)
            .forEachIndexed { index, v ->
                v.setOnClickListener {
                    Intent(requireActivity(),WebActivity::class.java).apply {
                        // The entry's url and desc travel as string extras under these two keys.
                        putExtra("extra_web_url",protocolUrls[index].url)
                        putExtra("extra_page_title",protocolUrls[index].desc)
                        startActivity(this)
                    }
                }
            }
    }

}
