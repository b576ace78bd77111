/*
 * Defines the binding type for the fragment_rest_pwd layout: one bindable PwdViewModel slot, a
 * setter that subclasses such as FragmentRestPwdBindingImpl must supply, and static factories that
 * either inflate the layout or attach to an already inflated view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so each path ends
 * in inflateInternal or bind with the same layout id.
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
import com.valdeto.businessclient.business.ui.forgetpwd.PwdViewModel;

public abstract class FragmentRestPwdBinding extends ViewDataBinding {
  /**
   * Filled through the subclass setter and returned as is by getPwdViewModel, so it stays null
   * until a view model is supplied.
   */
  @Bindable
  protected PwdViewModel mPwdViewModel;

  protected FragmentRestPwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPwdViewModel(@Nullable PwdViewModel pwdViewModel);

  @Nullable
  public PwdViewModel getPwdViewModel() {
    return mPwdViewModel;
  }

  @NonNull
  public static FragmentRestPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentRestPwdBinding>inflateInternal(inflater, R.layout.fragment_rest_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout's root parameters are not resolved against any parent.
    return ViewDataBinding.<FragmentRestPwdBinding>inflateInternal(inflater, R.layout.fragment_rest_pwd, null, false, component);
  }

  @NonNull
  public static FragmentRestPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRestPwdBinding)bind(component, view, R.layout.fragment_rest_pwd);
  }
}
