/*
 * Fills the item_address views from an AddressDeliverVo. setAddress sets a dirty bit and requests
 * a rebind. executeBindings later reads title, name, address and phone from the current value and
 * writes them into three TextViews. Nothing is observed, so the views change only when setAddress
 * or invalidateAll is called again.
 */
package com.valdeto.businessclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views located only by id, so all four views are found
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout. Slots 3, 2 and 1 go to the contact, address and
        // name TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tvContact.setTag(null);
        this.tvLocationAddress.setTag(null);
        this.tvLocationName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with the address bit 0x1 it makes up the
                // 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Variable id 2 is the address; any other id returns false.
        if (2 == variableId) {
            setAddress((com.valdeto.businessclient.bean.AddressDeliverVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.valdeto.businessclient.bean.AddressDeliverVo Address) {
        this.mAddress = Address;
        synchronized(this) {
            // The bit is ORed in, so several calls before the next pass lead to a single rebind
            // that uses the last value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setAddress that arrives during the
            // update triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdeto.businessclient.bean.AddressDeliverVo address = mAddress;
        java.lang.String addressPhoneAddressName = null;
        java.lang.String addressName = null;
        java.lang.String addressPhone = null;
        java.lang.String addressTitle = null;
        java.lang.String addressAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When address is null, all four strings stay null.
                if (address != null) {
                    // read address.title
                    addressTitle = address.getTitle();
                    // read address.name
                    addressName = address.getName();
                    // read address.address
                    addressAddress = address.getAddress();
                    // read address.phone
                    addressPhone = address.getPhone();
                }


                // read (address.name) + (" ")
                addressPhoneAddressName = (addressName) + (" ");


                // read ((address.name) + (" ")) + (address.phone)
                addressPhoneAddressName = (addressPhoneAddressName) + (addressPhone);
        }
        // Java string concatenation writes a null part as the text null, so a missing name or
        // phone shows up that way in tvContact. For name Ann and phone 555 the text is Ann 555.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, addressPhoneAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationAddress, addressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationName, addressTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
