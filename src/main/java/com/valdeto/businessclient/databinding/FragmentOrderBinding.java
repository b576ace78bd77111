/*
 * Declares the binding type for the fragment_order layout. It exposes the tab layout and the
 * ViewPager2 as final fields and holds the bindable OrderViewModel. Its static inflate and bind
 * factories all end in ViewDataBinding with R.layout.fragment_order, and the overloads without a
 * component pass DataBindingUtil's default component. The setter and the rebind work are left to a
 * subclass.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.business.ui.order.OrderViewModel;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected OrderViewModel mOrderViewModel;

  /**
   * The subclass finds the views and passes them in. _localFieldCount is the number of observable
   * slots it will register.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dslTabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dslTabLayout = dslTabLayout;
    this.viewPager2 = viewPager2;
  }

  /**
   * Abstract so that the implementation can mark its dirty bit and request a rebind when the model
   * is set.
   */
  public abstract void setOrderViewModel(@Nullable OrderViewModel orderViewModel);

  @Nullable
  public OrderViewModel getOrderViewModel() {
    return mOrderViewModel;
  }

  /**
   * Inflates into root only when attachToRoot is true. Otherwise root just supplies layout params.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_order layout for the cast to hold.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
