/*
 * Runs the order-creation screen: it gathers the order source, ticket number, preparation time,
 * extra price, voucher, addresses, date and goods type, and draws a walking route on an AMap map.
 * The view model raises LiveData events that open dialogs or pages here, and their results go back
 * through the view model's update methods. Address changes start an asynchronous walking-route
 * search, and a successful result becomes walkRouteOverlay. showEndMarker then labels that
 * overlay's end marker with an arrival time and a distance from orderPriceBean. The MapView only
 * works when each activity lifecycle callback is forwarded to it.
 */
package com.valdeto.businessclient.business.ui.order.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.amap.api.maps.AMap
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.valdeto.businessclient.App
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.api.SourceOrder
import com.valdeto.businessclient.base.bundleViewModel
import com.valdeto.businessclient.base.toDistanceValue
import com.valdeto.businessclient.bean.AddressDeliverVo
import com.valdeto.businessclient.bean.DictSimpleItemBean
import com.valdeto.businessclient.business.dialog.CustomHorizontalBubbleAttachPopup
import com.valdeto.businessclient.business.dialog.ExtraPriceDialog
import com.valdeto.businessclient.business.dialog.PrepareTimeDialog
import com.valdeto.businessclient.business.dialog.PriceDetailDialog
import com.valdeto.businessclient.business.dialog.TimePickerPopup
import com.valdeto.businessclient.business.dialog.TypeSelectDialog
import com.valdeto.businessclient.business.ui.address.SelectAddressActivity
import com.valdeto.businessclient.business.ui.shipping.AddShippingFragment
import com.valdeto.businessclient.databinding.DialogPriceDetailBinding
import com.valdeto.businessclient.databinding.FragmentCreateOrderBinding
import com.valdeto.businessclient.map.SendInfoWindow
import com.valdeto.businessclient.map.overlay.WalkRouteOverlay
import com.valdeto.businessclient.utils.DateUtils
import com.valdeto.lib.base.BaseActivity
import com.valdeto.lib.ext.insert
import java.util.Calendar
import java.util.Date

