/*
 * Binds an address-entry form's views to an AddShippingViewModel and a ToolbarConfig, and uses a
 * bitmask of changed inputs so each rebind touches only the affected views. Setters and change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then copies and clears
 * the mask, reads only the view-model values whose bits are set, and pushes them into the views.
 * Five text fields also flow the other way: inverse listeners copy edited text back into the
 * view-model fields, which marks those fields dirty again. An included toolbar binding gets the
 * same lifecycle owner and invalidation, and its own pass runs at the end of each rebind.
 */
package com.valdeto.businessclient.databinding;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valdeto.businessclient.BR;
import com.valdeto.businessclient.bean.AddressDeliverVo;
import com.valdeto.businessclient.bean.ToolbarConfig;
import com.valdeto.businessclient.business.ui.shipping.AddShippingViewModel;
import com.valdeto.lib.binding.command.BindingCommand;
import com.valdeto.lib.binding.viewadapter.view.ViewAdapter;

/**
 * Bit map of the dirty flags: bits 0x1 to 0x80 are the eight observed view-model fields in
 * registration-slot order, 0x100 is the toolbar config, 0x200 is the view-model reference and
 * 0x400 is a full invalidation. Every mask tested in executeBindings includes 0x400, so a full
 * invalidation refreshes every view.
 */
