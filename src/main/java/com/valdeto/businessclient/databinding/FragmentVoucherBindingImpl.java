/*
 * Binds the voucher screen: it holds a VoucherViewModel and feeds the value of its toolBarConfig
 * LiveData into the included toolbar binding, while the tab layout and pager are only looked up by
 * id. Setting the view model, a change of that LiveData, or invalidateAll sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock. If any bit was set, it re-reads the LiveData, re-registers it as local field 0 and
 * pushes its value to the toolbar. The toolbar binding is a child: invalidation, pending checks,
 * the lifecycle owner and execution are all passed down to it.
 */
package com.valdeto.businessclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.valdeto.businessclient.BR;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.ToolbarConfig;
import com.valdeto.businessclient.business.ui.voucher.VoucherViewModel;

public class FragmentVoucherBindingImpl extends FragmentVoucherBinding {

    /**
     * Describes the included toolbar layout; its size of 4 matches the binding array that
     * mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included under the root (slot 0) and its binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Views that are kept only for their id, each with the array slot it lands in; the
        // constructor casts slots 2 and 3 to the tab layout and the pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dslTabLayout, 2);
        sViewsWithIds.put(R.id.view_pager2, 3);
    }
    /**
     * Binding of the included toolbar, taken from slot 1; it receives the toolbar config on each
     * rebind.
     */
    @NonNull
    private final ToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Bits of pending work, mapped at the end of the class; -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 4 views or bindings, indexed as
        // sIncludes and sViewsWithIds say.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: viewModel.toolBarConfig.
        super(bindingComponent, root, 1
            , (com.angcyo.tablayout.DslTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (ToolbarBinding) bindings[1];
        // Registering the toolbar as contained makes its own rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The tag used to find the root while mapping is cleared, and setRootTag then stores this
        // binding on the root so later lookups return it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the current view model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; assigning it rather than OR-ing drops the finer bits,
            // since executeBindings treats any of the three alike.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, because its own flags decide what it rewrites when
        // executeBindingsOn runs.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here answers true without asking the child; otherwise the toolbar's own
            // state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 24: viewModel
        if (24 == variableId) {
            setViewModel((VoucherViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VoucherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model, so the next pass re-reads toolBarConfig from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolBarConfig LiveData registered in executeBindings; any change to
        // it sets bit 0x1, and returning true asks for a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives during the
        // rebind sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoucherViewModel viewModel = mViewModel;
        MutableLiveData<ToolbarConfig> viewModelToolBarConfig = null;
        ToolbarConfig viewModelToolBarConfigGetValue = null;

        // 0x7 covers all three bits; for example, after setViewModel only 0x2 is set, 0x2 & 0x7 is
        // nonzero, so the config is re-read and pushed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.toolBarConfig
                viewModelToolBarConfig = viewModel.getToolBarConfig();
            }
            // Registering even a null LiveData replaces the observer on local field 0, so a
            // previous model's LiveData stops causing rebinds.
            updateLiveDataRegistration(0, viewModelToolBarConfig);
            if (viewModelToolBarConfig != null) {
                // read viewModel.toolBarConfig.getValue()
                viewModelToolBarConfigGetValue = viewModelToolBarConfig.getValue();
            }
            // With no model or no value, the toolbar gets null.
            this.mboundView0.setToolBarConfig(viewModelToolBarConfigGetValue);
        }
        // Runs the toolbar's pending bindings now, so its views show the config in the same pass.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.toolBarConfig
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
