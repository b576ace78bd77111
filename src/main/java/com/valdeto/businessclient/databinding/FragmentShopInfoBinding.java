/*
 * Declares the binding for fragment_shop_info, a layout with no bindable variables, so the class
 * has only a constructor and static factories. The inflate overloads without a component use the
 * default binding component, and bind relies on the framework to return the implementation
 * registered for this layout id.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;

/**
 * Binding for fragment_shop_info. The layout binds no variables.
 */
public abstract class FragmentShopInfoBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observed fields; the implementation passes zero.
   */
  protected FragmentShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopInfoBinding>inflateInternal(inflater,
        R.layout.fragment_shop_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree with no parent, passing attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopInfoBinding>inflateInternal(inflater,
        R.layout.fragment_shop_info, null, false, component);
  }

  public static FragmentShopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_shop_info, whose layout id selects the binding
    // class.
    return (FragmentShopInfoBinding) bind(component, view, R.layout.fragment_shop_info);
  }
}
