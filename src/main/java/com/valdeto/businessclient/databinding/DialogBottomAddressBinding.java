/*
 * Abstract data binding for dialog_bottom_address, exposing the more button and the results
 * RecyclerView as fields and the address text as the bindable addressStr property. Static
 * factories inflate the layout or wrap an existing root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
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

import com.valdeto.businessclient.R;

/**
 * Binding for dialog_bottom_address: the typed address that found no match, a list of
 * nearby places and a button for more results.
 */
public abstract class DialogBottomAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read directly by getAddressStr; setAddressStr in the subclass assigns it, and it is null
   * before that.
   */
  @Bindable
  protected String mAddressStr;

  /**
   * Both views arrive already resolved; this constructor only stores them after the base class
   * records the root and component.
   */
  protected DialogBottomAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMore, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.recyclerView = recyclerView;
  }

  public abstract void setAddressStr(@Nullable String addressStr);

  @Nullable
  public String getAddressStr() {
    return mAddressStr;
  }

  /**
   * attachToRoot true adds the inflated view to root; with a null root there is nothing to attach
   * to.
   */
  @NonNull
  public static DialogBottomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomAddressBinding>inflateInternal(inflater,
        R.layout.dialog_bottom_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomAddressBinding>inflateInternal(inflater,
        R.layout.dialog_bottom_address, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_bottom_address for the binding library to
   * accept it.
   */
  public static DialogBottomAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomAddressBinding) bind(component, view, R.layout.dialog_bottom_address);
  }
}
