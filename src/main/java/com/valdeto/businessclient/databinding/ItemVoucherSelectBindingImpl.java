/*
 * Binds one voucher row in a selection list to three inputs: a checked flag, an expand flag and a
 * VoucherBean. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose inputs changed.
 * Bit 0x1 is checked, 0x2 is expand, 0x4 is voucher and 0x8 is a full refresh, so every mask
 * tested there (0x9, 0xa, 0xc) also fires after invalidateAll.
 */
package com.valdeto.businessclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.blankj.utilcode.util.TimeUtils;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.VoucherBean;

public class ItemVoucherSelectBindingImpl extends ItemVoucherSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each layout ID that carries no binding expression to its slot in the bindings
        // array. Slots 8 to 13 follow the tagged slots 0 to 7, which is why mapBindings is told
        // there are 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_discount_text, 8);
        sViewsWithIds.put(R.id.tv_voucher_type, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.v_bg, 11);
        sViewsWithIds.put(R.id.tv_disable, 12);
        sViewsWithIds.put(R.id.tv_disable_reason, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvVoucherCount;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupExpand;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll, which narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    public ItemVoucherSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the slot layout: slot 0 is the root, 2 the count text and 7 the expand
     * group, and the rest go to the parent in its constructor order. A view of a different type at
     * any slot throws ClassCastException here.
     */
    private ItemVoucherSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clearing the tag removes the marker the layout puts on each bound view so mapBindings
        // can find it, which leaves the view's tag free after binding.
        this.cbVoucher.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvVoucherCount = (android.widget.TextView) bindings[2];
        this.tvVoucherCount.setTag(null);
        this.groupExpand = (androidx.constraintlayout.widget.Group) bindings[7];
        this.groupExpand.setTag(null);
        this.textView12.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvVoucherDate.setTag(null);
        this.tvVoucherExpand.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any single-variable bits, because the
                // full-refresh bit alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 5, 6 and 25 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable is not part of this layout. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setExpand((java.lang.Boolean) variable);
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
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        // Only the dirty bit is guarded by the lock. executeBindings reads whatever value was
        // stored last.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setExpand(@Nullable java.lang.Boolean Expand) {
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVoucher(@Nullable VoucherBean Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Taking and zeroing the flags in one synchronized block means a setter that runs during
        // the rest of this pass sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        float voucherConditionToFloat = 0;
        float voucherDikoutoFloat = 0;
        java.lang.Boolean expand = mExpand;
        java.lang.Long voucherIndateEnd = null;
        android.graphics.drawable.Drawable javaLangObjectTvVoucherExpandAndroidDrawableIcExpandDownAndroidDrawableIcExpandUp = null;
        boolean safeUnboxExpand = false;
        java.lang.String voucherInfoText = null;
        java.lang.String voucherDateText = null;
        java.lang.String voucherDiscountText = null;
        boolean voucherNumGreaterThanZero = false;
        int voucherNumInt = 0;
        java.lang.String voucherNumText = null;
        int androidConstantsVisible = 0;
        boolean safeUnboxChecked = false;
        VoucherBean voucher = mVoucher;
        int groupExpandVisibility = 0;

        // A null checked value unboxes to false, so the box shows unchecked.
        if ((dirtyFlags & 0x9L) != 0) {
            // read safe unbox checked
            safeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        // A null expand value unboxes to false, which picks the down icon and hides the group.
        if ((dirtyFlags & 0xaL) != 0) {
            // read safe unbox expand
            safeUnboxExpand = androidx.databinding.ViewDataBinding.safeUnbox(expand);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxExpand) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read expand ? R.drawable.ic_expand_up : R.drawable.ic_expand_down
                javaLangObjectTvVoucherExpandAndroidDrawableIcExpandDownAndroidDrawableIcExpandUp = safeUnboxExpand ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvVoucherExpand.getContext(), R.drawable.ic_expand_up) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvVoucherExpand.getContext(), R.drawable.ic_expand_down);
            // read safe unbox expand ? View.VISIBLE : View.GONE
            groupExpandVisibility = safeUnboxExpand? android.view.View.VISIBLE: android.view.View.GONE;
        }
        // With a null voucher every value keeps its default: count 0 (hidden), discount "0.0", the
        // info text formatted with 0, and the date formatted from zero milliseconds.
        if ((dirtyFlags & 0xcL) != 0) {


                // Reads each bean field once, so all the texts below come from one snapshot of the
                // voucher.
                if (voucher != null) {
                    // read Voucher.condition
                    voucherConditionToFloat = voucher.getCondition();
                    // read Voucher.dikou()
                    voucherDikoutoFloat = voucher.dikou();
                    // read Voucher.indateEnd
                    voucherIndateEnd = voucher.getIndateEnd();
                    // read Voucher.num
                    voucherNumInt = voucher.getNum();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Voucher.indateEnd)
                voucherIndateEnd = androidx.databinding.ViewDataBinding.safeUnbox(voucherIndateEnd);
                // read String.format(@string/voucher_info, Voucher.dikou())
                voucherInfoText = String.format(textView12.getResources().getString(R.string.voucher_info), voucherDikoutoFloat);
            // read Voucher.num > 0
            voucherNumGreaterThanZero = voucherNumInt > 0;
                if((dirtyFlags & 0xcL) != 0) {
                    if(voucherNumGreaterThanZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read Voucher.num + "\u5f20"
                voucherNumText = ((voucherNumInt)) + ("\u5f20");


                // read (float)Voucher.condition / 10
                voucherConditionToFloat = voucherConditionToFloat / 10.0F;
                // read TimeUtils.millis2String(androidx.databinding.ViewDataBinding.safeUnbox(Voucher.indateEnd), "yyyy/MM/dd")
                String voucherIndateEndText = TimeUtils.millis2String(androidx.databinding.ViewDataBinding.safeUnbox(voucherIndateEnd), "yyyy/MM/dd");
            // read Voucher.num > 0 ? View.VISIBLE : View.GONE
            androidConstantsVisible = voucherNumGreaterThanZero? android.view.View.VISIBLE: android.view.View.GONE;
                // read "" + (float)Voucher.condition / 10
                voucherDiscountText = ("") + ((voucherConditionToFloat));
                // read "\u6709\u6548\u671f\u81f3" + (TimeUtils.millis2String(androidx.databinding.ViewDataBinding.safeUnbox(Voucher.indateEnd), "yyyy/MM/dd"))
                voucherDateText = ("\u6709\u6548\u671f\u81f3") + ((voucherIndateEndText));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Pushes the unboxed flag to the checkbox only when checked changed or a full refresh
            // is pending.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbVoucher, safeUnboxChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The count text is the number followed by a fixed one-character suffix. The view is
            // GONE when the number is zero or negative: 3 is shown, 0 hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherCount, voucherNumText);
            this.tvVoucherCount.setVisibility(androidConstantsVisible);
            // The voucher_info resource is used as a format for dikou() as a float, so its
            // specifier must accept a float or String.format throws.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, voucherInfoText);
            // The discount is the condition divided by 10.0F and turned into a string, so a
            // condition of 85 shows "8.5" and 90 shows "9.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, voucherDiscountText);
            // A fixed prefix followed by indateEnd formatted as yyyy/MM/dd by
            // TimeUtils.millis2String. A null end time is unboxed to 0 first.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherDate, voucherDateText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Setting visibility on the ConstraintLayout Group shows or hides all its referenced
            // views together. The right drawable below shows the up icon when expanded and the
            // down icon when collapsed.
            this.groupExpand.setVisibility(groupExpandVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvVoucherExpand, javaLangObjectTvVoucherExpandAndroidDrawableIcExpandDownAndroidDrawableIcExpandUp);
        }
    }
}