public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding {

    /**
     * Holds the single include: the toolbar layout nested in root slot 0, which lands at bindings
     * slot 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 16 to 22 so mapBindings can pass those views to the base class.
     * Changing an index here needs the same change in the casts of the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies edits from addresEditText back into viewModel.addressText, a MutableLiveData. It does
     * nothing while the view model or that field is null, so text typed before setViewModel is not
     * stored anywhere. The stored value comes back through the slot-1 LiveData observer as bit
     * 0x2.
     */
    private InverseBindingListener addresEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressText.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addresEditText);
            // localize variables for thread safety
            // viewModel
            com.valdeto.businessclient.business.ui.shipping.AddShippingViewModel viewModel = mViewModel;
            // viewModel.addressText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressText = null;
            // viewModel.addressText != null
            boolean viewModelAddressTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAddressText = viewModel.getAddressText();

                viewModelAddressTextJavaLangObjectNull = (viewModelAddressText) != (null);
                if (viewModelAddressTextJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread; this holds because
                    // text-change callbacks are delivered on the UI thread.
                    viewModelAddressText.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for mboundView4 into roomText. A changed ObservableField.set notifies with
     * BR._all, which onChangeViewModelRoomText turns into bit 0x4.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.roomText.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.roomText
            androidx.databinding.ObservableField<java.lang.String> viewModelRoomText = null;
            // viewModel.roomText != null
            boolean viewModelRoomTextJavaLangObjectNull = false;
            // viewModel
            com.valdeto.businessclient.business.ui.shipping.AddShippingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelRoomText = viewModel.getRoomText();

                viewModelRoomTextJavaLangObjectNull = (viewModelRoomText) != (null);
                if (viewModelRoomTextJavaLangObjectNull) {




                    viewModelRoomText.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for mboundView5 into nameText, which comes back as bit 0x20.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameText.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valdeto.businessclient.business.ui.shipping.AddShippingViewModel viewModel = mViewModel;
            // viewModel.nameText
            androidx.databinding.ObservableField<java.lang.String> viewModelNameText = null;
            // viewModel.nameText != null
            boolean viewModelNameTextJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelNameText = viewModel.getNameText();

                viewModelNameTextJavaLangObjectNull = (viewModelNameText) != (null);
                if (viewModelNameTextJavaLangObjectNull) {




                    viewModelNameText.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for mboundView6 into phoneText, which comes back as bit 0x10.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneText.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.phoneText
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;
            // viewModel
            com.valdeto.businessclient.business.ui.shipping.AddShippingViewModel viewModel = mViewModel;
            // viewModel.phoneText != null
            boolean viewModelPhoneTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPhoneText = viewModel.getPhoneText();

                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {




                    viewModelPhoneText.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for mboundView8 into phoneNoText, which comes back as bit 0x1. The listener
     * stays attached even while phoneNoVisible hides the field.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNoText.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.phoneNoText != null
            boolean viewModelPhoneNoTextJavaLangObjectNull = false;
            // viewModel.phoneNoText
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNoText = null;
            // viewModel
            com.valdeto.businessclient.business.ui.shipping.AddShippingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPhoneNoText = viewModel.getPhoneNoText();

                viewModelPhoneNoTextJavaLangObjectNull = (viewModelPhoneNoText) != (null);
                if (viewModelPhoneNoTextJavaLangObjectNull) {




                    viewModelPhoneNoText.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    static {
        // 23 is the total slot count: the root at 0, the bound views at 1 to 14, the toolbar
        // include at 15 and the id-only views at 16 to 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{15},
                new int[]{com.valdeto.businessclient.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdeto.businessclient.R.id.scrollView, 16);
        sViewsWithIds.put(com.valdeto.businessclient.R.id.ll_content, 17);
        sViewsWithIds.put(com.valdeto.businessclient.R.id.record_layout, 18);
        sViewsWithIds.put(com.valdeto.businessclient.R.id.wave_view, 19);
        sViewsWithIds.put(com.valdeto.businessclient.R.id.tv_record_tip, 20);
        sViewsWithIds.put(com.valdeto.businessclient.R.id.fl_voice, 21);
        sViewsWithIds.put(com.valdeto.businessclient.R.id.tv_press_view, 22);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * The included toolbar's binding. It is driven through setContainedBinding, invalidateAll,
     * setLifecycleOwner and executeBindingsOn instead of through views of its own.
     */
    @Nullable
    private final com.valdeto.businessclient.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final Button mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    /**
     * A plain View whose visibility always matches mboundView8, both driven by phoneNoVisible.
     */
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final EditText mboundView8;
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x400 before any
     * binding runs. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the inflated view tree into the 23-slot array described by sIncludes and
        // sViewsWithIds, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 tells the base class how many observable slots to track. It matches the registration
        // ids 0 to 7 used in executeBindings and the cases in onFieldChange. The other arguments
        // fill the base class's view fields from their mapped slots.
        super(bindingComponent, root, 8
                , (android.widget.EditText) bindings[9]
                , (android.widget.FrameLayout) bindings[21]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (com.valdeto.businessclient.widget.AudioWaveView) bindings[19]
        );
        // The layout's tag served only to locate this view during mapBindings; clearing it leaves
        // the view's tag free.
        this.addresEditText.setTag(null);
        this.mboundView0 = (com.valdeto.businessclient.databinding.ToolbarBinding) bindings[15];
        // Links the toolbar binding as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so later lookups from the root view find it.
        setRootTag(root);
        // Makes the first pass bind every view and attach the inverse text watchers, which happens
        // only under bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x400 alone already satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x400L;
        }
        // The toolbar binding keeps its own flags, so it needs its own invalidation.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending when this mask is non-zero or when the toolbar binding has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 and 24 are the ids of the toolBarConfig and viewModel variables, the same ids passed
        // to notifyPropertyChanged. Any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (21 == variableId) {
            setToolBarConfig((com.valdeto.businessclient.bean.ToolbarConfig) variable);
        } else if (24 == variableId) {
            setViewModel((com.valdeto.businessclient.business.ui.shipping.AddShippingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolBarConfig(@Nullable com.valdeto.businessclient.bean.ToolbarConfig ToolBarConfig) {
        // Sets only bit 0x100. That bit appears only in mask 0x500, so a new config is handed to
        // the toolbar without re-reading any view-model value.
        this.mToolBarConfig = ToolBarConfig;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.valdeto.businessclient.business.ui.shipping.AddShippingViewModel ViewModel) {
        // Bit 0x200 is part of every view-model mask, so a new view model causes every field to be
        // re-read. Each observable registration also moves to the new instance, and the click
        // commands and text watcher are fetched again.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar binding observes with the same owner. The addressText LiveData
        // in slot 1 is observed only once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, so
        // each cast must match the type registered in that slot. Returning true means a dirty bit
        // was set and a rebind follows. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhoneNoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelAddressText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelRoomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelCanSubmit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelPhoneNoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelLocationData((androidx.databinding.ObservableField<com.valdeto.businessclient.bean.AddressDeliverVo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNoText(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNoText, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (BR._all) mark the field dirty; ObservableField.set
            // uses that id when the value changes. Any other property id is ignored and returns
            // false, so no rebind is scheduled.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for addressText, which sets bit 0x2. LiveData value changes reach this method with
     * BR._all.
     */
    private boolean onChangeViewModelAddressText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for roomText, which sets bit 0x4.
     */
    private boolean onChangeViewModelRoomText(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for canSubmit, which sets bit 0x8.
     */
    private boolean onChangeViewModelCanSubmit(androidx.databinding.ObservableBoolean ViewModelCanSubmit, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for phoneText, which sets bit 0x10.
     */
    private boolean onChangeViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for nameText, which sets bit 0x20.
     */
    private boolean onChangeViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelNameText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for phoneNoVisible, which sets bit 0x40.
     */
    private boolean onChangeViewModelPhoneNoVisible(androidx.databinding.ObservableBoolean ViewModelPhoneNoVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for locationData, which sets bit 0x80. The held AddressDeliverVo itself is not
     * observed.
     */
    private boolean onChangeViewModelLocationData(androidx.databinding.ObservableField<com.valdeto.businessclient.bean.AddressDeliverVo> ViewModelLocationData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a change that arrives while views are
        // updating sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works against one view model and one
        // config even if a setter runs concurrently.
        ToolbarConfig toolBarConfig = mToolBarConfig;
        AddShippingViewModel viewModel = mViewModel;
        TextWatcher viewModelTextWatcher = null;
        BindingCommand<View> viewModelOnClickSelectAddress = null;
        BindingCommand<View> viewModelOnClickVoice = null;
        BindingCommand<View> viewModelOnClickPhoto = null;
        BindingCommand<View> viewModelOnClickClearText = null;
        BindingCommand<View> viewModelOnClickAddress2Data = null;
        BindingCommand<View> viewModelOnClickSubmit = null;
        ObservableField<String> viewModelPhoneNoText = null;
        String viewModelPhoneNoTextGet = null;
        MutableLiveData<String> viewModelAddressText = null;
        String viewModelAddressTextGetValue = null;
        boolean viewModelAddressTextGetValueIsEmpty = false;
        int viewModelAddressTextGetValueLength = 0;
        boolean viewModelAddressTextGetValueNotEmpty = false;
        boolean viewModelAddressTextGetValueLengthInt0 = false;
        int viewModelAddressTextGetValueLengthInt0ViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelRoomText = null;
        String viewModelRoomTextGet = null;
        ObservableBoolean viewModelCanSubmit = null;
        boolean viewModelCanSubmitGet = false;
        ObservableField<String> viewModelPhoneText = null;
        String viewModelPhoneTextGet = null;
        ObservableField<String> viewModelNameText = null;
        String viewModelNameTextGet = null;
        ObservableBoolean viewModelPhoneNoVisible = null;
        boolean viewModelPhoneNoVisibleGet = false;
        int viewModelPhoneNoVisibleViewVISIBLEViewGONE = 0;
        ObservableField<AddressDeliverVo> viewModelLocationData = null;
        AddressDeliverVo viewModelLocationDataGet = null;
        String viewModelLocationDataGetTitle = null;
        String viewModelLocationDataGetAddress = null;
        boolean isEmptyViewModelLocationDataGetTitle = false;
        boolean isEmptyViewModelLocationDataGetAddress = false;
        boolean notEmptyViewModelLocationDataGetTitle = false;
        int titleColor = 0;
        int viewModelLocationDataGetAddressViewVISIBLEViewGONE = 0;
        String titleText = null;

        // 0x6ff covers the eight field bits plus 0x200 and 0x400. A change to the toolbar config
        // alone (0x100) skips every view-model read.
        if ((dirtyFlags & 0x6ffL) != 0) {

            if ((dirtyFlags & 0x600L) != 0) {

                // Commands and the text watcher are plain getters, not observables. They are
                // fetched only when the view model is replaced or everything is invalidated.
                if (viewModel != null) {
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.getTextWatcher();
                    // read viewModel.onClickSelectAddress
                    viewModelOnClickSelectAddress = viewModel.getOnClickSelectAddress();
                    // read viewModel.onClickVoice
                    viewModelOnClickVoice = viewModel.getOnClickVoice();
                    // read viewModel.onClickPhoto
                    viewModelOnClickPhoto = viewModel.getOnClickPhoto();
                    // read viewModel.onClickClearText
                    viewModelOnClickClearText = viewModel.getOnClickClearText();
                    // read viewModel.onClickAddress2Data
                    viewModelOnClickAddress2Data = viewModel.getOnClickAddress2Data();
                    // read viewModel.onClickSubmit
                    viewModelOnClickSubmit = viewModel.getOnClickSubmit();
                }
            }
            // Each block runs when its own bit, the view-model bit or the full bit is set. For
            // example, a phoneNoText change alone gives flags 0x1, so only this read and the
            // mboundView8 setText run.
            if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNoText
                            viewModelPhoneNoText = viewModel.getPhoneNoText();
                        }
                        // Moves the slot-0 listener to the current field object, or drops it when
                        // the field is null, so a replaced view model's field no longer marks this
                        // binding dirty.
                        updateRegistration(0, viewModelPhoneNoText);


                        if (viewModelPhoneNoText != null) {
                            // read viewModel.phoneNoText.get()
                            viewModelPhoneNoTextGet = viewModelPhoneNoText.get();
                        }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addressText
                            viewModelAddressText = viewModel.getAddressText();
                        }
                        // The LiveData is watched with a lifecycle-bound observer in slot 1
                        // instead of a property callback.
                        updateLiveDataRegistration(1, viewModelAddressText);


                        // A null LiveData or a null value leaves the string null, which the checks
                        // below treat as empty.
                        if (viewModelAddressText != null) {
                            // read viewModel.addressText.getValue()
                            viewModelAddressTextGetValue = viewModelAddressText.getValue();
                        }


                // read TextUtils.isEmpty(viewModel.addressText.getValue())
                viewModelAddressTextGetValueIsEmpty = TextUtils.isEmpty(viewModelAddressTextGetValue);
                // read viewModel.addressText.getValue().length()
                viewModelAddressTextGetValueLength = ((viewModelAddressTextGetValue) != null) ? viewModelAddressTextGetValue.length() : 0;


                // read !isEmpty(viewModel.addressText.getValue())
                viewModelAddressTextGetValueNotEmpty = !viewModelAddressTextGetValueIsEmpty;
                // read viewModel.addressText.getValue().length() > 0
                viewModelAddressTextGetValueLengthInt0 = viewModelAddressTextGetValueLength > 0;
                // The high bits record the chosen branch in the local copy only; they are never
                // written back to mDirtyFlags.
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelAddressTextGetValueLengthInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.addressText.getValue().length() > 0 ? View.VISIBLE : View.GONE
                viewModelAddressTextGetValueLengthInt0ViewVISIBLEViewGONE = ((viewModelAddressTextGetValueLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // roomText only feeds mboundView4's text.
            if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.roomText
                            viewModelRoomText = viewModel.getRoomText();
                        }
                        updateRegistration(2, viewModelRoomText);


                        if (viewModelRoomText != null) {
                            // read viewModel.roomText.get()
                            viewModelRoomTextGet = viewModelRoomText.get();
                        }
            }
            // canSubmit only feeds the enabled state of mboundView14.
            if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.canSubmit
                            viewModelCanSubmit = viewModel.getCanSubmit();
                        }
                        updateRegistration(3, viewModelCanSubmit);


                        if (viewModelCanSubmit != null) {
                            // read viewModel.canSubmit.get()
                            viewModelCanSubmitGet = viewModelCanSubmit.get();
                        }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneText
                            viewModelPhoneText = viewModel.getPhoneText();
                        }
                        updateRegistration(4, viewModelPhoneText);


                        if (viewModelPhoneText != null) {
                            // read viewModel.phoneText.get()
                            viewModelPhoneTextGet = viewModelPhoneText.get();
                        }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nameText
                            viewModelNameText = viewModel.getNameText();
                        }
                        updateRegistration(5, viewModelNameText);


                        if (viewModelNameText != null) {
                            // read viewModel.nameText.get()
                            viewModelNameTextGet = viewModelNameText.get();
                        }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNoVisible
                            viewModelPhoneNoVisible = viewModel.getPhoneNoVisible();
                        }
                        // A null phoneNoVisible leaves the flag false, which hides both
                        // mboundView7 and mboundView8.
                        updateRegistration(6, viewModelPhoneNoVisible);


                        if (viewModelPhoneNoVisible != null) {
                            // read viewModel.phoneNoVisible.get()
                            viewModelPhoneNoVisibleGet = viewModelPhoneNoVisible.get();
                        }


                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelPhoneNoVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.phoneNoVisible.get() ? View.VISIBLE : View.GONE
                viewModelPhoneNoVisibleViewVISIBLEViewGONE = ((viewModelPhoneNoVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The observed field holds the chosen address object. A new set on the field marks it
            // dirty, but edits made inside the held object are not observed here.
            if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.locationData
                            viewModelLocationData = viewModel.getLocationData();
                        }
                        updateRegistration(7, viewModelLocationData);


                        if (viewModelLocationData != null) {
                            // read viewModel.locationData.get()
                            viewModelLocationDataGet = viewModelLocationData.get();
                        }


                        // A null object leaves the title and address null, and TextUtils.isEmpty
                        // counts both as empty below.
                        if (viewModelLocationDataGet != null) {
                            // read viewModel.locationData.get().getTitle()
                            viewModelLocationDataGetTitle = viewModelLocationDataGet.getTitle();
                            // read viewModel.locationData.get().getAddress()
                            viewModelLocationDataGetAddress = viewModelLocationDataGet.getAddress();
                        }


                // read TextUtils.isEmpty(viewModel.locationData.get().getTitle())
                isEmptyViewModelLocationDataGetTitle = TextUtils.isEmpty(viewModelLocationDataGetTitle);
                // read TextUtils.isEmpty(viewModel.locationData.get().getAddress())
                isEmptyViewModelLocationDataGetAddress = TextUtils.isEmpty(viewModelLocationDataGetAddress);
                if((dirtyFlags & 0x680L) != 0) {
                    if(isEmptyViewModelLocationDataGetTitle) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(isEmptyViewModelLocationDataGetAddress) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // grey #666666 while no title is chosen, dark #222222 otherwise
                titleColor = ((isEmptyViewModelLocationDataGetTitle) ? (0xff666666) : (0xff222222));
                // read !isEmpty(viewModel.locationData.get().getTitle())
                notEmptyViewModelLocationDataGetTitle = !isEmptyViewModelLocationDataGetTitle;
                // read isEmpty(viewModel.locationData.get().getAddress()) ? View.GONE : View.VISIBLE
                viewModelLocationDataGetAddressViewVISIBLEViewGONE = ((isEmptyViewModelLocationDataGetAddress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x680L) != 0) {
                    if(notEmptyViewModelLocationDataGetTitle) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // Computed outside the read block but under the same 0x680 mask, so the title it uses was
        // read in this same pass.
        if ((dirtyFlags & 0x680L) != 0) {

                // placeholder text while no address is chosen
                titleText = ((notEmptyViewModelLocationDataGetTitle) ? (viewModelLocationDataGetTitle) : ("\u70b9\u51fb\u9009\u62e9\u5730\u5740"));
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its contents already
            // match. This stops the echo from the inverse listener from resetting the text or
            // looping. Null or "" disables mboundView10 and hides mboundView11; any non-empty text
            // enables and shows them.
            TextViewBindingAdapter.setText(this.addresEditText, viewModelAddressTextGetValue);
            this.mboundView10.setEnabled(viewModelAddressTextGetValueNotEmpty);
            this.mboundView11.setVisibility(viewModelAddressTextGetValueLengthInt0ViewVISIBLEViewGONE);
        }
        // Inverse watchers are attached only on a full invalidation. setTextWatcher swaps out any
        // watcher it attached earlier to the same view, so repeated invalidations do not stack
        // them.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.addresEditText, (TextViewBindingAdapter.BeforeTextChanged)null
, (TextViewBindingAdapter.OnTextChanged)null
, (TextViewBindingAdapter.AfterTextChanged)null
, addresEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null
, (TextViewBindingAdapter.OnTextChanged)null
, (TextViewBindingAdapter.AfterTextChanged)null
, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null
, (TextViewBindingAdapter.OnTextChanged)null
, (TextViewBindingAdapter.AfterTextChanged)null
, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null
, (TextViewBindingAdapter.OnTextChanged)null
, (TextViewBindingAdapter.AfterTextChanged)null
, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null
, (TextViewBindingAdapter.OnTextChanged)null
, (TextViewBindingAdapter.AfterTextChanged)null
, mboundView8androidTextAttrChanged);
        }
        // Fires for a new config or a full invalidation; the toolbar applies it during
        // executeBindingsOn below.
        if ((dirtyFlags & 0x500L) != 0) {

            this.mboundView0.setToolBarConfig(toolBarConfig);
        }
        // Wires clicks to the view-model commands through ViewAdapter.onClickCommand: mboundView1
        // selects an address, mboundView10 runs onClickAddress2Data, mboundView11 clears text,
        // mboundView12 starts voice input and mboundView13 photo input, and mboundView14 submits.
        if ((dirtyFlags & 0x600L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClickSelectAddress, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelOnClickAddress2Data, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelOnClickClearText, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelOnClickVoice, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelOnClickPhoto, false);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelOnClickSubmit, false);
            // The view model's own text watcher is added to the room, name and phone fields only,
            // not to the address or phone-number fields.
            this.mboundView4.addTextChangedListener(viewModelTextWatcher);
            this.mboundView5.addTextChangedListener(viewModelTextWatcher);
            this.mboundView6.addTextChangedListener(viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The submit button follows canSubmit; a null field leaves it false, which disables
            // the button.
            this.mboundView14.setEnabled(viewModelCanSubmitGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Example: a null location object, or an empty title, shows the placeholder text in
            // 0xff666666. A title such as "Office" shows as-is in 0xff222222. An empty address
            // hides mboundView3.
            TextViewBindingAdapter.setText(this.mboundView2, titleText);
            this.mboundView2.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelLocationDataGetAddress);
            this.mboundView3.setVisibility(viewModelLocationDataGetAddressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Pushes roomText into mboundView4; a null field or value goes through as null text.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelRoomTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelNameTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelPhoneTextGet);
        }
        // Both views share one computed visibility: true gives VISIBLE, while false or a null
        // field gives GONE.
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView7.setVisibility(viewModelPhoneNoVisibleViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelPhoneNoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Runs after the visibility update, so the phone-number text is refreshed even while
            // the field is hidden.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelPhoneNoTextGet);
        }
        // The toolbar's pending bindings run last, after setToolBarConfig above has updated its
        // config in the same pass.
        executeBindingsOn(mboundView0);
    }

}
