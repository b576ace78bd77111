/*
 * Shows one order's details: a map, a row of action buttons and a timeline of status times, all
 * rebuilt from the view model's orderDetail LiveData. The status passed in the arguments decides
 * once, in configView, whether the map is set up at all. After that, each orderDetail emission
 * either draws a walking route between the sending and shipping addresses or asks for tracking
 * info, which showDeliveryManInMap and showDeliveryManPos turn into target and rider markers.
 * Buttons call view model methods, and the events they raise (cancel, refund, flow, phone) are
 * observed here and opened as XPopup dialogs or dialer calls. The trackInfo, status and marker
 * fields are shared between observers and map callbacks, so the latest emission decides what is
 * drawn.
 */
package com.valdeto.businessclient.business.ui.order

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.amap.api.track.query.model.LatestPointResponse
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayout
import com.lxj.xpopup.XPopup
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.App
import com.valdeto.businessclient.api.StatusOrder
import com.valdeto.businessclient.api.TypesOrder
import com.valdeto.businessclient.base.showConfirm
import com.valdeto.businessclient.base.toDistanceValue
import com.valdeto.businessclient.bean.AddressDeliverVo
import com.valdeto.businessclient.bean.DictSimpleItemBean
import com.valdeto.businessclient.bean.Order
import com.valdeto.businessclient.bean.OrderRefundDetails
import com.valdeto.businessclient.bean.TrackerInfoBean
import com.valdeto.businessclient.business.dialog.CancelOrderDialog
import com.valdeto.businessclient.business.dialog.ExtraPriceDialog
import com.valdeto.businessclient.business.dialog.OrderFlowDialog
import com.valdeto.businessclient.business.dialog.RefundDetailDialog
import com.valdeto.businessclient.business.ui.order.create.CreateOrderActivity
import com.valdeto.businessclient.business.ui.order.pay.OrderPayActivity
import com.valdeto.businessclient.business.ui.rating.ComplaintFragment
import com.valdeto.businessclient.business.ui.rating.RatingFragment
import com.valdeto.businessclient.databinding.FragmentOrderDetailBinding
import com.valdeto.businessclient.map.AMapUtil
import com.valdeto.businessclient.map.DeliveryManInfoWindow
import com.valdeto.businessclient.map.ErrorDevInfoWindow
import com.valdeto.businessclient.map.TrackerManager
import com.valdeto.businessclient.map.overlay.WalkRouteOverlay
import com.valdeto.businessclient.widget.ImageClickSpan
import com.valdeto.lib.base.BaseFragment
import com.valdeto.lib.ext.dp
import com.valdeto.lib.ext.insert
import me.jessyan.autosize.utils.AutoSizeUtils
import org.koin.androidx.viewmodel.ext.android.stateViewModel

/**
 * Binds the fragment to its data-binding class and view model; the base class calls the overridden
 * initParam, configView and initViewObservable hooks below.
 */
class OrderDetailFragment : BaseFragment<FragmentOrderDetailBinding, OrderDetailViewModel>() {

    override val layoutResId: Int = R.layout.fragment_order_detail
    /**
     * The Koin state view model is given this fragment's arguments bundle as its saved state, so
     * it reads the same extras the fragment was started with.
     */
    override val viewModel by stateViewModel<OrderDetailViewModel>(state = { requireArguments() })
    /**
     * Read once in initParam and used only by configView to decide whether to set up the map; the
     * status field below follows the latest loaded order instead.
     */
    private var orderStatus = 0
    /**
     * Overwritten on every orderDetail emission and read later by the refresh button's click
     * listener.
     */
    private var status = 0
    /**
     * Rider marker; it is removed before each re-add so this field holds at most one marker on the
     * map.
     */
    private var mDeliveryMarker: Marker? = null
    /**
     * Pickup or destination pin chosen by status in showDeliveryManInMap; it is replaced the same
     * way as the rider marker.
     */
    private var mTargetMarker: Marker? = null
    private var mAMap: AMap? = null
    /**
     * Stays null when the map is skipped, so every lifecycle forward at the end of the class
     * becomes a no-op.
     */
    var mapView: MapView? = null
    /**
     * Current walking route; calcRoutePath removes it before a new search, so repeated refreshes
     * do not stack routes on the map.
     */
    private var walkRouteOverlay: WalkRouteOverlay? = null
    /**
     * Null until the trackInfo LiveData emits; while it is null, showDeliveryManInMap draws
     * nothing for an order that is not in the wrong state.
     */
    private var trackInfo: TrackerInfoBean? = null

