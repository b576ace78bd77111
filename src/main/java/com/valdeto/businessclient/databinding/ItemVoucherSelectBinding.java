/*
 * Declares the typed view fields of the item_voucher_select layout and three bindable variables,
 * expand, checked and voucher, whose setters are abstract so a concrete subclass decides how they
 * reach the views. Each inflate overload ends in inflateInternal with item_voucher_select,
 * overloads without a component use DataBindingUtil's default, and bind casts the binding the base
 * class finds for an existing view.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.VoucherBean;

public abstract class ItemVoucherSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbVoucher;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvDisableReason;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountText;

  @NonNull
  public final TextView tvVoucherDate;

  @NonNull
  public final TextView tvVoucherExpand;

  @NonNull
  public final TextView tvVoucherType;

  @NonNull
  public final View vBg;

  /**
   * Each variable field holds the last value given to its setter and is returned unchanged by its
   * getter, so it reads null until set; the Boolean types allow null, which callers reading them
   * must handle.
   */
  @Bindable
  protected Boolean mExpand;

  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected VoucherBean mVoucher;

  /**
   * All eleven views arrive resolved and are assigned once, so the public view fields never change
   * for the life of the binding; only the three variables vary.
   */
  protected ItemVoucherSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbVoucher, View line1, TextView textView12, TextView tvDisable,
      TextView tvDisableReason, TextView tvDiscount, TextView tvDiscountText,
      TextView tvVoucherDate, TextView tvVoucherExpand, TextView tvVoucherType, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbVoucher = cbVoucher;
    this.line1 = line1;
    this.textView12 = textView12;
    this.tvDisable = tvDisable;
    this.tvDisableReason = tvDisableReason;
    this.tvDiscount = tvDiscount;
    this.tvDiscountText = tvDiscountText;
    this.tvVoucherDate = tvVoucherDate;
    this.tvVoucherExpand = tvVoucherExpand;
    this.tvVoucherType = tvVoucherType;
    this.vBg = vBg;
  }

  public abstract void setExpand(@Nullable Boolean Expand);

  @Nullable
  public Boolean getExpand() {
    return mExpand;
  }

  public abstract void setChecked(@Nullable Boolean Checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setVoucher(@Nullable VoucherBean Voucher);

  @Nullable
  public VoucherBean getVoucher() {
    return mVoucher;
  }

  @NonNull
  public static ItemVoucherSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true the inflated layout is added to root as
    // part of this call.
    return ViewDataBinding.<ItemVoucherSelectBinding>inflateInternal(inflater, R.layout.item_voucher_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoucherSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherSelectBinding>inflateInternal(inflater, R.layout.item_voucher_select, null, false, component);
  }

  public static ItemVoucherSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what the base class uses to choose the binding for this view, and the
    // result is cast on the assumption that the view came from item_voucher_select.
    return (ItemVoucherSelectBinding)bind(component, view, R.layout.item_voucher_select);
  }
}
