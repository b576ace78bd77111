/*
 * Declares the verification code screen's binding. It exposes the VerifyEditText of fragment_vcode
 * as a public field and holds the VCodeViewModel as its one bindable variable, set through an
 * abstract setter that the implementation supplies. Inflate and bind overloads without a component
 * argument use the default binding component and return the framework's implementation cast to
 * this type.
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
import com.valdeto.businessclient.business.ui.vcode.VCodeViewModel;
import com.valdeto.businessclient.widget.VerifyEditText;

/**
 * Binding for fragment_vcode: the code input, the resend countdown and the verify button.
 */
public abstract class FragmentVcodeBinding extends ViewDataBinding {
  @NonNull
  public final VerifyEditText editText;

  @Bindable
  protected VCodeViewModel mVcodeViewModel;

  /**
   * editText arrives already mapped from the inflated layout, so the field is set before any
   * binding pass.
   */
  protected FragmentVcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  public abstract void setVcodeViewModel(@Nullable VCodeViewModel vcodeViewModel);

  @Nullable
  public VCodeViewModel getVcodeViewModel() {
    return mVcodeViewModel;
  }

  @NonNull
  public static FragmentVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVcodeBinding>inflateInternal(inflater,
        R.layout.fragment_vcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVcodeBinding>inflateInternal(inflater,
        R.layout.fragment_vcode, null, false, component);
  }

  public static FragmentVcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_vcode, since the framework picks the
    // binding class by that layout id.
    return (FragmentVcodeBinding) bind(component, view, R.layout.fragment_vcode);
  }
}
