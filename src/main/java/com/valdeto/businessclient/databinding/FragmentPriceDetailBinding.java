/*
 * Declares the binding for the fragment_price_detail layout: it exposes the back ImageView and
 * holds two bindable inputs, an OrderPriceBean and a weight. The setters are left to a subclass,
 * and the getters return whatever was last set, or null before that. The inflate and bind
 * factories all resolve to the base ViewDataBinding helpers with that layout id. The overloads
 * without a component pass the default component to the deprecated overloads that take one.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.OrderPriceBean;

public abstract class FragmentPriceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Written only through the abstract setter, so the getter returns null until a value is set.
   */
  @Bindable
  protected OrderPriceBean mOrderPriceBean;

  @Bindable
  protected Integer mWeight;

  /**
   * The local field count and the ImageView come from the subclass, which maps them from the view
   * tree.
   */
  protected FragmentPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  public abstract void setOrderPriceBean(@Nullable OrderPriceBean orderPriceBean);

  @Nullable
  public OrderPriceBean getOrderPriceBean() {
    return mOrderPriceBean;
  }

  public abstract void setWeight(@Nullable Integer weight);

  @Nullable
  public Integer getWeight() {
    return mWeight;
  }

  @NonNull
  public static FragmentPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and hands off to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentPriceDetailBinding>inflateInternal(inflater, R.layout.fragment_price_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<FragmentPriceDetailBinding>inflateInternal(inflater, R.layout.fragment_price_detail, null, false, component);
  }

  @NonNull
  public static FragmentPriceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists, instead of inflating a new one.
    return (FragmentPriceDetailBinding)bind(component, view, R.layout.fragment_price_detail);
  }
}
