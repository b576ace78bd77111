/*
 * Declares the data binding contract for the item_balance_record layout: three TextViews exposed
 * as public fields and one bindable PaySerialBean variable. The concrete subclass supplies
 * setPayBean, while getPayBean only returns the stored field. Static inflate and bind overloads
 * create the binding from the layout or from a view that is already inflated. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.valdeto.businessclient.databinding;

import androidx.databinding.Bindable;

public abstract class ItemBalanceRecordBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.valdeto.businessclient.bean.PaySerialBean mPayBean;
    public final android.widget.TextView tvBalanceDate;
    public final android.widget.TextView tvBalanceName;
    public final android.widget.TextView tvBalanceNum;
    /**
     * The three TextViews arrive in the order the subclass pulls them from its binding array.
     */
    protected ItemBalanceRecordBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView tvBalanceDate
        , android.widget.TextView tvBalanceName
        , android.widget.TextView tvBalanceNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBalanceDate = tvBalanceDate;
        this.tvBalanceName = tvBalanceName;
        this.tvBalanceNum = tvBalanceNum;
    }
    /**
     * Abstract; how the bean reaches the views is up to the subclass. null is accepted by the
     * signature.
     */
    public abstract void setPayBean(@androidx.annotation.Nullable com.valdeto.businessclient.bean.PaySerialBean PayBean);
    @androidx.annotation.Nullable
    public com.valdeto.businessclient.bean.PaySerialBean getPayBean() {
        return mPayBean;
    }
    @androidx.annotation.NonNull
    public static ItemBalanceRecordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, @androidx.annotation.NonNull boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemBalanceRecordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, @androidx.annotation.NonNull boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // The layout id ties this binding class to item_balance_record. root and attachToRoot
        // behave as they do for LayoutInflater.
        return androidx.databinding.ViewDataBinding.<ItemBalanceRecordBinding>inflateInternal(inflater, com.valdeto.businessclient.R.layout.item_balance_record, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ItemBalanceRecordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemBalanceRecordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // No parent and no attaching, so a caller such as a list adapter places the returned root
        // itself.
        return androidx.databinding.ViewDataBinding.<ItemBalanceRecordBinding>inflateInternal(inflater, com.valdeto.businessclient.R.layout.item_balance_record, null, false, component);
    }
    @androidx.annotation.NonNull
    public static ItemBalanceRecordBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemBalanceRecordBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Wraps an item_balance_record view that is already inflated; the layout id tells the
        // runtime which binding class to create.
        return (ItemBalanceRecordBinding)bind(component, view, com.valdeto.businessclient.R.layout.item_balance_record);
    }
}
