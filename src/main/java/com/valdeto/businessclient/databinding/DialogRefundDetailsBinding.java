/*
 * Declares the data-binding type for the refund details dialog. It exposes the close icon and
 * title as fields and takes an OrderRefundDetails variable named refund. The abstract setRefund is
 * left to a generated subclass that fills the rest of the layout from the bean, and getRefund
 * returns whatever was last stored. All inflate and bind overloads reach ViewDataBinding helpers
 * keyed by R.layout.dialog_refund_details. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.OrderRefundDetails;

public abstract class DialogRefundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OrderRefundDetails mRefund;

  /**
   * The views arrive already found, so this class does no lookups of its own.
   */
  protected DialogRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  public abstract void setRefund(@Nullable OrderRefundDetails refund);

  @Nullable
  public OrderRefundDetails getRefund() {
    return mRefund;
  }

  @NonNull
  public static DialogRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching only
    // when attachToRoot is true.
    return ViewDataBinding.<DialogRefundDetailsBinding>inflateInternal(inflater, R.layout.dialog_refund_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<DialogRefundDetailsBinding>inflateInternal(inflater, R.layout.dialog_refund_details, null, false, component);
  }

  @NonNull
  public static DialogRefundDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRefundDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id, so the view must have been inflated from
    // dialog_refund_details for this cast to hold.
    return (DialogRefundDetailsBinding)bind(component, view, R.layout.dialog_refund_details);
  }
}
