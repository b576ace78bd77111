/*
 * Turns the expand flag and a VoucherBean into the item_voucher views: visibility of the use
 * button, count label, status icon and collapsible group, plus texts, colours and the date range.
 * Setters store the value, mark a bit in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and rewrites only the view groups whose inputs
 * changed. Bit 0x1 covers expand, 0x2 the voucher and 0x4 forces both groups, which is how the
 * constructor's invalidateAll fills every view the first time.
 */
package com.valdeto.businessclient.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.TimeUtils;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.VoucherBean;

@SuppressWarnings("unchecked")
public class ItemVoucherBindingImpl extends ItemVoucherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 and 11 are views found by id because no expression targets them; the other
        // slots are located through the binding tags in the layout.
        sViewsWithIds.put(R.id.textView13, 10);
        sViewsWithIds.put(R.id.view3, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;

    public ItemVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 views, indexed by the slots that the private
        // constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // The tags were only needed to locate each view during mapBindings, so they are cleared
        // once the views are held in fields.
        this.btnUse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        setRootTag(root);
        // Starts with every view stale so the first executeBindings fills them, even before any
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it replaces the all-ones start value with just the
                // invalidate bit, which both the 0x5 and 0x6 tests accept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two ids route to the expand and voucher setters; any other id returns false so a
        // caller can tell the variable does not belong to this layout.
        if (6 == variableId) {
            setExpand((Boolean) variable);
        }
        else if (25 == variableId) {
            setVoucher((VoucherBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpand(@Nullable Boolean Expand) {
        // notifyPropertyChanged uses the same id 6 that setVariable routes here, so observers of
        // expand hear about the change before the rebind is requested.
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVoucher(@Nullable VoucherBean Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running meanwhile sets its bit on the
        // fresh zero and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expand = mExpand;
        VoucherBean voucher = mVoucher;
        java.lang.Long voucherIndateBegin = null;
        java.lang.String voucherNumText = null;
        int expandViewVISIBLEViewGONE = 0;
        Drawable expandTextView15DrawableRight = null;
        Drawable voucherTypeMboundView7Drawable = null;
        int voucherTypeTextColor = 0;
        int voucherTypeMboundView7Visibility = 0;
        int voucherNumMboundView5Visibility = 0;
        int voucherTypeBtnUseVisibility = 0;
        java.lang.String voucherConditionText = null;
        java.lang.String voucherDateText = null;
        java.lang.String voucherInfoText = null;

        // 0x5 means expand or invalidate-all. Example: after setExpand(true) alone, dirtyFlags is
        // 0x1, so this block and the final group update run while the voucher block, gated on 0x6,
        // is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(expand)
            boolean expandBoolean = ViewDataBinding.safeUnbox(expand);
            if((dirtyFlags & 0x5L) != 0) {
                if(expandBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            // read expand ? View.VISIBLE : View.GONE
            expandViewVISIBLEViewGONE = ((expandBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read expand ? @drawable/ic_expand_up : @drawable/ic_expand_down
            expandTextView15DrawableRight = AppCompatResources.getDrawable(textView15.getContext(), (expandBoolean) ? (R.drawable.ic_expand_up) : (R.drawable.ic_expand_down));
        }
        // 0x6 means voucher or invalidate-all. With a null voucher the locals keep their zero
        // defaults, so the row shows 0.0 for the condition, a zero count that is hidden, type 0
        // styling with the use button shown, and both dates formatted from 0 ms.
        if ((dirtyFlags & 0x6L) != 0) {
            int voucherCondition = 0;
            float voucherDikou = 0f;
            java.lang.Long voucherIndateEnd = null;
            int voucherType = 0;
            int voucherNum = 0;

            if (voucher != null) {
                // read voucher.indateBegin, voucher.condition, voucher.dikou, voucher.indateEnd, voucher.type, voucher.num
                voucherIndateBegin = voucher.getIndateBegin();
                voucherCondition = voucher.getCondition();
                voucherDikou = voucher.dikou();
                voucherIndateEnd = voucher.getIndateEnd();
                voucherType = voucher.getType();
                voucherNum = voucher.getNum();
            }

            // read safeUnbox(voucher.indateBegin)
            long voucherIndateBeginLong = ViewDataBinding.safeUnbox(voucherIndateBegin);
            // read (float) voucher.condition
            java.lang.Float voucherConditionFloat = (float) voucherCondition;
            // read String.format(textView12.getResources().getString(R.string.voucher_info), voucher.dikou)
            voucherInfoText = java.lang.String.format(textView12.getResources().getString(R.string.voucher_info), java.lang.Float.valueOf(voucherDikou));
            // read safeUnbox(voucher.indateEnd)
            long voucherIndateEndLong = ViewDataBinding.safeUnbox(voucherIndateEnd);
            // Type 1 picks the used icon, type 0 counts as unused, and any other type falls into
            // the not-unused branches with the outdate icon.
            boolean voucherTypeUsed = voucherType == 1;
            boolean voucherTypeUnused = voucherType == 0;
            // read voucher.num + "张"
            voucherNumText = voucherNum + "\u5f20";
            // A count of zero or below hides the count label entirely.
            boolean voucherNumGreater0 = voucherNum > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(voucherTypeUsed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(voucherTypeUnused) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(voucherNumGreater0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // A null begin or end date unboxes to 0, so TimeUtils formats millisecond 0 in the
            // yyyy/MM/dd pattern rather than failing.
            java.lang.String voucherIndateBeginText = TimeUtils.millis2String(voucherIndateBeginLong, "yyyy/MM/dd");
            float voucherConditionFloatValue = ViewDataBinding.safeUnbox(voucherConditionFloat);
            java.lang.String voucherIndateEndText = TimeUtils.millis2String(voucherIndateEndLong, "yyyy/MM/dd");
            // read voucher.type == 1 ? @drawable/ic_voucher_used : @drawable/ic_voucher_outdate
            voucherTypeMboundView7Drawable = AppCompatResources.getDrawable(mboundView7.getContext(), (voucherTypeUsed) ? (R.drawable.ic_voucher_used) : (R.drawable.ic_voucher_outdate));
            // unused vouchers are highlighted, all others are grey
            voucherTypeTextColor = (voucherTypeUnused) ? (0xFFFF892B) : (0xFF666666);
            // The status icon and the use button are exclusive: an unused voucher shows the button
            // and hides the icon, and any other type does the reverse.
            voucherTypeMboundView7Visibility = ((voucherTypeUnused) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            voucherTypeBtnUseVisibility = ((voucherTypeUnused) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            voucherNumMboundView5Visibility = ((voucherNumGreater0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            voucherDateText = (voucherIndateBeginText + " - ") + voucherIndateEndText;
            // The stored condition is divided by ten for display; for example 85 becomes 85.0f /
            // 10.0f and is shown as 8.5.
            voucherConditionText = "" + voucherConditionFloatValue / 10.0f;
        }

        // View writes repeat the same masks as the computations, so a view is touched only when
        // its input group is dirty and its local value was computed in this pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnUse.setVisibility(voucherTypeBtnUseVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, voucherNumText);
            this.mboundView5.setVisibility(voucherNumMboundView5Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, voucherTypeMboundView7Drawable);
            this.mboundView7.setVisibility(voucherTypeMboundView7Visibility);
            TextViewBindingAdapter.setText(this.textView10, voucherConditionText);
            this.textView10.setTextColor(voucherTypeTextColor);
            this.textView11.setTextColor(voucherTypeTextColor);
            TextViewBindingAdapter.setText(this.textView12, voucherInfoText);
            TextViewBindingAdapter.setText(this.textView14, voucherDateText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView9.setVisibility(expandViewVISIBLEViewGONE);
            // The right-hand drawable on textView15 flips between the up and down arrow in step
            // with the group's visibility.
            TextViewBindingAdapter.setDrawableRight(this.textView15, expandTextView15DrawableRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: expand
        0x2L: voucher
        0x4L: invalidate all
        higher bits: which branches of expand, voucher.type and voucher.num were taken
    flag mapping end*/
}
