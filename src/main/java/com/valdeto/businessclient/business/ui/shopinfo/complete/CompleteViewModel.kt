/*
 * Backs a shop-information form. On creation it loads the shop record from the server into the
 * observable shopInfo, which the bound layout renders. Clicks post single-shot events that the
 * screen turns into input, address, type or image pickers. Their results come back through update,
 * updateLocation, onSelectTypeChanged and updatePicture, which change the same ShopInfoBean in
 * place and then notify. Image flows share nowPicFlow and tempFileUri, so showSelect must run
 * before updatePicture; submitting validates, uploads the record, marks the account under review,
 * refreshes the token and finishes the screen.
 */
package com.valdeto.businessclient.business.ui.shopinfo.complete

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.valdeto.businessclient.App
import com.valdeto.businessclient.api.StatusAuth
import com.valdeto.businessclient.base.checkNotEmpty
import com.valdeto.businessclient.bean.DictSimpleItemBean
import com.valdeto.businessclient.bean.ShopInfoBean
import com.valdeto.businessclient.constant.PrefKey
import com.valdeto.businessclient.data.Account
import com.valdeto.businessclient.data.repositories.DictRepository
import com.valdeto.businessclient.data.repositories.FileRepository
import com.valdeto.businessclient.data.repositories.UserRepository
import com.valdeto.businessclient.location.LocationData
import com.valdeto.lib.base.BaseViewModel
import com.valdeto.lib.binding.command.BindingCommand
import com.valdeto.lib.bus.event.SingleLiveEvent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.koin.java.KoinJavaComponent

/**
 * dictRepository is resolved from Koin, while the user and file repositories are passed in through
 * the constructor.
 */
class CompleteViewModel(private val userRepository: UserRepository, internal val fileRepository: FileRepository) : BaseViewModel() {

    /**
     * Set after loading when the record already has an address; it decides whether submitting
     * first asks for confirmation.
     */
    internal var isModify = false

    /**
     * The delegate resolves the instance on first access, which happens the first time the shop
     * type list is requested.
     */
    private val dictRepository: DictRepository by KoinJavaComponent.inject<DictRepository>(DictRepository::class.java)

    val launchGetCamera = SingleLiveEvent<Uri>() //第一次需要设置Uri
    val launchGetPicture = SingleLiveEvent<Uri>() //后面只需要调用一次完事

    /**
     * Points at the image being handled: showSelect sets it to a fresh cache file, and
     * updatePicture replaces it with a gallery Uri when one is given.
     */
    private var tempFileUri: Uri? = null

    //缓存显示的图片
    val licensePic = ObservableField<Uri>() //营业执照
    val idCardPicFront = ObservableField<Uri>()//身份证正面
    val idCardPicBack = ObservableField<Uri>()//身份证反面
    val idCardPicHold = ObservableField<Uri>()//身份证手持

    //申请信息是否完整

    val infoChanged = ObservableBoolean(false)

    /**
     * Starts as an empty bean so bindings have an object before the network load, which replaces
     * it on success.
     */
    val shopInfo = ObservableField(ShopInfoBean())

    val selectShopTypeEvent = SingleLiveEvent<List<DictSimpleItemBean>>()

    /**
     * Pairs the field to edit with its current value; the edited text returns through update,
     * which maps the int extra back to EditType by ordinal.
     */
    val launchInputEvent = SingleLiveEvent<Pair<EditType, String>>()

    val launchAddressEvent = SingleLiveEvent<Boolean>()

    init {
        // The load starts as soon as the ViewModel is created.
        getShopInfoFromNet()
    }

    val onClickSelectType = BindingCommand<View>(viewModelScope) {
        getShopType()
    }

    val onClickShopName = BindingCommand<View>(viewModelScope) {
        launchInputEvent.postValue(Pair(EditType.ShopName, shopInfo.get()?.name ?: ""))
    }

    val onClickRoomName = BindingCommand<View>(viewModelScope) {
        launchInputEvent.postValue(Pair(EditType.RoomName, shopInfo.get()?.room ?: ""))
    }

    val onClickBossName = BindingCommand<View>(viewModelScope) {
        launchInputEvent.postValue(Pair(EditType.BossName, shopInfo.get()?.realname ?: ""))
    }

    val onClickBossTel = BindingCommand<View>(viewModelScope) {
        launchInputEvent.postValue(Pair(EditType.BossTel, shopInfo.get()?.phone ?: ""))
    }

    val onClickSelectAddress = BindingCommand<View>(viewModelScope) {
        launchAddressEvent.call()
    }

    //点击营业执照 --> 弹窗选择 --> 0
    val onClickBusinessLis = BindingCommand<View>(viewModelScope) {
        // The number becomes nowPicFlow and later selects both the preview field and the shopInfo
        // field that receives the uploaded URL.
        showSelect(0)
    }

