/*
 * Declares the views and the Order variable of the fragment_complaint layout, along with static
 * ways to get a binding for it. inflate builds the view hierarchy through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view through ViewDataBinding's bind;
 * both pass the layout id. A subclass such as FragmentComplaintBindingImpl supplies setOrder and
 * the view updates.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.Order;

public abstract class FragmentComplaintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOrderSource;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTargetAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last Order passed to setOrder; getOrder returns it and it may be null.
   */
  @Bindable
  protected Order mOrder;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 0.
   */
  protected FragmentComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivOrderSource, RecyclerView recyclerView,
      TextView tvTargetAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivOrderSource = ivOrderSource;
    this.recyclerView = recyclerView;
    this.tvTargetAddress = tvTargetAddress;
    this.tvTitle = tvTitle;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComplaintBinding>inflateInternal(inflater, R.layout.fragment_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentComplaintBinding>inflateInternal(inflater, R.layout.fragment_complaint, null, false, component);
  }

  public static FragmentComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the implementation for this view; the result is cast to this
    // type.
    return (FragmentComplaintBinding)bind(component, view, R.layout.fragment_complaint);
  }
}
