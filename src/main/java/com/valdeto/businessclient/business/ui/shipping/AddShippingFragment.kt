/*
 * Builds the screen where a user fills in pickup or delivery details, with the view model holding
 * the form and this fragment handling windows, permissions, launchers and voice input. View-model
 * events start the camera, gallery, map picker or the dictation dialog, and each result goes back
 * to the view model. Holding the press-to-talk bar snapshots the current input, streams recognizer
 * results into the view model, and restores the snapshot when the gesture ends as a cancel. Window
 * insets, keyboard height and address-field focus together decide whether the voice bar shows and
 * where the content scrolls.
 */
package com.valdeto.businessclient.business.ui.shipping

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.ui.RecognizerDialogListener
import com.lxj.xpopup.XPopup
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.openAppDetail
import com.valdeto.businessclient.base.showConfirmDialog
import com.valdeto.businessclient.bean.ToolbarConfig
import com.valdeto.businessclient.business.dialog.IatDialog
import com.valdeto.businessclient.business.dialog.NoFindAddressDialog
import com.valdeto.businessclient.business.ui.address.SelectAddressActivity
import com.valdeto.businessclient.databinding.FragmentAddAddressBinding
import com.valdeto.lib.base.BaseFragment
import dev.chrisbanes.insetter.applyInsetter
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * The annotation makes PermissionsDispatcher generate the takeCameraWithPermissionCheck and
 * showRecordWithPermissionCheck wrappers and the permission-result dispatcher used below.
 */
