/*
 * Keeps a scrolling business-summary screen in step with a BusinessViewModel. The constructor
 * caches sixteen views from the inflated layout and schedules a full pass. setViewModel and the
 * onChange handlers set bits in mDirtyFlags, and executeBindings takes and clears those bits,
 * re-reads only the model values whose bits are set, and pushes them into the views. Each
 * observable the pass reads is registered under a local slot 0 to 6, so a later change returns
 * through onFieldChange with that slot, which marks the matching bit and leads to another pass.
 * Every read and write of mDirtyFlags inside the methods happens while holding this object's lock.
 */
package com.valdeto.businessclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.business.ui.business.BusinessViewModel;

/**
 * Concrete binding whose view fields, dirty bits and update pass are all fixed to one layout; the
 * view model field it writes, mViewModel, is inherited from FragmentBusinessInfoBinding.
 */
public class FragmentBusinessInfoBindingImpl extends FragmentBusinessInfoBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView28 goes to slot 16, after the sixteen bound views in slots 0 to 15, and the
        // private constructor hands bindings[16] to the superclass.
        sViewsWithIds.put(R.id.textView28, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mboundViewN is taken from bindings[N], so the suffix is the slot mapBindings filled,
     * not a position on screen.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView4 and mboundView7 are driven by the same boolean with opposite visibility, so one
     * is shown whenever the other is hidden.
     */
    @NonNull
    private final android.widget.Space mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view and fills a 17-element array, with indices 0 to 15 for the
     * tagged bound views and 16 for textView28, before the private constructor consumes it.
     */
    public FragmentBusinessInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, which matches cases 0 to 6 in onFieldChange and the
        // slot ids passed to updateRegistration and updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view, once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Space) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view, so that a later bind call on the same root can find this instance.
        setRootTag(root);
        // Without this the views would stay empty until some model value changed, because nothing
        // else sets dirty bits before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((BusinessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BusinessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIncreaseText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelPayInfoTitleText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderAllCountTitleText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderCountHeaderText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelVolatilityVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPayInfoHeaderText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelBusinessDataLiveData((androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.BusinessData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change, and returning true tells the caller to schedule a rebind.
     * For example, a set on increaseText arrives as slot 0 with fieldId 0, sets bit 0x1, and the
     * next pass runs only the branches whose mask includes 0x1, which is 0x181, so only
     * mboundView8's text is refreshed.
     */
    private boolean onChangeViewModelIncreaseText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelIncreaseText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads, through mask 0x182, to mboundView12's text.
     */
    private boolean onChangeViewModelPayInfoTitleText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPayInfoTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads, through mask 0x184, to mboundView2's text.
     */
    private boolean onChangeViewModelOrderAllCountTitleText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelOrderAllCountTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads, through mask 0x188, to mboundView1's text.
     */
    private boolean onChangeViewModelOrderCountHeaderText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelOrderCountHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads, through mask 0x190, to the visibility of mboundView4 and mboundView7.
     */
    private boolean onChangeViewModelVolatilityVisible(androidx.databinding.ObservableBoolean ViewModelVolatilityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads, through mask 0x1a0, to mboundView11's text.
     */
    private boolean onChangeViewModelPayInfoHeaderText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPayInfoHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads, through mask 0x1c0, to the eight text views fed from the BusinessData value.
     */
    private boolean onChangeViewModelBusinessDataLiveData(androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.BusinessData> ViewModelBusinessDataLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and leads to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its members is null:
        // null text, "0" for the finished and cancel counts, "0.0" for the pay amounts, and the
        // hidden-branch visibility for false.
        java.lang.CharSequence viewModelPayInfoTitleTextGet = null;
        com.valdeto.lib.binding.command.BindingCommand<android.view.View> viewModelOnClickOrderCount = null;
        com.valdeto.businessclient.business.ui.business.BusinessViewModel viewModel = mViewModel;
        int viewModelVolatilityVisibleViewGONEViewVISIBLE = 0;
        java.lang.CharSequence businessDataLiveDataValueOrderCount = null;
        java.lang.String businessDataLiveDataValueWxPayRate = null;
        java.lang.CharSequence businessDataLiveDataValuePayCount = null;
        java.lang.CharSequence viewModelOrderCountHeaderTextGet = null;
        java.lang.CharSequence viewModelIncreaseTextGet = null;
        java.lang.CharSequence businessDataLiveDataValueFinishCompareStr = null;
        boolean viewModelVolatilityVisibleGet = false;
        com.valdeto.businessclient.bean.BusinessData businessDataLiveDataValue = null;
        java.lang.CharSequence viewModelOrderAllCountTitleTextGet = null;
        java.lang.CharSequence viewModelPayInfoHeaderTextGet = null;
        java.lang.String businessDataLiveDataValueBalancePayRate = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPayInfoHeaderText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPayInfoTitleText = null;
        com.valdeto.lib.binding.command.BindingCommand<android.view.View> viewModelOnClickOrderTitle = null;
        int viewModelVolatilityVisibleViewVISIBLEViewGONE = 0;
        int businessDataLiveDataValueWxPay = 0;
        int businessDataLiveDataValueBalancePay = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelOrderCountHeaderText = null;
        int businessDataLiveDataValueFinished = 0;
        java.lang.String businessDataLiveDataValueFinishedString = null;
        androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.BusinessData> viewModelBusinessDataLiveData = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelIncreaseText = null;
        java.lang.CharSequence businessDataLiveDataValueCancelCompareStr = null;
        androidx.databinding.ObservableBoolean viewModelVolatilityVisible = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelOrderAllCountTitleText = null;
        int businessDataLiveDataValueCancel = 0;
        java.lang.String businessDataLiveDataValueCancelString = null;

        // 0x1ff covers bits 0 to 8. When none are set the reads are skipped, and because the write
        // phase uses subsets of the same bits, no view is written either.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The click commands are read only on a new model or a full invalidate, since no
            // observable slot is tied to them.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickOrderTitle
                        viewModelOnClickOrderTitle = viewModel.getOnClickOrderTitle();
                        // read viewModel.onClickOrderCount
                        viewModelOnClickOrderCount = viewModel.getOnClickOrderCount();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.increaseText
                        viewModelIncreaseText = viewModel.getIncreaseText();
                    }
                    // Registered even when null, so slot 0 always tracks the object the current
                    // model returns, and changes to an old object stop mattering.
                    updateRegistration(0, viewModelIncreaseText);


                    if (viewModelIncreaseText != null) {
                        // read viewModel.increaseText.get()
                        viewModelIncreaseTextGet = viewModelIncreaseText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payInfoTitleText
                        viewModelPayInfoTitleText = viewModel.getPayInfoTitleText();
                    }
                    updateRegistration(1, viewModelPayInfoTitleText);


                    if (viewModelPayInfoTitleText != null) {
                        // read viewModel.payInfoTitleText.get()
                        viewModelPayInfoTitleTextGet = viewModelPayInfoTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderAllCountTitleText
                        viewModelOrderAllCountTitleText = viewModel.getOrderAllCountTitleText();
                    }
                    updateRegistration(2, viewModelOrderAllCountTitleText);


                    if (viewModelOrderAllCountTitleText != null) {
                        // read viewModel.orderAllCountTitleText.get()
                        viewModelOrderAllCountTitleTextGet = viewModelOrderAllCountTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderCountHeaderText
                        viewModelOrderCountHeaderText = viewModel.getOrderCountHeaderText();
                    }
                    updateRegistration(3, viewModelOrderCountHeaderText);


                    if (viewModelOrderCountHeaderText != null) {
                        // read viewModel.orderCountHeaderText.get()
                        viewModelOrderCountHeaderTextGet = viewModelOrderCountHeaderText.get();
                    }
            }
            // 0x1c0 is 0x100, 0x80 and 0x40, so this block runs on a full invalidate, on a new
            // model, or when the LiveData slot reports a change.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.businessDataLiveData
                        viewModelBusinessDataLiveData = viewModel.getBusinessDataLiveData();
                    }
                    // LiveData gets its own registration call rather than updateRegistration, and
                    // it shares the slot numbering with the other observables as slot 6.
                    updateLiveDataRegistration(6, viewModelBusinessDataLiveData);


                    if (viewModelBusinessDataLiveData != null) {
                        // read viewModel.businessDataLiveData.getValue()
                        businessDataLiveDataValue = viewModelBusinessDataLiveData.getValue();
                    }


                    // When the LiveData holds no value, the ints stay 0 and the char sequences
                    // stay null. The string conversions below still run, so mboundView5 and
                    // mboundView6 show "0" and the two amounts show "0.0".
                    if(businessDataLiveDataValue != null) {
                        // read viewModel.businessDataLiveData.getValue().finishCompareStr()
                        businessDataLiveDataValueFinishCompareStr = businessDataLiveDataValue.finishCompareStr();
                        // read viewModel.businessDataLiveData.getValue().orderCount()
                        businessDataLiveDataValueOrderCount = businessDataLiveDataValue.orderCount();
                        // read viewModel.businessDataLiveData.getValue().balancePay
                        businessDataLiveDataValueBalancePay = businessDataLiveDataValue.getBalancePay();
                        // read viewModel.businessDataLiveData.getValue().payCount()
                        businessDataLiveDataValuePayCount = businessDataLiveDataValue.payCount();
                        // read viewModel.businessDataLiveData.getValue().cancelCompareStr()
                        businessDataLiveDataValueCancelCompareStr = businessDataLiveDataValue.cancelCompareStr();
                        // read viewModel.businessDataLiveData.getValue().finished
                        businessDataLiveDataValueFinished = businessDataLiveDataValue.getFinished();
                        // read viewModel.businessDataLiveData.getValue().wxPay
                        businessDataLiveDataValueWxPay = businessDataLiveDataValue.getWxPay();
                        // read viewModel.businessDataLiveData.getValue().cancel
                        businessDataLiveDataValueCancel = businessDataLiveDataValue.getCancel();
                    }


                    // read "" + viewModel.businessDataLiveData.getValue().finished
                    businessDataLiveDataValueFinishedString = "" + businessDataLiveDataValueFinished;
                    // read "" + viewModel.businessDataLiveData.getValue().cancel
                    businessDataLiveDataValueCancelString = "" + businessDataLiveDataValueCancel;
                    // read "" + (float) viewModel.businessDataLiveData.getValue().balancePay / 100f
                    businessDataLiveDataValueBalancePayRate = "" + ((float) businessDataLiveDataValueBalancePay) / (100f);
                    // read "" + (float) viewModel.businessDataLiveData.getValue().wxPay / 100f
                    businessDataLiveDataValueWxPayRate = "" + ((float) businessDataLiveDataValueWxPay) / (100f);
            }
            // 0x190 reruns this block when volatilityVisible changes, on a new model, or on a full
            // invalidate.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.volatilityVisible
                        viewModelVolatilityVisible = viewModel.getVolatilityVisible();
                    }
                    updateRegistration(4, viewModelVolatilityVisible);


                    if (viewModelVolatilityVisible != null) {
                        // read viewModel.volatilityVisible.get()
                        viewModelVolatilityVisibleGet = viewModelVolatilityVisible.get();
                    }
                // Records which branch was taken as bits 0x200 to 0x1000 in the local copy only.
                // mDirtyFlags has already been cleared and is not touched here.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelVolatilityVisibleGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.volatilityVisible ? View.GONE : View.VISIBLE
                    viewModelVolatilityVisibleViewGONEViewVISIBLE = ((viewModelVolatilityVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.volatilityVisible ? View.VISIBLE : View.GONE
                    viewModelVolatilityVisibleViewVISIBLEViewGONE = ((viewModelVolatilityVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a0 reruns this block for payInfoHeaderText, a new model, or a full invalidate.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payInfoHeaderText
                        viewModelPayInfoHeaderText = viewModel.getPayInfoHeaderText();
                    }
                    updateRegistration(5, viewModelPayInfoHeaderText);


                    if (viewModelPayInfoHeaderText != null) {
                        // read viewModel.payInfoHeaderText.get()
                        viewModelPayInfoHeaderTextGet = viewModelPayInfoHeaderText.get();
                    }
            }
        }
        // Views are written only after all reads, so every setter sees values taken from the same
        // snapshot of the flags.
        if ((dirtyFlags & 0x180L) != 0) {

            // mboundView2 and mboundView8 get click commands here and also receive text from the
            // 0x184 and 0x181 branches below. A null command is passed through when there is no
            // model.
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnClickOrderTitle, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnClickOrderCount, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderAllCountTitleTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderCountHeaderTextGet);
        }
        // A true value hides the Space mboundView4 and shows the LinearLayout mboundView7, and
        // false does the reverse.
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView4.setVisibility(viewModelVolatilityVisibleViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelVolatilityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelIncreaseTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelPayInfoHeaderTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelPayInfoTitleTextGet);
        }
        // mboundView14 and mboundView15 show wxPay and balancePay divided by 100 as float strings.
        // For example, 1234 gives "12.34", 5 gives "0.05" and 100 gives "1.0".
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, businessDataLiveDataValuePayCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, businessDataLiveDataValueWxPayRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, businessDataLiveDataValueBalancePayRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, businessDataLiveDataValueOrderCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, businessDataLiveDataValueFinishedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, businessDataLiveDataValueCancelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, businessDataLiveDataValueCancelCompareStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, businessDataLiveDataValueFinishCompareStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.increaseText
        flag 1 (0x2L): viewModel.payInfoTitleText
        flag 2 (0x4L): viewModel.orderAllCountTitleText
        flag 3 (0x8L): viewModel.orderCountHeaderText
        flag 4 (0x10L): viewModel.volatilityVisible
        flag 5 (0x20L): viewModel.payInfoHeaderText
        flag 6 (0x40L): viewModel.businessDataLiveData
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.volatilityVisible ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.volatilityVisible ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.volatilityVisible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.volatilityVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
