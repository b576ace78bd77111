/*
 * Binds the create-order screen's views to a CreateOrderViewModel and keeps them in step with it.
 * It also passes a price bean down to an included price-detail child binding. A rebind is
 * triggered in three ways: setViewModel replaces the view model, one of fourteen observed fields
 * fires and onFieldChange sets that field's bit in mDirtyFlags, or invalidateAll sets the
 * full-refresh bit. The rebind runs executeBindings, which takes and clears the bits under the
 * lock, rereads only the view-model values whose bit (or a whole-refresh bit) is set, and writes
 * them to the views. Clicks on two image buttons come back through _internalCallbackOnClick, and
 * the photo checkbox writes its state back into the view model through an inverse listener.
 */
package com.valdeto.businessclient.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.TextureMapView;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.AddressDeliverVo;
import com.valdeto.businessclient.bean.OrderPriceBean;
import com.valdeto.businessclient.business.ui.order.create.CreateOrderViewModel;
import com.valdeto.businessclient.generated.callback.OnClickListener;
import com.valdeto.businessclient.widget.ExpandTicketView;
import com.valdeto.lib.binding.command.BindingCommand;
import com.valdeto.lib.binding.viewadapter.view.ViewAdapter;

/**
 * Holds the view references that the base binding does not expose, and owns mDirtyFlags. Every
 * read and write of mDirtyFlags happens under the lock on this instance. A change flagged while
 * executeBindings is running therefore lands in the field for the next pass instead of being lost
 * in the middle of the current one.
 */
