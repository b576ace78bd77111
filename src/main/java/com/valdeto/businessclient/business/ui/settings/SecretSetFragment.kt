/*
 * Lists the app's permission states and sends the user to system settings to change them. Each row
 * of llPermission opens either the notification settings or the app details page. updatePermission
 * writes an enabled or go-to-settings label for each permission. It runs once the view exists and
 * again on every resume, so the labels reflect changes made after the user returns from settings.
 * The binding is created in onCreateView and unbound in onDestroyView.
 */
package com.valdeto.businessclient.business.ui.settings

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.forEach
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.PermissionUtils
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.openNotificationSettings
import com.valdeto.businessclient.databinding.FragmetSecetSetBinding

class SecretSetFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    lateinit var binding: FragmetSecetSetBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragmet_secet_set,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.llPermission.forEach {
            it.setOnClickListener { v ->
                if (v == binding.llNotification){
                    requireActivity().openNotificationSettings()
                }else{
                    startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName(),true))
                }
            }
        }
        updatePermission()
    }

    private fun updatePermission(){
        // Location shows as enabled only when both fine and coarse location are granted.
        binding.tvLocation.text = if (ActivityCompat.checkSelfPermission(requireContext(),Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireContext(),Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            "已开启"
        }else{
            "去设置"
        }
        // Camera and storage are checked by the group names passed to PermissionUtils, not by
        // single manifest permissions.
        binding.tvCamera.text = if (PermissionUtils.isGranted("CAMERA")){
            "已开启"
        }else{
            "去设置"
        }
        binding.tvStorage.text = if (PermissionUtils.isGranted("STORAGE")){
            "已开启"
        }else{
            "去设置"
        }
        binding.tvNotification.text = if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()){
            "已开启"
        }else{
            "去设置"
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reading here picks up any change the user made in the settings screens opened above.
        updatePermission()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

}
