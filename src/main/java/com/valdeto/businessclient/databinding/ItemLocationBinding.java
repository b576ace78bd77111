/*
 * Declares the data-bound row for a location: two text views plus two bindable variables, an item
 * name and a PoiItem, whose setters a subclass provides. The getters just return the protected
 * fields the subclass writes. Every static inflate and bind method routes to the data binding
 * library with R.layout.item_location, using either the default component or, in the deprecated
 * overloads, one the caller passes in.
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

import com.amap.api.services.core.PoiItem;
import com.valdeto.businessclient.R;

public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Holds the last value given to setItemName. ItemLocationBindingImpl compares it with the
   * PoiItem title.
   */
  @Bindable
  protected String mItemName;

  /**
   * Holds the last PoiItem; its title and snippet feed the two text views.
   */
  @Bindable
  protected PoiItem mPoiItem;

  protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLocationAddress, TextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
  }

  /**
   * ItemLocationBindingImpl stores the value, marks it dirty and schedules a rebind, so
   * getItemName returns the new value at once, before the views change.
   */
  public abstract void setItemName(@Nullable String itemName);

  @Nullable
  public String getItemName() {
    return mItemName;
  }

  public abstract void setPoiItem(@Nullable PoiItem poiItem);

  @Nullable
  public PoiItem getPoiItem() {
    return mPoiItem;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_location, whose layout id is
    // passed to the library here.
    return (ItemLocationBinding)bind(component, view, R.layout.item_location);
  }
}
