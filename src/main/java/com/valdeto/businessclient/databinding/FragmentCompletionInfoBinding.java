/*
 * Declares the fragment_completion_info layout's one exposed view and its two bindable variables,
 * a ToolbarConfig and a CompleteViewModel, each with an abstract setter that a subclass implements
 * to update the views. The static inflate and bind methods build or wrap the layout through
 * ViewDataBinding using the fragment_completion_info layout id. They use the default binding
 * component unless one is passed.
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

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.ToolbarConfig;
import com.valdeto.businessclient.business.ui.shopinfo.complete.CompleteViewModel;

public abstract class FragmentCompletionInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddressTip;

  /**
   * Last ToolbarConfig given to setToolBarConfig; may be null.
   */
  @Bindable
  protected ToolbarConfig mToolBarConfig;

  /**
   * Last view model given to setViewModel; may be null.
   */
  @Bindable
  protected CompleteViewModel mViewModel;

  /**
   * Only tvAddressTip is exposed as a field; _localFieldCount goes unchanged to ViewDataBinding,
   * which sizes its table of observed fields with it.
   */
  protected FragmentCompletionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddressTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddressTip = tvAddressTip;
  }

  public abstract void setToolBarConfig(@Nullable ToolbarConfig toolBarConfig);

  @Nullable
  public ToolbarConfig getToolBarConfig() {
    return mToolBarConfig;
  }

  public abstract void setViewModel(@Nullable CompleteViewModel viewModel);

  @Nullable
  public CompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompletionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompletionInfoBinding>inflateInternal(inflater, R.layout.fragment_completion_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompletionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given parent layout params, so the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentCompletionInfoBinding>inflateInternal(inflater, R.layout.fragment_completion_info, null, false, component);
  }

  public static FragmentCompletionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompletionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCompletionInfoBinding)bind(component, view, R.layout.fragment_completion_info);
  }
}
