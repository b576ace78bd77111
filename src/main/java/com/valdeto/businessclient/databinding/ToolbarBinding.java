/*
 * Declares the typed binding for the toolbar layout: five views are exposed as final fields, and
 * one bindable ToolbarConfig drives them through an implementing class. Screens that include it,
 * such as the voucher screen, push a config into setToolBarConfig on each of their own rebinds.
 * The static inflate and bind methods build it on its own with this layout's id.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.ToolbarConfig;

/**
 * Binding for toolbar, the title bar included by most screens. Its root is the FrameLayout with
 * id toolbar, which injectToolbar looks up.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * May be null: FragmentVoucherBindingImpl passes null when its view model or LiveData value is
   * missing.
   */
  @Bindable
  protected ToolbarConfig mToolBarConfig;

  /**
   * The views arrive from the mapped layout in this order: back icon, right icon, toolbar root,
   * right title, title.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRightIcon, FrameLayout toolbar, TextView tvRightTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.toolbar = toolbar;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * FragmentVoucherBindingImpl calls this on each of its rebinds with the current config or null.
   */
  public abstract void setToolBarConfig(@Nullable ToolbarConfig toolBarConfig);

  @Nullable
  public ToolbarConfig getToolBarConfig() {
    return mToolBarConfig;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a toolbar on its own; screens that include it get theirs from their own mapBindings
    // instead.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater,
        R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater,
        R.layout.toolbar, null, false, component);
  }

  /**
   * view must be the root of an inflated toolbar layout.
   */
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarBinding) bind(component, view, R.layout.toolbar);
  }
}
