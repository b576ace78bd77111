/*
 * Collects a delivery address and the sender's contact details for a new order, then passes the
 * finished address to order creation. The address can come from launch extras, a picked location,
 * typed or pasted text resolved by the server, a recognised photo, or voice dictation. Each of
 * these paths ends by writing into the shared locationData and the text fields, followed by
 * formValidate, which recomputes canSubmit. Text and photo results go through a confirm popup
 * first, then a nearby POI search; the chosen POI is reverse-geocoded back into locationData.
 * Voice input is bracketed by saveNowInput and restoreInput, which keep the text typed before
 * dictation.
 */
package com.valdeto.businessclient.business.ui.shipping

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.valdeto.businessclient.App
import com.valdeto.businessclient.base.notEmptyOrValue
import com.valdeto.businessclient.base.toPrettyMsg
import com.valdeto.businessclient.bean.AddressDeliverVo
import com.valdeto.businessclient.business.dialog.AddressConfirmPopup
import com.valdeto.businessclient.business.ui.order.create.CreateOrderActivity
import com.valdeto.businessclient.data.repositories.FileRepository
import com.valdeto.businessclient.data.repositories.OrderRepository
import com.valdeto.businessclient.location.LocationData
import com.valdeto.businessclient.utils.JsonParser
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
import org.json.JSONException
import org.json.JSONObject

class AddShippingViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val orderRepository: OrderRepository,
    private val fileRepository: FileRepository
) : BaseViewModel() {

    /**
     * Falls back to 0 when the extra is absent; only the value 1 changes behaviour here, by hiding
     * the extension-number field.
     */
    val orderType = savedStateHandle.get<Int>("extra_order_type") ?: 0

    //==============  页面基本信息  ==============//
    val locationData = ObservableField<AddressDeliverVo>()
    /**
     * LiveData rather than ObservableField, so writes must happen on the main thread; callers from
     * IO coroutines switch to Main first.
     */
    val addressText = MutableLiveData("")
    val roomText = ObservableField("")
    val nameText = ObservableField("")
    val phoneText = ObservableField("")
    /**
     * Optional extension number; it is not part of formValidate and is checked only on submit.
     */
    val phoneNoText = ObservableField("")
    val phoneNoVisible = ObservableBoolean(orderType != 1)
    /**
     * Only formValidate writes this; it is true when address, name, room and a valid mobile number
     * are all present.
     */
    val canSubmit = ObservableBoolean(false)

    //==============  事件  ==============//
    val recomLocationLiveData = SingleLiveEvent<Pair<String, List<PoiItem>>>()
    val launchGetCamera = SingleLiveEvent<Uri>()
    val launchGetPicture = SingleLiveEvent<Uri>()
    val audioRecorderEvent = SingleLiveEvent<Boolean>()

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Revalidates after every edit, so canSubmit tracks typing without a separate submit-time
        // check.
        override fun afterTextChanged(s: Editable?) {
            formValidate()
        }
    }
    val launchAddressEvent = SingleLiveEvent<Boolean>()
    val onClickSelectAddress = BindingCommand<View>(viewModelScope) {
        launchAddressEvent.call()
    }

    val onClickAddress2Data = BindingCommand<View>(viewModelScope) {
        addressTextToData()
    }

    val onClickClearText = BindingCommand<View>(viewModelScope) {
        addressText.value = ""
    }

    val onClickVoice = BindingCommand<View>(viewModelScope) {
        audioRecorderEvent.call()
    }

    val onClickPhoto = BindingCommand<View>(viewModelScope) {
        val ss = arrayOf("拍照", "从手机相册选择")
        App.showBottomSelector(ss) { which, _ ->
            when (which) {
                // Index 0 is the camera; any other choice opens the gallery. The camera event
                // fires only if a temp file URI could be made.
                0 -> {
                    createTempFile()?.let { launchGetCamera.value = it }
                }
                else -> {
                    launchGetPicture.call()
                }
            }
        }
    }

    val onClickSubmit = BindingCommand<View>(viewModelScope) {
        val addressNow = locationData.get()
        // Lengths 1 and 2 are rejected, while an empty or longer extension passes; for example,
        // "12" fails and "123" passes.
        if ((phoneNoText.get()?.length ?: 0) in 1..2) {
            toast("分机号长度有误")
            return@BindingCommand
        }
        // Writes the field values into the same object that locationData holds. A null text keeps
        // the old value.
        addressNow?.apply {
            name = nameText.get() ?: name
            room = roomText.get() ?: room
            phone = phoneText.get() ?: phone
            phoneNo = phoneNoText.get() ?: phoneNo
        }?.let {
            startActivity(CreateOrderActivity::class.java, bundleOf(
                "extra_shipping_data" to addressNow,
                "extra_order_type" to orderType))
        } ?: kotlin.run {
            toast("发货信息有误")
        }
    }

    //==============  方法  ==============//
    init {
        createAddressInfo()
    }

    private fun createAddressInfo() {
        // Full shipping data in the extras wins. Otherwise the location extra is used; if that is
        // also missing, an empty AddressDeliverVo is still created. Either way, locationData is
        // set after init.
        savedStateHandle.get<AddressDeliverVo?>("extra_shipping_data")?.let {
            updateAddressWithDefault(it)
        }?: kotlin.run {
            // Reads the extra as Any? and casts it safely, so a value of another type becomes null
            // instead of throwing.
            savedStateHandle.get<Any?>("extra_location_data").let {
                updateAddressLocationData(it as? LocationData)
            }
        }
    }

    /**
     * 地址文字 -> 地址信息
     */
    private fun addressTextToData() {
        // Does nothing when the LiveData holds null; an empty string is still sent to the
        // repository.
        addressText.value?.let { addressText ->
            viewModelScope.launch {
                orderRepository.address2LocationData(addressText)
                    .onStart { showDialog() }
                    .onCompletion { dismissDialog() }
                    .catch { toast(it.message) }
                    .collect {
                        val data = it.data
                        // A non-null data.code is treated as a failure just like a failed
                        // response, so both cases show the "not detailed enough" toast.
                        if (it.isOk() && data != null && data.code == null) {
                            updateAddressConfirm(data)
                        } else {
                            toast("地址不够详细，获取不到精确地址")
                        }
                    }
            }
        }
    }

    /**
     * 弹窗确认地址信息
     */
    fun updateAddressConfirm(addressDeliverVo: AddressDeliverVo) {
        // Without a current activity there is nowhere to show the popup, so the result is dropped
        // silently.
        App.curActivity()?.let {
            XPopup.Builder(it).asCustom(AddressConfirmPopup(it)
                .setAddressInfo(addressDeliverVo)
                .setConfirmListener {
                    nameText.set(if (addressDeliverVo.name.isNotEmpty()) addressDeliverVo.name else "")
                    phoneText.set(if (addressDeliverVo.phone.isNotEmpty()) addressDeliverVo.phone else "")
                    roomText.set(if (addressDeliverVo.room.isNotEmpty()) addressDeliverVo.room else "")
                    // Only name, phone and room are applied on confirm. The location is refreshed
                    // later through the POI search, whose results arrive on recomLocationLiveData.
                    searchRecentLocation(addressDeliverVo.title)
                }).show()
        }
    }

    /**
     * 更新当前地址的位置信息
     */
    private fun updateAddress(addressDeliverVo: AddressDeliverVo) {
        // Copies only the location fields and leaves name, room and the phones untouched; it does
        // nothing if locationData is still null.
        locationData.get()?.apply {
            locationLng = addressDeliverVo.locationLng
            locationLat = addressDeliverVo.locationLat
            address = addressDeliverVo.address
            title = addressDeliverVo.title
            regionCode = addressDeliverVo.regionCode
            district = addressDeliverVo.district
            street = addressDeliverVo.street
            streetNumber = addressDeliverVo.streetNumber
            province = addressDeliverVo.province
            nation = addressDeliverVo.nation
            city = addressDeliverVo.city
            // Fields changed in place do not trigger the ObservableField, so the change is
            // notified by hand.
            locationData.notifyChange()
            formValidate()
        }
    }

    /**
     * 选择地址
     */
    fun parseResult(data: Intent?) {
        data ?: return
        // A result carrying full shipping data skips this form: its extras go straight to order
        // creation and this screen closes.
        if (data.hasExtra("extra_shipping_data")) {
            startActivity(CreateOrderActivity::class.java, data.extras)
            finish()
        } else {
            data.getSerializableExtra("extra_location_data").let {
                updateAddressLocationData(it as? LocationData)
            }
        }
    }

    /**
     * 更新地址信息
     */
    private fun updateAddressWithDefault(addressDeliverVo: AddressDeliverVo) {
        // Replaces the held object entirely, unlike updateAddressLocationData, which edits the
        // existing one.
        locationData.set(addressDeliverVo)
        nameText.set(if (addressDeliverVo.name.isNotEmpty()) addressDeliverVo.name else "")
        phoneText.set(if (addressDeliverVo.phone.isNotEmpty()) addressDeliverVo.phone else "")
        roomText.set(if (addressDeliverVo.room.isNotEmpty()) addressDeliverVo.room else "")
        // A null or empty extension leaves any existing phoneNoText in place.
        addressDeliverVo.phoneNo?.let {
            if (it.isNotEmpty()) phoneNoText.set(it)
        }
        formValidate()
    }

    /**
     * 更新地址信息
     */
    fun updateAddressLocationData(location: LocationData?) {
        // Reuses the current object so that contact fields entered earlier survive a location
        // change. A null location still ensures a non-null object is stored.
        val addressDeliverVo = locationData.get() ?: AddressDeliverVo()
        location?.let {
            addressDeliverVo.address = location.address
            addressDeliverVo.city = location.city
            addressDeliverVo.locationLat = location.latitude
            addressDeliverVo.locationLng = location.longitude
            addressDeliverVo.district = location.district
            addressDeliverVo.province = location.province
            addressDeliverVo.regionCode = location.adCode
            addressDeliverVo.street = location.street
            addressDeliverVo.streetNumber = location.streetNum
            // The AOI name from the location is used as the address title, which later drives the
            // POI keyword search.
            addressDeliverVo.title = location.aoiName
            addressDeliverVo.nation = location.country
        }
        locationData.set(addressDeliverVo)
        formValidate()
        locationData.notifyChange()
    }

    /**
     * 表单验证
     */
    private fun formValidate() {
        // A missing locationData or address counts as invalid. For example, name "A", room "3" and
        // a valid phone with a blank address give false.
        val address = locationData.get()?.address?.isNotBlank() ?: false
        val name = nameText.get()?.isNotBlank() ?: false
        val room = roomText.get()?.isNotBlank() ?: false
        // Only the main phone is checked, using RegexUtils' simple mobile-number pattern.
        val phone = RegexUtils.isMobileSimple(phoneText.get())
        canSubmit.set(name && room && phone && address)
    }

    /**
     * 校验剪贴板
     */
    fun checkClipboard() {
        val content = ClipboardUtils.getText()
        if (content.isNullOrEmpty()) return
        addressText.value = content.toString()
        // Overwrites the clipboard so that the next check does not parse the same text again.
        ClipboardUtils.copyText("")
        addressTextToData()
    }

    /**
     * 获取最近的地址
     */
    fun searchRecentLocation(address: String) {
        showDialog()
        val query = PoiSearch.Query(address, "")
        // "all" asks AMap for extended POI details. Results are sorted by distance, and only the
        // first page of up to ten is fetched.
        query.extensions = "all"
        query.setDistanceSort(true) // 是否按照距离排序
        query.pageSize = 10 // 设置每页最多返回多少条poiitem
        query.pageNum = 0 // 设置查第一页
        val poiSearch = PoiSearch(Utils.getApp(), query)
        // searchPOI blocks, so it runs on IO, and the result is delivered with postValue. Toasts
        // and the dialog switch back to Main.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val items = poiSearch.searchPOI().pois
                    .filter { it.snippet.isNotEmpty() }
                recomLocationLiveData.postValue(Pair(address, items))
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    toast("获取位置信息失败, ${e.toPrettyMsg()}")
                }
            } finally {
                withContext(Dispatchers.Main) {
                    dismissDialog()
                }
            }
        }
    }

    /**
     * POI -> 地址信息
     */
    fun locationToAddress(poiItem: PoiItem) {
        showDialog()
        val mGeocodeSearch = GeocodeSearch(Utils.getApp())
        // Reverse-geocodes the POI's own point with a search radius of 200.
        val query = RegeocodeQuery(poiItem.latLonPoint, 200f, "autonavi")
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val regeocodeAddress = mGeocodeSearch.getFromLocation(query)
                // Each notEmptyOrValue call pairs the reverse-geocode value with the POI's
                // matching value as the alternative. The title always comes from the POI, and the
                // country is a fixed literal.
                val locationData = LocationData(
                    poiItem.latLonPoint.latitude,
                    poiItem.latLonPoint.longitude,
                    200f,
                    regeocodeAddress.formatAddress,
                    "中国",
                    regeocodeAddress.province.notEmptyOrValue(poiItem.provinceName),
                    regeocodeAddress.city.notEmptyOrValue(poiItem.cityName),
                    regeocodeAddress.district,
                    regeocodeAddress.streetNumber.street,
                    regeocodeAddress.streetNumber.number,
                    regeocodeAddress.cityCode.notEmptyOrValue(poiItem.cityCode),
                    regeocodeAddress.adCode.notEmptyOrValue(poiItem.adCode),
                    poiItem.title
                )
                // updateAddressLocationData touches ObservableFields and LiveData, so it is called
                // on Main.
                withContext(Dispatchers.Main) {
                    updateAddressLocationData(locationData)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    toast("获取位置信息失败, ${e.toPrettyMsg()}")
                }
            }finally {
                withContext(Dispatchers.Main) {
                    dismissDialog()
                }
            }
        }
    }

    //==============  语音助手  ==============//

    /**
     * 更新输入框内容 - 输入框内字符串
     */
    fun updateInputString(resultString: String?) {
        // Replaces the whole input without keeping nowText, unlike appendVoiceResult.
        addressText.value = resultString
    }

    /**
     * 听写结果，按 sn 保存
     */
    val mIatResults = LinkedHashMap<String, String>()

    /**
     * 语音输入前输入框内的内容
     */
    private var nowText = ""

    fun appendVoiceResult(resultString: String?) {
        if (resultString.isNullOrEmpty()) return
        val text = JsonParser.parseIatResult(resultString)

        var sn: String? = null
        // 读取json结果中的sn字段
        var pgs: String? = null
        var rg: String? = null
        try {
            val resultJson = JSONObject(resultString)
            sn = resultJson.optString("sn")
            pgs = resultJson.optString("pgs")
            rg = resultJson.optString("rg")
            resultJson.optBoolean("ls")
            // Segment "1" starts a new utterance, so earlier segments are discarded.
            if (sn == "1") {
                mIatResults.clear()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // A "rpl" result replaces an earlier range of segments. For example, with segments {1:a,
        // 2:b, 3:c}, a result sn 4 with rg [2,3] and text x leaves {1:a, 4:x}, which shows as
        // "ax".
        if (pgs == "rpl" && rg != null) {
            val split: List<String> =
                rg.replace("[", "").replace("]", "").split(",")
            val start: Int = split[0].toInt()
            val end: Int = split[1].toInt()
            for (i in start..end) {
                mIatResults.remove(i.toString())
            }
        }
        sn?.let {
            mIatResults[sn] = text
        }
        // The text typed before voice input stays in front and the pieces follow with nothing
        // between them (dictation is asked for without punctuation), e.g. "A" + "b", "c" gives "Abc".
        addressText.value = nowText + mIatResults.values.joinToString("")
    }


    //==============  文件处理  ==============//

    private fun createTempFile(): Uri? {
        // The timestamp is only the name prefix; the file sits in the app cache and is scheduled
        // for deletion on JVM exit.
        val tempFile = File.createTempFile(
            System.currentTimeMillis().toString(), ".png", Utils.getApp().cacheDir
        )
        tempFile.createNewFile()
        tempFile.deleteOnExit()
        // Returns a content URI from the app's FileProvider, which the camera writes into.
        return App.getFileProvider(tempFile)
    }

    fun updatePicture(uri: Uri?) {
        uri ?: return
        // Uses the resolver's type when known and falls back to "image/jpeg" otherwise.
        val mimeType: String = App.instance.contentResolver.getType(uri) ?: "image/jpeg"
        viewModelScope.launch {
            fileRepository.getAddressRecognitionImage(uri, mimeType)
                .onStart { showDialog() }
                .onCompletion { dismissDialog() }
                .collect {
                    val data = it.data
                    if (it.isOk() && data != null) {
                        // Clears the typed text before showing the recognised address for
                        // confirmation.
                        addressText.value = ""
                        updateAddressConfirm(data)
                    } else {
                        toast(it.msg)
                    }
                }
        }
    }

    /**
     * Call before dictation starts, so that appendVoiceResult keeps the current text as a prefix.
     */
    fun saveNowInput() {
        nowText = addressText.value ?: ""
    }

    /**
     * Puts back the pre-dictation text and resets the prefix so that the next session starts
     * clean.
     */
    fun restoreInput() {
        addressText.value = nowText
        nowText = ""
    }
}
