/*
 * Binds a location screen's views to a list adapter and a RecentLocationViewModel. Each change is
 * recorded as a bit in mDirtyFlags, and executeBindings applies all pending bits in one pass.
 * Setting either variable marks its bit and asks for a rebind. executeBindings takes and clears
 * the bits under the lock, then resets the RecyclerView adapter or the location icon's click
 * command only where a relevant bit is set. Full invalidation from the constructor sets a separate
 * bit that selects every view update.
 */
package com.valdeto.businessclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdeto.businessclient.R;
import com.valdeto.lib.binding.command.BindingCommand;
import com.valdeto.lib.binding.viewadapter.view.ViewAdapter;

public class FragmentLocationBindingImpl extends FragmentLocationBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the bindings array is filled by looking up the map view by its id rather than
        // by a layout tag.
        sViewsWithIds.put(R.id.mapView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.ImageView ivLocation;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.amap.api.maps.MapView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivLocation = (android.widget.ImageView) bindings[1];
        this.ivLocation.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings update every bound view, not only those whose variable
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 list adapter, 0x2 view model, 0x4 everything. Plain assignment
                // is enough here because every mask in executeBindings includes 0x4.
                mDirtyFlags = 0x4L;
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
        // Ids 10 and 24 are the same ids the setters pass to notifyPropertyChanged. Returning
        // false tells the caller this layout has no such variable.
        if (10 == variableId) {
            setListAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.valdeto.businessclient.business.ui.address.RecentLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter ListAdapter) {
        this.mListAdapter = ListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valdeto.businessclient.business.ui.address.RecentLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is ever registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so bits set by another thread during
            // this pass start a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.drakeet.multitype.MultiTypeAdapter listAdapter = mListAdapter;
        BindingCommand<View> viewModelOnClickReLocation = null;
        com.valdeto.businessclient.business.ui.address.RecentLocationViewModel viewModel = mViewModel;
        // Example: after only setListAdapter the flags are 0x1. The 0x6 mask misses, so the click
        // command is neither read nor rebound, while 0x5 hits and the adapter is set again.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves the command null, and that null is handed to the click
            // adapter as is.
            if (viewModel != null) {
                // read viewModel.onClickReLocation
                viewModelOnClickReLocation = viewModel.getOnClickReLocation();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setAdapter(listAdapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.ivLocation, viewModelOnClickReLocation, false);
        }
    }
}
