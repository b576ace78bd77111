/*
 * Shows a payment screen: the amount from the PayViewModel appears as text after a "￥" sign, a
 * button runs the view model's onClickWxPay command, and an included toolbar binding receives the
 * ToolbarConfig. Setters store a value, set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under a lock and refreshes only the views whose
 * bits are set. Last, it runs the toolbar binding's own pending work. The toolbar binding also
 * shares this binding's invalidation, pending check and lifecycle owner.
 */
package com.valdeto.businessclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.ToolbarConfig;
import com.valdeto.businessclient.business.ui.recharge.PayViewModel;
import com.valdeto.lib.binding.command.BindingCommand;
import com.valdeto.lib.binding.viewadapter.view.ViewAdapter;

public class FragmentPayBindingImpl extends FragmentPayBinding {

    /**
     * The root view at index 0 holds one included layout, "toolbar", whose binding lands in slot 3
     * of the 4-slot array that the constructor maps.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{3},
                new int[]{R.layout.toolbar});
        // No view is found by id alone, so every view comes from the tagged slots 0 to 2 or from
        // the included slot 3.
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so every bit is set before the first pass; the bit meanings are in the flag
     * mapping at the end.
     */
    private long mDirtyFlags = -1;
    private final ToolbarBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView1;
    private final Button mboundView2;

    public FragmentPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must cover the highest index used, slot 3 of the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable field is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ToolbarBinding) bindings[3];
        // Links the included toolbar binding to this one so it is driven from this binding's
        // passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so only bit 0x4 is set; that bit falls inside both the 0x5
            // and 0x6 masks, so every view is refreshed.
            mDirtyFlags = 4;
        }
        // Without this the included toolbar would keep its old values after a full invalidation.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the two handled ones returns false and changes nothing.
        boolean variableSet = true;
        // 24: viewModel, 21: toolBarConfig
        if (24 == variableId) {
            setViewModel((PayViewModel) variable);
        } else if (21 == variableId) {
            setToolBarConfig((ToolbarConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The lock pairs with the snapshot in executeBindings, so a bit set here while a pass runs
        // is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Asks for a pass instead of binding at once, so several setters called in a row can share
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setToolBarConfig(@Nullable ToolbarConfig ToolBarConfig) {
        this.mToolBarConfig = ToolBarConfig;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar so both bindings use it.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so later setter calls start a new set
        // of bits and are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAmount = 0;
        ToolbarConfig toolBarConfig = mToolBarConfig;
        String javaLangStringViewModelAmount = null;
        BindingCommand<View> viewModelOnClickWxPay = null;

        // Mask 0x5 means viewModel changed or invalidateAll ran; an amount of 12 gives "￥12", and
        // a null viewModel gives "￥0" and a null click command.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amount
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAmount = viewModel.getAmount();
                    // read viewModel.onClickWxPay
                    viewModelOnClickWxPay = viewModel.getOnClickWxPay();
                }
            // read ("￥") + (viewModel.amount)
            javaLangStringViewModelAmount = ("￥") + (androidxDatabindingViewDataBindingSafeUnboxViewModelAmount);
        }
        // Mask 0x6 means toolBarConfig changed or invalidateAll ran.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setToolBarConfig(toolBarConfig);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringViewModelAmount);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnClickWxPay, false);
        }
        // Runs after the config is pushed, so the toolbar binds the new config in this same pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBarConfig
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
