/*
 * Declares the shipping address list's data binding. It exposes the RecyclerView and the
 * SmartRefreshLayout of fragment_shipping_list as public fields and holds two bindable variables,
 * the list adapter and the address view model, whose setters the implementing class supplies. The
 * static inflate and bind overloads forward through the default binding component to the
 * framework, which creates the implementation and returns it cast to this type.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.business.ui.shipping.ShippingAddressViewModel;

/**
 * Binding for fragment_shipping_list: the saved shipping addresses in a pull-to-refresh list.
 */
public abstract class FragmentShippingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected RecyclerView.Adapter mListAdapter;

  @Bindable
  protected ShippingAddressViewModel mViewModel;

  /**
   * The subclass passes in the two views already mapped from the inflated layout, so both fields
   * are set before any binding runs.
   */
  protected FragmentShippingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setListAdapter(@Nullable RecyclerView.Adapter listAdapter);

  @Nullable
  public RecyclerView.Adapter getListAdapter() {
    return mListAdapter;
  }

  public abstract void setViewModel(@Nullable ShippingAddressViewModel viewModel);

  @Nullable
  public ShippingAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShippingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShippingListBinding>inflateInternal(inflater,
        R.layout.fragment_shipping_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShippingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShippingListBinding>inflateInternal(inflater,
        R.layout.fragment_shipping_list, null, false, component);
  }

  public static FragmentShippingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShippingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_shipping_list, because
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (FragmentShippingListBinding) bind(component, view, R.layout.fragment_shipping_list);
  }
}