    //点击身份证正面 --> 弹窗选择 --> 1

    val onClickIdCardFront = BindingCommand<View>(viewModelScope) {
        showSelect(1)
    }

    //点击身份证反面 --> 弹窗选择 --> 2

    val onClickIdCardBack = BindingCommand<View>(viewModelScope) {
        showSelect(2)
    }

    //点击手持身份证 --> 弹窗选择 --> 3

    val onClickIdCardHold = BindingCommand<View>(viewModelScope) {
        showSelect(3)
    }

    /**
     * Shown only for existing shops, because resubmitting puts the shop back into review; the
     * second button runs submitData and the first does nothing.
     */
    private fun showConfirmDialog() {
        App.showConfirmDialog(
            "温馨提示",
            "重新审核期间不能进行发单等操作, 是否继续提交信息审核?",
            "暂不提交",
            "立即提交",
            false,
            { submitData() },
            {})
    }

    private fun submitData() {
        val info = shopInfo.get()
        if (info == null) {
            toast("请填写店铺信息")
            return
        }
        if (!RegexUtils.isMobileSimple(info.phone)) {
            toast("请填写正确的手机号")
            return
        }
        // Rejects only when both checkNotEmpty calls fail: one over the infoFirst/Second/Third
        // fields filled by uploads, one over the matching Url fields.
        if (!checkNotEmpty(info.infoFirst, info.infoSecond, info.infoThird)
            && !checkNotEmpty(info.infoFirstUrl, info.infoSecondUrl, info.infoThirdUrl)
        ) {
            toast("请上传身份证信息")
            return
        }
        viewModelScope.launch {
            userRepository.updateShopInfo(info)
                .onStart { showDialog() }
                .onCompletion { dismissDialog() }
                .catch { toast(it.message) }
                .collect {
                    if (!it.isOk) {
                        toast(it.msg)
                    } else {
                        // The review state is set in memory and written to the data store before
                        // the token refresh, so the persisted state matches the account.
                        Account.authState = StatusAuth.REVIEW.state
                        App.dataStore.edit { it.set(PrefKey.KEY_AUTH_STATE, StatusAuth.REVIEW.state) }
                        refreshToken()
                    }
                }
        }
    }

    /**
     * Existing shops (isModify) are asked to confirm first, while first-time submissions go
     * straight to submitData.
     */
    val onClickSubmit = BindingCommand<View>(viewModelScope) {
        if (isModify) {
            showConfirmDialog()
        } else {
            submitData()
        }
    }

    /**
     * The screen is finished whether the refresh succeeds or fails; a failure is only logged.
     */
    internal fun refreshToken() {
        viewModelScope.launch {
            userRepository.refreshToken()
                .catch {
                    LogUtils.e("刷新token失败 " + it.message)
                    finish()
                }.collect {
                    finish()
                }
        }
    }

    private fun getShopInfoFromNet() {
        viewModelScope.launch {
            userRepository.getShopInfo()
                .onStart { showDialog() }
                .onCompletion { dismissDialog() }
                .catch { toast(it.message) }
                .collect {
                    if (it.isOk) {
                        // A stored address marks an existing shop; an empty or null address means
                        // a first fill, so the prefilled name is blanked.
                        isModify = !it.data?.address.isNullOrEmpty()
                        if (!isModify) {
                            //第一次填写时清空店铺名
                            it.data?.name = ""
                        }
                        // From here on, in-place edits act on this server-provided bean.
                        shopInfo.set(it.data)
                    } else {
                        ToastUtils.showShort(it.msg)
                    }
                }
        }
    }

    private fun getShopType() {
        viewModelScope.launch {
            dictRepository.getAllShopType()
                .onStart { showDialog() }
                .onCompletion { dismissDialog() }
                .collect {
                    // A failed response shows nothing; only the children of the first dictionary
                    // entry are offered, or an empty list if there is none.
                    if (it.isOk) {
                        val result: DictSimpleItemBean? = it.data?.firstOrNull()
                        selectShopTypeEvent.postValue(result?.list ?: emptyList())
                    }
                }
        }
    }

    fun onSelectTypeChanged(item: DictSimpleItemBean) {
        shopInfo.get()?.let {
            it.type = item.id
            it.typeStr = item.title
        }
        // notifyChange is required because the bean was mutated in place, and set with the same
        // instance would not fire.
        shopInfo.notifyChange()
        updateInfoChanged()
    }

    /**
     * All nine fields must be non-empty. title is filled only by updateLocation and the three info
     * fields only by uploads, so the flag stays false until an address is picked and the three ID
     * images are uploaded; businessLicense is not checked.
     */
    private fun updateInfoChanged() {
        val info = shopInfo.get()
        infoChanged.set(
            info != null
                    && !info.title.isNullOrEmpty()
                    && !info.name.isNullOrEmpty()
                    && !info.phone.isNullOrEmpty()
                    && !info.room.isNullOrEmpty()
                    && !info.typeStr.isNullOrEmpty()
                    && !info.infoFirst.isNullOrEmpty()
                    && !info.infoSecond.isNullOrEmpty()
                    && !info.infoThird.isNullOrEmpty()
        )
    }

