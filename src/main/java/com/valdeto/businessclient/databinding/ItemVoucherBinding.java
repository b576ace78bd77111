/*
 * Declares the typed view fields and the expand and voucher variables for the item_voucher layout,
 * while the subclass that implements the abstract setters turns those variables into view state.
 * Every inflate overload ends in inflateInternal with item_voucher, and bind casts the binding
 * found for an existing view; the overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.VoucherBean;

public abstract class ItemVoucherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUse;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final View view3;

  /**
   * Holds the last value given to setExpand; getExpand returns it as is, so it reads null until a
   * value is set.
   */
  @Bindable
  protected Boolean mExpand;

  /**
   * Holds the last VoucherBean given to setVoucher; null is accepted, and the implementation then
   * falls back to default values for every voucher-driven view.
   */
  @Bindable
  protected VoucherBean mVoucher;

  /**
   * The view arguments arrive already resolved from the layout, so every public view field is
   * final and set once here; _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected ItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUse, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14, TextView textView15, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.view3 = view3;
  }

  public abstract void setExpand(@Nullable Boolean Expand);

  @Nullable
  public Boolean getExpand() {
    return mExpand;
  }

  public abstract void setVoucher(@Nullable VoucherBean Voucher);

  @Nullable
  public VoucherBean getVoucher() {
    return mVoucher;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, null, false, component);
  }

  public static ItemVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding for this view, and the result is cast on
    // the assumption that the view was inflated from item_voucher.
    return (ItemVoucherBinding)bind(component, view, R.layout.item_voucher);
  }
}
