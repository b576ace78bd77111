/*
 * Binds an OrderDetailViewModel's order to the order-detail screen. It locates the layout's views
 * once, then on each rebind reads the current Order from the model's orderDetail LiveData and
 * writes status, times, prices, distance, addresses, visibilities and click handlers into those
 * views. Bits in mDirtyFlags record why a rebind is due: 0x1 when the LiveData changed, 0x2 when a
 * new view model is set, and 0x4 on a full invalidate. setViewModel, onFieldChange and
 * invalidateAll set these bits under the instance lock and request a rebind, and executeBindings
 * takes and clears them. A click on one image view opens a call dialog for the order's deliveryman
 * phone.
 */
package com.valdeto.businessclient.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valdeto.businessclient.BR;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.AddressDeliverVo;
import com.valdeto.businessclient.bean.Order;
import com.valdeto.businessclient.business.ui.order.OrderDetailViewModel;
import com.valdeto.lib.binding.command.BindingCommand;
import com.valdeto.lib.binding.viewadapter.view.ViewAdapter;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding implements com.valdeto.businessclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 27 to 35 of the bindings array. These views have no bound
        // expressions below and are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 27);
        sViewsWithIds.put(R.id.iv_back, 28);
        sViewsWithIds.put(R.id.mapView, 29);
        sViewsWithIds.put(R.id.placeholderView, 30);
        sViewsWithIds.put(R.id.ib_refresh, 31);
        sViewsWithIds.put(R.id.linearLayout5, 32);
        sViewsWithIds.put(R.id.ll_order_status, 33);
        sViewsWithIds.put(R.id.ll_btn_list, 34);
        sViewsWithIds.put(R.id.ll_order_times, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundViewN is the view at slot N of the bindings array. Slots 6 and 12 to 15 go to the
     * base-class fields instead.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Attached only to mboundView8, and only during a pass that carries the 0x4 bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills an array of 36 views, with slots 27 to 35 located through
     * sViewsWithIds. The private constructor then takes over.
     */
    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields and matches the single LiveData slot 0 used by
        // executeBindings and onFieldChange. The slot indices must stay in step with the layout;
        // for example, ivDlogo is slot 6 and the four address texts are slots 12 to 15.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (com.google.android.flexbox.FlexboxLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (com.amap.api.maps.MapView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the lookup tag each view carried, now that every slot is resolved.
        this.ivDlogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSourceAddress.setTag(null);
        this.tvSourceName.setTag(null);
        this.tvTargetAddress.setTag(null);
        this.tvTargetName.setTag(null);
        // Attaches this binding to the root view so it can later be fetched from that view through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.valdeto.businessclient.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // executeBindings. That first pass pushes every value and attaches mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x4 falls inside both the 0x7
                // and 0x6 masks. Any bits already pending are therefore covered by the full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, even a lone 0x1 from the LiveData, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this binding does not hold, so a caller that sets variables
        // generically can tell they were ignored.
        boolean variableSet = true;
        // 24 is the generated id of the viewModel variable
        if (24 == variableId) {
            setViewModel((com.valdeto.businessclient.business.ui.order.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valdeto.businessclient.business.ui.order.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 selects everything that depends on the model: the click commands under mask 0x6
            // and the order values under mask 0x7.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the viewModel property, then asks for a rebind. Several calls made
        // before the rebind runs collapse into one pass, because each only ORs the same bit.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the orderDetail LiveData registered in executeBindings. It is the only
                // slot, since the constructor declared one observed field.
                return onChangeViewModelOrderDetail((androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.Order>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetail(androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.Order> ViewModelOrderDetail, int fieldId) {
        // A LiveData change arrives as BR._all, so this case marks 0x1 and returns true, which
        // makes the base class schedule a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that lands while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one model even if setViewModel runs concurrently.
        OrderDetailViewModel viewModel = mViewModel;
        // Each local starts at the value a view receives when the model, the LiveData or the order
        // is null: null for strings and commands, 0 for numbers, false for flags.
        BindingCommand<View> viewModelOnClickCopyOrderId = null;
        BindingCommand<View> viewModelOnClickOrderFlow = null;
        BindingCommand<View> viewModelOnClickPriceDetail = null;
        BindingCommand<View> viewModelOnClickCallDm = null;
        MutableLiveData<Order> viewModelOrderDetail = null;
        Order viewModelOrderDetailValue = null;
        AddressDeliverVo viewModelOrderDetailAddressSendingVo = null;
        AddressDeliverVo viewModelOrderDetailAddressShippingVo = null;
        int viewModelOrderDetailPayType = 0;
        String viewModelOrderDetailTicketNo = null;
        String viewModelOrderDetailTypeToString = null;
        String viewModelOrderDetailId = null;
        int viewModelOrderDetailSourceIcon = 0;
        int viewModelOrderDetailPrice = 0;
        boolean viewModelOrderDetailMonthlyOrder = false;
        String viewModelOrderDetailDeliverymanName = null;
        boolean viewModelOrderDetailInsurance = false;
        String viewModelOrderDetailStatusToString = null;
        int viewModelOrderDetailDistance = 0;
        String viewModelOrderDetailMerchandiseStr = null;
        CharSequence viewModelOrderDetailCalcTime = null;
        Integer viewModelOrderDetailWeight = null;
        String viewModelOrderDetailSendingTitleFormat = null;
        int viewModelOrderDetailStatus = 0;
        String viewModelOrderDetailDeliverymanPhone = null;
        String viewModelOrderDetailRemark = null;
        String viewModelSourceAddress = null;
        String viewModelTargetAddress = null;
        String viewModelTargetName = null;
        boolean viewModelOrderDetailPayTypeEqual1 = false;
        int ivDlogoVisibility = 0;
        String viewModelOrderDetailInsuranceText = null;
        boolean viewModelOrderDetailDistanceLessThan1000 = false;
        boolean viewModelOrderDetailStatusNotZero = false;
        boolean viewModelOrderDetailStatusZero = false;
        boolean viewModelOrderDetailDeliverymanPhoneEmpty = false;
        boolean viewModelOrderDetailRemarkEmpty = false;
        String viewModelOrderDetailPayTypeText = null;
        int viewModelOrderDetailStatusNotZeroVisibility = 0;
        int viewModelOrderDetailStatusZeroVisibility = 0;
        int viewModelOrderDetailDeliverymanPhoneVisibility = 0;
        String viewModelOrderDetailPriceText = null;
        String viewModelOrderDetailMerchandiseWeightText = null;
        String viewModelOrderDetailDistanceMeters = null;
        String viewModelOrderDetailDistanceKilometers = null;
        String viewModelOrderDetailDistanceText = null;
        String viewModelOrderDetailRemarkText = null;

        // Mask 0x7 covers all three causes, so the values derived from the order are recomputed on
        // every rebind.
        if ((dirtyFlags & 0x7L) != 0) {

            // The click commands depend only on the model. They are read when a new model is set
            // or on a full invalidate, but not when only the order value changed.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read ViewModel.onClickCopyOrderId
                viewModelOnClickCopyOrderId = viewModel.getOnClickCopyOrderId();
                // read ViewModel.onClickOrderFlow
                viewModelOnClickOrderFlow = viewModel.getOnClickOrderFlow();
                // read ViewModel.onClickPriceDetail
                viewModelOnClickPriceDetail = viewModel.getOnClickPriceDetail();
                // read ViewModel.onClickCallDm
                viewModelOnClickCallDm = viewModel.getOnClickCallDm();
            }

            if (viewModel != null) {
                // read ViewModel.orderDetail
                viewModelOrderDetail = viewModel.getOrderDetail();
            }
            // Registers observation of the current LiveData in slot 0 and replaces any earlier
            // one. With a null model it passes null, which stops observing the old LiveData.
            // LiveData updates reach onFieldChange only after a lifecycle owner is set on the
            // binding.
            updateLiveDataRegistration(0, viewModelOrderDetail);

            if (viewModelOrderDetail != null) {
                // read ViewModel.orderDetail.getValue
                viewModelOrderDetailValue = viewModelOrderDetail.getValue();
            }
            // With no order value, every field keeps its default. For example, status 0 then shows
            // mboundView3 and hides mboundView25, and the distance reads 0 followed by the metres
            // suffix.
            if (viewModelOrderDetailValue != null) {
                viewModelOrderDetailAddressSendingVo = viewModelOrderDetailValue.getAddressSendingVo();
                viewModelOrderDetailPayType = viewModelOrderDetailValue.getPayType();
                viewModelOrderDetailTicketNo = viewModelOrderDetailValue.getTicketNo();
                viewModelOrderDetailTypeToString = viewModelOrderDetailValue.typeToString();
                viewModelOrderDetailId = viewModelOrderDetailValue.getId();
                viewModelOrderDetailSourceIcon = viewModelOrderDetailValue.sourceIcon();
                viewModelOrderDetailPrice = viewModelOrderDetailValue.getPrice();
                viewModelOrderDetailMonthlyOrder = viewModelOrderDetailValue.isMonthlyOrder();
                viewModelOrderDetailDeliverymanName = viewModelOrderDetailValue.getDeliverymanName();
                viewModelOrderDetailInsurance = viewModelOrderDetailValue.getInsurance();
                viewModelOrderDetailStatusToString = viewModelOrderDetailValue.statusToString();
                viewModelOrderDetailDistance = viewModelOrderDetailValue.getDistance();
                viewModelOrderDetailMerchandiseStr = viewModelOrderDetailValue.getMerchandiseStr();
                viewModelOrderDetailCalcTime = viewModelOrderDetailValue.calcTime();
                viewModelOrderDetailWeight = viewModelOrderDetailValue.getWeight();
                viewModelOrderDetailSendingTitleFormat = viewModelOrderDetailValue.sendingTitleFormat();
                viewModelOrderDetailAddressShippingVo = viewModelOrderDetailValue.getAddressShippingVo();
                viewModelOrderDetailStatus = viewModelOrderDetailValue.getStatus();
                viewModelOrderDetailDeliverymanPhone = viewModelOrderDetailValue.getDeliverymanPhone();
                viewModelOrderDetailRemark = viewModelOrderDetailValue.getRemark();
            }
            // From here on, the bits ORed into the local dirtyFlags record which side of each
            // condition this pass took. They never reach mDirtyFlags.
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelOrderDetailMonthlyOrder) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelOrderDetailInsurance) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // subtitle() supplies the source address text. A null sending address leaves
            // tvSourceAddress with null text.
            if (viewModelOrderDetailAddressSendingVo != null) {
                // read ViewModel.orderDetail.value.addressSendingVo.subtitle
                viewModelSourceAddress = viewModelOrderDetailAddressSendingVo.subtitle();
            }

            // read ViewModel.orderDetail.value.payType==1
            viewModelOrderDetailPayTypeEqual1 = viewModelOrderDetailPayType == 1;
            // read ViewModel.orderDetail.value.isMonthlyOrder?View.VISIBLE:View.GONE
            ivDlogoVisibility = viewModelOrderDetailMonthlyOrder ? View.VISIBLE : View.GONE;
            // read ViewModel.orderDetail.value.insurance?"已保价":"未保价"
            viewModelOrderDetailInsuranceText = viewModelOrderDetailInsurance ? "已保价" : "未保价";
            // read ViewModel.orderDetail.value.distance<1000
            viewModelOrderDetailDistanceLessThan1000 = viewModelOrderDetailDistance < 1000;
            // read ViewModel.orderDetail.value.status!=0
            viewModelOrderDetailStatusNotZero = viewModelOrderDetailStatus != 0;
            // read ViewModel.orderDetail.value.status==0
            viewModelOrderDetailStatusZero = viewModelOrderDetailStatus == 0;
            // read TextUtils.isEmpty(ViewModel.orderDetail.value.deliverymanPhone)
            viewModelOrderDetailDeliverymanPhoneEmpty = TextUtils.isEmpty(viewModelOrderDetailDeliverymanPhone);
            // read TextUtils.isEmpty(ViewModel.orderDetail.value.remark)
            viewModelOrderDetailRemarkEmpty = TextUtils.isEmpty(viewModelOrderDetailRemark);
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelOrderDetailPayTypeEqual1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Bit 0x40000 requests the metres text and 0x20000 the kilometres text. Exactly
                // one of them is set, so only the string that is needed gets built below.
                if(viewModelOrderDetailDistanceLessThan1000) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelOrderDetailStatusNotZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelOrderDetailStatusZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelOrderDetailDeliverymanPhoneEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelOrderDetailRemarkEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // A null shipping address leaves both tvTargetAddress and tvTargetName with null text.
            if (viewModelOrderDetailAddressShippingVo != null) {
                // read ViewModel.orderDetail.value.addressShippingVo.subtitle
                viewModelTargetAddress = viewModelOrderDetailAddressShippingVo.subtitle();
                // read ViewModel.orderDetail.value.addressShippingVo.shippingTitle
                viewModelTargetName = viewModelOrderDetailAddressShippingVo.shippingTitle();
            }

            // read ViewModel.orderDetail.value.payType==1?"余额支付":"微信支付"
            viewModelOrderDetailPayTypeText = viewModelOrderDetailPayTypeEqual1 ? "余额支付" : "微信支付";
            // read ViewModel.orderDetail.value.status!=0?View.VISIBLE:View.GONE
            viewModelOrderDetailStatusNotZeroVisibility = viewModelOrderDetailStatusNotZero ? View.VISIBLE : View.GONE;
            // read ViewModel.orderDetail.value.status==0?View.VISIBLE:View.GONE
            viewModelOrderDetailStatusZeroVisibility = viewModelOrderDetailStatusZero ? View.VISIBLE : View.GONE;
            // read TextUtils.isEmpty(ViewModel.orderDetail.value.deliverymanPhone)?View.GONE:View.VISIBLE
            viewModelOrderDetailDeliverymanPhoneVisibility = !viewModelOrderDetailDeliverymanPhoneEmpty ? View.VISIBLE : View.GONE;
            // read ViewModel.orderDetail.value.price/100f
            viewModelOrderDetailPriceText = ((float) viewModelOrderDetailPrice / 100.0F) + "元\t|\t";
            // read ViewModel.orderDetail.value.merchandiseStr|" | "|ViewModel.orderDetail.value.weight/1000|"Kg"
            viewModelOrderDetailMerchandiseWeightText = viewModelOrderDetailMerchandiseStr + " | " + (ViewDataBinding.safeUnbox(viewModelOrderDetailWeight) / 1000) + "Kg";
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // read ViewModel.orderDetail.value.distance|"米"
            viewModelOrderDetailDistanceMeters = viewModelOrderDetailDistance + "米";
        }
        // Any remark that TextUtils.isEmpty treats as empty, whether null or "", is replaced by
        // the placeholder literal. The leading "" + turns the result into a String.
        if ((dirtyFlags & 0x7L) != 0) {
            // read TextUtils.isEmpty(ViewModel.orderDetail.value.remark)?"暂无":ViewModel.orderDetail.value.remark
            viewModelOrderDetailRemarkText = "" + (viewModelOrderDetailRemarkEmpty ? "暂无" : viewModelOrderDetailRemark);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // read ViewModel.orderDetail.value.distance/1000f|"公里"
            viewModelOrderDetailDistanceKilometers = viewModelOrderDetailDistance / 1000.0F + "公里";
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Picks the string built under whichever distance bit was set; the other string is
            // still null at this point.
            viewModelOrderDetailDistanceText = viewModelOrderDetailDistanceLessThan1000 ? viewModelOrderDetailDistanceMeters : viewModelOrderDetailDistanceKilometers;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // ivDlogo is shown only for monthly orders and set to GONE otherwise, including when
            // there is no order.
            this.ivDlogo.setVisibility(ivDlogoVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderDetailStatusToString);
            // sourceIcon() is used as a drawable resource id. With no order it is 0, which leaves
            // the image without a drawable.
            this.mboundView10.setImageResource(viewModelOrderDetailSourceIcon);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelOrderDetailTicketNo);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelOrderDetailId);
            // Price is divided by 100 as a float and then suffixed. For example, 1250 gives
            // "12.5元\t|\t" and 0 gives "0.0元\t|\t".
            TextViewBindingAdapter.setText(this.mboundView18, viewModelOrderDetailPriceText);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderDetailCalcTime);
            // A distance of 850 gives "850米" through the 0x40000 branch, and 2500 gives "2.5公里"
            // through the 0x20000 branch.
            TextViewBindingAdapter.setText(this.mboundView20, viewModelOrderDetailDistanceText);
            TextViewBindingAdapter.setText(this.mboundView21, viewModelOrderDetailTypeToString);
            // Weight is unboxed with null as 0 and divided by 1000 in integer math, so 2500 shows
            // 2Kg and 999 shows 0Kg. A null merchandiseStr is concatenated as the text null.
            TextViewBindingAdapter.setText(this.mboundView22, viewModelOrderDetailMerchandiseWeightText);
            // Insurance true chooses the first literal; false, or no order at all, chooses the
            // second.
            TextViewBindingAdapter.setText(this.mboundView23, viewModelOrderDetailInsuranceText);
            TextViewBindingAdapter.setText(this.mboundView24, viewModelOrderDetailRemarkText);
            // Status 0 shows mboundView3 and hides mboundView25, and any other status does the
            // reverse, so exactly one of the two is visible.
            this.mboundView25.setVisibility(viewModelOrderDetailStatusNotZeroVisibility);
            // payType 1 selects the first literal. Every other value, including 0 for a missing
            // order, selects the second.
            TextViewBindingAdapter.setText(this.mboundView26, viewModelOrderDetailPayTypeText);
            this.mboundView3.setVisibility(viewModelOrderDetailStatusZeroVisibility);
            // mboundView4 and mboundView5 share one visibility and are shown only when the phone
            // is non-empty.
            this.mboundView4.setVisibility(viewModelOrderDetailDeliverymanPhoneVisibility);
            this.mboundView5.setVisibility(viewModelOrderDetailDeliverymanPhoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelOrderDetailDeliverymanName);
            // typeToString() feeds both mboundView21 and mboundView9.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelOrderDetailTypeToString);
            TextViewBindingAdapter.setText(this.tvSourceAddress, viewModelSourceAddress);
            TextViewBindingAdapter.setText(this.tvSourceName, viewModelOrderDetailSendingTitleFormat);
            TextViewBindingAdapter.setText(this.tvTargetAddress, viewModelTargetAddress);
            TextViewBindingAdapter.setText(this.tvTargetName, viewModelTargetName);
        }
        // Bound only when the 0x6 mask matches. With a null model, every command passed here is
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClickOrderFlow, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelOnClickCopyOrderId, false);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelOnClickPriceDetail, false);
            // The call command is bound to tvTargetAddress, not to the views whose visibility
            // follows the phone.
            ViewAdapter.onClickCommand(this.tvTargetAddress, viewModelOnClickCallDm, false);
        }
        // mCallback2 depends on no variable, so it is attached only on a full-invalidate pass,
        // from the constructor or a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView8.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valdeto.businessclient.business.ui.order.OrderDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The model is copied to a local first so the null checks and the reads below all see the
        // same instance. A null model, LiveData or order makes the click do nothing.
        if (viewModelJavaLangObjectNull) {



            // viewModel.orderDetail
            androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.Order> viewModelOrderDetail = null;
            // viewModel.orderDetail != null
            boolean viewModelOrderDetail2 = false;
            // viewModel
            viewModelOrderDetail = viewModel.getOrderDetail();

            viewModelOrderDetail2 = (viewModelOrderDetail) != (null);
            if (viewModelOrderDetail2) {



                // viewModel.orderDetail.getValue() != null
                boolean viewModelOrderDetail3 = false;
                // viewModel.orderDetail.getValue()
                com.valdeto.businessclient.bean.Order viewModelOrderDetailGetValue = null;
                // viewModel.orderDetail
                viewModelOrderDetailGetValue = viewModelOrderDetail.getValue();

                viewModelOrderDetail3 = (viewModelOrderDetailGetValue) != (null);
                if (viewModelOrderDetail3) {


                    // get viewModel.orderDetail.value.getDeliverymanPhone()
                    java.lang.String viewModelOrderDetailValueGetDeliverymanPhone = viewModelOrderDetailGetValue.getDeliverymanPhone();

                    // Uses the phone held by the order at click time, which may differ from the
                    // value present at the last bind.
                    com.valdeto.businessclient.App.showCallDialog(viewModelOrderDetailValueGetDeliverymanPhone);
                }
            }
        }
    }
}
