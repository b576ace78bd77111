/*
 * Keeps the home screen's views in step with a HomeViewModel. Each of six observables gets one bit
 * in mDirtyFlags: location, auth state, user bean, order-type index, nearby-rider text and
 * delivery address. The view model itself owns bit 0x40 and a full refresh owns 0x80.
 * onFieldChange, setHomeViewModel and invalidateAll set bits and lead to a rebind. executeBindings
 * then takes and clears the bits under the object lock, re-reads and re-registers only the dirty
 * values, and writes text, visibility, drawables, the tab selector and click commands. The slot
 * numbers passed to the registration calls must match the cases in onFieldChange.
 */
package com.valdeto.businessclient.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.button.MaterialButton;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.AddressDeliverVo;
import com.valdeto.businessclient.bean.UserInfoBean;
import com.valdeto.businessclient.binding.adapter.DslTabLayoutAdapter;
import com.valdeto.businessclient.business.ui.home.HomeViewModel;
import com.valdeto.businessclient.location.LocationData;
import com.valdeto.lib.binding.command.BindingCommand;
import com.valdeto.lib.binding.viewadapter.view.ViewAdapter;

/**
 * Unchecked warnings are suppressed because onFieldChange casts the raw observed object to
 * parameterized LiveData and ObservableField types.
 */