    fun update(data: Intent?) {
        data ?: return
        // A missing extra defaults to 0, which is treated as ShopName.
        val pos = data.getIntExtra("extra_input_class", 0)
        val text = data.getStringExtra("extra_input_default")
        val info = shopInfo.get() ?: return
        when (EditType.values()[pos]) {
            // A null text clears the shop name, while the other three fields keep their old value.
            EditType.ShopName -> info.name = text ?: ""
            EditType.BossName -> info.realname = text ?: info.realname
            EditType.RoomName -> info.room = text ?: info.room
            EditType.BossTel -> info.phone = text ?: info.phone
        }
        updateInfoChanged()
        shopInfo.notifyChange()
    }

    //当前选择图片的类型, -1 表示未选择
    private var nowPicFlow: Int = -1

    private fun showSelect(type: Int) {
        App.showBottomSelector(arrayOf("拍照", "从手机相册选择")) { pos, _ ->
            nowPicFlow = type
            // A new cache file is created for both choices; on the gallery path, updatePicture
            // later replaces it with the picked Uri.
            tempFileUri = createTempFile()
            if (pos == 0) {
                // The camera writes into this Uri, while the gallery launch carries no value.
                launchGetCamera.value = tempFileUri!!
            } else {
                launchGetPicture.call()
            }
        }
    }

    private fun createTempFile(): Uri {
        // The file is marked for deletion on exit and exposed through the app's file provider so
        // an external camera app can write to it.
        val img: File = File.createTempFile(System.currentTimeMillis().toString(), ".png", Utils.getApp().cacheDir)
        img.createNewFile()
        img.deleteOnExit()
        return App.getFileProvider(img)
    }

    /**
     * Called with no argument after the camera, when the image is already at tempFileUri, or with
     * the picked Uri after the gallery. The preview is set at once while the upload runs in its
     * coroutine.
     */
    fun updatePicture(uri: Uri? = null) {
        if (uri != null) {
            tempFileUri = uri
        }
        // The type is passed in as a value because nowPicFlow is reset to -1 before the upload
        // coroutine finishes.
        uploadFile(nowPicFlow, tempFileUri)
        when (nowPicFlow) {
            0 -> licensePic.set(tempFileUri)
            1 -> idCardPicFront.set(tempFileUri)
            2 -> idCardPicBack.set(tempFileUri)
            3 -> idCardPicHold.set(tempFileUri)
        }
        updateInfoChanged()
        // With -1, a later call made without a new selection matches no preview branch.
        nowPicFlow = -1
    }

    private fun uploadFile(type: Int, uri: Uri?) {
        if (uri == null) {
            return
        }
        // The bytes are read on the calling thread before the launch, and only the network upload
        // runs on IO.
        val bytes = UriUtils.uri2Bytes(uri)
        viewModelScope.launch {
            showDialog()
            try {
                val url = withContext(Dispatchers.IO) { fileRepository.uploadFile(bytes) }
                val info = shopInfo.get()
                // For example, type 2 stores the returned URL in infoSecond, the same slot whose
                // preview is idCardPicBack.
                when (type) {
                    0 -> info?.businessLicense = url
                    1 -> info?.infoFirst = url
                    2 -> info?.infoSecond = url
                    3 -> info?.infoThird = url
                }
                updateInfoChanged()
            } catch (e: Exception) {
                // A failure only shows a toast, and the preview set by updatePicture stays in
                // place.
                ToastUtils.showShort("文件上传失败")
            } finally {
                dismissDialog()
            }
        }
    }

    fun updateLocation(data: Intent?) {
        // Missing data, or an extra that is not a LocationData, returns without changes.
        val location = data?.getSerializableExtra("extra_location_data") as? LocationData ?: return
        shopInfo.get()?.let {
            it.address = location.address
            it.city = location.city
            it.district = location.district
            it.locationLat = location.latitude
            it.locationLng = location.longitude
            it.nation = location.country
            it.province = location.province
            it.regionCode = location.adCode
            it.street = location.street
            it.streetNumber = location.streetNum
            // title takes aoiName and is one of the fields updateInfoChanged requires.
            it.title = location.aoiName
            updateInfoChanged()
            shopInfo.notifyChange()
        }
    }

    /**
     * Left empty, so this ViewModel subscribes to no bus events.
     */
    override fun registerBus() {

    }

    /**
     * Order matters: update indexes values() with the int extra, so reordering these constants
     * changes which field a given index edits.
     */
    enum class EditType {
        ShopName, RoomName, BossName, BossTel
    }

}
