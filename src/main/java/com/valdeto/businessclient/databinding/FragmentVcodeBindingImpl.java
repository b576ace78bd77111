/*
 * Binds a verification-code screen to a VCodeViewModel. The views are a line showing the last four
 * characters of the phone number, a code entry field, a resend/countdown text, a verify button and
 * an included toolbar. Setting the view model, or a change in one of its observables, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads
 * only the properties whose masks they hit, re-registers the observables it read, and writes the
 * results to the views. Each observable keeps a fixed registration slot, and that slot number is
 * what onFieldChange receives when it fires; the toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.valdeto.businessclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdeto.businessclient.R;

public class FragmentVcodeBindingImpl extends FragmentVcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: indices 0 to 4 hold views of this layout and index 5 the included
        // toolbar, whose include sits inside the root view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Maps the include named toolbar under root slot 0 to binding index 5, inflated from
        // R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        // With no id table, views are reached only through the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ToolbarBinding mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a six-element array by slot; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, 0 to 4, one per view-model observable watched in
        // executeBindings; slot 2 of the bindings array becomes the inherited editText field.
        super(bindingComponent, root, 5
            , (com.valdeto.businessclient.widget.VerifyEditText) bindings[2]
            );
        // Clears the tag each bound view carried so mapBindings could locate it; the same is done
        // for every bound view below.
        this.editText.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ToolbarBinding) bindings[5];
        // Registers the toolbar as a child binding so it rebinds along with this one.
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every mask tested in executeBindings (0x7f, 0x63,
                // 0x62, 0x64, 0x60, 0x68, 0x70) contains it, so one pass reads and writes every
                // property.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty bits, so it has to be invalidated separately.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or the toolbar holds a bit not yet consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23, the same id setVcodeViewModel notifies with, is accepted; any other
        // id leaves the binding untouched and returns false.
        if (23 == variableId) {
            setVcodeViewModel((com.valdeto.businessclient.business.ui.vcode.VCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVcodeViewModel(@Nullable com.valdeto.businessclient.business.ui.vcode.VCodeViewModel VcodeViewModel) {
        // Bit 0x20 makes the next pass reread every view-model property, since every group mask
        // includes it.
        this.mVcodeViewModel = VcodeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the toolbar so LiveData in both bindings is observed for the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 countDownNumber, 1 vcodeSended, 2 phoneNumber, 3 completed, 4
        // toolBarConfig; any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVcodeViewModelCountDownNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVcodeViewModelVcodeSended((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVcodeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVcodeViewModelCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVcodeViewModelToolBarConfig((androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVcodeViewModelCountDownNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> VcodeViewModelCountDownNumber, int fieldId) {
        // fieldId 0 is a change of the whole observable; only then is the bit set and true
        // returned to ask for a rebind. The other handlers follow the same pattern with bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVcodeViewModelVcodeSended(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VcodeViewModelVcodeSended, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVcodeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VcodeViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVcodeViewModelCompleted(androidx.databinding.ObservableBoolean VcodeViewModelCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVcodeViewModelToolBarConfig(androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig> VcodeViewModelToolBarConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a change arriving while views
        // are written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vcodeViewModelCountDownNumberMboundView1AndroidStringVcodeCountdownMboundView3AndroidStringVcodeResend = null;
        java.lang.String vcodeViewModelCountDownNumberGetValueInt0GetResourcesGetStringRStringVcodeCountdownMboundView3AndroidStringVcodeResend = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vcodeViewModelPhoneNumber = null;
        java.lang.String vcodeViewModelPhoneNumberGetValue = null;
        java.lang.String vcodeViewModelPhoneNumberGetValueSubstring = null;
        androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig> vcodeViewModelToolBarConfig = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vcodeViewModelVcodeSended = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVcodeViewModelVcodeSendedGetValue = false;
        java.lang.String vcodeViewModelPhoneNumberValueLengthInt4 = null;
        int java0xaColorResourcesGetSStringColorPrimaryJava0xcColorResourcesGetSStringColor999999MboundView3AndroidTextColor1 = 0;
        com.valdeto.lib.binding.command.BindingCommand<android.view.View> mboundView4AndroidViewViewOnClickAndroidXBindingViewAdapterCommandViewDataBindingSafeUnboxVcodeViewModelCompletedGetVcodeViewModelOnClickVerify = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vcodeViewModelCountDownNumber = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVcodeViewModelVcodeSendedGetValue1 = null;
        java.lang.Integer vcodeViewModelCountDownNumberGetValue = null;
        com.valdeto.businessclient.bean.ToolbarConfig androidxDatabindingViewDataBindingSafeUnboxVcodeViewModelToolBarConfigGetValue = null;
        com.valdeto.lib.binding.command.BindingCommand<android.view.View> mboundView3AndroidViewViewOnClickAndroidXBindingViewAdapterCommandVcodeViewModelOnClickResend = null;
        boolean vcodeViewModelCompletedGet = false;
        com.valdeto.lib.binding.command.BindingCommand<java.lang.String> vcodeViewModelOnCompleteListener = null;
        androidx.databinding.ObservableBoolean vcodeViewModelCompleted = null;
        com.valdeto.businessclient.business.ui.vcode.VCodeViewModel vcodeViewModel = mVcodeViewModel;

        // 0x7f covers the five observable bits, the view-model bit 0x20 and the full-refresh bit
        // 0x40; bits above 0x40 are only added inside this block, so with none of these set no
        // view of this layout is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x63 is countDownNumber, vcodeSended, view model or full refresh; vcodeSended
            // decides both the countdown text and, under 0x62, the text colour, so it is reread
            // whenever either depends on a change.
            if ((dirtyFlags & 0x63L) != 0) {
                    if (vcodeViewModel != null) {
                        // read vcodeViewModel.vcodeSended
                        vcodeViewModelVcodeSended = vcodeViewModel.getVcodeSended();
                    }
                    // Re-registering slot 1 keeps the watch on the LiveData object the view model
                    // holds now.
                    updateLiveDataRegistration(1, vcodeViewModelVcodeSended);


                    if (vcodeViewModelVcodeSended != null) {
                        // read vcodeViewModel.vcodeSended.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVcodeViewModelVcodeSendedGetValue1 = vcodeViewModelVcodeSended.getValue();
                    }


                    // safeUnbox turns a missing value (no view model, no LiveData or no value yet)
                    // into false.
                    androidxDatabindingViewDataBindingSafeUnboxVcodeViewModelVcodeSendedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVcodeViewModelVcodeSendedGetValue1);
                if((dirtyFlags & 0x63L) != 0) {
                    // Bit 0x100 marks that a code has been sent and later pulls in
                    // countDownNumber; 0x80 marks the other branch. Example: countDownNumber
                    // changes (0x1) while vcodeSended holds true, so 0x100 is added and the
                    // countdown is read below.
                    if(androidxDatabindingViewDataBindingSafeUnboxVcodeViewModelVcodeSendedGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVcodeViewModelVcodeSendedGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Sent shows the resend text in color_999999, not sent in color_primary.
                if ((dirtyFlags & 0x62L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vcodeViewModel.vcodeSended.getValue()) ? @color/color_999999 : @color/color_primary
                    java0xaColorResourcesGetSStringColorPrimaryJava0xcColorResourcesGetSStringColor999999MboundView3AndroidTextColor1 = getColorFromResource(mboundView3, (androidxDatabindingViewDataBindingSafeUnboxVcodeViewModelVcodeSendedGetValue) ? (R.color.color_999999) : (R.color.color_primary));
                }
            }

            // Mask 0x64 is phoneNumber, view model or full refresh.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vcodeViewModel != null) {
                        // read vcodeViewModel.phoneNumber
                        vcodeViewModelPhoneNumber = vcodeViewModel.getPhoneNumber();
                    }
                updateLiveDataRegistration(2, vcodeViewModelPhoneNumber);


                    if (vcodeViewModelPhoneNumber != null) {
                        // read vcodeViewModel.phoneNumber.getValue()
                        vcodeViewModelPhoneNumberGetValue = vcodeViewModelPhoneNumber.getValue();
                    }


                    // Keeps only the last four characters: for "5550001234" the length is 10, so
                    // substring(6, 10) gives "1234".
                    if (vcodeViewModelPhoneNumberGetValue != null) {
                        // read the last four digits of vcodeViewModel.phoneNumber.getValue()
                        vcodeViewModelPhoneNumberGetValueSubstring = vcodeViewModelPhoneNumberGetValue.substring(vcodeViewModelPhoneNumberGetValue.length() - 4, vcodeViewModelPhoneNumberGetValue.length());
                    }


                    // With no phone value the null substring is passed to format unchanged; the
                    // result is written to mboundView1 under the same mask.
                    vcodeViewModelPhoneNumberValueLengthInt4 = java.lang.String.format(mboundView1.getResources().getString(R.string.send_vcode_with_phone), vcodeViewModelPhoneNumberGetValueSubstring);
            }

            // Commands come from plain getters, not observables, so they are reread only when the
            // view model is replaced (0x20) or on a full refresh (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (vcodeViewModel != null) {
                        // read vcodeViewModel.onClickVerify
                        mboundView4AndroidViewViewOnClickAndroidXBindingViewAdapterCommandViewDataBindingSafeUnboxVcodeViewModelCompletedGetVcodeViewModelOnClickVerify = vcodeViewModel.getOnClickVerify();
                        // read vcodeViewModel.onCompleteListener
                        vcodeViewModelOnCompleteListener = vcodeViewModel.getOnCompleteListener();
                        // read vcodeViewModel.onClickResend
                        mboundView3AndroidViewViewOnClickAndroidXBindingViewAdapterCommandVcodeViewModelOnClickResend = vcodeViewModel.getOnClickResend();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (vcodeViewModel != null) {
                        // read vcodeViewModel.completed
                        vcodeViewModelCompleted = vcodeViewModel.getCompleted();
                    }
                    // completed is an ObservableBoolean, so it uses updateRegistration rather than
                    // the LiveData variant; with no observable the enabled value stays false.
                    updateRegistration(3, vcodeViewModelCompleted);


                    if (vcodeViewModelCompleted != null) {
                        // read vcodeViewModel.completed.get()
                        vcodeViewModelCompletedGet = vcodeViewModelCompleted.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (vcodeViewModel != null) {
                        // read vcodeViewModel.toolBarConfig
                        vcodeViewModelToolBarConfig = vcodeViewModel.getToolBarConfig();
                    }
                    // The toolbar config comes from LiveData under mask 0x70 and stays null when
                    // the view model, the LiveData or its value is missing.
                    updateLiveDataRegistration(4, vcodeViewModelToolBarConfig);


                    if (vcodeViewModelToolBarConfig != null) {
                        // read vcodeViewModel.toolBarConfig.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVcodeViewModelToolBarConfigGetValue = vcodeViewModelToolBarConfig.getValue();
                    }
            }
        }
        // countDownNumber is read and watched only when vcodeSended was true in this pass, since
        // the countdown is shown only then.
        if ((dirtyFlags & 0x100L) != 0) {

                if (vcodeViewModel != null) {
                    // read vcodeViewModel.countDownNumber
                    vcodeViewModelCountDownNumber = vcodeViewModel.getCountDownNumber();
                }
                updateLiveDataRegistration(0, vcodeViewModelCountDownNumber);


                // The count is put in front of R.string.vcode_countdown: a count of 42 yields "42"
                // followed by that string.
                if (vcodeViewModelCountDownNumber != null) {
                    // read vcodeViewModel.countDownNumber.getValue()
                    vcodeViewModelCountDownNumberGetValue = vcodeViewModelCountDownNumber.getValue();
                }


                    // read (vcodeViewModelCountDownNumberGetValue) + (mboundView3.getResources().getString(R.string.vcode_countdown))
                    vcodeViewModelCountDownNumberGetValueInt0GetResourcesGetStringRStringVcodeCountdownMboundView3AndroidStringVcodeResend = (vcodeViewModelCountDownNumberGetValue) + (mboundView3.getResources().getString(R.string.vcode_countdown));
        }
        // Sent selects the countdown text, otherwise R.string.vcode_resend; the result is written
        // to mboundView3 under the same mask 0x63.
        if ((dirtyFlags & 0x63L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(vcodeViewModel.vcodeSended.getValue()) ? countdown text : @string/vcode_resend
                vcodeViewModelCountDownNumberMboundView1AndroidStringVcodeCountdownMboundView3AndroidStringVcodeResend = ((androidxDatabindingViewDataBindingSafeUnboxVcodeViewModelVcodeSendedGetValue) ? (vcodeViewModelCountDownNumberGetValueInt0GetResourcesGetStringRStringVcodeCountdownMboundView3AndroidStringVcodeResend) : ((String) mboundView3.getResources().getString(R.string.vcode_resend)));
        }
        // Attaches the view model's handlers: code completion on editText, resend on mboundView3,
        // verify on mboundView4.
        if ((dirtyFlags & 0x60L) != 0) {

            com.valdeto.businessclient.binding.adapter.VerifyEditTextAdapter.onInputComplete(this.editText, vcodeViewModelOnCompleteListener);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, mboundView3AndroidViewViewOnClickAndroidXBindingViewAdapterCommandVcodeViewModelOnClickResend, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, mboundView4AndroidViewViewOnClickAndroidXBindingViewAdapterCommandViewDataBindingSafeUnboxVcodeViewModelCompletedGetVcodeViewModelOnClickVerify, false);
        }
        // Passes the config, possibly null, to the included toolbar binding.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView5.setToolBarConfig(androidxDatabindingViewDataBindingSafeUnboxVcodeViewModelToolBarConfigGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vcodeViewModelPhoneNumberValueLengthInt4);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vcodeViewModelCountDownNumberMboundView1AndroidStringVcodeCountdownMboundView3AndroidStringVcodeResend);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView3.setTextColor(java0xaColorResourcesGetSStringColorPrimaryJava0xcColorResourcesGetSStringColor999999MboundView3AndroidTextColor1);
        }
        // The verify button is enabled only while completed holds true.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setEnabled(vcodeViewModelCompletedGet);
        }
        // Runs the included toolbar's pending bindings after this layout's views are written.
        executeBindingsOn(mboundView5);
    }
    /* flag mapping
        flag 0 (0x1L): vcodeViewModel.countDownNumber
        flag 1 (0x2L): vcodeViewModel.vcodeSended
        flag 2 (0x4L): vcodeViewModel.phoneNumber
        flag 3 (0x8L): vcodeViewModel.completed
        flag 4 (0x10L): vcodeViewModel.toolBarConfig
        flag 5 (0x20L): vcodeViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vcodeViewModel.vcodeSended.getValue())
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vcodeViewModel.vcodeSended.getValue())
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(vcodeViewModel.vcodeSended.getValue())
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(vcodeViewModel.vcodeSended.getValue())
    flag mapping end*/
}
