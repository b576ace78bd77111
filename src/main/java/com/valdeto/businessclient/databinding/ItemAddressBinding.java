/*
 * Declares the data binding contract for the item_address layout: three TextViews exposed as
 * public fields and one bindable AddressDeliverVo variable. The subclass implements setAddress,
 * while getAddress only returns the stored field. The static inflate and bind overloads create the
 * binding from the layout or from a view that is already inflated. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.valdeto.businessclient.databinding;

import androidx.databinding.Bindable;

public abstract class ItemAddressBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.valdeto.businessclient.bean.AddressDeliverVo mAddress;
    public final android.widget.TextView tvContact;
    public final android.widget.TextView tvLocationAddress;
    public final android.widget.TextView tvLocationName;
    protected ItemAddressBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView tvContact
        , android.widget.TextView tvLocationAddress
        , android.widget.TextView tvLocationName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContact = tvContact;
        this.tvLocationAddress = tvLocationAddress;
        this.tvLocationName = tvLocationName;
    }
    /**
     * Abstract; the subclass decides how the value is stored and pushed to the views. null is
     * accepted by the signature.
     */
    public abstract void setAddress(@androidx.annotation.Nullable com.valdeto.businessclient.bean.AddressDeliverVo Address);
    @androidx.annotation.Nullable
    public com.valdeto.businessclient.bean.AddressDeliverVo getAddress() {
        return mAddress;
    }
    @androidx.annotation.NonNull
    public static ItemAddressBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, @androidx.annotation.NonNull boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemAddressBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, @androidx.annotation.NonNull boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // The layout id ties this binding class to item_address. root and attachToRoot behave as
        // they do for LayoutInflater.
        return androidx.databinding.ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, com.valdeto.businessclient.R.layout.item_address, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ItemAddressBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemAddressBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // No parent and no attaching, so the caller places the returned root itself.
        return androidx.databinding.ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, com.valdeto.businessclient.R.layout.item_address, null, false, component);
    }
    @androidx.annotation.NonNull
    public static ItemAddressBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemAddressBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Wraps an item_address view that is already inflated instead of inflating a new one.
        return (ItemAddressBinding)bind(component, view, com.valdeto.businessclient.R.layout.item_address);
    }
}
