/*
 * Keeps the pay-order views in step with PayOrderViewModel in both directions. Model changes
 * arrive through setViewModel or through the model's three observable fields. Each change sets a
 * bit in mDirtyFlags and schedules a rebind, and executeBindings then snapshots the bits and
 * refreshes only the views those bits affect. The radio group works the other way: its inverse
 * listener writes the checked button id back into the model's payMethod. The bits are 0x1 pay
 * amount text, 0x2 balance text, 0x4 pay method, 0x8 view model and 0x10 full refresh.
 */
package com.valdeto.businessclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;

public class ActivityPayOrderBindingImpl extends ActivityPayOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array built in the constructor, for views
        // found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.payWx, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView4;
    // variables
    @NonNull
    private final androidx.databinding.InverseBindingListener rgandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.payMethod.get()
            //         is viewModel.payMethod.set((int) rgandroidCheckedButton)
            int callbackArg_0 = rg.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel.payMethod
            androidx.databinding.ObservableInt viewModelPayMethod = null;
            // viewModel
            com.valdeto.businessclient.business.ui.order.pay.PayOrderViewModel viewModel = mViewModel;
            // viewModel.payMethod != null
            boolean viewModelPayMethodJavaLangObjectNull = false;



            viewModelPayMethodJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPayMethodJavaLangObjectNull) {




                viewModelPayMethod = viewModel.getPayMethod();

                viewModelPayMethodJavaLangObjectNull = (viewModelPayMethod) != (null);
                if (viewModelPayMethodJavaLangObjectNull) {




                    viewModelPayMethod.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor overwrites it straight away through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: 0 root layout, 1 amount text, 2 radio group, 3
        // balance button, 4 pay button, 5 back image, 6 payWx.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observable slot for each watched model field: pay amount text, balance
        // text and pay method.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view has been captured from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.payBalance.setTag(null);
        this.rg.setTag(null);
        setRootTag(root);
        // Forces the first pass to set every view and to attach the radio group listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone already selects every update in
                // executeBindings, because each mask there includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one that only asks for the listener to be
            // attached.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id setViewModel notifies with. Any other id returns false, which signals that
        // the variable is not part of this layout.
        if (24 == variableId) {
            setViewModel((com.valdeto.businessclient.business.ui.order.pay.PayOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.valdeto.businessclient.business.ui.order.pay.PayOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every model-derived mask (0x18, 0x19, 0x1a, 0x1c), so a new model
            // refreshes every view but does not reattach the radio group listener.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the viewModel variable changed, before the
        // rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, which tells
        // this switch which observable fired.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayAmountText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelBalancePayText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelPayMethod((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayAmountText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPayAmountText, int fieldId) {
        // Only whole-object notifications (BR._all) dirty the view; any other field id returns
        // false and nothing is marked.
        if (fieldId == com.valdeto.businessclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalancePayText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelBalancePayText, int fieldId) {
        if (fieldId == com.valdeto.businessclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayMethod(androidx.databinding.ObservableInt ViewModelPayMethod, int fieldId) {
        if (fieldId == com.valdeto.businessclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change arriving mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPayMethodInt0 = 0;
        com.valdeto.lib.binding.command.BindingCommand viewModelOnClickPay = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPayAmountText = null;
        java.lang.CharSequence viewModelPayAmountTextGet = null;
        // The model is read once into a local, so the whole pass works against one instance even
        // if setViewModel runs meanwhile.
        com.valdeto.businessclient.business.ui.order.pay.PayOrderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelBalancePayText = null;
        androidx.databinding.ObservableInt viewModelPayMethod = null;
        java.lang.CharSequence viewModelBalancePayTextGet = null;

        // Skips all model reads when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickPay
                        viewModelOnClickPay = viewModel.getOnClickPay();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payAmountText
                        viewModelPayAmountText = viewModel.getPayAmountText();
                    }
                    // Registers slot 0 on each relevant pass, so replacing the model moves the
                    // watch from the old observable to the new one; with no model the slot is
                    // given null.
                    updateRegistration(0, viewModelPayAmountText);


                if (viewModelPayAmountText != null) {
                    // read viewModel.payAmountText.get()
                    viewModelPayAmountTextGet = viewModelPayAmountText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balancePayText
                        viewModelBalancePayText = viewModel.getBalancePayText();
                    }
                    updateRegistration(1, viewModelBalancePayText);


                if (viewModelBalancePayText != null) {
                    // read viewModel.balancePayText.get()
                    viewModelBalancePayTextGet = viewModelBalancePayText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payMethod
                        viewModelPayMethod = viewModel.getPayMethod();
                    }
                    // Slot 2 ties payMethod changes back to onChangeViewModelPayMethod through
                    // onFieldChange.
                    updateRegistration(2, viewModelPayMethod);


                // Example: if only payMethod changed, dirtyFlags is 0x4, so this block runs (0x4 &
                // 0x1c is nonzero) but the text blocks do not (0x4 & 0x19 and 0x4 & 0x1a are 0).
                // Without a payMethod the group receives 0.
                if (viewModelPayMethod != null) {
                    // read viewModel.payMethod.get()
                    viewModelPayMethodInt0 = viewModelPayMethod.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPayAmountTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Rebound each time the model is replaced or fully refreshed, with a null command when
            // there is no model.
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnClickPay, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payBalance, viewModelBalancePayTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rg, viewModelPayMethodInt0);
        }
        // Attached only on a full refresh (0x10), so the listener is installed once per
        // invalidateAll rather than on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            // No plain change listener is passed; only the inverse listener writes back to the
            // model.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rg, (android.widget.RadioGroup.OnCheckedChangeListener)null, rgandroidCheckedButtonAttrChanged);
        }
    }
}
