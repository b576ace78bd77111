/*
 * Exposes the single EditText of the edit layout together with two bindable inputs, an
 * InputViewModel and a ToolbarConfig, each with a getter that returns the last stored value. The
 * static inflate and bind methods produce the concrete binding for R.layout.fragment_edit, and
 * that subclass performs the actual view updates when the abstract setters run.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.ToolbarConfig;
import com.valdeto.businessclient.business.ui.input.InputViewModel;

public abstract class FragmentEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * Handed on to the included toolbar binding by FragmentEditBindingImpl; null until
   * setToolBarConfig runs.
   */
  @Bindable
  protected ToolbarConfig mToolBarConfig;

  /**
   * Source of the text, input type, length limit and clear command that FragmentEditBindingImpl
   * applies to the views.
   */
  @Bindable
  protected InputViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register for change
   * tracking.
   */
  protected FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  public abstract void setToolBarConfig(@Nullable ToolbarConfig toolBarConfig);

  @Nullable
  public ToolbarConfig getToolBarConfig() {
    return mToolBarConfig;
  }

  public abstract void setViewModel(@Nullable InputViewModel viewModel);

  @Nullable
  public InputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, R.layout.fragment_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, R.layout.fragment_edit, null, false, component);
  }

  public static FragmentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view from fragment_edit; the cast follows from the fixed layout id.
    return (FragmentEditBinding)bind(component, view, R.layout.fragment_edit);
  }
}
