/*
 * Binds one balance-record row to a PaySerialBean. setPayBean stores the bean, sets a dirty bit
 * and asks for a rebind, and executeBindings later reads the bean's title, creation time, price
 * and price option into three text views. One mDirtyFlags word is shared by the setter,
 * invalidateAll and executeBindings under the object's lock, so views are written only when a bit
 * is set. Both the amount text and its colour depend on whether the price option equals "+".
 */
package com.valdeto.businessclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.TimeUtils;
import com.valdeto.businessclient.bean.PaySerialBean;

public class ItemBalanceRecordBindingImpl extends ItemBalanceRecordBinding {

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
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x2. Bit 0x1 marks a new bean and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemBalanceRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by index from the inflated layout: slot 0 is the root
        // ConstraintLayout, and slots 1 to 3 go to the superclass in the order its constructor
        // takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBalanceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBalanceDate.setTag(null);
        this.tvBalanceName.setTag(null);
        this.tvBalanceNum.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if setPayBean is never called; the views then show values
        // built from the null-bean defaults in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so earlier bits are replaced by the full-refresh bit,
                // which the 0x3 mask in executeBindings still covers.
                mDirtyFlags = 0x2L;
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
        // Only variable id 17 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (17 == variableId) {
            setPayBean((PaySerialBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayBean(@Nullable PaySerialBean PayBean) {
        this.mPayBean = PayBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 17 are told of the change here; the views themselves are
        // written in executeBindings, not in this setter.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are tracked
        // and no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during binding therefore
        // sets fresh bits and schedules another pass instead of having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvBalanceNumTextColor = 0;
        java.lang.String tvBalanceNumText = null;
        java.lang.String tvBalanceDateJavaLangStringCreateTime = null;
        java.lang.String payBeanPriceOption = null;
        long payBeanCreateTime = 0;
        java.lang.String payBeanTitle = null;
        int payBeanPrice = 0;

        PaySerialBean payBean = mPayBean;
        boolean tvBalanceNumJavaLangStringPriceOptionEquals = false;

        // A new bean (0x1) or a full refresh (0x2) recomputes every value. With a null bean the
        // locals keep their defaults: time 0, price 0, and a null title and option.
        if ((dirtyFlags & 0x3L) != 0) {

                if (payBean != null) {
                    // read payBean.createTime
                    payBeanCreateTime = payBean.getCreateTime();
                    // read payBean.price
                    payBeanPrice = payBean.getPrice();
                    // read payBean.priceOption
                    payBeanPriceOption = payBean.getPriceOption();
                    // read payBean.title
                    payBeanTitle = payBean.getTitle();
                }

                // read TimeUtils.millis2String(payBean.createTime)
                tvBalanceDateJavaLangStringCreateTime = TimeUtils.millis2String(payBeanCreateTime);

                // A null option leaves the flag false, so the amount gets the non-"+" colour.
                if (payBeanPriceOption != null) {
                    // read payBean.priceOption.equals("+")
                    tvBalanceNumJavaLangStringPriceOptionEquals = payBeanPriceOption.equals("+");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(tvBalanceNumJavaLangStringPriceOptionEquals) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Converts the integer price to float so the division below keeps the fraction.
                // Example: price 1250 with option "+" gives 1250 / 100.0F = 12.5 and the text
                // "+12.5", while price 1200 gives "+12.0".
                float payBeanPriceUnboxed = ViewDataBinding.safeUnbox((Float) (float) payBeanPrice);

                // orange for income ("+"), dark gray otherwise
                tvBalanceNumTextColor = tvBalanceNumJavaLangStringPriceOptionEquals ? -30421 : -14540254;

                // read payBean.priceOption + payBean.price / 100f
                tvBalanceNumText = payBeanPriceOption + payBeanPriceUnboxed / 100.0F;
        }
        // All four view writes share this one mask, so the date, title, amount text and amount
        // colour are updated together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvBalanceDate, tvBalanceDateJavaLangStringCreateTime);
            TextViewBindingAdapter.setText(this.tvBalanceName, payBeanTitle);
            TextViewBindingAdapter.setText(this.tvBalanceNum, tvBalanceNumText);
            this.tvBalanceNum.setTextColor(tvBalanceNumTextColor);
        }
    }
}
