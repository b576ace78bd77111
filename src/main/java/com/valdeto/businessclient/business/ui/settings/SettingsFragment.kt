/*
 * Settings screen built on BaseFragment with a Koin-provided SettingViewModel bound to the layout.
 * Each version pushed on upgradeLiveData opens an upgrade dialog, and the dialog's callback starts
 * the download and install.
 */
package com.valdeto.businessclient.business.ui.settings

import org.koin.androidx.viewmodel.ext.android.viewModel

import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.VersionBean
import com.valdeto.businessclient.bean.ToolbarConfig
import com.valdeto.businessclient.business.dialog.UpgradeDialog
import com.valdeto.businessclient.databinding.FragmentSettingsBinding
import com.valdeto.lib.base.BaseFragment

class SettingsFragment : BaseFragment<FragmentSettingsBinding, SettingViewModel>() {

    override val layoutResId: Int
        get() = R.layout.fragment_settings

    override val viewModel: SettingViewModel
            by viewModel<SettingViewModel>()

    /**
     * Binds the view model to the layout variable named viewModel.
     */
    override fun initVariableId(): Int = BR.viewModel

    override fun initViewObservable() {
        binding.toolBarConfig = ToolbarConfig(
            getString(R.string.settings)
        )
        // Observed with the fragment as owner, so each emitted version opens a new dialog while
        // the fragment is active.
        viewModel.upgradeLiveData.observe(this) {versionBean->
            showUpgradeDialog(versionBean)
        }
    }

    private fun showUpgradeDialog(versionBean: VersionBean){
        // The dialog is handed the progress LiveData, and its trailing lambda passes the APK URL
        // and version to downloadAndInstall.
        UpgradeDialog.show(requireContext(),versionBean,viewModel.downloadProgressLiveData) {
            viewModel.downloadAndInstall(versionBean.apkFileUrl,versionBean.apkVersion)
        }
    }

}
