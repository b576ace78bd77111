/*
 * Exposes the login layout's views as final fields and holds the login view model as its one
 * bindable variable, which is set through an abstract setter provided by a concrete subclass. The
 * static inflate methods inflate fragment_login through ViewDataBinding, and attachToRoot decides
 * whether the result is added to root. bind wraps a view that already holds that layout. The
 * overloads without a component pass DataBindingUtil's default, so every inflate form ends in an
 * inflateInternal call with the same layout id.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.business.ui.login.LoginViewModel;

/**
 * Binding for fragment_login: phone and password inputs, the login-type switch, the protocol
 * check box and the login button.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox appCompatCheckBox;

  @NonNull
  public final Button button2;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Null until setLoginViewModel runs; the getter below returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox appCompatCheckBox, Button button2, EditText editText, EditText editText2,
      ImageView imageView, ImageView imageView2, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, TextView tvProtocol) {
    // Every view argument is stored as is. The subclass looks them up from the layout before
    // calling this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatCheckBox = appCompatCheckBox;
    this.button2 = button2;
    this.editText = editText;
    this.editText2 = editText2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvProtocol = tvProtocol;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root still supplies layout params for the
    // inflated view but does not receive it.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater,
        R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is never attached and its root params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater,
        R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is forwarded to the new binding. The fragment_login id picks the binding
    // class, and that is what makes the cast hold.
    return (FragmentLoginBinding) bind(component, view, R.layout.fragment_login);
  }
}
