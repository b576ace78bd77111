/*
 * Base binding type for the fragment_business_info layout. It exposes the layout's textView28 and
 * a bindable BusinessViewModel, and offers static factories that inflate this layout or wrap an
 * existing view. The overloads without a component supply DataBindingUtil's default component and
 * delegate to the deprecated Object-typed overloads, which call inflateInternal or bind with
 * R.layout.fragment_business_info. Storing the model is left to the subclass through the abstract
 * setter.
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
import com.valdeto.businessclient.business.ui.business.BusinessViewModel;

public abstract class FragmentBusinessInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView28;

  @Bindable
  protected BusinessViewModel mViewModel;

  protected FragmentBusinessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView28 = textView28;
  }

  /**
   * Implementations must assign mViewModel, because getViewModel only reads that field.
   */
  public abstract void setViewModel(@Nullable BusinessViewModel viewModel);

  @Nullable
  public BusinessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters come from DataBindingUtil's global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root; otherwise root, when present, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentBusinessInfoBinding>inflateInternal(inflater, R.layout.fragment_business_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached view that the caller must attach.
    return ViewDataBinding.<FragmentBusinessInfoBinding>inflateInternal(inflater, R.layout.fragment_business_info, null, false, component);
  }

  public static FragmentBusinessInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBusinessInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding mapper choose the binding class for the view; the cast
    // depends on it yielding this type.
    return (FragmentBusinessInfoBinding)bind(component, view, R.layout.fragment_business_info);
  }
}
