/*
 * Abstract binding for the balance record layout, with a single bindable variable, the
 * PaySerialBean, whose setter a concrete subclass implements. No views are exposed as fields, so
 * the layout's contents are reached only through bound expressions and getRoot. The inflate
 * overloads pass fragment_recharge_detail and a component to ViewDataBinding, using the default
 * component when none is given. bind wraps a view already inflated from that layout.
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

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.PaySerialBean;

/**
 * Binding for fragment_recharge_detail: one balance record. The toolbar is included without
 * an id and configured by injectToolbar.
 */
public abstract class FragmentRechargeDetailBinding extends ViewDataBinding {
  /**
   * Null until setPayBean runs; getPayBean returns the last value stored.
   */
  @Bindable
  protected PaySerialBean mPayBean;

  protected FragmentRechargeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPayBean(@Nullable PaySerialBean payBean);

  @Nullable
  public PaySerialBean getPayBean() {
    return mPayBean;
  }

  @NonNull
  public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeDetailBinding>inflateInternal(inflater,
        R.layout.fragment_recharge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeDetailBinding>inflateInternal(inflater,
        R.layout.fragment_recharge_detail, null, false, component);
  }

  public static FragmentRechargeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding class, and the result is cast to that class.
    return (FragmentRechargeDetailBinding) bind(component, view, R.layout.fragment_recharge_detail);
  }
}
