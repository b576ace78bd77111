/*
 * Declares the data-binding type for the price detail dialog. It exposes four views that have ids
 * as fields and takes an OrderPriceBean variable that supplies the figures. The setter is
 * abstract, so a generated subclass is what fills the views. All static inflate and bind overloads
 * route to ViewDataBinding helpers keyed by R.layout.dialog_price_detail, which build that
 * subclass. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.OrderPriceBean;

public abstract class DialogPriceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogPriceDetail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OrderPriceBean mOrderPriceBean;

  protected DialogPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogPriceDetail, ImageView ivClose, NestedScrollView nestedScrollView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPriceDetail = dialogPriceDetail;
    this.ivClose = ivClose;
    this.nestedScrollView = nestedScrollView;
    this.tvTitle = tvTitle;
  }

  /**
   * In DialogPriceDetailBindingImpl this stores the bean, marks it dirty and schedules a rebind.
   * Null is accepted and shows zero amounts.
   */
  public abstract void setOrderPriceBean(@Nullable OrderPriceBean orderPriceBean);

  @Nullable
  public OrderPriceBean getOrderPriceBean() {
    return mOrderPriceBean;
  }

  @NonNull
  public static DialogPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<DialogPriceDetailBinding>inflateInternal(inflater, R.layout.dialog_price_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<DialogPriceDetailBinding>inflateInternal(inflater, R.layout.dialog_price_detail, null, false, component);
  }

  @NonNull
  public static DialogPriceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id, so the view must have been inflated from
    // dialog_price_detail for this cast to hold.
    return (DialogPriceDetailBinding)bind(component, view, R.layout.dialog_price_detail);
  }
}
