/*
 * Fills the three amount rows of the refund details dialog from an OrderRefundDetails held in
 * mRefund. setRefund stores the value, marks it dirty and asks for a rebind. executeBindings later
 * reads and clears the dirty bits under the lock, converts each amount and writes the three texts.
 * The constructor marks everything dirty through invalidateAll, so the first pass runs even if no
 * refund is ever set. The title and close views are only looked up by id here and are handed to
 * the parent class.
 */
package com.valdeto.businessclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.OrderRefundDetails;

/**
 * Shows the order total, the refunded amount and the compensation of a cancelled order. Amounts
 * are in fen and shown in yuan, e.g. 1250 as "12.5元".
 */
public class DialogRefundDetailsBindingImpl extends DialogRefundDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expression take slots 4 and 5, after the root and the
        // three text rows; the constructor passes them on to the parent.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    public DialogRefundDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRefundDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with the full-rebind bit only. This is enough because
            // executeBindings tests 0x3 and redraws every row for either bit.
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
        // 20: refund
        if (20 == variableId) {
            setRefund((OrderRefundDetails) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRefund(@Nullable OrderRefundDetails Refund) {
        this.mRefund = Refund;
        synchronized(this) {
            // Marks the refund dirty under the same lock that executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can arrive here; a new
        // refund must go through setRefund.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setter called during this pass sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderRefundDetails refund = mRefund;
        int refundTotalPrice = 0;
        int refundRefundPrice = 0;
        int refundCompensatePrice = 0;
        String totalPriceText = null;
        String refundPriceText = null;
        String compensatePriceText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null refund shows 0.0元 in every row.
            if (refund != null) {
                // read refund.totalPrice
                refundTotalPrice = refund.getTotalPrice();
                // read refund.refundPrice
                refundRefundPrice = refund.getRefundPrice();
                // read refund.compensatePrice
                refundCompensatePrice = refund.getCompensatePrice();
            }
            // Divides fen by 100 as a float. For example, 1250 becomes "12.5元" and 1200 becomes
            // "12.0元", since a float always prints at least one decimal.
            totalPriceText = ((float) refundTotalPrice) / 100.0F + "元";
            refundPriceText = ((float) refundRefundPrice) / 100.0F + "元";
            compensatePriceText = ((float) refundCompensatePrice) / 100.0F + "元";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, totalPriceText);
            TextViewBindingAdapter.setText(this.mboundView2, refundPriceText);
            TextViewBindingAdapter.setText(this.mboundView3, compensatePriceText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): refund
        flag 1 (0x2L): null
    flag mapping end*/
}
