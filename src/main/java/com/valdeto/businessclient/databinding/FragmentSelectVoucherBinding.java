/*
 * Declares the public face of the voucher-selection layout binding. Three views are exposed as
 * final fields, three bindable variables are held in protected fields, and static factories either
 * inflate the layout or bind an existing view. The setters are abstract;
 * FragmentSelectVoucherBindingImpl implements them and turns variable changes into view updates.
 * The getters return the stored fields without any further work.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.ToolbarConfig;
import com.valdeto.businessclient.business.ui.order.create.SelectVoucherViewModel;

public abstract class FragmentSelectVoucherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected ToolbarConfig mToolBarConfig;

  @Bindable
  protected SelectVoucherViewModel mViewModel;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots to track.
   * FragmentSelectVoucherBindingImpl passes 1.
   */
  protected FragmentSelectVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setToolBarConfig(@Nullable ToolbarConfig toolBarConfig);

  @Nullable
  public ToolbarConfig getToolBarConfig() {
    return mToolBarConfig;
  }

  public abstract void setViewModel(@Nullable SelectVoucherViewModel viewModel);

  @Nullable
  public SelectVoucherViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates R.layout.fragment_select_voucher with the default component. When attachToParent is
   * true, the root view is added to parent.
   */
  @NonNull
  public static FragmentSelectVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate overloads that take a component end here, in inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectVoucherBinding>inflateInternal(inflater, R.layout.fragment_select_voucher, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and attachToParent false, so the returned root is not attached to any
   * container.
   */
  @NonNull
  public static FragmentSelectVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectVoucherBinding>inflateInternal(inflater, R.layout.fragment_select_voucher, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentSelectVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectVoucherBinding)bind(component, view, R.layout.fragment_select_voucher);
  }
}