    override fun initParam() {
        super.initParam()
        // getInt returns 0 when the key is absent, and 0 is not in 6, 7 or 8, so the map is then
        // set up.
        orderStatus = requireArguments().getInt("extra_order_status")
    }

    override fun configView() {
        insert(view = binding.root)
        binding.ivBack.setOnClickListener { requireActivity().finish() }
        // For statuses 6, 7 and 8 the map is hidden and setUpMap never runs, leaving mapView and
        // mAMap null so later map calls do nothing.
        if (orderStatus in arrayOf(6, 7, 8)) {
            binding.mapView.isGone = true
            return
        }
        setUpMap()
    }

    private fun setUpMap() {
        mapView = binding.mapView
        // The map can be null, which is why every call on it below goes through a safe call.
        val amap = binding.mapView.map
        mAMap = amap
        amap?.uiSettings?.isMyLocationButtonEnabled = false//隐藏定位按钮
        amap?.uiSettings?.isZoomControlsEnabled = false//隐藏缩放控件
        amap?.uiSettings?.isCompassEnabled = false
        // With all gestures off the map is display-only; the camera moves only through the code in
        // this class.
        amap?.uiSettings?.isAllGesturesEnabled = false
        amap?.mapType = AMap.MAP_TYPE_NORMAL
        // 以当前位置为中心
        amap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    App.getCurLocation()?.latitude ?: 0.0,
                    App.getCurLocation()?.longitude ?: 0.0
                ), 18F
            )
        )
    }

    override fun initViewObservable() {
        // Each emission redraws the map, then rebuilds the buttons and the time list from the new
        // order.
        viewModel.orderDetail.observe(this, {
            status = it.status
            if (it.status !in arrayOf(6, 7, 8)) {
                binding.mapView.isVisible = true
                binding.ibRefresh.isVisible = true
                // Statuses 0, 1 and 2 get a walking route between the two addresses; every other
                // status goes through rider tracking.
                if (status in arrayOf(0, 1, 2)) {
                    calcRoutePath(it.addressSendingVo, it.addressShippingVo)
                } else {
                    showRiderTrackArea(it)
                }
            } else {
                binding.placeholderView.isGone = true
                binding.mapView.isGone = true
                binding.ibRefresh.isGone = true
            }

            // The listener is replaced on each emission, so the captured order it uses is always
            // the latest one.
            binding.ibRefresh.setOnClickListener { iv ->
                if (status in arrayOf(1, 2)) {
                    calcRoutePath(it.addressSendingVo, it.addressShippingVo)
                } else if (trackInfo != null || viewModel.orderDetail.value?.isWrongState() != false) {
                    showDeliveryManInMap(it.addressSendingVo, it.addressShippingVo, true)
                } else {
                    // Without tracking info the tap only fetches it; the trackInfo observer does
                    // the drawing when the result arrives.
                    viewModel.getTrackInfo(it.id)
                }
            }

            initBtnList(it)
            initOrderTimeList(it)
        })

        // Stores the info and draws the rider, except for wrong-state orders, which are drawn from
        // orderReportDetailLiveData instead.
        viewModel.trackInfo.observe(this, {
            trackInfo = it
            val order = viewModel.orderDetail.value ?: return@observe
            if (order.isWrongState()) return@observe
            showDeliveryManInMap(order.addressSendingVo, order.addressShippingVo)
        })


        // The event pairs the order with the list of cancel reasons offered in the dialog.
        viewModel.cancelOrderEvent.observe(this, { showCancelDialog(it.first, it.second) })

        viewModel.orderFlowEvent.observe(this, { showOrderFlowDialog() })

        viewModel.orderRefundDetailEvent.observe(this, { showRefundDetails(it) })

        // Once a report detail arrives, the map is redrawn so showDeliveryManPos can place the
        // rider at the report location; a missing address skips the redraw.
        viewModel.orderReportDetailLiveData.observe(this, {
            showDeliveryManInMap(
                viewModel.orderDetail.value?.addressSendingVo ?: return@observe,
                viewModel.orderDetail.value?.addressShippingVo ?: return@observe
            )
        })

        // The pair holds the main number first and the extension second.
        viewModel.callPhoneEvent.observe(this, {
            // With an extension, confirming dials both joined by ';' so the dialer receives the
            // extension after the main number; cancelling dials only the main number.
            if (it.second.isNotEmpty()) {
                requireActivity().showConfirm(
                    "当前号码为虚拟号码, 分机号码为",
                    it.second,
                    onConfirmListener = {
                        PhoneUtils.dial("${it.first};${it.second}")
                    }, onCancelListener = {
                        PhoneUtils.dial(it.first)
                    }, custLayout = R.layout.dialog_call_confirm
                )
            }else {
                PhoneUtils.dial(it.first)
            }
        })
    }

    private fun showRiderTrackArea(orderBean: Order) {
        // Pushes the lower content 420dp down (through AutoSize) so the map area stays visible
        // above it.
        binding.linearLayout5.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = AutoSizeUtils.dp2px(context, 420f)
        }
        // WRONG orders make no tracking request here; their rider position comes from the report
        // detail.
        if (orderBean.status != StatusOrder.WRONG.status) {
            viewModel.getTrackInfo(orderBean.id)
        }
    }

    private fun initOrderTimeList(orderBean: Order) {
        // The list is cleared first, and each entry is added only once the order's status has
        // reached that step. This relies on StatusOrder codes rising numerically as the order
        // progresses.
        binding.llOrderTimes.removeAllViews()
        if (orderBean.status >= StatusOrder.WAIT_PAY.status)
            addTimeItem("下单时间", orderBean.createTime)
        // Without a turning list, only the creation time is shown.
        val turningList = orderBean.orderTurningVoList ?: return
        if (orderBean.status >= StatusOrder.WAIT_RECEIVE.status) {
            // The first turning recorded with WAIT_RECEIVE status is shown as the payment time.
            val payTurning =
                turningList.firstOrNull { it.status == StatusOrder.WAIT_RECEIVE.status }
            addTimeItem("支付时间", payTurning?.createTime)
        }

        if (orderBean.status >= StatusOrder.HAD_RECEIVED.status) {
            val receiveTime =
                turningList.firstOrNull { it.status == StatusOrder.HAD_RECEIVED.status }
            addTimeItem("接单时间", receiveTime?.createTime)
            if (orderBean.status >= StatusOrder.HAD_TAKE.status) {
                val takeTime =
                    turningList.firstOrNull { it.status == StatusOrder.HAD_TAKE.status }
                val takeItem = addTimeItem("取货时间", takeTime?.createTime)
                val takeUrl = takeTime?.extraUrl
                if (!takeUrl.isNullOrBlank()) {
                    // Taken before the text is replaced, because the spanned text built next
                    // starts with it.
                    val takeText = takeItem?.text
                    // Without LinkMovementMethod, spans in the text would not receive taps, so the
                    // photo link could not be opened.
                    takeItem?.movementMethod = LinkMovementMethod.getInstance()
                    takeItem?.text = buildSpannedString {
                        append(takeText)
                        append("\t|\t")
                        inSpans(ImageClickSpan(takeUrl)) {
                            append("取货照片")
                        }
                    }
                }
            }
            // lastOrNull picks the latest wrong-state report when several exist.
            val reportTime =
                turningList.lastOrNull { it.status == StatusOrder.WRONG.status }
            // This returns null when no report time exists, so the span and click setup below are
            // skipped.
            val wrongItem = addTimeItem("异常上报", reportTime?.createTime, "#FE2B30")
            wrongItem?.apply {
                text = buildSpannedString {
                    // Inside the builder, text resolves to the TextView's current text, which is
                    // the formatted report time.
                    append(text)
                    append("\t|\t")
                    append("查看详情")
                }
            }
            // Tapping the report row opens ReportDetailFragment in a container activity for this
            // view model's orderId.
            wrongItem?.setOnClickListener {
                startContainerActivity(
                    ReportDetailFragment::class.java.canonicalName,
                    bundleOf(
                        "orderId" to viewModel.orderId
                    )
                )
            }

            addTimeItem("预计送达", orderBean.expectedDelivery)
        }

        // The cancel time is shown only when the order is exactly in HAD_CANCEL.
        if (orderBean.status == StatusOrder.HAD_CANCEL.status) {
            val cancelTime =
                turningList.firstOrNull { it.status == StatusOrder.HAD_CANCEL.status }
            addTimeItem("订单取消", cancelTime?.createTime)
        }

        // Both sent statuses, with and without a comment, show the completion time and any
        // delivery photo link.
        if (orderBean.status in arrayOf(
                StatusOrder.HAD_SENDED.status,
                StatusOrder.HAD_SENDED_COMMENT.status
            )
        ) {
            val sentTime =
                turningList.firstOrNull { it.status == StatusOrder.HAD_SENDED.status }
            val sendItem = addTimeItem("完成时间", sentTime?.createTime)
            val sentUrl = sentTime?.extraUrl
            if (!sentUrl.isNullOrBlank()) {
                val sentText = sendItem?.text
                sendItem?.movementMethod = LinkMovementMethod.getInstance()
                sendItem?.text = buildSpannedString {
                    append(sentText)
                    append("\t|\t")
                    inSpans(ImageClickSpan(sentUrl)) {
                        append("送达照片")
                    }
                }
            }
        }
    }

    private fun initBtnList(orderBean: Order) {
        // Buttons are rebuilt from scratch; the status checks are independent, so one status can
        // add several buttons.
        binding.llBtnList.removeAllViews()
        // Cancel shows for statuses up to HAD_TAKE and for 51 and 52. With 51 it is greyed and
        // gets no listener.
        if (orderBean.status <= StatusOrder.HAD_TAKE.status || orderBean.status == 51 || orderBean.status == 52) {
            val cancelOrderBtn = addNewBtn("取消订单", R.drawable.ic_cancel_order)
            if (orderBean.status == 51) {
                cancelOrderBtn.setTextColor(Color.parseColor("#B1B8BF"))
                TextViewCompat.setCompoundDrawableTintList(
                    cancelOrderBtn,
                    ColorStateList.valueOf(Color.parseColor("#B1B8BF"))
                )
            } else {
                cancelOrderBtn.setOnClickListener {
                    // Only checks the status in the view model; the cancel dialog opens when
                    // cancelOrderEvent fires.
                    viewModel.checkOrderStatus(orderBean, orderBean.status)
                }
            }
        }

        if (orderBean.status == StatusOrder.WAIT_PAY.status) {
            addNewBtn("立即支付", R.drawable.ic_pay_now).apply {
                setTextColor(ColorUtils.getColor(R.color.color_primary))
                setOnClickListener {
                    // Request code 1000 is handled in onActivityResult.
                    startActivityForResult(
                        OrderPayActivity.intent(requireActivity(), orderBean),
                        1000
                    )
                }
            }
        }
        if (orderBean.status in arrayOf(
                StatusOrder.WAIT_RECEIVE.status,
                StatusOrder.WAIT_EFFECT.status
            )
        ) {
            addNewBtn("加小费", R.drawable.ic_order_add_price).apply {
                setTextColor(ColorUtils.getColor(R.color.color_primary))
                setOnClickListener {
                    // Tips are offered only while the order is WAIT_RECEIVE or WAIT_EFFECT.
                    showAddPriceExtra(orderBean.id)
                }
            }
        }

        if (orderBean.status == StatusOrder.HAD_CANCEL.status) {
            addNewBtn("投诉", R.drawable.ic_order_report).setOnClickListener {
                startContainerActivity(
                    ComplaintFragment::class.java.canonicalName, bundleOf(
                        "extra_order_data" to orderBean.copy()
                    )
                )
            }
            addNewBtn("退款明细", R.drawable.ic_order_refund).setOnClickListener {
                viewModel.getRefundDetails(orderBean.id)
            }

            addNewBtn("再来一单", R.drawable.ic_order_create).apply {
                setTextColor(ColorUtils.getColor(R.color.color_primary))
                setOnClickListener {
                    val intent = Intent(context, CreateOrderActivity::class.java)
                    // For the BWQ type the new order is prefilled with the sending address; every
                    // other type uses the shipping address. Both pass the type's index.
                    intent.putExtras(
                        bundleOf(
                            "extra_shipping_data" to if (orderBean.type == TypesOrder.BWQ.type)
                                orderBean.addressSendingVo
                            else
                                orderBean.addressShippingVo, "extra_order_type" to TypesOrder
                                .index(orderBean.type)
                        )
                    )
                    startActivity(intent)
                }
            }

        }

        if (orderBean.status == StatusOrder.HAD_SENDED.status ||
            orderBean.status == StatusOrder.HAD_SENDED_COMMENT.status
        ) {
            addNewBtn("投诉", R.drawable.ic_order_report).setOnClickListener {
                startContainerActivity(
                    ComplaintFragment::class.java.canonicalName, bundleOf(
                        "extra_order_data" to orderBean.copy()
                    )
                )
            }
            addNewBtn("评价骑手", R.drawable.ic_order_comment).apply {
                // An already rated order shows "已评价" greyed out and gets no click listener.
                if (orderBean.status == StatusOrder.HAD_SENDED_COMMENT.status) {
                    text = "已评价"
                    setTextColor(Color.parseColor("#B1B8BF"))
                    TextViewCompat.setCompoundDrawableTintList(
                        this,
                        ColorStateList.valueOf(Color.parseColor("#B1B8BF"))
                    )
                } else {
                    setOnClickListener {
                        // Request code 1001 makes onActivityResult relabel this button as rated
                        // after a successful rating.
                        startActivityForResult(
                            getContainerActivity(
                                RatingFragment::class.java.canonicalName,
                                bundleOf(
                                    "extra_order_id" to orderBean.id,
                                    "extra_delivery_man_id" to orderBean.deliverymanId
                                )
                            ), 1001
                        )
                    }
                }
            }

            addNewBtn("打赏骑手", R.drawable.ic_order_reward).apply {
                setOnClickListener {
                    // The reward button only shows a toast.
                    ToastUtils.showShort("此功能暂未开放!")
                }
            }

            addNewBtn("再来一单", R.drawable.ic_order_create).apply {
                setTextColor(ColorUtils.getColor(R.color.color_primary))
                setOnClickListener {
                    val intent = Intent(context, CreateOrderActivity::class.java)
                    intent.putExtras(
                        bundleOf(
                            "extra_shipping_data" to if (orderBean.type == TypesOrder.BWQ.type)
                                orderBean.addressSendingVo
                            else
                                orderBean.addressShippingVo, "extra_order_type" to TypesOrder
                                .index(orderBean.type)
                        )
                    )
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Builds a button with its icon in the top drawable slot, adds it to llBtnList right away and
     * returns it for extra styling by the caller.
     */
    private fun addNewBtn(btnText: String, @DrawableRes iconId: Int): AppCompatTextView {
        return AppCompatTextView(requireContext()).apply {
            text = btnText
            textSize = 12f
            gravity = Gravity.CENTER
            compoundDrawablePadding = 8.dp
            setTextColor(Color.parseColor("#222222"))
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                this, 0, iconId, 0, 0
            )
            binding.llBtnList.addView(this,
                FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // A flex basis of 0.25 gives each button a quarter of the row width, so four
                    // fit on one line.
                    flexBasisPercent = 0.25f
                }
            )
        }
    }

    /**
     * A null or zero timestamp adds nothing and returns null, so callers use safe calls on the
     * result. A non-empty titleColor is parsed by Color.parseColor and applied to both the title
     * and the time.
     */
    private fun addTimeItem(title: String, timeStamp: Long?, titleColor: String = ""): TextView? {
        if (timeStamp == null || timeStamp == 0L) {
            return null
        }
        val layout = requireActivity().layoutInflater
            .inflate(R.layout.layout_detail_time, binding.llOrderTimes, false) as LinearLayout
        // The inflated row is expected to hold the title at child 0 and the time at child 2; child
        // 1 is left as inflated.
        layout.apply {
            (this[0] as TextView).text = title
            (this[2] as TextView).text = TimeUtils.millis2String(timeStamp)
        }
        binding.llOrderTimes.addView(layout)
        if (titleColor.isNotEmpty()) {
            (layout[0] as TextView).setTextColor(Color.parseColor(titleColor))
            (layout[2] as TextView).setTextColor(Color.parseColor(titleColor))
        }
        // Returns the time view so callers can append a photo link or report link after the
        // timestamp.
        return layout[2] as TextView
    }

    private fun calcRoutePath(startPoint: AddressDeliverVo?, endPoint: AddressDeliverVo?) {
        // If either address is missing, the map is left unchanged, including any existing route.
        if (startPoint == null || endPoint == null) return
        // Removing the old overlay first keeps only one route on the map.
        walkRouteOverlay?.removeFromMap()
        val startPos = LatLonPoint(startPoint.locationLat, startPoint.locationLng)
        val endPos = LatLonPoint(endPoint.locationLat, endPoint.locationLng)
        val routeSearch = RouteSearch(context)
        // Only the walking callback is used; the ride, bus and drive callbacks are empty because
        // only a walk query is issued.
        routeSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {

            }

            override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
            }

            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {

            }

            override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
                // A null result or no paths leaves the map without a route; errorCode is not
                // checked.
                result ?: return
                if (result.paths.isNullOrEmpty()) return
                // Only the first returned path is drawn, with markers built from the original
                // address coordinates.
                walkRouteOverlay = WalkRouteOverlay(
                    context, mAMap, result.paths[0],
                    AMapUtil.convertToLatLonPoint(
                        LatLng(
                            startPoint.locationLat,
                            startPoint.locationLng
                        )
                    ),
                    AMapUtil.convertToLatLonPoint(
                        LatLng(
                            endPoint.locationLat,
                            endPoint.locationLng
                        )
                    )
                ).apply { addToMap(true) }
                // Zooms the route into the map with 100, 100, the title bar's bottom edge and
                // 242dp passed as the span insets.
                walkRouteOverlay?.zoomToSpanRect(
                    100, 100,
                    binding.flTitle.bottom, 242.dp
                )
            }

        })
        val fromAndTo = RouteSearch.FromAndTo(startPos, endPos)
        routeSearch.calculateWalkRouteAsyn(RouteSearch.WalkRouteQuery(fromAndTo)) // 异步路径规划步行模式查询
    }

    /**
     * Draws the target pin and hands off to showDeliveryManPos. It also picks an info window
     * adapter that matches the order's wrong state.
     */
    private fun showDeliveryManInMap(
        startPoint: AddressDeliverVo?,
        endPoint: AddressDeliverVo?,
        refreshTime: Boolean = false
    ) {
        val trackerInfo = trackInfo
        val terminalId = trackerInfo?.terminalId
        val order = viewModel.orderDetail.value ?: return
        // Drawing needs both addresses and either tracking info or a wrong-state order. Example:
        // trackInfo null and no wrong state skips drawing; wrong state with trackInfo null goes
        // ahead with terminalId null.
        if (startPoint != null && endPoint != null && !(trackerInfo == null && !order.isWrongState())) {
            if (order.isWrongState()) {
                mAMap?.setInfoWindowAdapter(ErrorDevInfoWindow(requireContext()))
            } else {
                mAMap?.setInfoWindowAdapter(DeliveryManInfoWindow(requireContext()))
            }
            var targetPos: LatLng? = null
            var targetRes = 0
            // HAD_RECEIVED, HAD_ARRIVED_SHOP and CANCELING pin the sending address; HAD_TAKE and
            // WRONG pin the shipping address. Any other status returns without adding a marker,
            // although the adapter has already been set.
            when (StatusOrder.ordinal(order.status)) {
                StatusOrder.HAD_RECEIVED, StatusOrder.HAD_ARRIVED_SHOP, StatusOrder.CANCELING -> {
                    targetPos = LatLng(startPoint.locationLat, startPoint.locationLng)
                    targetRes = R.drawable.start
                }
                StatusOrder.HAD_TAKE, StatusOrder.WRONG -> {
                    targetPos = LatLng(endPoint.locationLat, endPoint.locationLng)
                    targetRes = R.drawable.end
                }
                else -> {
                    return
                }
            }

            // The old pin is removed before the new one is added, so at most one target pin comes
            // from this field.
            mTargetMarker?.remove()
            mTargetMarker = mAMap?.addMarker(
                MarkerOptions().position(targetPos).icon(
                    BitmapDescriptorFactory.fromResource(
                        targetRes
                    )
                )
            )
            showDeliveryManPos(targetPos, terminalId, refreshTime)
        }
    }

    /**
     * startPos is the target pin's position. Without a terminal id, the rider is placed at the
     * latest report location; otherwise the tracker's latest point is used.
     */
    private fun showDeliveryManPos(startPos: LatLng, terminalId: Long?, refreshTime: Boolean) {
        val order = viewModel.orderDetail.value ?: return
        // This title is used only in the tracker path; the report path puts the distance in the
        // title and the report time in the snippet.
        val title = when (StatusOrder.ordinal(order.status)) {
            StatusOrder.HAD_RECEIVED, StatusOrder.HAD_ARRIVED_SHOP -> "骑手正在取货"
            StatusOrder.HAD_TAKE -> "骑手配送中"
            StatusOrder.CANCELING -> "等待骑手退回"
            else -> ""
        }
        if (terminalId == null) {
            // 无轨迹终端时以异常上报位置作为骑手位置
            val report = viewModel.orderReportDetailLiveData.value ?: return
            val reportPos = LatLng(report.locationLat, report.locationLng)
            // Fits both the target and the rider, with 90dp left and right padding, 250 px top
            // padding and 242dp bottom padding.
            val bounds = LatLngBounds.builder().include(startPos).include(reportPos).build()
            mAMap?.animateCamera(
                CameraUpdateFactory.newLatLngBoundsRect(
                    bounds, 90.dp, 90.dp, 250, 242.dp
                )
            )

            mDeliveryMarker?.remove()
            // The second icon call replaces ic_deman. The left-facing icon is used when the
            // rider's longitude is greater than or equal to the target's.
            mDeliveryMarker =
                mAMap?.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_deman))
                        .position(reportPos).icon(
                            BitmapDescriptorFactory.fromResource(
                                if (reportPos.longitude >= startPos.longitude) R.drawable.ic_deliveryman_left
                                else R.drawable.ic_deliveryman_right
                            )
                        ).title(
                            "距离${getMapDeliveryTipWithType()}${
                                AMapUtils.calculateLineDistance(
                                    reportPos, startPos
                                ).toDistanceValue()
                            }"
                        ).snippet(TimeUtils.millis2String(report.createTime))
                )
            mDeliveryMarker?.showInfoWindow()
            return
        }


        // The tracker answers asynchronously; everything below runs in its callback.
        TrackerManager.get().queryLatestPoint(terminalId) { response: LatestPointResponse ->
            if (refreshTime) {
                ToastUtils.showShort(
                    "位置信息更新于" + TimeUtils.millis2String(
                        response.latestPoint
                            .point.time
                    )
                )
            }

            val seriesPos = LatLng(
                response.latestPoint.point.lat,
                response.latestPoint.point.lng
            )
            // A zero latitude or longitude is treated as no position: a toast is shown and the map
            // is left as it is.
            if (seriesPos.latitude == 0.0 || seriesPos.longitude == 0.0) {
                ToastUtils.showShort("未获取到骑手位置信息")
                return@queryLatestPoint
            }
            // A ride route from the rider to the target supplies the road distance shown in the
            // snippet.
            val routeSearch = RouteSearch(context)
            routeSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
                override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
                    result ?: return
                    // With no paths, nothing is redrawn and the previous rider marker stays.
                    if (result.paths.size <= 0) return
                    val bounds =
                        LatLngBounds.builder().include(startPos).include(seriesPos).build()
                    // Padding here is 70dp left and right, with the same 250 px top and 242dp
                    // bottom as the report path.
                    mAMap?.animateCamera(
                        CameraUpdateFactory.newLatLngBoundsRect(
                            bounds, 70.dp, 70.dp, 250, 242.dp
                        )
                    )
                    mDeliveryMarker?.remove()
                    mDeliveryMarker = mAMap?.addMarker(
                        MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_deman))
                            .position(seriesPos).icon(
                                BitmapDescriptorFactory.fromResource(
                                    if (seriesPos.longitude >= startPos.longitude) R.drawable.ic_deliveryman_left
                                    else R.drawable.ic_deliveryman_right
                                )
                            ).title(title).snippet(
                                "距离${getMapDeliveryTipWithType()}${
                                    result.paths[0].distance.toDistanceValue()
                                }"
                            )
                    )
                    mDeliveryMarker?.showInfoWindow()

                }

                override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
                }

                override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {

                }

                override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {

                }

            })
            val fromAndTo = RouteSearch.FromAndTo(
                AMapUtil.convertToLatLonPoint(seriesPos),
                AMapUtil.convertToLatLonPoint(startPos)
            )
            routeSearch.calculateRideRouteAsyn(
                RouteSearch.RideRouteQuery(fromAndTo)
            ) //异步路径规划骑行模式查询
        }
    }

    /**
     * Returns the place noun shown after "距离" in the distance text. HAD_TAKE gives "店铺" for BWQ
     * and "用户" otherwise; other statuses give "取货地" for BWQ and "店铺" otherwise. Example: a non-BWQ
     * order in HAD_TAKE reads "距离用户" plus the distance. With no order loaded it returns an empty
     * string.
     */
    fun getMapDeliveryTipWithType(): String {
        val order = viewModel.orderDetail.value ?: return ""
        return when (order.status) {
            StatusOrder.HAD_TAKE.status -> if (order.type == TypesOrder.BWQ.type) "店铺" else "用户"
            else -> if (order.type == TypesOrder.BWQ.type) "取货地" else "店铺"
        }
    }

    private fun showAddPriceExtra(orderId: String) {
        val dialog = ExtraPriceDialog(requireContext())
        // The chosen price is sent to the view model for this order id.
        dialog.onSelectFunc = { price ->
            viewModel.addPrice(orderId, price)
        }
        // isDestroyOnDismiss means each tap builds a fresh dialog rather than reusing one.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(dialog)
            .show()
    }

    private fun showRefundDetails(details: OrderRefundDetails) {
        val dialog = RefundDetailDialog(requireContext())
        dialog.refundDetailBean = details

        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(dialog)
            .show()
    }

    private fun showCancelDialog(order: Order, items: List<DictSimpleItemBean>) {
        val dialog = CancelOrderDialog(requireActivity())
        // The dialog receives the reasons and the current status before it is shown.
        dialog.setData(items)
        dialog.orderStatus = order.status
        // The selected reason code and free text are submitted together with the order's id and
        // status.
        dialog.setOnSelectListener { reason: Int, content: String ->
            //提交取消订单
            viewModel.cancelOrder(order.id, order.status, reason, content)
        }
        XPopup.Builder(requireActivity())
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    private fun showOrderFlowDialog() {
        // If no order has loaded, nothing is shown.
        viewModel.orderDetail.value?.let {
            val dialog = OrderFlowDialog(requireContext())
            dialog.order = it
            XPopup.Builder(requireContext())
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }
    }


    /**
     * Names the binding variable that receives the view model.
     */
    override fun initVariableId() = BR.viewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results act: 1000 comes from the pay button and 1001 from the rating
        // button.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // After payment, any "投诉" button is greyed while keeping the same label.
                1000 -> setBtnDisable("投诉", "投诉")
                1001 -> setBtnDisable("评价骑手", "已评价")
            }
        }
    }

    /**
     * Scans every child of llBtnList; each TextView whose text equals the given label is
     * relabelled and greyed. Only text and colours change; click listeners are not touched.
     */
    private fun setBtnDisable(text: String, afterText: String) {
        //设置按钮不可用
        binding.llBtnList.apply {
            var i = 0
            val count = childCount
            while (i < count) {
                val child = getChildAt(i)
                if (child is TextView) {
                    if (child.text == text) {
                        child.text = afterText
                        child.setTextColor(Color.parseColor("#B1B8BF"))
                        TextViewCompat.setCompoundDrawableTintList(
                            child,
                            ColorStateList.valueOf(Color.parseColor("#B1B8BF"))
                        )
                    }
                }
                i++
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //创建地图
        mapView?.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards state saving so the map can restore itself through onCreate.
        mapView?.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁地图
        mapView?.onDestroy()
        mapView = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Lets the map view free memory when the system is low.
        mapView?.onLowMemory()
    }
}