@SuppressWarnings("unchecked")
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to bindings-array slots for views that carry no binding expression but are
     * still exposed as fields. Slots 18 to 22 are filled this way and handed to the superclass
     * constructor below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.home_header, 19);
        sViewsWithIds.put(R.id.ll_address, 20);
        sViewsWithIds.put(R.id.fl_voucher_banner, 21);
        sViewsWithIds.put(R.id.home_title, 22);
    }
    /**
     * Views bound by the layout but not exposed under an id. The number in each name is the view's
     * slot in the bindings array filled by mapBindings.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final MaterialButton mboundView15;
    @NonNull
    private final Button mboundView16;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the inflated tree and fills an array of 23 slots, using sViewsWithIds for
     * the five id-only views, before the private constructor assigns them.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable fields, matching the six cases in onFieldChange. The
        // array slots passed here become the superclass's named view fields.
        super(bindingComponent, root, 6
            , (DslTabLayout) bindings[4]
            , (FrameLayout) bindings[21]
            , (FrameLayout) bindings[19]
            , (FrameLayout) bindings[22]
            , (LinearLayout) bindings[20]
            , (NestedScrollView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            );
        // Each bound view's tag is reset to null after mapBindings has used it to locate the view.
        this.dslTabLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (MaterialButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCityName.setTag(null);
        this.tvManNumber.setTag(null);
        // Links the root view back to this binding so the library can find the binding from the
        // view.
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x80 alone. Every block mask in executeBindings includes
        // 0x80, so the next pass skips nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit left by the constructor, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, the same id announced by notifyPropertyChanged in
        // setHomeViewModel. Any other id returns false so the caller knows the variable was not
        // applied.
        if (8 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        // The field is written before the bit so the next pass reads the new model. Observers on
        // the old model's LiveData and observables are moved later, by the registration calls in
        // executeBindings, not here.
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x40 is in every block mask, so a new view model re-reads all values and
            // rewrites every view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 location, 1 auth state, 2 user bean, 3 order-type index, 4 rider
        // text, 5 address. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelLocationLiveData((MutableLiveData<LocationData>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelAuthState((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelUserBean((LiveData<UserInfoBean>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelOrderTypeIndexInt((ObservableInt) object, fieldId);
            case 4 :
                return onChangeHomeViewModelNearbyRiderText((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeHomeViewModelAddressDeliver((MutableLiveData<AddressDeliverVo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change reported by LiveData and the
     * observable field types. It sets its own bit (0x1 here) and returns true so a rebind is
     * scheduled; other field ids are ignored.
     */
    private boolean onChangeHomeViewModelLocationLiveData(MutableLiveData<LocationData> HomeViewModelLocationLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Auth state owns bit 0x2, which the 0xc2 blocks test.
     */
    private boolean onChangeHomeViewModelAuthState(MutableLiveData<Integer> HomeViewModelAuthState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * User bean owns bit 0x4, which the 0xc4 blocks test.
     */
    private boolean onChangeHomeViewModelUserBean(LiveData<UserInfoBean> HomeViewModelUserBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Order-type index owns bit 0x8, which the 0xc8 blocks test.
     */
    private boolean onChangeHomeViewModelOrderTypeIndexInt(ObservableInt HomeViewModelOrderTypeIndexInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Rider text owns bit 0x10, which the 0xd0 blocks test.
     */
    private boolean onChangeHomeViewModelNearbyRiderText(ObservableField<CharSequence> HomeViewModelNearbyRiderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Delivery address owns bit 0x20, which the 0xe0 blocks test.
     */
    private boolean onChangeHomeViewModelAddressDeliver(MutableLiveData<AddressDeliverVo> HomeViewModelAddressDeliver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step. A change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a concurrent setHomeViewModel affects only
        // the next pass. Every local starts as null, false or 0, and that is what the views
        // receive when the model or a value is missing.
        HomeViewModel homeViewModel = mHomeViewModel;
        MutableLiveData<LocationData> homeViewModelLocationLiveData = null;
        String homeViewModelLocationLiveDataValueCity = null;
        BindingCommand<View> homeViewModelOnClickCompleteInfoCommand = null;
        BindingCommand<View> homeViewModelOnClickRechargeCommand = null;
        BindingCommand<View> homeViewModelOnClickSelectAddressCommand = null;
        BindingCommand<View> homeViewModelOnClickShippingInfoCommand = null;
        BindingCommand<View> homeViewModelOnClickTitleCommand = null;
        BindingCommand<View> homeViewModelOnClickVoucherCommand = null;
        MutableLiveData<Integer> homeViewModelAuthState = null;
        Integer homeViewModelAuthStateValue = null;
        boolean homeViewModelAuthStateValueIsZero = false;
        Drawable homeViewModelAuthStateDrawableRight = null;
        String homeViewModelAuthStateText = null;
        LiveData<UserInfoBean> homeViewModelUserBean = null;
        UserInfoBean homeViewModelUserBeanValue = null;
        boolean homeViewModelUserBeanValueAuthentication = false;
        int homeViewModelUserBeanValueAuthenticationVisibility = 0;
        ObservableInt homeViewModelOrderTypeIndexInt = null;
        int homeViewModelOrderTypeIndexIntGet = 0;
        boolean homeViewModelOrderTypeIndexIntNotOne = false;
        boolean homeViewModelOrderTypeIndexIntIsOne = false;
        int homeViewModelOrderTypeIndexIntNotOneGone = 0;
        int homeViewModelOrderTypeIndexIntIsOneGone = 0;
        int homeViewModelOrderTypeIndexIntIsOneVisible = 0;
        ObservableField<CharSequence> homeViewModelNearbyRiderText = null;
        CharSequence homeViewModelNearbyRiderTextGet = null;
        MutableLiveData<AddressDeliverVo> homeViewModelAddressDeliver = null;
        AddressDeliverVo homeViewModelAddressDeliverValue = null;
        String homeViewModelAddressDeliverValueTitle = null;
        String homeViewModelAddressDeliverValueName = null;
        String homeViewModelAddressDeliverValuePhone = null;
        String homeViewModelAddressDeliverValueNameWithSpace = null;
        String homeViewModelAddressDeliverValueNameAndPhone = null;

        // 0xff covers the six observable bits, the view-model bit 0x40 and the full-refresh bit
        // 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block runs when its own observable's bit, 0x40 or 0x80 is set. Example: only
            // the location changed, so dirtyFlags is 0x1. Then 0x1 & 0xc1 is nonzero and the city
            // is re-read, while 0x1 & 0xc8 is zero and the tab layout is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (homeViewModel != null) {
                        // read homeViewModel.locationLiveData
                        homeViewModelLocationLiveData = homeViewModel.getLocationLiveData();
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when the view
                    // model is null, so later location changes keep reaching onFieldChange case 0.
                    // LiveData registrations deliver updates only once a lifecycle owner is set on
                    // the binding.
                    updateLiveDataRegistration(0, homeViewModelLocationLiveData);


                    // A missing LiveData, an unset value or a null location all leave the city
                    // null, which clears the text of tvCityName.
                    if (homeViewModelLocationLiveData != null) {
                        // read homeViewModel.locationLiveData.getValue()
                        LocationData homeViewModelLocationLiveDataValue = homeViewModelLocationLiveData.getValue();


                        if (homeViewModelLocationLiveDataValue != null) {
                            // read homeViewModel.locationLiveData.getValue().getCity()
                            homeViewModelLocationLiveDataValueCity = homeViewModelLocationLiveDataValue.getCity();
                        }
                    }
            }
            // Click commands come from plain getters, not observables. They are refreshed only
            // when the view model itself changes or everything is invalidated (mask 0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (homeViewModel != null) {
                        // read homeViewModel.onClickCompleteInfo
                        homeViewModelOnClickCompleteInfoCommand = homeViewModel.getOnClickCompleteInfo();
                        // read homeViewModel.onClickRecharge
                        homeViewModelOnClickRechargeCommand = homeViewModel.getOnClickRecharge();
                        // read homeViewModel.onClickSelectAddress
                        homeViewModelOnClickSelectAddressCommand = homeViewModel.getOnClickSelectAddress();
                        // read homeViewModel.onClickShippingInfo
                        homeViewModelOnClickShippingInfoCommand = homeViewModel.getOnClickShippingInfo();
                        // read homeViewModel.onClickTitle
                        homeViewModelOnClickTitleCommand = homeViewModel.getOnClickTitle();
                        // read homeViewModel.onClickVoucher
                        homeViewModelOnClickVoucherCommand = homeViewModel.getOnClickVoucher();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (homeViewModel != null) {
                        // read homeViewModel.authState
                        homeViewModelAuthState = homeViewModel.getAuthState();
                    }
                    updateLiveDataRegistration(1, homeViewModelAuthState);


                    // safeUnbox turns a null Integer into 0 on the next statement, so a missing
                    // LiveData or an unset auth state is treated the same as state 0.
                    if (homeViewModelAuthState != null) {
                        // read homeViewModel.authState.getValue()
                        homeViewModelAuthStateValue = homeViewModelAuthState.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(homeViewModel.authState.getValue()) == 0
                    homeViewModelAuthStateValueIsZero = ViewDataBinding.safeUnbox(homeViewModelAuthStateValue) == 0;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(homeViewModelAuthStateValueIsZero) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(homeViewModel.authState.getValue()) == 0 ? null : @drawable/ic_arrow_right
                    homeViewModelAuthStateDrawableRight = homeViewModelAuthStateValueIsZero ? null : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_arrow_right);
                    // State 0 selects the first fixed message and, on the line above, no
                    // right-hand drawable. Any other value, for example 1, selects the second
                    // message and ic_arrow_right, loaded with the context of mboundView2.
                    homeViewModelAuthStateText = homeViewModelAuthStateValueIsZero ? "\u5e97\u94fa\u4fe1\u606f\u5ba1\u6838\u4e2d\uff0c\u901a\u8fc7\u540e\u53ef\u8fdb\u884c\u53d1\u5355" : "\u5b8c\u5584\u5e97\u94fa\u4fe1\u606f\uff0c\u4e3a\u60a8\u63d0\u4f9b\u66f4\u597d\u7684\u670d\u52a1";
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (homeViewModel != null) {
                        // read homeViewModel.userBean
                        homeViewModelUserBean = homeViewModel.getUserBean();
                    }
                    updateLiveDataRegistration(2, homeViewModelUserBean);


                    if (homeViewModelUserBean != null) {
                        // read homeViewModel.userBean.getValue()
                        homeViewModelUserBeanValue = homeViewModelUserBean.getValue();
                    }


                    // With no user bean the flag stays false. That gives visibility 0
                    // (View.VISIBLE) for mboundView1, the view that also carries the complete-info
                    // command; a true flag gives 8 (View.GONE) and hides it.
                    if (homeViewModelUserBeanValue != null) {
                        // read homeViewModel.userBean.getValue().getAuthentication()
                        homeViewModelUserBeanValueAuthentication = homeViewModelUserBeanValue.getAuthentication();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(homeViewModelUserBeanValueAuthentication) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read homeViewModel.userBean.getValue().getAuthentication() ? 8 : 0
                    homeViewModelUserBeanValueAuthenticationVisibility = (homeViewModelUserBeanValueAuthentication) ? (8) : (0);
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (homeViewModel != null) {
                        // read homeViewModel.orderTypeIndexInt
                        homeViewModelOrderTypeIndexInt = homeViewModel.getOrderTypeIndexInt();
                    }
                    // updateRegistration is the variant for Observable types such as
                    // ObservableInt, as opposed to LiveData; it uses slot 3.
                    updateRegistration(3, homeViewModelOrderTypeIndexInt);


                    // A null ObservableInt leaves the index at 0, the not-1 case. Index 1 gives
                    // NotOneGone 0, IsOneGone 8 and IsOneVisible 0, while index 0 or 2 gives 8, 0
                    // and 8. Here 8 and 0 are View.GONE and View.VISIBLE.
                    if (homeViewModelOrderTypeIndexInt != null) {
                        // read homeViewModel.orderTypeIndexInt.get()
                        homeViewModelOrderTypeIndexIntGet = homeViewModelOrderTypeIndexInt.get();
                    }


                    // read (homeViewModel.orderTypeIndexInt.get()) != (1)
                    homeViewModelOrderTypeIndexIntNotOne = (homeViewModelOrderTypeIndexIntGet) != (1);
                    // read (homeViewModel.orderTypeIndexInt.get()) == (1)
                    homeViewModelOrderTypeIndexIntIsOne = (homeViewModelOrderTypeIndexIntGet) == (1);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(homeViewModelOrderTypeIndexIntNotOne) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(homeViewModelOrderTypeIndexIntIsOne) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read ((homeViewModel.orderTypeIndexInt.get()) != (1)) ? (8) : (0)
                    homeViewModelOrderTypeIndexIntNotOneGone = ((homeViewModelOrderTypeIndexIntNotOne) ? (8) : (0));
                    // read ((homeViewModel.orderTypeIndexInt.get()) == (1)) ? (8) : (0)
                    homeViewModelOrderTypeIndexIntIsOneGone = ((homeViewModelOrderTypeIndexIntIsOne) ? (8) : (0));
                    // read ((homeViewModel.orderTypeIndexInt.get()) == (1)) ? (0) : (8)
                    homeViewModelOrderTypeIndexIntIsOneVisible = ((homeViewModelOrderTypeIndexIntIsOne) ? (0) : (8));
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (homeViewModel != null) {
                        // read homeViewModel.nearbyRiderText
                        homeViewModelNearbyRiderText = homeViewModel.getNearbyRiderText();
                    }
                    // Slot 4 follows the ObservableField, so a new text value reaches
                    // onFieldChange case 4.
                    updateRegistration(4, homeViewModelNearbyRiderText);


                    // A null ObservableField or a null value leaves the text null, which clears
                    // tvManNumber.
                    if (homeViewModelNearbyRiderText != null) {
                        // read homeViewModel.nearbyRiderText.get()
                        homeViewModelNearbyRiderTextGet = homeViewModelNearbyRiderText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (homeViewModel != null) {
                        // read homeViewModel.addressDeliver
                        homeViewModelAddressDeliver = homeViewModel.getAddressDeliver();
                    }
                    // Slot 5 follows the address LiveData, so a newly posted address reaches
                    // onFieldChange case 5.
                    updateLiveDataRegistration(5, homeViewModelAddressDeliver);


                    if (homeViewModelAddressDeliver != null) {
                        // read homeViewModel.addressDeliver.getValue()
                        homeViewModelAddressDeliverValue = homeViewModelAddressDeliver.getValue();
                    }


                    // Title, name and phone all come from the same address value. The name and
                    // phone are then joined with two spaces, so name Sam and phone 555 give "Sam
                    // 555".
                    if (homeViewModelAddressDeliverValue != null) {
                        // read homeViewModel.addressDeliver.getValue().getTitle()
                        homeViewModelAddressDeliverValueTitle = homeViewModelAddressDeliverValue.getTitle();
                        // read homeViewModel.addressDeliver.getValue().getName()
                        homeViewModelAddressDeliverValueName = homeViewModelAddressDeliverValue.getName();
                        // read homeViewModel.addressDeliver.getValue().getPhone()
                        homeViewModelAddressDeliverValuePhone = homeViewModelAddressDeliverValue.getPhone();
                    }


                    // read (homeViewModel.addressDeliver.getValue().getName()) + ("  ")
                    homeViewModelAddressDeliverValueNameWithSpace = (homeViewModelAddressDeliverValueName) + ("  ");
                    // read ((homeViewModel.addressDeliver.getValue().getName()) + ("  ")) + (homeViewModel.addressDeliver.getValue().getPhone())
                    homeViewModelAddressDeliverValueNameAndPhone = (homeViewModelAddressDeliverValueNameWithSpace) + (homeViewModelAddressDeliverValuePhone);
            }
        }
        // The binding phase reuses the same masks, so each view is written only when one of its
        // inputs may have changed. The tab selector receives the ObservableInt itself rather than
        // its current value.
        if ((dirtyFlags & 0xc8L) != 0) {

            DslTabLayoutAdapter.onDslSelectorChange(this.dslTabLayout, homeViewModelOrderTypeIndexInt);
            // At index 1, mboundView11, 12 and 8 show while 13, 14, 6 and 7 hide; any other index
            // reverses all seven.
            this.mboundView11.setVisibility(homeViewModelOrderTypeIndexIntNotOneGone);
            this.mboundView12.setVisibility(homeViewModelOrderTypeIndexIntNotOneGone);
            this.mboundView13.setVisibility(homeViewModelOrderTypeIndexIntIsOneGone);
            this.mboundView14.setVisibility(homeViewModelOrderTypeIndexIntIsOneGone);
            this.mboundView6.setVisibility(homeViewModelOrderTypeIndexIntIsOneGone);
            this.mboundView7.setVisibility(homeViewModelOrderTypeIndexIntIsOneGone);
            this.mboundView8.setVisibility(homeViewModelOrderTypeIndexIntIsOneVisible);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView1.setVisibility(homeViewModelUserBeanValueAuthenticationVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Some views share a command: mboundView10 and 14 both use onClickSelectAddress, and
            // mboundView9 and 13 both use onClickShippingInfo. With a null view model every
            // command is null.
            ViewAdapter.onClickCommand(this.mboundView1, homeViewModelOnClickCompleteInfoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, homeViewModelOnClickSelectAddressCommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, homeViewModelOnClickShippingInfoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView14, homeViewModelOnClickSelectAddressCommand, false);
            ViewAdapter.onClickCommand(this.mboundView15, homeViewModelOnClickVoucherCommand, false);
            ViewAdapter.onClickCommand(this.mboundView16, homeViewModelOnClickRechargeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, homeViewModelOnClickTitleCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, homeViewModelOnClickShippingInfoCommand, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The title and the name-plus-phone text go to two pairs of views, 11/12 and 6/7. The
            // order-type visibility above decides which pair is on screen.
            TextViewBindingAdapter.setText(this.mboundView11, homeViewModelAddressDeliverValueTitle);
            TextViewBindingAdapter.setText(this.mboundView12, homeViewModelAddressDeliverValueNameAndPhone);
            TextViewBindingAdapter.setText(this.mboundView6, homeViewModelAddressDeliverValueTitle);
            TextViewBindingAdapter.setText(this.mboundView7, homeViewModelAddressDeliverValueNameAndPhone);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Drawable and text come from the same auth-state value in one pass, so the arrow and
            // the message always match.
            TextViewBindingAdapter.setDrawableRight(this.mboundView2, homeViewModelAuthStateDrawableRight);
            TextViewBindingAdapter.setText(this.mboundView2, homeViewModelAuthStateText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvCityName, homeViewModelLocationLiveDataValueCity);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.tvManNumber, homeViewModelNearbyRiderTextGet);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x80 before
     * any pass. Every later read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = -1L;
}
