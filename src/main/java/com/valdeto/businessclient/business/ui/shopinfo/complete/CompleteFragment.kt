/*
 * Hosts the shop-information form and carries out the events raised by CompleteViewModel. It opens
 * InputActivity, the address picker, the camera, the gallery or a shop-type dialog, and hands each
 * result back to the view model. The launchers are property initialisers, so they are registered
 * before the fragment starts, as the Activity Result API needs. Camera capture goes through
 * takeCameraWithPermissionCheck, which resumes from onRequestPermissionsResult when permission has
 * to be asked for.
 */
package com.valdeto.businessclient.business.ui.shopinfo.complete

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lxj.xpopup.XPopup
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.bean.DictSimpleItemBean
import com.valdeto.businessclient.bean.ToolbarConfig
import com.valdeto.businessclient.business.dialog.TypeSelectDialog
import com.valdeto.businessclient.business.ui.address.SelectAddressActivity
import com.valdeto.businessclient.business.ui.input.InputActivity
import com.valdeto.businessclient.databinding.FragmentCompletionInfoBinding
import com.valdeto.lib.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 完善信息的页面
 */
class CompleteFragment : BaseFragment<FragmentCompletionInfoBinding, CompleteViewModel>() {
    /**
     * Built on first use and then reused, so the type list from the first selectShopTypeEvent is
     * the one shown every later time.
     */
    private var dialogShopType: TypeSelectDialog? = null

    /**
     * A value of 0 gives the fill-in title and any other value gives the edit title.
     */
    private var mViewType = 0
    override val layoutResId: Int
        get() = R.layout.fragment_completion_info

    override val viewModel: CompleteViewModel by viewModel()

    override fun initVariableId(): Int = BR.viewModel

    override fun initParam() {
        // Keeps 0 when there are no arguments; getInt also returns 0 if arguments exist without
        // this key.
        mViewType = arguments?.getInt("extra_shop_info_view_type") ?: mViewType
    }

    override fun configView() {
        binding.tvAddressTip.setOnClickListener {
            showAddressBubble()
        }
        // Posting delays the first bubble until the view is laid out, so atView has a place to
        // anchor. Tapping the tip shows the bubble again.
        binding.tvAddressTip.post {
            showAddressBubble()
        }
    }

    override fun registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack()
        viewModel.launchInputEvent.observe(this) {
            launchInputType(it)
        }
    }

    private fun launchInputType(editType: Pair<CompleteViewModel.EditType, String>) {
        val bundle = getInputBundle(editType)
        val i = Intent(context, InputActivity::class.java)
        i.putExtras(bundle)
        mGetResult.launch(i)
    }


    /**
     * For example, (BossTel, text) yields title 联系电话, length 20, input type 2 and the text as the
     * default. Types outside the four branches get only the class and the default.
     */
    private fun getInputBundle(editType: Pair<CompleteViewModel.EditType, String>): Bundle {
        // 根据编辑类型设置输入页的标题、长度和输入类型
        val bundle = Bundle()
        when (editType.first) {
            CompleteViewModel.EditType.ShopName -> {
                bundle.putString("extra_page_title", "店铺名称")
                bundle.putInt("extra_input_length", 20)
                bundle.putInt("extra_input_type", 1)
            }
            CompleteViewModel.EditType.RoomName -> {
                bundle.putString("extra_page_title", "门牌号")
                bundle.putInt("extra_input_length", 20)
                bundle.putInt("extra_input_type", 1)
            }
            CompleteViewModel.EditType.BossName -> {
                bundle.putString("extra_page_title", "负责人姓名")
                bundle.putInt("extra_input_length", 20)
                bundle.putInt("extra_input_type", 1)
            }
            CompleteViewModel.EditType.BossTel -> {
                bundle.putString("extra_page_title", "联系电话")
                bundle.putInt("extra_input_length", 20)
                bundle.putInt("extra_input_type", 2)
            }
            else -> {
            }
        }
        // The value depends on the declaration order of EditType, so reordering the enum changes
        // what is sent.
        bundle.putInt("extra_input_class", CompleteViewModel.EditType.values().indexOf(editType.first))
        bundle.putString("extra_input_default", editType.second)
        return bundle
    }

    /**
     * 提供用于获取选择结果的Callback
     */
    private val mGetResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            activityResult: ActivityResult ->
        onResult(activityResult)
    }

    /**
     * 拍照的 launcher
     */
    private val mGetCamera : ActivityResultLauncher<Uri> = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        // TakePicture reports only success, because the image is written to the Uri given at
        // launch.
        if(it) viewModel.updatePicture()
    }

    /**
     * 获取图片的 launcher
     */
    private val mGetPicture = registerForActivityResult(ActivityResultContracts.GetContent()) {
        // It is null when the user leaves the picker without choosing.
        viewModel.updatePicture(it)
    }

    private val mGetAddress = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.updateLocation(it.data)
    }

    /**
     * Every InputActivity result, cancelled ones included, reaches update, and its data may be
     * null.
     */
    private fun onResult(activityResult: ActivityResult) {
        val data = activityResult.data
        viewModel.update(data)
    }

    override fun initViewObservable() {
        val config = ToolbarConfig(
            title = if (mViewType == 0) "完善店铺信息" else "修改店铺信息"
        )
        binding.toolBarConfig = config
        viewModel.selectShopTypeEvent.observe(this) {
            showShopTypeDialog(it)
        }
        viewModel.launchGetCamera.observe(this) {
            takeCameraWithPermissionCheck(it)
        }
        viewModel.launchGetPicture.observe(this) {
            mGetPicture.launch("image/*")
        }
        viewModel.launchAddressEvent.observe(this) {
            // 启动选择店铺的地址界面
            val i = Intent(requireContext(), SelectAddressActivity::class.java)
            i.putExtra("extra_page_title", "选择店铺地址")
            mGetAddress.launch(i)
        }
    }

    private fun showAddressBubble() {
        XPopup.Builder(requireContext())
            .atView(binding.tvAddressTip)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .asCustom(AdressTipBubble(requireContext()))
            .show()
    }

    private fun showShopTypeDialog(shopTypeBean: List<DictSimpleItemBean>) {
        if (dialogShopType == null) {
            dialogShopType = TypeSelectDialog(requireActivity(), shopTypeBean)
            dialogShopType?.hideWeight()
            dialogShopType?.setOnConfirmListener { position, bean ->
                viewModel.onSelectTypeChanged(bean)
            }
        }
        XPopup.Builder(requireActivity())
            .enableDrag(false)
            .asCustom(dialogShopType)
            .show()
    }

    /* #region 适配动态权限变更 */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Resolves to the two-parameter extension in CompleteFragmentPermissionsDispatcher, which
        // resumes a pending capture.
        this.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Called directly when permission is already held, or later by the grant of
     * CompleteFragmentTakeCameraPermissionRequest.
     */
    fun takeCamera(uri: Uri) {
        mGetCamera.launch(uri)
    }
    /* #endregion 适配动态权限变更 */

}