class CreateOrderActivity :
    BaseActivity<FragmentCreateOrderBinding, CreateOrderViewModel>() {

    /**
     * Built on first use and reused afterwards, so defaultItem takes the value of
     * viewModel.extraPrice only once, when showExtraPrice first runs; each selection goes to
     * updateExtraPrice.
     */
    private val mExtraPriceDialog by lazy {
        ExtraPriceDialog(this).apply {
            defaultItem = viewModel.extraPrice.get()
            onSelectFunc = { viewModel.updateExtraPrice(it) }
        }
    }
    private var mAMap: AMap? = null
    /**
     * The route currently drawn; it stays null until a walk search succeeds, and while it is null
     * showEndMarker and the refresh button do nothing.
     */
    private var walkRouteOverlay: WalkRouteOverlay? = null
    /**
     * The address the last route was computed for, seeded from the launch intent;
     * checkAndReRoutePath compares new addresses against it.
     */
    private var addressDeliverVo: AddressDeliverVo? = null
    /**
     * Last time chosen in the picker, used only as the default when the picker is first built.
     */
    private var mSelectCalendar: Calendar? = null

    /**
     * Padding in pixels for zooming the route, as fractions of screen width taken when the
     * activity is constructed; on a 1080-pixel screen the first three are 324 and the last 216.
     */
    private val rect = arrayOf(
        ScreenUtils.getScreenWidth() * 0.3.toFloat(),
        ScreenUtils.getScreenWidth() * 0.3.toFloat(),
        ScreenUtils.getScreenWidth() * 0.3.toFloat(),
        ScreenUtils.getScreenWidth() * 0.2.toFloat(),
    )

    override fun initParam() {
        // The safe cast yields null when the extra is absent or of another type, so the first
        // address change always gets compared against null.
        addressDeliverVo =
            intent.getSerializableExtra("extra_shipping_data") as? AddressDeliverVo?
    }

    override val layoutResId: Int = R.layout.fragment_create_order
    override val viewModel: CreateOrderViewModel by bundleViewModel()

    override fun configView() {
        insert(view = binding.ivBack, statusBars = false)
        insert(view = binding.root, statusBars = true)

        dialogLayout = binding.flDialogBg
        // The non-null assertion requires the first child of flDialogBg to be a data-binding
        // layout for the price detail.
        dialogBinding =
            DataBindingUtil.bind<DialogPriceDetailBinding>(dialogLayout[0])!!

        dialogLayout.setOnClickListener { toggleDialogLayout() }
        dialogBinding.ivClose.setOnClickListener { toggleDialogLayout() }

        binding.tvPriceDetail.setOnClickListener { toggleDialogLayout() }
        binding.tvOrderSource.setOnClickListener {
            XPopup.Builder(this@CreateOrderActivity)
                .atView(binding.tvOrderSource)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(CustomHorizontalBubbleAttachPopup(this).apply {
                    setOnSelectListener { pos, _ ->
                        showSourceInput(pos)
                    }
                }).show()
        }

        binding.ivMeituan.setOnClickListener { showSourceInput(R.drawable.ic_meituan) }
        binding.ivElem.setOnClickListener { showSourceInput(R.drawable.ic_eleme) }
        binding.ivClearSource.setOnClickListener { hideSourceInput() }

        binding.tvPrepareTime.setOnClickListener {
            showPrepareTimeDialog()
        }

        binding.expandInputView.setInputListener {
            viewModel.updateTicketNo(it)
        }

        binding.ivRefresh.setOnClickListener {
            // Re-fits the map to the route with fixed padding, its last edge sitting 30 pixels
            // below the top of linearLayout.
            walkRouteOverlay?.zoomToSpanRect(300, 300, 200, binding.linearLayout.top + 30)
        }
    }

    override fun initData() {
        setUpMap()
    }

    override fun initViewObservable() {
        binding.ivBack.setOnClickListener { onBackPressed() }

        viewModel.launchDiscountEvent.observe(this) {
            // The event payload goes as arguments to a container activity hosting
            // SelectVoucherFragment; the result arrives in mGetVoucher.
            mGetVoucher.launch(
                getContainerActivity(
                    SelectVoucherFragment::class.java.canonicalName!!,
                    it
                )
            )
        }

        viewModel.launchAddressEvent.observe(this) {
            mGetAddress.launch(
                Intent(
                    this,
                    SelectAddressActivity::class.java
                ).putExtra("extra_only_sipping", true)
            )
        }

        viewModel.selectShopTypeEvent.observe(this) {
            showTypeDialog(it)
        }

        viewModel.launchDateEvent.observe(this) {
            showDatePicker()
        }

        viewModel.addressDeliver.observe(this) {
            calcRoutePath(viewModel.sendAddress, viewModel.receiveAddress)
        }

        viewModel.orderPriceObservable.observe(this) {
            showEndMarker()
        }

        viewModel.launchUIEvent.observe(this) {
            when (it) {
                CreateOrderViewModel.dialog_extra_price -> {
                    showExtraPrice()
                }
                CreateOrderViewModel.page_edit_address -> {
                    // The edit page gets the send address when orderType is 1 and the receive
                    // address otherwise; its result returns through mGetAddress like a normal
                    // address pick.
                    mGetAddress.launch(
                        getContainerActivity(
                            AddShippingFragment::class.java.canonicalName!!,
                            bundleOf(
                                "extra_shipping_data" to
                                        if (viewModel.orderType == 1)
                                            viewModel.sendAddress
                                        else
                                            viewModel.receiveAddress,
                                "extra_order_type" to viewModel.orderType
                            )
                        )
                    )
                }
                CreateOrderViewModel.dialog_price_detail -> {
                    showPriceDetail()
                }
            }
        }
    }

    private lateinit var dialogLayout: FrameLayout
    private lateinit var dialogBinding: DialogPriceDetailBinding

    private val mGetVoucher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // RESULT_OK applies the returned voucher id, code 301 clears the voucher, and any
            // other code leaves the voucher unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                val name = it.data?.getStringExtra("extra_voucher_id")
                viewModel.updateVoucher(true, name)
            } else if (it.resultCode == 301) {
                viewModel.updateVoucher(false, null)
            }
        }

    private fun toggleDialogLayout() {
        val layer = dialogLayout[0]
        if (dialogLayout.visibility == View.VISIBLE) {
            // Hiding slides the panel down by its measured height over 200 ms and hides the
            // backdrop only once the slide ends, so the animation stays visible.
            layer.animate()
                .translationYBy(layer.measuredHeight.toFloat())
                .setInterpolator(LinearInterpolator())
                .setDuration(200)
                .withEndAction {
                    dialogLayout.visibility = View.GONE
                }.start()
        } else {
            // Showing first places the panel one layout height below its resting spot and then
            // slides it back to zero; for a height of 600 it moves from 600 to 0.
            layer.translationY = layer.layoutParams.height.toFloat()
            layer.animate()
                .translationYBy(-(layer.layoutParams.height.toFloat()))
                .setInterpolator(LinearInterpolator())
                .setDuration(200)
                .withStartAction {
                    dialogLayout.visibility = View.VISIBLE
                }.start()
        }
    }

    private fun hideSourceInput() {
        // Source id 0 clears the source; the view swap waits for the collapse callback so the
        // input does not vanish mid-animation.
        viewModel.updateSource(0)
        binding.expandInputView.collapse {
            binding.llSourceInput.visibility = View.GONE
            binding.llSourceSelect.visibility = View.VISIBLE
        }
    }

    private fun showSourceInput(id: Int) {
        // The argument is a drawable id; SourceOrder.ordinalIcon maps it to the source id stored
        // in the view model, and the same id sets the input's icon.
        viewModel.updateSource(SourceOrder.ordinalIcon(id).id)
        binding.llSourceSelect.visibility = View.GONE
        binding.expandInputView.setIconResource(id)
        binding.llSourceInput.visibility = View.VISIBLE
        binding.expandInputView.expand()
    }

    private val mGetAddress =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result with no data, such as a cancelled pick, changes nothing; a present extra is
            // cast without a check.
            val intent = it.data ?: return@registerForActivityResult
            if (intent.hasExtra("extra_shipping_data")) {
                val address =
                    intent.getSerializableExtra("extra_shipping_data") as AddressDeliverVo
                viewModel.updateAddress(address)
                checkAndReRoutePath(address)
            }
        }

    private fun checkAndReRoutePath(address: AddressDeliverVo?) {
        // Skips the search when the address is the same object or has identical coordinates, so
        // only a real move triggers a new route.
        if (address == addressDeliverVo)
            return
        if (address?.locationLat == addressDeliverVo?.locationLat &&
            address?.locationLng == addressDeliverVo?.locationLng
        ) {
            return
        }
        // The route always runs between the view model's send and receive addresses, so
        // updateAddress must run before this call.
        calcRoutePath(viewModel.sendAddress, viewModel.receiveAddress)
        addressDeliverVo = address
    }

    private fun calcRoutePath(
        fromAddress: AddressDeliverVo?,
        toAddress: AddressDeliverVo?
    ) {
        // No route can be drawn until both ends are known; the old overlay is removed before the
        // new search, so a failed search leaves the map without a route.
        if (fromAddress == null || toAddress == null) return
        walkRouteOverlay?.removeFromMap()
        val from = LatLonPoint(fromAddress.locationLat, fromAddress.locationLng)
        val to = LatLonPoint(toAddress.locationLat, toAddress.locationLng)
        val search = RouteSearch(this)
        search.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onBusRouteSearched(result: BusRouteResult?, p1: Int) {
            }

            override fun onDriveRouteSearched(p0: DriveRouteResult?, p1: Int) {
            }

            override fun onWalkRouteSearched(result: WalkRouteResult?, error: Int) {
                // Only walking results are handled; null results and error codes are dropped with
                // no retry.
                if (result == null || error != AMapException.CODE_AMAP_SUCCESS) return
                result.paths[0].distance
                handleRoutePath(result)
            }

            override fun onRideRouteSearched(result: RideRouteResult?, error: Int) {}
        })
        search.calculateWalkRouteAsyn(RouteSearch.WalkRouteQuery(RouteSearch.FromAndTo(from, to)))
    }

    private fun handleRoutePath(result: WalkRouteResult) {
        // Only the first path of the result is drawn, with its intermediate node icons hidden.
        walkRouteOverlay = WalkRouteOverlay(
            this,
            mAMap,
            result.paths[0],
            result.startPos,
            result.targetPos
        ).apply {
            setNodeIconVisibility(false)
            addToMap()
            // The horizontal paddings come from rect[0] and rect[2], both at 0.3 of screen width.
            zoomToSpanRect(
                rect[0].toInt(),
                rect[2].toInt(),
                rect[1].toInt(),
                binding.linearLayout.top + 30
            )
        }
        // The marker can only be labeled after the overlay exists, so it is refreshed here as well
        // as when the price or date changes.
        showEndMarker()
    }

    private fun showEndMarker() {
        if (walkRouteOverlay == null) return

        // Appointment orders count from the chosen appointment time, parsed by TimeUtils with its
        // default pattern; other orders count from now.
        val startTime: Long =
            if (viewModel.orderBuildData.appointment) {
                TimeUtils.string2Millis(viewModel.orderBuildData.appointmentDate)
            } else {
                System.currentTimeMillis()
            }
        // The price bean's time is in minutes; for 30 minutes the end time is the start plus
        // 1,800,000 ms, and without a price bean no label is set.
        val endTime = viewModel.orderPriceBean?.let {
            startTime + it.time * 60 * 1000
        }
        endTime?.let {
            val time = DateUtils.toPrettyTime(it)
            val distance = viewModel.orderPriceBean!!.distance.toDistanceValue()

            // The title embeds the formatted arrival time and the snippet shows the formatted
            // distance; showInfoWindow renders both through the SendInfoWindow adapter set in
            // setUpMap.
            walkRouteOverlay?.endMark?.title = "预计${time}送达"
            walkRouteOverlay?.endMark?.snippet = distance
            walkRouteOverlay?.endMark?.showInfoWindow()
        }
    }

    private fun showExtraPrice() {
        XPopup.Builder(this).enableDrag(false)
            .asCustom(mExtraPriceDialog)
            .show()
    }

    private fun showPriceDetail() {
        // Nothing opens until a price exists; each call builds a fresh dialog from the current
        // price bean.
        if (viewModel.orderPriceBean == null) return
        val dialog = PriceDetailDialog(this)
        dialog.setPriceBean(viewModel.orderPriceBean!!)
        XPopup.Builder(this)
            .isViewMode(true)
            .enableDrag(false)
            .asCustom(dialog)
            .show()
    }

    private fun showDatePicker() {
        // The picker is built once; its earliest selectable time is now with seconds zeroed,
        // captured at that first build.
        if (mDialogTimePicker == null) {
            val date = Calendar.getInstance().apply {
                time = Date()
                set(Calendar.SECOND, 0)
            }

            mDialogTimePicker = TimePickerPopup(this)
                .setStartDate(date)
                .setDefaultDate(mSelectCalendar)
                .setOnSelectListener { select, isReserve ->
                    mSelectCalendar = select
                    // The view model learns the date and whether it is a reservation, and the
                    // marker is refreshed because the start time may have changed.
                    viewModel.updateDate(select, isReserve)
                    showEndMarker()
                }

            XPopup.Builder(this)
                .navigationBarColor(0xFFFFFFFF.toInt())
                .enableDrag(false).asCustom(mDialogTimePicker!!).show()
        } else {
            // Later calls reopen the cached popup, keeping its start date and any earlier
            // selection.
            mDialogTimePicker!!.show()
        }
    }

    private var mDialogTimePicker: TimePickerPopup? = null
    private var mDialogSelect: TypeSelectDialog? = null

    private fun showPrepareTimeDialog() {
        val dialog = PrepareTimeDialog(this)
        // The label's unit text is stripped so the dialog receives only the number; toInt on
        // confirm throws if the dialog returns non-integer text.
        dialog.defaultText =
            binding.tvPrepareTime.text.toString().replace("分钟", "")
        // The chosen minutes go to the order (the label follows prepareDuration).
        dialog.onConfirm = {
            viewModel.prepareDuration.set(it.toInt())
            viewModel.orderBuildData.prepareTimes = it.toInt()
        }
        XPopup.Builder(this).enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    private fun showTypeDialog(typeList: List<DictSimpleItemBean>) {
        // Like the time picker, the dialog is cached, so the typeList passed on later calls is not
        // used.
        if (mDialogSelect == null) {
            mDialogSelect = TypeSelectDialog(this, typeList)
            mDialogSelect!!.setOnConfirmListener { s, s2 ->
                viewModel.updateGoodsInfo(s, s2)
            }
            XPopup.Builder(this).enableDrag(false)
                .asCustom(mDialogSelect!!).show()
        } else {
            mDialogSelect!!.show()
        }
    }

    private fun setUpMap() {

        // Keep the parent from stealing touch events while the map is dragged
        binding.mapView.map.setOnMapTouchListener {
            // Asking the map's parent not to intercept lets the map keep the gesture for its whole
            // length.
            binding.mapView.parent.requestDisallowInterceptTouchEvent(true)
        }

        mAMap = binding.mapView.map

        if (mAMap != null) {
            // Built-in controls are hidden because the screen provides its own refresh button;
            // every gesture stays enabled.
            mAMap!!.uiSettings.isMyLocationButtonEnabled = false
            mAMap!!.uiSettings.isZoomControlsEnabled = false
            mAMap!!.uiSettings.isCompassEnabled = false
            mAMap!!.uiSettings.setAllGesturesEnabled(true)
            mAMap!!.mapType = AMap.MAP_TYPE_NORMAL
        }

        mAMap?.setInfoWindowAdapter(SendInfoWindow(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView needs these lifecycle calls forwarded to create, save, resume, pause and
        // release its map.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    @Suppress("DEPRECATION")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A re-delivered intent with an address is handled like a result from the address page:
        // update, then re-route if the location moved.
        if (intent != null && intent.hasExtra("extra_shipping_data")) {
            val address =
                intent.getSerializableExtra("extra_shipping_data") as AddressDeliverVo
            viewModel.updateAddress(address)
            checkAndReRoutePath(address)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the price-detail binding created in configView before the map view is
        // destroyed.
        dialogBinding.unbind()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onBackPressed() {
        // Leaving happens only through the trailing cancel action; confirm does nothing, so the
        // activity stays open.
        App.showConfirmDialog(
            "是否结束发单？", "结束发单后已填写信息将会删除",
            "确认结束", "继续发单", false,
            onConfirmListener = {}) { super.onBackPressed() }
    }

    /**
     * Tells the base class which binding variable receives the view model.
     */
    override fun initVariableId(): Int = BR.viewModel
}
