package com.valdeto.businessclient.business.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AppUtils
import com.valdeto.businessclient.R

/**
 * Static "about" page: the app name and the installed version.
 */
class AboutFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back finishes the hosting activity, as on the other settings pages.
        view.findViewById<View>(R.id.iv_back).setOnClickListener {
            requireActivity().finish()
        }
        view.findViewById<TextView>(R.id.tv_version).text = "版本 ${AppUtils.getAppVersionName()}"
    }
}
