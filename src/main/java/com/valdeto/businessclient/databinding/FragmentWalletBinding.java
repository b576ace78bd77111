/*
 * Declares the typed binding for fragment_wallet: six views are exposed as final fields assigned
 * once in the constructor, and one bindable variable holds a WalletViewModel whose setter an
 * implementing class supplies. Inflation and binding go through ViewDataBinding with this layout's
 * id; the overloads without a component use DataBindingUtil's default.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.business.ui.wallet.WalletViewModel;

/**
 * Binding for fragment_wallet: balance figures, the recharge button and the wallet entries.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  /**
   * Each field is named after its view id in the layout and is filled from the mapped layout in
   * the constructor.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  /**
   * Typed as a plain View, so code can reach it only through the View API.
   */
  @NonNull
  public final View view4;

  /**
   * Null until setWalletViewModel runs; getWalletViewModel returns the field as it is.
   */
  @Bindable
  protected WalletViewModel mWalletViewModel;

  /**
   * The subclass passes the views it found in the layout, in this parameter order.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView textView16, TextView textView17, TextView textView18,
      TextView textView19, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.view4 = view4;
  }

  /**
   * The implementing class stores the model and decides which views it feeds.
   */
  public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

  @Nullable
  public WalletViewModel getWalletViewModel() {
    return mWalletViewModel;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as an Object; the other overloads pass the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater,
        R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater,
        R.layout.fragment_wallet, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_wallet layout.
   */
  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletBinding) bind(component, view, R.layout.fragment_wallet);
  }
}
