/*
 * Fills one waiting-order row from an Order: a source icon, ticket number, price-or-code text,
 * sender title and contact, and receiver title and address. setOrder stores the order, sets bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings rereads the order and
 * rewrites every bound view when either bit is set. A null order or a null nested address leaves
 * the affected values null or 0 instead of throwing.
 */
package com.valdeto.businessclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.Order;

public class ItemWaitOrderBindingImpl extends ItemWaitOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // IDs without binding expressions take slots 8 to 14, after the tagged slots 0 to 7, which
        // gives the 15 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_type, 8);
        sViewsWithIds.put(R.id.textView26, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.btn_comment, 13);
        sViewsWithIds.put(R.id.btn_pay, 14);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to the full-refresh
     * bit.
     */
    private long mDirtyFlags = -1L;
    public ItemWaitOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root FrameLayout and slots 1 to 7 hold the views with bound values. The three
     * buttons at slots 12 to 14 get no bound values here.
     */
    private ItemWaitOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tag the layout placed on each bound view, so the view's tag is free
        // after mapping.
        this.ivOrderSource.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOrderSource.setTag(null);
        this.tvOrderStr.setTag(null);
        this.tvSourceAddress.setTag(null);
        this.tvSourceName.setTag(null);
        this.tvTargetAddress.setTag(null);
        this.tvTargetName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit, replacing any pending order bit, because mask 0x3
                // in executeBindings covers both.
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
        // Id 14 is the same id setOrder passes to notifyPropertyChanged. Any other id returns
        // false, and a non-Order value throws ClassCastException.
        if (14 == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable Order Order) {
        this.mOrder = Order;
        synchronized(this) {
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
        // Copies and zeroes the flags in one lock, so a setOrder during this pass schedules
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderSourceIconResource = 0;
        java.lang.String orderTicketNo = null;
        java.lang.CharSequence orderPriceOrCode = null;
        java.lang.String orderSendingTitleFormat = null;
        com.valdeto.businessclient.bean.Order order = mOrder;
        java.lang.String addressShippingSubtitle = null;
        com.valdeto.businessclient.bean.AddressDeliverVo addressDeliverVoAddressShipping = null;
        java.lang.String orderShippingTitle = null;
        java.lang.String addressDeliverVoSendingPhone = null;
        com.valdeto.businessclient.bean.AddressDeliverVo addressDeliverVoAddressSending = null;
        java.lang.String addressDeliverVoSendingNameAndroidStringConstAndroidStringEmptyAddressDeliverVoSendingPhone = null;
        java.lang.String addressDeliverVoGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null order every value stays null and the icon id stays 0, which leaves
                // the ImageView without an image and clears the texts.
                if (order != null) {
                    // read order.sourceIcon()
                    orderSourceIconResource = order.sourceIcon();
                    // read order.ticketNo
                    orderTicketNo = order.getTicketNo();
                    // read order.priceOrCode()
                    orderPriceOrCode = order.priceOrCode();
                    // read order.sendingTitleFormat
                    orderSendingTitleFormat = order.sendingTitleFormat();
                    // read order.addressShipping
                    addressDeliverVoAddressShipping = order.getAddressShippingVo();
                    // read order.shippingTitle
                    orderShippingTitle = order.shippingTitle();
                    // read order.addressSending
                    addressDeliverVoAddressSending = order.getAddressSendingVo();
                }


                // With no shipping address the subtitle stays null, so tvTargetAddress is cleared.
                if (addressDeliverVoAddressShipping != null) {
                    // read order.addressShipping.subtitle
                    addressShippingSubtitle = addressDeliverVoAddressShipping.subtitle();
                }
                // Name and phone are read only when a sending address exists.
                if (addressDeliverVoAddressSending != null) {
                    // read order.addressSending.name
                    addressDeliverVoGetName = addressDeliverVoAddressSending.getName();
                    // read order.addressSending.phone
                    addressDeliverVoSendingPhone = addressDeliverVoAddressSending.getPhone();
                }


                // read order.addressSending.name + " "
                addressDeliverVoSendingNameAndroidStringConstAndroidStringEmptyAddressDeliverVoSendingPhone = (addressDeliverVoGetName) + (" ");


                // read (order.addressSending.name + " ") + (order.addressSending.phone)
                addressDeliverVoSendingNameAndroidStringConstAndroidStringEmptyAddressDeliverVoSendingPhone = (addressDeliverVoAddressSending == null) ? null : (addressDeliverVoSendingNameAndroidStringConstAndroidStringEmptyAddressDeliverVoSendingPhone) + (addressDeliverVoSendingPhone);
        }
        // All seven views are written together, so a new order replaces every bound text and the
        // icon even when a field is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivOrderSource.setImageResource(orderSourceIconResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSource, orderTicketNo);
            // priceOrCode() is passed as a CharSequence, so any spans it carries reach the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStr, orderPriceOrCode);
            // The sender contact is name, a space, then phone: name "X" and phone "5550" give "X
            // 5550". A null name or phone shows as the text "null" through string concatenation.
            // The whole value is null only when there is no sending address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceAddress, addressDeliverVoSendingNameAndroidStringConstAndroidStringEmptyAddressDeliverVoSendingPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceName, orderSendingTitleFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetAddress, addressShippingSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetName, orderShippingTitle);
        }
    }
}
