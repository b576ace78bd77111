/*
 * Declares the voucher screen's binding. It exposes the DslTabLayout and the ViewPager2 of
 * fragment_voucher as public fields and holds the VoucherViewModel as its one bindable variable,
 * whose setter the implementing class provides. Factories without a component argument pass the
 * default binding component on, and every path ends with the framework creating the implementation
 * for this layout.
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
import com.valdeto.businessclient.business.ui.voucher.VoucherViewModel;

/**
 * Binding for fragment_voucher: the voucher state tabs above the pager of voucher lists.
 */
public abstract class FragmentVoucherBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected VoucherViewModel mViewModel;

  protected FragmentVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dslTabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dslTabLayout = dslTabLayout;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable VoucherViewModel viewModel);

  @Nullable
  public VoucherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument may be null; attachToRoot decides whether the inflated tree is added to
    // it.
    return ViewDataBinding.<FragmentVoucherBinding>inflateInternal(inflater,
        R.layout.fragment_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoucherBinding>inflateInternal(inflater,
        R.layout.fragment_voucher, null, false, component);
  }

  public static FragmentVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the framework's result assumes the view came from fragment_voucher.
    return (FragmentVoucherBinding) bind(component, view, R.layout.fragment_voucher);
  }
}
