/*
 * Fills the complaint layout's views from one Order. setOrder stores the order, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings then takes and clears the
 * mask; when either bit is set, it reads the order's fields, derives the status text and
 * mboundView5's visibility, and writes all bound views at once. Nothing inside the Order is
 * observed, so a changed order shows only after setOrder or invalidateAll is called again.
 */
package com.valdeto.businessclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;

public class FragmentComplaintBindingImpl extends FragmentComplaintBinding  {

    /**
     * No included layouts. The three ID-only views fill slots 8 to 10 of the 11-slot array, after
     * the tagged views in slots 0 to 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 is ivOrderSource and slot 7 is tvTargetAddress, both bound. The 0 means there are no
     * observable fields, which is why onFieldChange always returns false.
     */
    private FragmentComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags used to find the bound views during mapping.
        this.ivOrderSource.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTargetAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask checked in executeBindings, so it alone rebinds
                // every view.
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
        // Only variable id 14 belongs to this layout; other ids return false.
        if (14 == variableId) {
            setOrder((com.valdeto.businessclient.bean.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.valdeto.businessclient.bean.Order order) {
        this.mOrder = order;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read every field of the order.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setOrder during binding is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean orderStatus7 = false;
        int orderSourceIcon = 0;
        java.lang.String orderId = null;
        com.valdeto.businessclient.bean.Order order = mOrder;
        java.lang.String orderAddressSendingVoTitle = null;
        boolean orderTypeEq1 = false;
        int mboundView5OrderTypeEq1ViewVISIBLEViewGONE = 0;
        int orderStatus = 0;
        java.lang.String orderAddressShippingVoSubtitle = null;
        java.lang.String mboundView2OrderStatus7Text = null;
        com.valdeto.businessclient.bean.AddressDeliverVo orderAddressSendingVo = null;
        int orderType = 0;
        com.valdeto.businessclient.bean.AddressDeliverVo orderAddressShippingVo = null;
        java.lang.String orderTicketNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every read is skipped: status and type stay 0, the id, ticket
                // number and both addresses stay null, and the icon id stays 0.
                if (order != null) {
                    // read order.status
                    orderStatus = order.getStatus();
                    // read order.id
                    orderId = order.getId();
                    // read order.type
                    orderType = order.getType();
                    // read order.ticketNo
                    orderTicketNo = order.getTicketNo();
                    // read order.addressSendingVo
                    orderAddressSendingVo = order.getAddressSendingVo();
                    // read order.sourceIcon()
                    orderSourceIcon = order.sourceIcon();
                    // read order.addressShippingVo
                    orderAddressShippingVo = order.getAddressShippingVo();
                }


                // read order.status == 7
                orderStatus7 = (orderStatus) == (7);
                // read order.type == 1
                orderTypeEq1 = (orderType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(orderStatus7) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderTypeEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // Either address object may be null on its own; its text then stays null, and null is
            // what setText receives.
            if (orderAddressSendingVo != null) {
                // read order.addressSendingVo.title
                orderAddressSendingVoTitle = orderAddressSendingVo.getTitle();
            }
            if (orderAddressShippingVo != null) {
                // read order.addressShippingVo.subtitle
                orderAddressShippingVoSubtitle = orderAddressShippingVo.subtitle();
            }


                // read order.status == 7 ? cancelled : completed
                mboundView2OrderStatus7Text = ((orderStatus7) ? ("\u5df2\u53d6\u6d88") : ("\u5df2\u5b8c\u6210"));
                // read order.type == 1 ? View.VISIBLE : View.GONE
                mboundView5OrderTypeEq1ViewVISIBLEViewGONE = ((orderTypeEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: status 7 and type 1 give the first of the two status strings and a VISIBLE
        // mboundView5. Status 3 and type 2 give the second string and GONE, and so does a null
        // order.
        if ((dirtyFlags & 0x3L) != 0) {

            // The id returned by order.sourceIcon() goes straight to setImageResource.
            this.ivOrderSource.setImageResource(orderSourceIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2OrderStatus7Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderTicketNo);
            this.mboundView5.setVisibility(mboundView5OrderTypeEq1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderAddressSendingVoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetAddress, orderAddressShippingVoSubtitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
