/*
 * Binds the wallet screen's views to a WalletViewModel. The constructor maps the inflated layout
 * into a 15-slot array, keeps the views and the included toolbar binding, and asks for a first
 * full rebind. Setting the model, or a change in one of its three observed fields (balance
 * LiveData, voucher-count ObservableField, toolbar-config LiveData), sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits, reads only the values
 * whose bits are set, and pushes them into texts, click commands and the toolbar binding. The
 * dirty bits are the state all these methods share, and every access to them synchronizes on this.
 */
package com.valdeto.businessclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 matches the array size given to mapBindings. The root LinearLayout in slot 0
        // holds one include, and that include's binding is placed in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {10},
            new int[] {com.valdeto.businessclient.R.layout.toolbar});
        // Views reached only by id are placed in slots 11 to 14. They receive no bound values here
        // and go to the base class as plain references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdeto.businessclient.R.id.textView16, 11);
        sViewsWithIds.put(com.valdeto.businessclient.R.id.textView17, 12);
        sViewsWithIds.put(com.valdeto.businessclient.R.id.textView19, 13);
        sViewsWithIds.put(com.valdeto.businessclient.R.id.view4, 14);
    }
    // views
    @NonNull
    private final com.valdeto.businessclient.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * TextViews 3, 4 and 8, together with textView18, all fire the detail command. View 3 shows
     * balance minus frozen, and view 4 shows the frozen amount.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills the 15-slot array using the include and id tables. The
     * private constructor then reads the views from that array.
     */
    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange. Slot 2
        // becomes the base class's button, and slot 1 becomes its textView18.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that mapBindings used to locate each bound view, so that setRootTag
        // leaves only root tagged with this binding.
        this.button.setTag(null);
        this.mboundView0 = (com.valdeto.businessclient.databinding.ToolbarBinding) bindings[10];
        // Registering the toolbar as a contained binding ties it to this one. The call to
        // executeBindingsOn at the end of executeBindings runs its pending work.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView18.setTag(null);
        setRootTag(root);
        // Sets every section's bit so the first pass binds all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 stands for no single field. It is part of every mask that executeBindings
                // tests (0x18, 0x19, 0x1a, 0x1c), so this one bit forces every section to run.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller that checks this method
        // sees the whole screen.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the only variable id accepted here. Any other id returns false and changes
        // nothing.
        if (26 == variableId) {
            setWalletViewModel((com.valdeto.businessclient.business.ui.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletViewModel(@Nullable com.valdeto.businessclient.business.ui.wallet.WalletViewModel WalletViewModel) {
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every command and field getter from the new
            // model. A null model leaves every value at its default, so the three amounts show
            // "0.0" and the click commands become null.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property 26 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's LiveData bindings observe on the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls in executeBindings: 0 is the
        // balance, 1 the voucher text and 2 the toolbar config. An unknown slot returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletViewModelBalanceLiveData((androidx.lifecycle.LiveData<com.valdeto.businessclient.bean.BalanceBean>) object, fieldId);
            case 1 :
                return onChangeWalletViewModelVoucherCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWalletViewModelToolBarConfig((androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletViewModelBalanceLiveData(androidx.lifecycle.LiveData<com.valdeto.businessclient.bean.BalanceBean> WalletViewModelBalanceLiveData, int fieldId) {
        // Only a change reported as BR._all marks the field dirty. Any other field id returns
        // false and schedules nothing, and the two methods below follow the same rule.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletViewModelVoucherCountText(androidx.databinding.ObservableField<java.lang.String> WalletViewModelVoucherCountText, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletViewModelToolBarConfig(androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig> WalletViewModelToolBarConfig, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets bound when the model, a LiveData or its value is null: 0
        // for amounts, and null for texts and commands.
        int walletViewModelBalanceLiveDataGetValueBalance = 0;
        java.lang.String walletViewModelVoucherCountTextGet = null;
        com.valdeto.businessclient.bean.BalanceBean walletViewModelBalanceLiveDataGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> walletViewModelVoucherCountText = null;
        com.valdeto.businessclient.bean.ToolbarConfig walletViewModelToolBarConfigGetValue = null;
        com.valdeto.lib.binding.command.BindingCommand walletViewModelOnClickRechargeNow = null;
        int walletViewModelBalanceLiveDataGetValueFrozen = 0;
        com.valdeto.lib.binding.command.BindingCommand walletViewModelOnClickDetail = null;
        com.valdeto.lib.binding.command.BindingCommand walletViewModelOnClickVoucher = null;
        androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig> walletViewModelToolBarConfig = null;
        com.valdeto.lib.binding.command.BindingCommand walletViewModelOnClickShowFrozenDialog = null;
        androidx.lifecycle.LiveData<com.valdeto.businessclient.bean.BalanceBean> walletViewModelBalanceLiveData = null;
        float walletViewModelBalanceMinusFrozenFloat = 0;
        com.valdeto.lib.binding.command.BindingCommand walletViewModelOnClickBussines = null;
        float walletViewModelBalanceLiveDataGetValueBalanceFloat = 0;
        java.lang.String stringValueOfWalletViewModelBalanceLiveDataGetValueBalance = null;
        java.lang.String walletViewModelBalanceMinusFrozenText = null;
        com.valdeto.businessclient.business.ui.wallet.WalletViewModel walletViewModel = mWalletViewModel;
        java.lang.String stringValueOfWalletViewModelBalanceLiveDataGetValueFrozen = null;

        // 0x1f covers all five bits. When none is set, nothing is read here, and every update
        // below is skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are read only when the model itself changed (0x8) or on a full invalidate
            // (0x10). A field change alone leaves the click handlers as they were.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (walletViewModel != null) {
                        // read walletViewModel.onClickBussines
                        walletViewModelOnClickBussines = walletViewModel.getOnClickBussines();
                        // read walletViewModel.onClickShowFrozenDialog
                        walletViewModelOnClickShowFrozenDialog = walletViewModel.getOnClickShowFrozenDialog();
                        // read walletViewModel.onClickRechargeNow
                        walletViewModelOnClickRechargeNow = walletViewModel.getOnClickRechargeNow();
                        // read walletViewModel.onClickDetail
                        walletViewModelOnClickDetail = walletViewModel.getOnClickDetail();
                        // read walletViewModel.onClickVoucher
                        walletViewModelOnClickVoucher = walletViewModel.getOnClickVoucher();
                    }
            }
            // Amounts are integers divided by 100f only for display. Example: balance 12345 and
            // frozen 2345 give an available "100.0" ((12345-2345)/100f), a frozen "23.45" and a
            // total "123.45".
            if ((dirtyFlags & 0x19L) != 0) {


                    if (walletViewModel != null) {
                        // read walletViewModel.balanceLiveData
                        walletViewModelBalanceLiveData = walletViewModel.getBalanceLiveData();
                    }
                    // Registering on every pass moves the observer in slot 0 to whatever LiveData
                    // the model now returns, and drops it when that is null.
                    updateLiveDataRegistration(0, walletViewModelBalanceLiveData);


                    if (walletViewModelBalanceLiveData != null) {
                        // read walletViewModel.balanceLiveData.getValue()
                        walletViewModelBalanceLiveDataGetValue = walletViewModelBalanceLiveData.getValue();
                    }


                    // With no balance value, both amounts stay 0 and all three texts become "0.0".
                    if (walletViewModelBalanceLiveDataGetValue != null) {
                        // read walletViewModel.balanceLiveData.getValue().balance
                        walletViewModelBalanceLiveDataGetValueBalance = walletViewModelBalanceLiveDataGetValue.getBalance();
                        // read walletViewModel.balanceLiveData.getValue().frozen
                        walletViewModelBalanceLiveDataGetValueFrozen = walletViewModelBalanceLiveDataGetValue.getFrozen();
                    }


                    // read java.lang.String.valueOf((float)(walletViewModel.balanceLiveData.getValue().frozen) / 100.0f)
                    stringValueOfWalletViewModelBalanceLiveDataGetValueFrozen = java.lang.String.valueOf((float)(walletViewModelBalanceLiveDataGetValueFrozen) / 100.0f);
                    // read (float)(walletViewModel.balanceLiveData.getValue().balance)
                    walletViewModelBalanceLiveDataGetValueBalanceFloat = (float)(walletViewModelBalanceLiveDataGetValueBalance);
                    // read (float)(walletViewModel.balanceLiveData.getValue().balance - walletViewModel.balanceLiveData.getValue().frozen)
                    walletViewModelBalanceMinusFrozenFloat = (float)(walletViewModelBalanceLiveDataGetValueBalance - walletViewModelBalanceLiveDataGetValueFrozen);
                    // read java.lang.String.valueOf((float)(walletViewModel.balanceLiveData.getValue().balance) / 100.0f)
                    stringValueOfWalletViewModelBalanceLiveDataGetValueBalance = java.lang.String.valueOf(walletViewModelBalanceLiveDataGetValueBalanceFloat / 100.0f);
                    // read java.lang.String.valueOf((float)(walletViewModel.balanceLiveData.getValue().balance - walletViewModel.balanceLiveData.getValue().frozen) / 100.0f)
                    walletViewModelBalanceMinusFrozenText = java.lang.String.valueOf(walletViewModelBalanceMinusFrozenFloat / 100.0f);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (walletViewModel != null) {
                        // read walletViewModel.voucherCountText
                        walletViewModelVoucherCountText = walletViewModel.getVoucherCountText();
                    }
                    // Slot 1 watches the ObservableField. Its change callback reaches case 1 of
                    // onFieldChange.
                    updateRegistration(1, walletViewModelVoucherCountText);


                    if (walletViewModelVoucherCountText != null) {
                        // read walletViewModel.voucherCountText.get()
                        walletViewModelVoucherCountTextGet = walletViewModelVoucherCountText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (walletViewModel != null) {
                        // read walletViewModel.toolBarConfig
                        walletViewModelToolBarConfig = walletViewModel.getToolBarConfig();
                    }
                    // Slot 2 observes the toolbar LiveData, and its changes set bit 0x4 through
                    // case 2.
                    updateLiveDataRegistration(2, walletViewModelToolBarConfig);


                    if (walletViewModelToolBarConfig != null) {
                        // read walletViewModel.toolBarConfig.getValue()
                        walletViewModelToolBarConfigGetValue = walletViewModelToolBarConfig.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Each clickable view gets its command from the model, and each call passes the same
            // false third argument. Four views share onClickDetail: button, textView18 and
            // mboundView3, 4 and 8 (the first five calls here are button, 3, 4, 5, 6, then 8, 9
            // and textView18).
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button, walletViewModelOnClickRechargeNow, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, walletViewModelOnClickDetail, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, walletViewModelOnClickDetail, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, walletViewModelOnClickShowFrozenDialog, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, walletViewModelOnClickVoucher, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, walletViewModelOnClickDetail, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, walletViewModelOnClickBussines, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView18, walletViewModelOnClickDetail, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the config value, which may be null, to the toolbar binding. The toolbar
            // binds it during its own pass.
            this.mboundView0.setToolBarConfig(walletViewModelToolBarConfigGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView3 shows balance minus frozen, mboundView4 shows the frozen amount, and
            // textView18 shows the full balance.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, walletViewModelBalanceMinusFrozenText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfWalletViewModelBalanceLiveDataGetValueFrozen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, stringValueOfWalletViewModelBalanceLiveDataGetValueBalance);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shows the voucher text as given. It is null when the model or the field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, walletViewModelVoucherCountTextGet);
        }
        // Runs the toolbar's pending bindings after its config was set above, so the toolbar binds
        // this pass's value.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletViewModel.balanceLiveData
        flag 1 (0x2L): walletViewModel.voucherCountText
        flag 2 (0x4L): walletViewModel.toolBarConfig
        flag 3 (0x8L): walletViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
