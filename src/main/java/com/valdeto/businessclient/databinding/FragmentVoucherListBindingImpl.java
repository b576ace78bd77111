/*
 * Implements the voucher list binding: the constructor maps the layout's three views into an
 * array, and only the adapter variable drives a view. setListAdapter or invalidateAll sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and, when any bit is set, assigns the adapter to recyclerView. setViewModel sets no flag
 * and requests nothing.
 */
package com.valdeto.businessclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.business.ui.voucher.VoucherListViewModel;

/**
 * Sets the list adapter on the RecyclerView. The view model is held for the fragment; no view
 * reads it.
 */
public class FragmentVoucherListBindingImpl extends FragmentVoucherListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout needs this table; mapBindings reaches the RecyclerView at slot 1
        // by its tag.
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentVoucherListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the binding array: the root at 0, the RecyclerView at 1 and the refresh
        // layout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVoucherListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView's tag is cleared because it held the marker used to find it while
        // mapping.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone forces the adapter assignment on the next pass, because executeBindings
            // tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller can tell that the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 10: listAdapter, 24: viewModel
        if (10 == variableId) {
            setListAdapter((RecyclerView.Adapter) variable);
        } else if (24 == variableId) {
            setViewModel((VoucherListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListAdapter(@Nullable RecyclerView.Adapter ListAdapter) {
        this.mListAdapter = ListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear that listAdapter changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VoucherListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter listAdapter = mListAdapter;
        // For example, after setListAdapter only 0x1 is set, and 0x1 & 0x3 is nonzero, so the
        // adapter (null included) is set again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null adapter detaches the list's current one.
            this.recyclerView.setAdapter(listAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
