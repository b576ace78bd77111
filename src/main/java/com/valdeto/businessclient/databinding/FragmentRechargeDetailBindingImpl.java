/*
 * Fills a balance record page from one PaySerialBean stored in mPayBean. setPayBean sets bit 0x1
 * and requests a rebind. executeBindings copies and clears the flags, builds the texts for slots
 * 1-12 in an array indexed by slot and picks the amount color and the visibility of the order
 * group. It writes all of them whenever the bean changed or a full rebind is due. The included
 * toolbar keeps its own binding: it is invalidated, given the lifecycle owner, checked for pending
 * work and executed together with this one.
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
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.TimeUtils;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.PaySerialBean;

/**
 * One balance record: its kind, the signed amount, time and serial number and, for orders and
 * transfers, the pay type, the other party and the rider or shop phone.
 */
public class FragmentRechargeDetailBindingImpl extends FragmentRechargeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included under the root and configured later by injectToolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {13},
            new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final ToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Indexed by binding slot, so slot i maps to mboundViews[i]. Entries 0 and 7 stay null because
     * those slots are LinearLayouts.
     */
    @NonNull
    private final TextView[] mboundViews = new TextView[13];
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Starts with every bit set. invalidateAll in the constructor leaves only 0x2, which still
     * passes the 0x3 test, so the first pass writes every view.
     */
    private long mDirtyFlags = -1L;

    public FragmentRechargeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 13, one past the layout's own views, holds the included toolbar's binding.
        this.mboundView0 = (ToolbarBinding) bindings[13];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Slots 1-6 and 8-12 are TextViews.
        for (int i = 1; i < 13; i++) {
            if (i != 7) {
                mboundViews[i] = (TextView) bindings[i];
                mboundViews[i].setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar has separate dirty flags, so it must be invalidated on its own.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the toolbar, which executeBindings runs at the end.
        return mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17: payBean
        if (17 == variableId) {
            setPayBean((PaySerialBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPayBean(@Nullable PaySerialBean PayBean) {
        this.mPayBean = PayBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a new bean is seen only through setPayBean;
        // changing fields of the same bean does not redraw.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaySerialBean payBean = mPayBean;
        // Texts of slots 1-12 (slot 7 is the order/transfer group and has none).
        String[] texts = new String[13];
        // Defaults used when the bean is null: every text is written as null, the amount stays
        // dark gray and the order group is hidden.
        int amountTextColor = 0xff222222;
        int orderGroupVisibility = View.GONE;

        if ((dirtyFlags & 0x3L) != 0 && payBean != null) {
            texts[1] = payBean.recordTypeStr();
            // read payBean.priceOption + payBean.price / 100f, e.g. "+12.5"
            texts[2] = payBean.getPriceOption() + ((float) payBean.getPrice()) / 100.0F;
            // orange for income ("+"), dark gray otherwise
            amountTextColor = "+".equals(payBean.getPriceOption()) ? 0xffff892b : 0xff222222;
            texts[3] = payBean.createTimeTitle();
            // getCreateTime is taken as epoch milliseconds and formatted with the TimeUtils
            // default pattern.
            texts[4] = TimeUtils.millis2String(payBean.getCreateTime());
            texts[5] = payBean.noTitle();
            // The serial number of the recharge or of the order; the record id when neither is set.
            if (payBean.getPaySerialRechargeVo() != null) {
                texts[6] = payBean.getPaySerialRechargeVo().getSerialNo();
            } else if (payBean.getPaySerialOrderVo() != null) {
                texts[6] = payBean.getPaySerialOrderVo().getSerialNo();
            } else {
                texts[6] = payBean.getId();
            }
            // A recharge has no pay type, counterpart or rider.
            orderGroupVisibility = payBean.isRecharge() ? View.GONE : View.VISIBLE;
            // These rows are filled for every bean, whatever visibility was chosen above.
            texts[8] = payBean.payTypeStr();
            texts[9] = payBean.traderTitle();
            texts[10] = payBean.receiName();
            texts[11] = payBean.deliverymanTitle();
            texts[12] = payBean.deliverymanName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            for (int i = 1; i < 13; i++) {
                if (i != 7) {
                    // TextViewBindingAdapter.setText returns early when the new text equals the
                    // current one, so an unchanged row is not reset.
                    TextViewBindingAdapter.setText(this.mboundViews[i], texts[i]);
                }
            }
            // Written under the same bits as the texts, so setting a null bean also resets the
            // color to dark gray and hides the group.
            this.mboundViews[2].setTextColor(amountTextColor);
            this.mboundView7.setVisibility(orderGroupVisibility);
        }
        // Always runs the toolbar's pending bindings, even when this binding had nothing dirty.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): payBean
        flag 1 (0x2L): null
    flag mapping end*/
}
