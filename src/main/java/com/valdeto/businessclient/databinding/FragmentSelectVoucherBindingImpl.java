/*
 * Binds the voucher-selection layout to a SelectVoucherViewModel, a RecyclerView adapter and a
 * ToolbarConfig. Setters, and changes to orderPriceText observed in slot 0, set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits and updates only
 * the affected views. The view model supplies the confirm button's click command and the price
 * text, and the adapter goes to the recycler view. The toolbar config is handed to the included
 * toolbar binding, whose own pass runs at the end.
 */
package com.valdeto.businessclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;

public class FragmentSelectVoucherBindingImpl extends FragmentSelectVoucherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has six slots. The toolbar include inside root view 0 is stored at
        // index 4, and the refresh layout, found by id rather than by tag, at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final com.valdeto.businessclient.databinding.ToolbarBinding mboundView01;

    // Field IDs for binding classes
    private static final int BR_adapter = 1;
    /**
     * Variable ids compared in setVariable. Any other id makes setVariable return false without
     * changing anything.
     */
    private static final int BR_toolBarConfig = 21;
    private static final int BR_viewModel = 24;

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x10, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1;

    public FragmentSelectVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for orderPriceText. Entries 3, 1 and 5 of the bindings array
        // become btnConfirm, recyclerView and smartRefreshLayout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.valdeto.businessclient.databinding.ToolbarBinding) bindings[4];
        // Registers the toolbar binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Must run last, because it schedules the first executeBindings, which reads the fields
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x10, so this single bit rebinds all
                // views.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or the included toolbar still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR_adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR_viewModel == variableId) {
            setViewModel((com.valdeto.businessclient.business.ui.order.create.SelectVoucherViewModel) variable);
        }
        else if (BR_toolBarConfig == variableId) {
            setToolBarConfig((com.valdeto.businessclient.bean.ToolbarConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter and sets bit 0x2, which reaches recyclerView.setAdapter through mask
     * 0x12. setViewModel uses 0x4 and setToolBarConfig 0x8 in the same way.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR_adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valdeto.businessclient.business.ui.order.create.SelectVoucherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR_viewModel);
        super.requestRebind();
    }
    public void setToolBarConfig(@Nullable com.valdeto.businessclient.bean.ToolbarConfig ToolBarConfig) {
        this.mToolBarConfig = ToolBarConfig;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR_toolBarConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the only registered observable. Any other slot returns false, so no rebind is
     * scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderPriceText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change (fieldId 0) of the price text sets 0x1. Other property ids are ignored.
     */
    private boolean onChangeViewModelOrderPriceText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelOrderPriceText, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so changes made during this pass set new
        // bits and lead to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.valdeto.businessclient.business.ui.order.create.SelectVoucherViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelOrderPriceTextGet = null;
        com.valdeto.lib.binding.command.BindingCommand<android.view.View> viewModelOnClickConfirm = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelOrderPriceText = null;
        com.valdeto.businessclient.bean.ToolbarConfig toolBarConfig = mToolBarConfig;

        if ((dirtyFlags & 0x15L) != 0) {


            // onClickConfirm is read only when the view model is replaced or on a full rebind
            // (mask 0x14). It is not observed, so a command swapped inside the view model reaches
            // the button only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickConfirm
                        viewModelOnClickConfirm = viewModel.getOnClickConfirm();
                    }
            }
            // Mask 0x15 adds the price-text bit. Example: orderPriceText is set, slot 0 sets 0x1,
            // and this block rereads only the text. The click-command block is skipped because 0x1
            // & 0x14 is 0.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderPriceText
                        viewModelOrderPriceText = viewModel.getOrderPriceText();
                    }
                    // Moves the slot-0 observer to the current field, dropping the old one when
                    // the view model changes or becomes null.
                    updateRegistration(0, viewModelOrderPriceText);


                    // A null view model or field leaves the text null, which clears mboundView2.
                    if (viewModelOrderPriceText != null) {
                        // read viewModel.orderPriceText.get()
                        viewModelOrderPriceTextGet = viewModelOrderPriceText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Hands the command to the library's view adapter, with false as its third argument.
            // The command is null when no view model is set.
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConfirm, viewModelOnClickConfirm, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView01.setToolBarConfig(toolBarConfig);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderPriceTextGet);
        }
        // Mask 0x12: the adapter is set when it changes, and again on each full rebind.
        if ((dirtyFlags & 0x12L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        // Runs the included toolbar's pending bindings after this pass, so a config handed over
        // above is applied in the same call.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.orderPriceText
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): toolBarConfig
        flag 4 (0x10L): null
    flag mapping end*/
}
