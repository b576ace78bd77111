/*
 * Declares the views and bindable variables of the wallet detail layout and offers static ways to
 * inflate or bind it. The concrete subclass supplies setWalletViewModel and setAdapter and
 * performs the binding. Each inflate or bind overload without a component forwards to the one that
 * takes DataBindingUtil's default component. That overload then calls ViewDataBinding with
 * R.layout.fragment_wallet_detail.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.business.ui.wallet.WalletViewModel;

public abstract class FragmentWalletDetailBinding extends ViewDataBinding {

    @NonNull
    public final View line1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final View view4;
    /**
     * These fields are read by the getters below. The abstract setters are where a subclass stores
     * new values.
     */
    @Bindable
    protected WalletViewModel mWalletViewModel;
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * A subclass passes views it has already found in the inflated layout. _localFieldCount is the
     * number of observed fields it tracks.
     */
    protected FragmentWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View line1,
                                          RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
                                          TextView textView19, TextView textView20, TextView textView21,
                                          TextView textView22, TextView textView23, TextView textView24, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.view4 = view4;
    }

    public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

    @Nullable
    public WalletViewModel getWalletViewModel() {
        return mWalletViewModel;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Following LayoutInflater, root supplies layout parameters, and attachToRoot set to true
        // adds the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletDetailBinding>inflateInternal(inflater, R.layout.fragment_wallet_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<FragmentWalletDetailBinding>inflateInternal(inflater, R.layout.fragment_wallet_detail, null, false, component);
    }

    public static FragmentWalletDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentWalletDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind. The view must be the root of a fragment_wallet_detail
        // layout.
        return (FragmentWalletDetailBinding) bind(component, view, R.layout.fragment_wallet_detail);
    }
}
