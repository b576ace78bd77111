/*
 * Declares the typed view fields and the Order variable for one order row, plus static inflate and
 * bind entry points for the item_wait_order layout. A concrete subclass fills the fields through
 * the constructor and implements setOrder. getOrder returns whatever was last stored in mOrder.
 * The overloads without a component pass the default DataBindingComponent to the deprecated
 * overloads, which do the work.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.Order;

public abstract class ItemWaitOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivOrderSource;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final AppCompatTextView tvOrderSource;

  @NonNull
  public final TextView tvOrderStr;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvSourceAddress;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvTargetAddress;

  @NonNull
  public final TextView tvTargetName;

  @Bindable
  protected Order mOrder;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view is stored
   * once in a final field, so a binding refers to the same views for its whole life.
   */
  protected ItemWaitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnComment, Button btnPay, ImageView ivOrderSource, View line,
      View line1, TextView textView26, AppCompatTextView tvOrderSource, TextView tvOrderStr,
      TextView tvOrderType, TextView tvSourceAddress, TextView tvSourceName,
      TextView tvTargetAddress, TextView tvTargetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnComment = btnComment;
    this.btnPay = btnPay;
    this.ivOrderSource = ivOrderSource;
    this.line = line;
    this.line1 = line1;
    this.textView26 = textView26;
    this.tvOrderSource = tvOrderSource;
    this.tvOrderStr = tvOrderStr;
    this.tvOrderType = tvOrderType;
    this.tvSourceAddress = tvSourceAddress;
    this.tvSourceName = tvSourceName;
    this.tvTargetAddress = tvTargetAddress;
    this.tvTargetName = tvTargetName;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemWaitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_wait_order through the data binding library, which returns the binding
    // registered for that layout, typed as this class.
    return ViewDataBinding.<ItemWaitOrderBinding>inflateInternal(inflater, R.layout.item_wait_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWaitOrderBinding>inflateInternal(inflater, R.layout.item_wait_order, null, false, component);
  }

  @NonNull
  public static ItemWaitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_wait_order layout. The library's result for that layout
    // id is cast to this type.
    return (ItemWaitOrderBinding)bind(component, view, R.layout.item_wait_order);
  }
}
