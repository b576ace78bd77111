/*
 * Implements the location row binding. setItemName and setPoiItem store their values and set dirty
 * bits, and executeBindings turns them into the name and address text and the visibility of a
 * third text view. That view is shown only when the item name equals the POI title. Dirty bits 0x1
 * (name), 0x2 (POI) and 0x4 (full refresh) are shared under the object's lock: the visibility
 * depends on all three, while the texts depend only on the POI and full-refresh bits.
 */
package com.valdeto.businessclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemLocationBindingImpl extends ItemLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 of the mapped views. It has no public field and is driven only by the
     * name-equals-title check.
     */
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ItemLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: slot 0 is the root, 1 the name text, 2 the extra text view and 3
        // the address text, as the super call below shows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLocationAddress.setTag(null);
        this.tvLocationName.setTag(null);
        setRootTag(root);
        // The first pass sets the visibility and both texts even before any variable is set. With
        // both variables null the texts are null and the extra view is VISIBLE, because a null
        // name matches a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any earlier bits with the full-refresh bit, which both the 0x7 and 0x6
                // masks include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 18 route to the two setters; any other id returns false and leaves the state
        // unchanged.
        if (9 == variableId) {
            setItemName((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setPoiItem((com.amap.api.services.core.PoiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemName(@Nullable java.lang.String ItemName) {
        this.mItemName = ItemName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 reaches only the visibility update, so changing just the name leaves the name
        // and address text as they were.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPoiItem(@Nullable com.amap.api.services.core.PoiItem PoiItem) {
        this.mPoiItem = PoiItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        // Bit 0x2 triggers both the visibility check and the text writes, since the title feeds
        // each.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = mItemName;
        com.amap.api.services.core.PoiItem poiItem = mPoiItem;
        int mboundView2Visibility = 0;
        java.lang.String poiItemGetTitle = null;
        java.lang.String poiItemGetSnippet = null;
        boolean itemNameEqualsPoiItemTitle = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // The title is read whenever any bit is set, because the visibility check needs it
                // even when only the name changed.
                if (poiItem != null) {
                    // read poiItem.getTitle()
                    poiItemGetTitle = poiItem.getTitle();
                }

                // read ItemName == poiItem.getTitle()
                itemNameEqualsPoiItemTitle = itemName == null ? poiItemGetTitle == null : itemName.equals(poiItemGetTitle);
            if((dirtyFlags & 0x7L) != 0) {
                if(itemNameEqualsPoiItemTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ItemName == poiItem.getTitle() ? View.VISIBLE : View.GONE
                mboundView2Visibility = itemNameEqualsPoiItemTitle ? View.VISIBLE : View.GONE;
            // The snippet is read only when the POI changed or everything is refreshed, matching
            // the mask that guards the text writes below.
            if ((dirtyFlags & 0x6L) != 0 && poiItem != null) {
                    // read poiItem.getSnippet()
                    poiItemGetSnippet = poiItem.getSnippet();
            }
        }
        // Example: the name "Park" with the title "Park" gives VISIBLE, and with the title
        // "Parking" gives GONE, because equals compares the whole string exactly.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // With a null POI both the address and the name are set to null text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvLocationAddress, poiItemGetSnippet);
            TextViewBindingAdapter.setText(this.tvLocationName, poiItemGetTitle);
        }
    }
}
