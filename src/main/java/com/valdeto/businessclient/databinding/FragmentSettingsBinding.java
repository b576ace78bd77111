/*
 * Declares the settings screen's data binding. It holds two bindable variables, the toolbar
 * configuration and the settings view model, whose setters the implementing class supplies, and
 * static factories that inflate or bind fragment_settings. Each factory without a component
 * argument forwards to its deprecated overload with the default binding component, and the
 * framework returns the generated implementation cast to this type.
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
import com.valdeto.businessclient.bean.ToolbarConfig;
import com.valdeto.businessclient.business.ui.settings.SettingViewModel;

/**
 * Binding for fragment_settings: the settings rows, each bound to a command of the view model.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @Bindable
  protected ToolbarConfig mToolBarConfig;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * localFieldCount is the number of observable fields the implementation watches; the settings
   * implementation passes one.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setToolBarConfig(@Nullable ToolbarConfig toolBarConfig);

  @Nullable
  public ToolbarConfig getToolBarConfig() {
    return mToolBarConfig;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_settings and returns the binding the framework creates for that layout,
    // cast to this type.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater,
        R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater,
        R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the fragment_settings layout id, and the cast
    // assumes the view was inflated from that layout.
    return (FragmentSettingsBinding) bind(component, view, R.layout.fragment_settings);
  }
}