@RuntimePermissions
class AddShippingFragment : BaseFragment<FragmentAddAddressBinding, AddShippingViewModel>(), RecognizerDialogListener,
    InitListener, RecognizerListener {

    override val layoutResId: Int = R.layout.fragment_add_address

    /**
     * The fragment arguments, or an empty Bundle when there are none, seed the view model's saved
     * state, so values such as orderType can come from them.
     */
    override val viewModel: AddShippingViewModel by stateViewModel(state = { arguments ?: Bundle() })

    /**
     * 语音识别对象
     */
    private val mIat: SpeechRecognizer by lazy {
        // Created on first access, which is initIat during configView; the fragment is passed as
        // the InitListener, whose onInit does nothing.
        SpeechRecognizer.createRecognizer(context, this)
    }

    private var mIatDialog: IatDialog? = null

    private var noFindAddressDialog: NoFindAddressDialog? = null

    private val mutableLiveData = MutableLiveData<PoiItem>()

    /**
     * Touch and recording flags shared by the touch listener and the record helpers: isTouched
     * tracks the finger, isStarted marks a running recording, and isCanceled is the cancel state
     * the tip text last showed.
     */
    private var isTouched: Boolean = false
    private var isStarted: Boolean = false
    private var isCanceled: Boolean = false

    /**
     * Kept because the TakePicture callback only reports success, so the Uri the photo was written
     * to has to be remembered here.
     */
    private var mCameraUri: Uri? = null

    var onClickAddressInput = false

    /**
     * Launchers are created as property initializers so they are registered before the fragment
     * starts, as the Activity Result API requires.
     */
    private val mGetCamera = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        if (isSuccess) {
            viewModel.updatePicture(mCameraUri)
        }
    }

    private val mGetPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        viewModel.updatePicture(uri)
    }

    /**
     * result.data is passed on even when null, for example when the picker closes without a
     * choice, so parseResult must accept null.
     */
    private val mGetResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.parseResult(result.data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resizing for the keyboard and drawing edge to edge let the insetters in configView place
        // views above the keyboard and navigation bar themselves; the decor view pads only for the
        // status bar.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

        requireActivity().window?.decorView?.applyInsetter {
            type(navigationBars = false, ime = false, statusBars = true) {
                padding()
            }
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // orderType 1 picks the pickup title; every other value, including unset, picks the
        // delivery title.
        if (viewModel.orderType == 1) {
            binding.toolBarConfig = ToolbarConfig("请完善取货信息")
        } else {
            binding.toolBarConfig = ToolbarConfig("请完善收货信息")
        }
    }

    override fun configView() {
        initIat()
        //监听输入框是否获取焦点
        binding.addresEditText.setOnFocusChangeListener { v, hasFocus ->
            onClickAddressInput = hasFocus
        }
        //监听软键盘变化
        binding.llContent.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (onClickAddressInput) {
                // While the address field has focus, each relayout, such as the keyboard opening,
                // scrolls the view so the field stays visible.
                binding.scrollView.scrollBy(0, binding.scrollView.maxScrollAmount)
            }
        }

        binding.recordLayout.applyInsetter {
            type(ime = true) {
                margin()
            }
        }

        binding.llContent.applyInsetter {
            type(navigationBars = true, ime = true) {
                padding(bottom = true)
            }
        }

        binding.flVoice.applyInsetter {
            type(navigationBars = true, ime = true) {
                margin(animated = true)
            }
        }

        // When the microphone permission is missing, the listener requests it and returns false,
        // so this gesture is not consumed and no recording starts.
        binding.tvPressView.setOnTouchListener { _: View, event: MotionEvent ->
            if (!PermissionUtils.isGranted("MICROPHONE")) {
                PermissionUtils.permission("MICROPHONE").request()
                return@setOnTouchListener false
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouched = true
                    startRecord()
                }
                MotionEvent.ACTION_MOVE -> {
                    isTouched = true
                    // Each move re-checks whether the finger has left the button so the tip text
                    // can switch between record and cancel.
                    cancelAudioRecord(isCancelled(binding.tvPressView, event))

                }
                MotionEvent.ACTION_UP -> {
                    isTouched = false
                    endAudioRecord(isCancelled(binding.tvPressView, event))
                }
                MotionEvent.ACTION_CANCEL -> {
                    isTouched = false
                    endAudioRecord(true)
                }
            }
            // Returning true consumes ACTION_DOWN, which is what makes the view keep getting the
            // MOVE and UP events of the same gesture.
            true
        }

        KeyboardUtils.registerSoftInputChangedListener(
            requireActivity(),
            mSoftInputChangedListener
        )
    }

    /**
     * Property initializers run at construction, so this listener already exists when configView
     * registers it; the voice bar shows only while the keyboard is open and the address field has
     * focus.
     */
    private val mSoftInputChangedListener = KeyboardUtils.OnSoftInputChangedListener { height ->
        binding.flVoice.visibility = if (height > 0 && onClickAddressInput) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.decorView?.post {
            // Posting to the decor view delays the clipboard check until after the work already
            // queued on the main thread for the resumed window.
            viewModel.checkClipboard()
        }
    }

    override fun initViewObservable() {
        //获取相机的拍照
        viewModel.launchGetCamera.observe(this) {
            // The Uri is stored before the permission check because both the camera callback and a
            // retry from the denial dialog read it.
            mCameraUri = it
            takeCameraWithPermissionCheck(it)
        }
        //获取相册的图片
        viewModel.launchGetPicture.observe(this) {
            selectPicture()
        }
        //获取录音权限
        viewModel.audioRecorderEvent.observe(this) {
            showRecordWithPermissionCheck()
        }
        //获取地图地址
        viewModel.launchAddressEvent.observe(this) {
            mGetResult.launch(
                Intent(requireContext(), SelectAddressActivity::class.java).putExtra(
                    "extra_page_index",
                    0
                )
            )
        }

        viewModel.recomLocationLiveData.observe(this) {
            showNoFindDialog(it)
        }
        // The no-find dialog posts the chosen PoiItem here; the dialog is dismissed first, then
        // the location is turned into an address.
        mutableLiveData.observe(this) {
            noFindAddressDialog?.dismiss()
            viewModel.locationToAddress(it)
        }
        binding.addresEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The cursor goes to the end after every change, including text set by code such
                // as voice results; a null Editable gives position 0.
                binding.addresEditText.setSelection(s?.length ?: 0)
            }
        })

    }

    private fun showRecordDialog() {
        // The dialog is built once and reused, so its listener is attached only on first creation.
        if (mIatDialog == null) {
            mIatDialog = IatDialog(requireActivity()).also {
                it.setIatListener(this)
            }
        }
        // As the press-to-talk bar does: dictation goes after the text typed so far.
        viewModel.saveNowInput()
        XPopup.Builder(requireActivity()).asCustom(mIatDialog).show()
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun takeCamera(uri: Uri) {
        mGetCamera.launch(uri)
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onDeniedCamera() {
        requireActivity().showConfirmDialog("提示", "开启拍照权限才能使用图片识别功能!", confirmText = "立即申请", onConfirmListener = {
            mCameraUri?.let {
                takeCameraWithPermissionCheck(it)
            }
        }, onCancelListener = {})
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onCameraNeverAskAgain() {
        requireActivity().showConfirmDialog("提示", "开启拍照权限才能使用图片识别功能!", confirmText = "去开启", onConfirmListener = {
            requireActivity().openAppDetail()
        }, onCancelListener = {})
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun showRecord() {
        showRecordDialog()
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    fun onDeniedAudioRecord() {
        requireActivity().showConfirmDialog("提示", "开启录音权限才能使用语音识别功能!",
            confirmText = "立即申请", onConfirmListener = { showRecordWithPermissionCheck() }, onCancelListener = {})
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    fun onAudioRecordNeverAskAgain() {
        requireActivity().showConfirmDialog("提示", "开启录音权限才能使用语音识别功能!",
            confirmText = "去开启", onConfirmListener = { requireActivity().openAppDetail() }, onCancelListener = {})
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun selectPicture() {
        mGetPicture.launch("image/*")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun showNoFindDialog(data: Pair<String, List<PoiItem>>) {
        // The dialog and its listeners are created once; each call only swaps in the new address
        // text and POI list before showing it.
        if (noFindAddressDialog == null) {
            noFindAddressDialog = NoFindAddressDialog(requireContext()).also {
                it.setOnClickLiveData(mutableLiveData)
                it.setOnMoreListener {
                    mGetResult.launch(
                        Intent(requireContext(), SelectAddressActivity::class.java).putExtra(
                            "extra_page_index",
                            0
                        )
                    )
                }
            }
        }

        noFindAddressDialog?.address = data.first
        noFindAddressDialog?.setPoiListItem(data.second)

        // Dragging is turned off so the dialog cannot be swiped away.
        XPopup.Builder(requireContext()).enableDrag(false).asCustom(noFindAddressDialog).show()
    }

    private fun initIat() {
        // 设置语法ID和 SUBJECT 为空
        mIat.setParameter(SpeechConstant.CLOUD_GRAMMAR, null)
        // Per the comments below, both endpoint timeouts are 10000 ms, results come as JSON from
        // the cloud engine without punctuation, and dynamic correction is on.
        mIat.setParameter(SpeechConstant.SUBJECT, null)
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json")
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)

        //设置语言
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn")
        // 设置语言区域
        mIat.setParameter(SpeechConstant.ACCENT, "zh_cn")

        // 开启端点检测
        mIat.setParameter(SpeechConstant.VAD_ENABLE, "1")

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, "10000")

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, "10000")

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "0")

        // 设置听写结果动态修正
        mIat.setParameter(SpeechConstant.DWA, "wpgs")
    }

    /**
     * 判断手指是否已经移出按钮区域
     */
    private fun isCancelled(view: View, event: MotionEvent): Boolean {
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        // The gesture counts as cancelled when the finger leaves the button's left or right edge,
        // or rises more than 40 px above its top. Example: a button at x=100, y=500 with width 200
        // and rawX 350 gives 350 > 300, cancelled; rawX 200 with rawY 470 is inside the 40 px
        // band, not cancelled.
        return event.rawX < location[0] || event.rawX > location[0] + view.width || event.rawY < location[1] - 40
    }

    /**
     * 开始录音
     */
    private fun startRecord() {
        // The input is saved before listening so a cancel can restore it and results are added
        // after it.
        viewModel.saveNowInput()
        isStarted = true
        // Only a live touch starts listening; ACTION_DOWN sets isTouched just before calling this.
        if (!isTouched) return
        binding.recordLayout.visibility = View.VISIBLE
        mIat.startListening(this)
    }

    /**
     * 停止录音
     */
    private fun endAudioRecord(isCancel: Boolean) {
        isStarted = false
        binding.recordLayout.visibility = View.GONE
        if (isCancel) {
            viewModel.restoreInput()
            // Cancel throws away recognition in progress; stopListening instead ends audio capture
            // and lets final results still arrive through onResult.
            mIat.cancel()
        } else if (mIat.isListening)
            mIat.stopListening()
        binding.recordLayout.visibility = View.INVISIBLE
    }

    /**
     * 更新录音取消状态
     */
    private fun cancelAudioRecord(isCanceled: Boolean) {
        // Ignored before a recording starts, and the tip text changes only when the cancel state
        // flips, not on every move event.
        if (!isStarted) return
        if (this.isCanceled != isCanceled) {
            this.isCanceled = isCanceled
            updateTimerTip(isCanceled)
        }
    }

    /**
     * 更新label显示
     */
    private fun updateTimerTip(cancel: Boolean) {
        if (cancel) {
            binding.tvRecordTip.text = "上滑可取消语音录入哦"
        } else {
            binding.tvRecordTip.text = "手指上滑，取消发送"
        }
    }

    override fun onVolumeChanged(v: Int, data: ByteArray) {
        // Volume is scaled by 8/30 for the wave view, truncated: v = 15 gives 4, v = 30 gives 8, v
        // = 3 gives 0.
        binding.waveView.updateWave((v / 30F * 8).toInt())
    }

    override fun onBeginOfSpeech() {
        LogUtils.d("onBeginOfSpeech")
    }

    override fun onEndOfSpeech() {
        LogUtils.d("onEndOfSpeech")
    }

    override fun onResult(result: RecognizerResult, isLast: Boolean) {
        // Every partial and final result string goes to the view model; isLast is not used here.
        viewModel.appendVoiceResult(result.resultString)
    }

    override fun onError(error: SpeechError) {
        ToastUtils.showShort("录制失败, ${error.errorDescription}")
    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        LogUtils.d("onEvent $eventType $arg1 $arg2 $obj")
    }

    override fun onInit(status: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the keyboard listener registered in configView once the view is gone.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }

    override fun onDestroy() {
        // The recognizer is cancelled before it is destroyed so no listening session outlives the
        // fragment.
        mIat.cancel()
        mIat.destroy()
        super.onDestroy()
    }
}