public class FragmentCreateOrderBindingImpl extends FragmentCreateOrderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps into a 48-slot array. Slots 0 to 33 hold the layout's own views, slot 34
        // holds the included child binding, and slots 35 to 47 hold the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The FrameLayout in slot 30 contains a single include of dialog_price_detail, and its
        // binding is stored in slot 34. The constructor reads it back from there as
        // priceDetailBinding.
        sIncludes.setIncludes(30, 
            new String[] {"dialog_price_detail"},
            new int[] {34},
            new int[] {R.layout.dialog_price_detail});
        // These views are found by id and placed at the slot given here. No expression in
        // executeBindings sets them; they only reach the base class constructor, which keeps them
        // as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 35);
        sViewsWithIds.put(R.id.placeholderView, 36);
        sViewsWithIds.put(R.id.iv_refresh, 37);
        sViewsWithIds.put(R.id.linearLayout, 38);
        sViewsWithIds.put(R.id.linearLayout2, 39);
        sViewsWithIds.put(R.id.ll_source_select, 40);
        sViewsWithIds.put(R.id.iv_meituan, 41);
        sViewsWithIds.put(R.id.iv_elem, 42);
        sViewsWithIds.put(R.id.tv_order_source, 43);
        sViewsWithIds.put(R.id.ll_source_input, 44);
        sViewsWithIds.put(R.id.expandInputView, 45);
        sViewsWithIds.put(R.id.iv_clear_source, 46);
        sViewsWithIds.put(R.id.iv_back, 47);
    }
    // views
    @NonNull
    private final FrameLayout flRoot;
    @NonNull
    private final FrameLayout flSection9;
    @NonNull
    private final LinearLayout llDateSection;
    @NonNull
    private final LinearLayout llDiscount;
    @NonNull
    private final LinearLayout llEditAddress;
    @NonNull
    private final LinearLayout llEditSendAddress;
    @NonNull
    private final LinearLayout llExtraPrice;
    @NonNull
    private final LinearLayout llInsurance;
    @NonNull
    private final LinearLayout llRemark;
    @NonNull
    private final LinearLayout llSection13;
    @NonNull
    private final LinearLayout llSelectDate;
    @NonNull
    private final LinearLayout llSelectType;
    @NonNull
    private final Button btnSelectAddress;
    @NonNull
    private final Button btnSelectAddressAlt;
    /**
     * Child binding for the included price-detail layout. When the price LiveData is dirty, each
     * pass hands it the current OrderPriceBean and then runs its pending bindings. invalidateAll,
     * hasPendingBindings and setLifecycleOwner are all forwarded to it.
     */
    @Nullable
    private final DialogPriceDetailBinding priceDetailBinding;
    @NonNull
    private final View viewDivider10;
    @NonNull
    private final ImageView ivAddPrepare;
    @NonNull
    private final ImageView ivMinusPrepare;
    @NonNull
    private final AppCompatCheckBox cbTakePhoto;
    @NonNull
    private final TextView tvDiscount;
    @NonNull
    private final TextView tvExtraPrice;
    @NonNull
    private final TextView tvGoodsInfo;
    @NonNull
    private final TextView tvInsurance;
    @NonNull
    private final TextView tvOrderDate;
    @NonNull
    private final TextView tvRemark;
    @NonNull
    private final TextView tvTimeLabel;
    /**
     * Click listeners for the two preparation-time image buttons. The number each one is created
     * with becomes the sourceId that _internalCallbackOnClick switches on. They are attached to
     * the views only during a full-refresh pass.
     */
    @NonNull
    private final View.OnClickListener mCallbackAddPrepare;
    @NonNull
    private final View.OnClickListener mCallbackMinusPrepare;
    /**
     * Runs when the checkbox's checked state changes and copies the new state into
     * viewModel.takePhoto. If the view model or its takePhoto field is null, it does nothing, so a
     * tap before setViewModel changes only the checkbox. Setting the ObservableBoolean fires
     * onChangeViewModelTakePhoto, and the next pass writes the same value back to the checkbox.
     */
    private InverseBindingListener takePhotoCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.takePhoto.get()
            //         is viewModel.takePhoto.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbTakePhoto.isChecked();
            // localize variables for thread safety
            // viewModel.takePhoto
            ObservableBoolean viewModelTakePhoto = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreateOrderViewModel viewModel = mViewModel;
            // viewModel.takePhoto != null
            boolean viewModelTakePhotoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTakePhoto = viewModel.getTakePhoto();

                viewModelTakePhotoJavaLangObjectNull = (viewModelTakePhoto) != (null);
                if (viewModelTakePhotoJavaLangObjectNull) {

                    viewModelTakePhoto.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * finishes; invalidateAll at the end of the constructor replaces this with just 0x8000. Bits
     * 0x1 to 0x2000 mark the fourteen observed fields by local id, 0x4000 marks a new view model,
     * and 0x8000 forces a full refresh.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings walks the root, fills the 48-slot array using sIncludes
     * and sViewsWithIds, and hands the array to the private constructor.
     */
    public FragmentCreateOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentCreateOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 14 as the number of local field ids, matching ids 0 to 13 used by
        // updateRegistration and onFieldChange. The view arguments are the slots that the base
        // binding keeps as its own fields.
        super(bindingComponent, root, 14
            , (Button) bindings[33]
            , (ExpandTicketView) bindings[45]
            , (FrameLayout) bindings[30]
            , (ImageView) bindings[47]
            , (ImageView) bindings[46]
            , (ImageView) bindings[42]
            , (ImageView) bindings[41]
            , (ImageView) bindings[37]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[40]
            , (TextureMapView) bindings[35]
            , (View) bindings[36]
            , (AppCompatTextView) bindings[31]
            , (TextView) bindings[43]
            , (TextView) bindings[20]
            , (TextView) bindings[32]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // Each mapped view has its tag reset to null once it has been found. Base-class views such
        // as btnCreate are reached through the fields the super constructor has just assigned.
        this.btnCreate.setTag(null);
        this.btnSelectAddress = (Button) bindings[3];
        this.btnSelectAddress.setTag(null);
        this.btnSelectAddressAlt = (Button) bindings[7];
        this.btnSelectAddressAlt.setTag(null);
        this.cbTakePhoto = (AppCompatCheckBox) bindings[14];
        this.cbTakePhoto.setTag(null);
        this.flDialogBg.setTag(null);
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.flSection9 = (FrameLayout) bindings[9];
        this.flSection9.setTag(null);
        this.ivAddPrepare = (ImageView) bindings[21];
        this.ivAddPrepare.setTag(null);
        this.ivMinusPrepare = (ImageView) bindings[19];
        this.ivMinusPrepare.setTag(null);
        this.llDateSection = (LinearLayout) bindings[18];
        this.llDateSection.setTag(null);
        this.llDiscount = (LinearLayout) bindings[24];
        this.llDiscount.setTag(null);
        this.llEditAddress = (LinearLayout) bindings[5];
        this.llEditAddress.setTag(null);
        this.llEditSendAddress = (LinearLayout) bindings[1];
        this.llEditSendAddress.setTag(null);
        this.llExtraPrice = (LinearLayout) bindings[22];
        this.llExtraPrice.setTag(null);
        this.llInsurance = (LinearLayout) bindings[26];
        this.llInsurance.setTag(null);
        this.llRemark = (LinearLayout) bindings[28];
        this.llRemark.setTag(null);
        this.llSection13 = (LinearLayout) bindings[13];
        this.llSection13.setTag(null);
        this.llSelectDate = (LinearLayout) bindings[15];
        this.llSelectDate.setTag(null);
        this.llSelectType = (LinearLayout) bindings[11];
        this.llSelectType.setTag(null);
        // The include slot holds a binding, not a view, so it gets no setTag call.
        // setContainedBinding registers it as a child of this binding instead.
        this.priceDetailBinding = (DialogPriceDetailBinding) bindings[34];
        setContainedBinding(this.priceDetailBinding);
        this.tvDiscount = (TextView) bindings[25];
        this.tvDiscount.setTag(null);
        this.tvExtraPrice = (TextView) bindings[23];
        this.tvExtraPrice.setTag(null);
        this.tvGoodsInfo = (TextView) bindings[12];
        this.tvGoodsInfo.setTag(null);
        this.tvInsurance = (TextView) bindings[27];
        this.tvInsurance.setTag(null);
        this.tvOrderDate = (TextView) bindings[17];
        this.tvOrderDate.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvPrepareTime.setTag(null);
        this.tvPriceDetail.setTag(null);
        this.tvRemark = (TextView) bindings[29];
        this.tvRemark.setTag(null);
        this.tvSourceAddress.setTag(null);
        this.tvSourceName.setTag(null);
        this.tvTargetAddress.setTag(null);
        this.tvTargetName.setTag(null);
        this.tvTimeLabel = (TextView) bindings[16];
        this.tvTimeLabel.setTag(null);
        this.viewDivider10 = (View) bindings[10];
        this.viewDivider10.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallbackAddPrepare = new OnClickListener(this, 2);
        // Source id 1 routes to onClickMinusPrepare and id 2 to onClickAddPrepare in
        // _internalCallbackOnClick.
        mCallbackMinusPrepare = new OnClickListener(this, 1);
        // Schedules the first pass with only 0x8000 set. Every section mask in executeBindings
        // includes that bit, so the first pass reads all values and attaches the one-time
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending field bits. This is fine
                // because 0x8000 is part of every section mask, so every section reruns anyway.
                mDirtyFlags = 0x8000L;
        }
        // Invalidates the child as well, so its bindings rerun when executeBindingsOn reaches it
        // at the end of the next pass.
        priceDetailBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the child has pending bindings.
     * The own flags are checked under the lock; the child is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceDetailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24, the view model, is the only id accepted. Any other id returns false and
        // changes nothing. A value of the wrong type for id 24 fails the cast.
        if (24 == variableId) {
            setViewModel((CreateOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 appears in every section mask, so the next pass rereads everything from
            // the new model, including the click commands and orderType, which have no observable
            // of their own. The updateRegistration calls in that pass also move each observer from
            // the old model's fields to the new model's fields.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that property 24 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child can observe LiveData too. Without a lifecycle owner,
        // updateLiveDataRegistration does not observe, so orderPriceObservable and addressDeliver
        // are read during a pass but their later values trigger no rebind.
        this.priceDetailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called with the local id under which the object was registered in executeBindings. The
        // id chooses both the handler and the cast, so ids and field types must stay paired the
        // same way on both sides; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputRemarkText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderPriceObservable((MutableLiveData<OrderPriceBean>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressDeliver((MutableLiveData<AddressDeliverVo>) object, fieldId);
            case 3 :
                return onChangeViewModelExtraPrice((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPriceText((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelDiscountSet((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCountPriceSuccess((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPrepareDuration((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelGoodsInfoText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelOrderDateText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelTakePhoto((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelGoodsInfoSet((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelDiscountText((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelAddressShipping((ObservableField<AddressDeliverVo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, which is the id sent when the whole observable
     * changes. It sets its own bit and returns true so a rebind is scheduled. Notifications for
     * any other property id return false and cause no rebind.
     */
    private boolean onChangeViewModelInputRemarkText(ObservableField<String> ViewModelInputRemarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For a LiveData field, each new value arrives here as fieldId 0, so every setValue or
     * postValue on orderPriceObservable marks bit 0x2.
     */
    private boolean onChangeViewModelOrderPriceObservable(MutableLiveData<OrderPriceBean> ViewModelOrderPriceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressDeliver(MutableLiveData<AddressDeliverVo> ViewModelAddressDeliver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraPrice(ObservableInt ViewModelExtraPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(ObservableField<CharSequence> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountSet(ObservableBoolean ViewModelDiscountSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountPriceSuccess(ObservableBoolean ViewModelCountPriceSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrepareDuration(ObservableInt ViewModelPrepareDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsInfoText(ObservableField<String> ViewModelGoodsInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDateText(ObservableField<String> ViewModelOrderDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTakePhoto(ObservableBoolean ViewModelTakePhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsInfoSet(ObservableBoolean ViewModelGoodsInfoSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountText(ObservableField<String> ViewModelDiscountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 with bit 0x2000 is the last of the fourteen observed fields; the next bit, 0x4000,
     * belongs to the view model variable.
     */
    private boolean onChangeViewModelAddressShipping(ObservableField<AddressDeliverVo> ViewModelAddressShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A field that changes during this pass
            // sets a fresh bit in mDirtyFlags and gets another pass. Derived bits above 0x8000 are
            // later ORed only into this local copy, never into mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every section of this pass uses the same model. When it is null, each
        // value keeps the default declared below: null text, false, or 0.
        CreateOrderViewModel viewModel = mViewModel;
        BindingCommand<View> viewModelOnClickSelectDate = null;
        BindingCommand<View> viewModelOnClickSelectType = null;
        BindingCommand<View> viewModelOnClickEditSendAddress = null;
        BindingCommand<View> viewModelOnClickCreateOrder = null;
        BindingCommand<View> viewModelOnClickSelectInsurance = null;
        BindingCommand<View> viewModelOnClickEditAddress = null;
        BindingCommand<View> viewModelOnClickSelectAddress = null;
        BindingCommand<View> viewModelOnClickRemark = null;
        BindingCommand<View> viewModelOnClickSelectExtraPrice = null;
        BindingCommand<View> viewModelOnClickSelectDiscount = null;
        int viewModelOrderType = 0;
        boolean viewModelOrderTypeInt1 = false;
        boolean viewModelOrderTypeNotInt1 = false;
        int viewModelOrderTypeInt1ViewGONEViewVISIBLE = 0;
        int viewModelOrderTypeInt1ViewVISIBLEViewGONE = 0;
        int viewModelOrderTypeNotInt1ViewVISIBLEViewGONE = 0;
        String viewModelOrderTypeTimeLabel = null;
        ObservableField<String> viewModelInputRemarkText = null;
        String viewModelInputRemarkTextGet = null;
        boolean viewModelInputRemarkTextEmpty = false;
        boolean viewModelInputRemarkTextNotEmpty = false;
        int viewModelInputRemarkTextColor = 0;
        String viewModelRemarkDisplayText = null;
        MutableLiveData<OrderPriceBean> viewModelOrderPriceObservable = null;
        OrderPriceBean viewModelOrderPriceObservableGetValue = null;
        MutableLiveData<AddressDeliverVo> viewModelAddressDeliver = null;
        String viewModelShopNameText = null;
        AddressDeliverVo viewModelAddressDeliverGetValue = null;
        String viewModelAddressDeliverGetValueRoom = null;
        String viewModelAddressDeliverGetValuePhone = null;
        String viewModelAddressDeliverGetValueTitle = null;
        String viewModelShopNameTextPhone = null;
        String viewModelAddressDeliverTitleRoom = null;
        ObservableInt viewModelExtraPrice = null;
        int viewModelExtraPriceGet = 0;
        boolean viewModelExtraPriceGetInt0 = false;
        int viewModelExtraPriceColor = 0;
        String viewModelExtraPriceText = null;
        ObservableField<CharSequence> viewModelPriceText = null;
        CharSequence viewModelPriceTextGet = null;
        ObservableBoolean viewModelDiscountSet = null;
        boolean viewModelDiscountSetGet = false;
        int viewModelDiscountSetColor = 0;
        ObservableBoolean viewModelCountPriceSuccess = null;
        boolean viewModelCountPriceSuccessGet = false;
        int viewModelCountPriceSuccessViewVISIBLEViewGONE = 0;
        ObservableInt viewModelPrepareDuration = null;
        int viewModelMaxPrepare = 0;
        int viewModelPrepareDurationGet = 0;
        String viewModelPrepareDurationText = null;
        boolean viewModelPrepareDurationGetLessMaxPrepare = false;
        boolean viewModelPrepareDurationGetInt0 = false;
        ObservableField<String> viewModelGoodsInfoText = null;
        String viewModelGoodsInfoTextGet = null;
        ObservableField<String> viewModelOrderDateText = null;
        String viewModelOrderDateTextGet = null;
        ObservableBoolean viewModelTakePhoto = null;
        boolean takePhotoGet = false;
        ObservableBoolean viewModelGoodsInfoSet = null;
        boolean viewModelGoodsInfoSetGet = false;
        int viewModelGoodsInfoSetColor = 0;
        ObservableField<String> viewModelDiscountText = null;
        String viewModelDiscountTextGet = null;
        ObservableField<AddressDeliverVo> viewModelAddressShipping = null;
        AddressDeliverVo viewModelAddressShippingGet = null;
        String viewModelAddressShippingGetShippingTitle = null;
        String viewModelAddressShippingGetSubtitle = null;

        // All reads from the view model happen inside this block, which runs when any of the
        // sixteen low bits is set. The view writes further down test their own masks again.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Guarded by the two whole-refresh bits only. The click commands and orderType are
            // reread only on a new view model or invalidateAll; a change to orderType within the
            // same model is not picked up until then.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickSelectDate
                        viewModelOnClickSelectDate = viewModel.getOnClickSelectDate();
                        // read viewModel.onClickSelectType
                        viewModelOnClickSelectType = viewModel.getOnClickSelectType();
                        // read viewModel.onClickEditSendAddress
                        viewModelOnClickEditSendAddress = viewModel.getOnClickEditSendAddress();
                        // read viewModel.onClickCreateOrder
                        viewModelOnClickCreateOrder = viewModel.getOnClickCreateOrder();
                        // read viewModel.onClickSelectInsurance
                        viewModelOnClickSelectInsurance = viewModel.getOnClickSelectInsurance();
                        // read viewModel.onClickEditAddress
                        viewModelOnClickEditAddress = viewModel.getOnClickEditAddress();
                        // read viewModel.onClickSelectAddress
                        viewModelOnClickSelectAddress = viewModel.getOnClickSelectAddress();
                        // read viewModel.onClickRemark
                        viewModelOnClickRemark = viewModel.getOnClickRemark();
                        // read viewModel.orderType
                        viewModelOrderType = viewModel.getOrderType();
                        // read viewModel.onClickSelectExtraPrice
                        viewModelOnClickSelectExtraPrice = viewModel.getOnClickSelectExtraPrice();
                        // read viewModel.onClickSelectDiscount
                        viewModelOnClickSelectDiscount = viewModel.getOnClickSelectDiscount();
                    }

                    // read viewModel.orderType == 1
                    viewModelOrderTypeInt1 = (viewModelOrderType) == (1);
                    // read viewModel.orderType != 1
                    viewModelOrderTypeNotInt1 = (viewModelOrderType) != (1);

                    // These bits record which way each condition went, and they live only in the
                    // local copy for this pass.
                    if(viewModelOrderTypeInt1) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    // orderType != 1 is tested separately, and it decides only the visibility of
                    // btnSelectAddressAlt. With a null model, orderType stays 0 and takes the
                    // non-1 branch for every value here.
                    if(viewModelOrderTypeNotInt1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }

                    // read viewModel.orderType == 1 ? View.GONE : View.VISIBLE
                    viewModelOrderTypeInt1ViewGONEViewVISIBLE = ((viewModelOrderTypeInt1) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.orderType == 1 ? pickup time label : dispatch time label
                    viewModelOrderTypeTimeLabel = ((viewModelOrderTypeInt1) ? ("\u53d6\u8d27\u65f6\u95f4") : ("\u53d1\u5355\u65f6\u95f4"));
                    // read viewModel.orderType == 1 ? View.VISIBLE : View.GONE
                    viewModelOrderTypeInt1ViewVISIBLEViewGONE = ((viewModelOrderTypeInt1) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.orderType != 1 ? View.VISIBLE : View.GONE
                    viewModelOrderTypeNotInt1ViewVISIBLEViewGONE = ((viewModelOrderTypeNotInt1) ? (View.VISIBLE) : (View.GONE));
            }
            // Remark section: the inputRemarkText field object is fetched again each time so that
            // id 0 follows whichever field the current model holds.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputRemarkText
                        viewModelInputRemarkText = viewModel.getInputRemarkText();
                    }
                    // Moves the id 0 observer onto the current field and off any previous object.
                    // If the field is null, nothing stays observed under id 0 and the text reads
                    // as empty.
                    updateRegistration(0, viewModelInputRemarkText);

                    if (viewModelInputRemarkText != null) {
                        // read viewModel.inputRemarkText.get()
                        viewModelInputRemarkTextGet = viewModelInputRemarkText.get();
                    }

                    // read TextUtils.isEmpty(viewModel.inputRemarkText.get())
                    viewModelInputRemarkTextEmpty = TextUtils.isEmpty(viewModelInputRemarkTextGet);
                    // TextUtils.isEmpty treats both null and the empty string as empty, so a
                    // missing remark and a cleared remark show the same placeholder.
                    if(viewModelInputRemarkTextEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                    // read !TextUtils.isEmpty(viewModel.inputRemarkText.get())
                    viewModelInputRemarkTextNotEmpty = !viewModelInputRemarkTextEmpty;
                    if(viewModelInputRemarkTextNotEmpty) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                    // A non-empty remark gets the first color int and an empty one gets the
                    // second. These are packed ARGB values passed directly to setTextColor. The
                    // same two values serve as the set and unset colors for extra price and goods
                    // info.
                    viewModelInputRemarkTextColor = ((viewModelInputRemarkTextNotEmpty) ? (-14540254) : (-5130049));
            }
            // Price LiveData section. getValue is null until a value has been posted, and that
            // null is passed to the child unchanged.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderPriceObservable
                        viewModelOrderPriceObservable = viewModel.getOrderPriceObservable();
                    }
                    // LiveData fields go through updateLiveDataRegistration rather than
                    // updateRegistration, but they use the same local-id scheme, here id 1.
                    updateLiveDataRegistration(1, viewModelOrderPriceObservable);

                    if (viewModelOrderPriceObservable != null) {
                        // read viewModel.orderPriceObservable.getValue()
                        viewModelOrderPriceObservableGetValue = viewModelOrderPriceObservable.getValue();
                    }
            }
            // Deliver-address section. Both addressDeliver and shopNameText are read here, but
            // only addressDeliver is observed. A change to shopNameText alone shows up only after
            // a new view model or a full refresh.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressDeliver
                        viewModelAddressDeliver = viewModel.getAddressDeliver();
                        // read viewModel.shopNameText
                        viewModelShopNameText = viewModel.getShopNameText();
                    }
                    updateLiveDataRegistration(2, viewModelAddressDeliver);

                    if (viewModelAddressDeliver != null) {
                        // read viewModel.addressDeliver.getValue()
                        viewModelAddressDeliverGetValue = viewModelAddressDeliver.getValue();
                    }

                    // Without a value, room, phone and title stay null, and string concatenation
                    // writes each of them as the text "null"; for example, title "A" with a null
                    // room gives "A null". For a type-1 order with a value, the contact's
                    // getName() replaces shopNameText in the name-and-phone string. That string
                    // goes to tvSourceAddress, and the title-and-room string goes to tvSourceName.
                    if (viewModelAddressDeliverGetValue != null) {
                            // read viewModel.addressDeliver.getValue().room
                            viewModelAddressDeliverGetValueRoom = viewModelAddressDeliverGetValue.getRoom();
                            // read viewModel.addressDeliver.getValue().phone
                            viewModelAddressDeliverGetValuePhone = viewModelAddressDeliverGetValue.getPhone();
                            // read viewModel.addressDeliver.getValue().title
                            viewModelAddressDeliverGetValueTitle = viewModelAddressDeliverGetValue.getTitle();
                    }

                    // read (viewModel.shopNameText + "  ") + viewModel.addressDeliver.getValue().phone; for a
                    // pickup order (type 1) addressDeliver is the pickup contact, shown by its own name
                    viewModelShopNameTextPhone = ((viewModel != null && viewModel.getOrderType() == 1 && viewModelAddressDeliverGetValue != null
                            ? viewModelAddressDeliverGetValue.getName() : viewModelShopNameText) + "  ") + viewModelAddressDeliverGetValuePhone;
                    // read (viewModel.addressDeliver.getValue().title + " ") + viewModel.addressDeliver.getValue().room
                    viewModelAddressDeliverTitleRoom = (viewModelAddressDeliverGetValueTitle + " ") + viewModelAddressDeliverGetValueRoom;
            }
            // Extra-price section. A value above 0 sets derived bit 0x20000000, which later
            // selects the amount text. For example, 5 takes the positive branch with the first
            // color, while 0 or a negative value takes the fixed hint text with the second color.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraPrice
                        viewModelExtraPrice = viewModel.getExtraPrice();
                    }
                    updateRegistration(3, viewModelExtraPrice);

                    if (viewModelExtraPrice != null) {
                        // read viewModel.extraPrice.get()
                        viewModelExtraPriceGet = viewModelExtraPrice.get();
                    }

                    // read viewModel.extraPrice.get() > 0
                    viewModelExtraPriceGetInt0 = (viewModelExtraPriceGet) > (0);
                    if(viewModelExtraPriceGetInt0) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    viewModelExtraPriceColor = ((viewModelExtraPriceGetInt0) ? (-14540254) : (-5130049));
            }
            // priceText is a CharSequence, so whatever the model puts there is passed as is to
            // tvOrderPrice's setText.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.getPriceText();
                    }
                    updateRegistration(4, viewModelPriceText);

                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.get()
                        viewModelPriceTextGet = viewModelPriceText.get();
                    }
            }
            // Discount-flag section. It sets only the discount text color; the discount text
            // itself comes from the id 12 section.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountSet
                        viewModelDiscountSet = viewModel.getDiscountSet();
                    }
                    updateRegistration(5, viewModelDiscountSet);

                    if (viewModelDiscountSet != null) {
                        // read viewModel.discountSet.get()
                        viewModelDiscountSetGet = viewModelDiscountSet.get();
                    }
                    if(viewModelDiscountSetGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                    // A set discount gets a third color int, distinct from the pair used
                    // elsewhere; unset uses the same second color as the other unset fields.
                    viewModelDiscountSetColor = ((viewModelDiscountSetGet) ? (-30421) : (-5130049));
            }
            // countPriceSuccess controls two views: btnCreate is enabled and tvPriceDetail is
            // visible only while it is true. A false value or a null field disables the button and
            // hides the text.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countPriceSuccess
                        viewModelCountPriceSuccess = viewModel.getCountPriceSuccess();
                    }
                    updateRegistration(6, viewModelCountPriceSuccess);

                    if (viewModelCountPriceSuccess != null) {
                        // read viewModel.countPriceSuccess.get()
                        viewModelCountPriceSuccessGet = viewModelCountPriceSuccess.get();
                    }
                    if(viewModelCountPriceSuccessGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                    // read viewModel.countPriceSuccess.get() ? View.VISIBLE : View.GONE
                    viewModelCountPriceSuccessViewVISIBLEViewGONE = ((viewModelCountPriceSuccessGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Preparation-time section. maxPrepare is a plain getter that is read here but not
            // observed, so it updates only when prepareDuration changes or on a whole refresh.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prepareDuration
                        viewModelPrepareDuration = viewModel.getPrepareDuration();
                        // read viewModel.maxPrepare
                        viewModelMaxPrepare = viewModel.getMaxPrepare();
                    }
                    // Registers id 7 on prepareDuration, so onClickAddPrepare and
                    // onClickMinusPrepare changing it lead to a rebind of this section.
                    updateRegistration(7, viewModelPrepareDuration);

                    if (viewModelPrepareDuration != null) {
                        // read viewModel.prepareDuration.get()
                        viewModelPrepareDurationGet = viewModelPrepareDuration.get();
                    }

                    // read viewModel.prepareDuration.get() + "分钟"
                    viewModelPrepareDurationText = viewModelPrepareDurationGet + ("分钟");
                    // read viewModel.prepareDuration.get() < viewModel.maxPrepare
                    viewModelPrepareDurationGetLessMaxPrepare = (viewModelPrepareDurationGet) < (viewModelMaxPrepare);
                    // read viewModel.prepareDuration.get() > 0
                    viewModelPrepareDurationGetInt0 = (viewModelPrepareDurationGet) > (0);
            }
            // The goods text comes from this field alone; its color comes from goodsInfoSet in the
            // id 11 section.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsInfoText
                        viewModelGoodsInfoText = viewModel.getGoodsInfoText();
                    }
                    updateRegistration(8, viewModelGoodsInfoText);

                    if (viewModelGoodsInfoText != null) {
                        // read viewModel.goodsInfoText.get()
                        viewModelGoodsInfoTextGet = viewModelGoodsInfoText.get();
                    }
            }
            // The order date text is copied as is, and null clears tvOrderDate.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderDateText
                        viewModelOrderDateText = viewModel.getOrderDateText();
                    }
                    updateRegistration(9, viewModelOrderDateText);

                    if (viewModelOrderDateText != null) {
                        // read viewModel.orderDateText.get()
                        viewModelOrderDateTextGet = viewModelOrderDateText.get();
                    }
            }
            // Take-photo section. Id 10 is marked both by model-side changes and by the checkbox's
            // own write-back through the inverse listener.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.takePhoto
                        viewModelTakePhoto = viewModel.getTakePhoto();
                    }
                    updateRegistration(10, viewModelTakePhoto);

                    if (viewModelTakePhoto != null) {
                        // read viewModel.takePhoto.get()
                        takePhotoGet = viewModelTakePhoto.get();
                    }
            }
            // goodsInfoSet only picks tvGoodsInfo's color: the first color int when true, and the
            // second when false or null.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsInfoSet
                        viewModelGoodsInfoSet = viewModel.getGoodsInfoSet();
                    }
                    updateRegistration(11, viewModelGoodsInfoSet);

                    if (viewModelGoodsInfoSet != null) {
                        // read viewModel.goodsInfoSet.get()
                        viewModelGoodsInfoSetGet = viewModelGoodsInfoSet.get();
                    }
                    if(viewModelGoodsInfoSetGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                    viewModelGoodsInfoSetColor = ((viewModelGoodsInfoSetGet) ? (-14540254) : (-5130049));
            }
            // 0xd000 is field bit 0x1000 combined with 0x4000 and 0x8000. It looks different from
            // the 0xc0.. masks only because 0x1000 falls in the same hex digit as the
            // whole-refresh bits.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountText
                        viewModelDiscountText = viewModel.getDiscountText();
                    }
                    updateRegistration(12, viewModelDiscountText);

                    if (viewModelDiscountText != null) {
                        // read viewModel.discountText.get()
                        viewModelDiscountTextGet = viewModelDiscountText.get();
                    }
            }
            // 0xe000 is 0x2000 | 0x4000 | 0x8000, for the shipping address held in an
            // ObservableField rather than LiveData.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressShipping
                        viewModelAddressShipping = viewModel.getAddressShipping();
                    }
                    updateRegistration(13, viewModelAddressShipping);

                    if (viewModelAddressShipping != null) {
                        // read viewModel.addressShipping.get()
                        viewModelAddressShippingGet = viewModelAddressShipping.get();
                    }

                    // shippingTitle and subtitle are methods on the bean. A null bean leaves both
                    // null, which clears tvTargetName and tvTargetAddress.
                    if (viewModelAddressShippingGet != null) {
                            // read viewModel.addressShipping.get().shippingTitle()
                            viewModelAddressShippingGetShippingTitle = viewModelAddressShippingGet.shippingTitle();
                            // read viewModel.addressShipping.get().subtitle()
                            viewModelAddressShippingGetSubtitle = viewModelAddressShippingGet.subtitle();
                    }
            }
        }

        // Computed outside the read block but under the same mask as the remark section, so it
        // uses the emptiness test and text from this pass: the fixed placeholder if empty,
        // otherwise the remark itself.
        if ((dirtyFlags & 0xc001L) != 0) {
                // read TextUtils.isEmpty(viewModel.inputRemarkText.get()) ? "备注说点什么" : viewModel.inputRemarkText.get()
                viewModelRemarkDisplayText = ((viewModelInputRemarkTextEmpty) ? ("备注说点什么") : (viewModelInputRemarkTextGet));
        }
        // The derived bit exists only when this pass saw extraPrice above 0. The amount is placed
        // between two fixed strings; for example, 5 gives prefix + "5" + suffix.
        if ((dirtyFlags & 0x20000000L) != 0) {
                viewModelExtraPriceText = ("\u5df2\u52a0\u5c0f\u8d39" + viewModelExtraPriceGet) + "\u5143";
        }
        // If the extra-price section ran but the amount was not positive, the fixed hint text
        // replaces the amount text. If the section did not run, the text is null, but it is then
        // not written, because the tvExtraPrice write uses the same mask.
        if ((dirtyFlags & 0xc008L) != 0) {
                if (!viewModelExtraPriceGetInt0) {
                        viewModelExtraPriceText = "\u52a0\u5c0f\u8d39\u63a5\u5355\u66f4\u5feb\u54e6";
                }
        }
        else {
                viewModelExtraPriceText = null;
        }

        // From here on, each write repeats the mask of the section that computed its value, so a
        // view is touched only when its inputs were reread in this pass.
        if ((dirtyFlags & 0xc040L) != 0) {
            this.btnCreate.setEnabled(viewModelCountPriceSuccessGet);
            this.tvPriceDetail.setVisibility(viewModelCountPriceSuccessViewVISIBLEViewGONE);
        }
        // Example: with orderType 1, viewDivider10, llSection13, llDateSection and flSection9 are
        // hidden, btnSelectAddress is shown, btnSelectAddressAlt is hidden, and tvTimeLabel gets
        // the first label string. Any other value, including 0 from a null model, reverses each of
        // these and uses the second label.
        if ((dirtyFlags & 0xc000L) != 0) {
            // Each clickable row or button receives its BindingCommand from the model through
            // ViewAdapter.onClickCommand with false as the last argument. With a null model, the
            // command passed is null.
            ViewAdapter.onClickCommand(this.btnCreate, viewModelOnClickCreateOrder, false);
            ViewAdapter.onClickCommand(this.llEditSendAddress, viewModelOnClickEditSendAddress, false);
            this.viewDivider10.setVisibility(viewModelOrderTypeInt1ViewGONEViewVISIBLE);
            ViewAdapter.onClickCommand(this.llSelectType, viewModelOnClickSelectType, false);
            this.llSection13.setVisibility(viewModelOrderTypeInt1ViewGONEViewVISIBLE);
            ViewAdapter.onClickCommand(this.llSelectDate, viewModelOnClickSelectDate, false);
            TextViewBindingAdapter.setText(this.tvTimeLabel, viewModelOrderTypeTimeLabel);
            this.llDateSection.setVisibility(viewModelOrderTypeInt1ViewGONEViewVISIBLE);
            ViewAdapter.onClickCommand(this.llExtraPrice, viewModelOnClickSelectExtraPrice, false);
            ViewAdapter.onClickCommand(this.llDiscount, viewModelOnClickSelectDiscount, false);
            ViewAdapter.onClickCommand(this.llInsurance, viewModelOnClickSelectInsurance, false);
            ViewAdapter.onClickCommand(this.llRemark, viewModelOnClickRemark, false);
            // Both address buttons receive the same select-address command. Since orderType makes
            // exactly one of them visible, one button is on screen at a time.
            this.btnSelectAddress.setVisibility(viewModelOrderTypeInt1ViewVISIBLEViewGONE);
            ViewAdapter.onClickCommand(this.btnSelectAddress, viewModelOnClickSelectAddress, false);
            ViewAdapter.onClickCommand(this.llEditAddress, viewModelOnClickEditAddress, false);
            this.btnSelectAddressAlt.setVisibility(viewModelOrderTypeNotInt1ViewVISIBLEViewGONE);
            ViewAdapter.onClickCommand(this.btnSelectAddressAlt, viewModelOnClickSelectAddress, false);
            this.flSection9.setVisibility(viewModelOrderTypeInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsInfo, viewModelGoodsInfoTextGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.tvGoodsInfo.setTextColor(viewModelGoodsInfoSetColor);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the value differs
            // from the current state. This stops the inverse listener's write-back from triggering
            // another change in a loop.
            CompoundButtonBindingAdapter.setChecked(this.cbTakePhoto, takePhotoGet);
        }
        // Runs only on a full refresh. It wires the checkbox's inverse listener and the two
        // image-button callbacks, and sets a fixed color on tvInsurance; none of these depend on
        // the view model.
        if ((dirtyFlags & 0x8000L) != 0) {
            // No plain change listener is passed, so the only thing attached is the inverse
            // listener that copies the checked state into viewModel.takePhoto.
            CompoundButtonBindingAdapter.setListeners(this.cbTakePhoto, (CompoundButton.OnCheckedChangeListener)null, takePhotoCheckedListener);
            this.ivMinusPrepare.setOnClickListener(mCallbackMinusPrepare);
            this.ivAddPrepare.setOnClickListener(mCallbackAddPrepare);
            this.tvInsurance.setTextColor(-5130049);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDate, viewModelOrderDateTextGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // Example: with duration 0 and maxPrepare 30, minus is disabled and add is enabled. At
            // 30, add is disabled. With a null model both values are 0, so 0 > 0 and 0 < 0 are
            // both false and both buttons are disabled.
            this.ivMinusPrepare.setEnabled(viewModelPrepareDurationGetInt0);
            this.ivAddPrepare.setEnabled(viewModelPrepareDurationGetLessMaxPrepare);
            // The text is the int followed by a fixed suffix; for example, 15 gives "15" followed
            // by that suffix.
            TextViewBindingAdapter.setText(this.tvPrepareTime, viewModelPrepareDurationText);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.tvExtraPrice, viewModelExtraPriceText);
            this.tvExtraPrice.setTextColor(viewModelExtraPriceColor);
        }
        // The discount text and color are written under separate masks, so either can refresh
        // without the other.
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscount, viewModelDiscountTextGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.tvDiscount.setTextColor(viewModelDiscountSetColor);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.tvRemark, viewModelRemarkDisplayText);
            this.tvRemark.setTextColor(viewModelInputRemarkTextColor);
        }
        // Hands the bean, which may be null, to the child. The child's bindings apply it when
        // executeBindingsOn runs below.
        if ((dirtyFlags & 0xc002L) != 0) {
            this.priceDetailBinding.setOrderPriceBean(viewModelOrderPriceObservableGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderPrice, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // Both deliver-address strings are written together because they come from the same
            // LiveData value.
            TextViewBindingAdapter.setText(this.tvSourceAddress, viewModelShopNameTextPhone);
            TextViewBindingAdapter.setText(this.tvSourceName, viewModelAddressDeliverTitleRoom);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTargetAddress, viewModelAddressShippingGetSubtitle);
            TextViewBindingAdapter.setText(this.tvTargetName, viewModelAddressShippingGetShippingTitle);
        }
        // Runs the child's pending bindings last, so the bean set earlier in this pass is shown in
        // this same pass.
        executeBindingsOn(priceDetailBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number each OnClickListener was created with: 2 for the add button, 1
        // for the minus button. This method checks no bounds; the 0 to maxPrepare range is
        // enforced only through the enabled states set in executeBindings.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                CreateOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click that arrives with no view model set is ignored, both here and in the
                // minus branch.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickAddPrepare();
                }
                break;
            }
            // The minus button's callback. Like the add branch, it calls into the model, and the
            // model's change to prepareDuration comes back through id 7 to refresh the buttons and
            // text.
            case 1: {
                // localize variables for thread safety
                CreateOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickMinusPrepare();
                }
                break;
            }
        }
    }
}
