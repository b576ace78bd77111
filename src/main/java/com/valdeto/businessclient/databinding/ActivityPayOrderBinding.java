/*
 * Declares the typed binding for the pay-order screen, covering the back image, the two pay-option
 * radio buttons, their radio group and the PayOrderViewModel variable. Every static inflate and
 * bind entry point funnels into the activity_pay_order layout. A concrete subclass supplies
 * setViewModel and the view updates. Callers get an instance from inflate or bind, then call
 * setViewModel so the views start following the model.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.business.ui.order.pay.PayOrderViewModel;

public abstract class ActivityPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatRadioButton payBalance;

  @NonNull
  public final AppCompatRadioButton payWx;

  @NonNull
  public final RadioGroup rg;

  /**
   * Read by getViewModel and by the subclass when it pushes model values into the views; the
   * subclass sets it in setViewModel.
   */
  @Bindable
  protected PayOrderViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the model
   * fields the subclass watches.
   */
  protected ActivityPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, AppCompatRadioButton payBalance, AppCompatRadioButton payWx,
      RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.payBalance = payBalance;
    this.payWx = payWx;
    this.rg = rg;
  }

  /**
   * Implementations store the model and schedule a rebind; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable PayOrderViewModel viewModel);

  @Nullable
  public PayOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so any adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and root plus attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityPayOrderBinding>inflateInternal(inflater, R.layout.activity_pay_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so its root layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityPayOrderBinding>inflateInternal(inflater, R.layout.activity_pay_order, null, false, component);
  }

  public static ActivityPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_pay_order layout, because that layout id is what the
    // lookup is done against.
    return (ActivityPayOrderBinding)bind(component, view, R.layout.activity_pay_order);
  }
}
