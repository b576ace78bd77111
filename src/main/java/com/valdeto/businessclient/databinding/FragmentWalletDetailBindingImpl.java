/*
 * Binds the wallet detail screen's views to a WalletViewModel and a RecyclerView adapter, and
 * includes a toolbar layout with its own binding. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. The view model's dateText, balanceLiveData and
 * toolBarConfig are watched as local fields 0, 1 and 2, and are re-registered each time the view
 * model is replaced. Invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to the included toolbar binding as well.
 */
package com.valdeto.businessclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWalletDetailBindingImpl extends FragmentWalletDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 14 captured views in all. Slot 0, the root, holds an include whose
        // toolbar binding is put in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {com.valdeto.businessclient.R.layout.toolbar});
        // Views with an id but no binding expression are located by id into slots 8 to 13. Slots 1
        // to 6 are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdeto.businessclient.R.id.textView20, 8);
        sViewsWithIds.put(com.valdeto.businessclient.R.id.line1, 9);
        sViewsWithIds.put(com.valdeto.businessclient.R.id.textView21, 10);
        sViewsWithIds.put(com.valdeto.businessclient.R.id.view4, 11);
        sViewsWithIds.put(com.valdeto.businessclient.R.id.textView19, 12);
        sViewsWithIds.put(com.valdeto.businessclient.R.id.smartRefreshLayout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.ImageView ivFrozenHelp;
    @NonNull
    private final android.widget.TextView tvDatePicker;
    @NonNull
    private final com.valdeto.businessclient.databinding.ToolbarBinding toolbarBinding;

    public FragmentWalletDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWalletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding watches, matching local field ids 0 to 2
        // in onFieldChange. The array slots must follow the order in which the superclass
        // constructor declares its views.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            );
        this.toolbarBinding = (com.valdeto.businessclient.databinding.ToolbarBinding) bindings[7];
        // Registering the toolbar as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Binding tags only serve mapBindings to find views, so they are reset to null once each
        // view is captured.
        this.llRoot.setTag(null);
        this.ivFrozenHelp = (android.widget.ImageView) bindings[4];
        this.ivFrozenHelp.setTag(null);
        this.tvDatePicker = (android.widget.TextView) bindings[5];
        this.tvDatePicker.setTag(null);
        this.recyclerView.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so one invalidate
                // refreshes every view. It overwrites the flags rather than ORing them, because a
                // full pass already covers any earlier bits.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is still work to do if either this binding or the included toolbar has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generated variable id 1 is the adapter and 26 is the view model. An unknown id returns
        // false so the caller knows nothing was set here. A value of the wrong type fails at the
        // cast with ClassCastException.
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (26 == variableId) {
            setWalletViewModel((com.valdeto.businessclient.business.ui.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only bit 0x8 is set, so the next pass runs just the RecyclerView adapter step (mask
            // 0x28) and skips every view model read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setWalletViewModel(@Nullable com.valdeto.businessclient.business.ui.wallet.WalletViewModel WalletViewModel) {
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x30, 0x31, 0x32 and 0x34. A new view model therefore re-reads
            // all its fields, moves the observers to its observables and rebinds the click
            // commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its LiveData-driven bindings follow the
        // same lifecycle as this screen.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. An unknown slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWalletViewModelBalanceLiveData((androidx.lifecycle.LiveData<com.valdeto.businessclient.bean.BalanceBean>) object, fieldId);
            case 2 :
                return onChangeWalletViewModelToolBarConfig((androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletViewModelDateText(androidx.databinding.ObservableField<java.lang.String> WalletViewModelDateText, int fieldId) {
        // Only fieldId 0, a change reported for the whole observable, marks the date dirty. Other
        // property ids return false and trigger no rebind. The two handlers below follow the same
        // rule for bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletViewModelBalanceLiveData(androidx.lifecycle.LiveData<com.valdeto.businessclient.bean.BalanceBean> WalletViewModelBalanceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletViewModelToolBarConfig(androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig> WalletViewModelToolBarConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated then sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.valdeto.businessclient.business.ui.wallet.WalletViewModel walletViewModel = mWalletViewModel;
        java.lang.String walletViewModelLbalanceTextLBalanceText = null;
        java.lang.String walletViewModelFBalanceText = null;
        java.lang.String walletViewModelDateTextValue = null;
        java.lang.String walletViewModelUBalanceText = null;
        com.valdeto.businessclient.bean.BalanceBean walletViewModelBalanceLiveDataValue = null;
        com.valdeto.businessclient.bean.ToolbarConfig walletViewModelToolBarConfigValue = null;
        androidx.lifecycle.LiveData<com.valdeto.businessclient.bean.BalanceBean> walletViewModelBalanceLiveData = null;
        int walletViewModelBalanceLiveDataValueFrozen = 0;
        int walletViewModelBalanceLiveDataValueBalance = 0;
        float walletViewModelBalanceLiveDataValueBalanceFloatWUFLBalanceInnerFrozen = 0;
        float walletViewModelBalanceLiveDataValueFrozenInt = 0;
        androidx.databinding.ObservableField<java.lang.String> walletViewModelDateText = null;
        com.valdeto.lib.binding.command.BindingCommand<View> walletViewModelOnClickShowFrozenDialog = null;
        com.valdeto.lib.binding.command.BindingCommand<View> walletViewModelOnClickShowDatePicker = null;
        float walletViewModelBalanceLiveDataValueBalanceFloatWFBalanceInnerFrozen = 0;
        int walletViewModelBalanceLiveDataValueBalanceInnerFrozen = 0;
        androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig> walletViewModelToolBarConfig = null;
        float walletViewModelBalanceLiveDataValueBalanceInt = 0;

        // 0x37 covers every bit except the adapter's 0x8, so an adapter-only change skips all view
        // model reads.
        if ((dirtyFlags & 0x37L) != 0) {


            if (((dirtyFlags & 0x30L) != 0)) {

                    if (walletViewModel != null) {
                        // read walletViewModel.onClickShowFrozenDialog
                        walletViewModelOnClickShowFrozenDialog = walletViewModel.getOnClickShowFrozenDialog();
                        // read walletViewModel.onClickShowDatePicker
                        walletViewModelOnClickShowDatePicker = walletViewModel.getOnClickShowDatePicker();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {


                    if (walletViewModel != null) {
                        // read walletViewModel.dateText
                        walletViewModelDateText = walletViewModel.getDateText();
                    }
                // Registration runs even when the field is null, which removes the observer left
                // on a previous view model's dateText. It happens before the value is read, so
                // later changes are not missed.
                updateRegistration(0, walletViewModelDateText);


                if (walletViewModelDateText != null) {
                    // read walletViewModel.dateText.get()
                    walletViewModelDateTextValue = walletViewModelDateText.get();
                }
            }
            if (((dirtyFlags & 0x32L) != 0)) {


                    if (walletViewModel != null) {
                        // read walletViewModel.balanceLiveData
                        walletViewModelBalanceLiveData = walletViewModel.getBalanceLiveData();
                    }
                // The LiveData is re-registered the same way and is observed through the lifecycle
                // owner given to setLifecycleOwner.
                updateLiveDataRegistration(1, walletViewModelBalanceLiveData);


                if (walletViewModelBalanceLiveData != null) {
                    // read walletViewModel.balanceLiveData.getValue()
                    walletViewModelBalanceLiveDataValue = walletViewModelBalanceLiveData.getValue();
                }


                // With no view model, no LiveData or no current value, both amounts stay 0 and all
                // three texts below come out as 0.0.
                if (walletViewModelBalanceLiveDataValue != null) {
                    // read walletViewModel.balanceLiveData.getValue().frozen
                    walletViewModelBalanceLiveDataValueFrozen = walletViewModelBalanceLiveDataValue.getFrozen();
                    // read walletViewModel.balanceLiveData.getValue().balance
                    walletViewModelBalanceLiveDataValueBalance = walletViewModelBalanceLiveDataValue.getBalance();
                }


                // (float) frozen
                walletViewModelBalanceLiveDataValueFrozenInt = ((float) walletViewModelBalanceLiveDataValueFrozen);
                // (float) balance
                walletViewModelBalanceLiveDataValueBalanceInt = ((float) walletViewModelBalanceLiveDataValueBalance);
                // balance - frozen
                walletViewModelBalanceLiveDataValueBalanceInnerFrozen = ((int) (walletViewModelBalanceLiveDataValueBalance - walletViewModelBalanceLiveDataValueFrozen));
                walletViewModelBalanceLiveDataValueFrozenInt = androidx.databinding.ViewDataBinding.safeUnbox(walletViewModelBalanceLiveDataValueFrozenInt);
                walletViewModelBalanceLiveDataValueBalanceInt = androidx.databinding.ViewDataBinding.safeUnbox(walletViewModelBalanceLiveDataValueBalanceInt);
                // The available amount is balance minus frozen, computed as an int and turned into
                // a float before the division below.
                walletViewModelBalanceLiveDataValueBalanceFloatWUFLBalanceInnerFrozen = ((int) (androidx.databinding.ViewDataBinding.safeUnbox(walletViewModelBalanceLiveDataValueBalanceInnerFrozen)));


                // amounts are divided by 100 for display
                walletViewModelUBalanceText = ((walletViewModelBalanceLiveDataValueBalanceFloatWUFLBalanceInnerFrozen / 100.0f)) + ("");
                walletViewModelFBalanceText = ((walletViewModelBalanceLiveDataValueFrozenInt / 100.0f)) + ("");
                walletViewModelBalanceLiveDataValueBalanceFloatWFBalanceInnerFrozen = ((float) (androidx.databinding.ViewDataBinding.safeUnbox(walletViewModelBalanceLiveDataValueBalanceInt)));
                walletViewModelBalanceLiveDataValueBalanceInt = (walletViewModelBalanceLiveDataValueBalanceFloatWFBalanceInnerFrozen / 100.0f);
                // Worked example: balance 12345 and frozen 2345 give an available text of 100.0, a
                // frozen text of 23.45 and a total text of 123.45. Float.toString chooses the
                // digits, so whole amounts end in .0.
                walletViewModelLbalanceTextLBalanceText = walletViewModelBalanceLiveDataValueBalanceInt + ("");
            }
            if (((dirtyFlags & 0x34L) != 0)) {


                    if (walletViewModel != null) {
                        // read walletViewModel.toolBarConfig
                        walletViewModelToolBarConfig = walletViewModel.getToolBarConfig();
                    }
                updateLiveDataRegistration(2, walletViewModelToolBarConfig);


                // A null LiveData or a null value leaves the config null, and that null is still
                // handed to the toolbar below.
                if (walletViewModelToolBarConfig != null) {
                    // read walletViewModel.toolBarConfig.getValue()
                    walletViewModelToolBarConfigValue = walletViewModelToolBarConfig.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The included binding receives the config here and renders it in its own pass at the
            // end of this method.
            this.toolbarBinding.setToolBarConfig(walletViewModelToolBarConfigValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The click commands are read once from the view model and are not observed. They are
            // rebound only when the view model changes or on a full invalidate.
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFrozenHelp, walletViewModelOnClickShowFrozenDialog, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDatePicker, walletViewModelOnClickShowDatePicker, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDatePicker, walletViewModelDateTextValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The adapter is set only when it was changed through setAdapter or on a full
            // invalidate.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // textView22 shows the frozen amount, textView23 shows balance minus frozen, and
            // textView24 shows the full balance.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, walletViewModelFBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, walletViewModelUBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, walletViewModelLbalanceTextLBalanceText);
        }
        // The toolbar runs its own pending bindings last, after it has received the new config
        // above.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletViewModel.dateText
        flag 1 (0x2L): walletViewModel.balanceLiveData
        flag 2 (0x4L): walletViewModel.toolBarConfig
        flag 3 (0x8L): adapter
        flag 4 (0x10L): walletViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
