/*
 * Holds typed references to the views of the create-order layout and the CreateOrderViewModel
 * bound to it. The static inflate methods build a new view tree from
 * R.layout.fragment_create_order, and the bind methods wrap a view already built from that layout.
 * Both return a concrete subclass that fills every view field through the constructor and
 * implements setViewModel. getViewModel only returns what mViewModel holds, so it is null until a
 * subclass stores a model there.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.business.ui.order.create.CreateOrderViewModel;
import com.valdeto.businessclient.widget.ExpandTicketView;

/**
 * Abstract: callers use the view fields and variable accessors here, while the rebinding behind
 * setViewModel is left to a subclass.
 */
public abstract class FragmentCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final ExpandTicketView expandInputView;

  @NonNull
  public final FrameLayout flDialogBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSource;

  @NonNull
  public final ImageView ivElem;

  @NonNull
  public final ImageView ivMeituan;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llSourceInput;

  @NonNull
  public final LinearLayout llSourceSelect;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final AppCompatTextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSource;

  @NonNull
  public final TextView tvPrepareTime;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvSourceAddress;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvTargetAddress;

  @NonNull
  public final TextView tvTargetName;

  @Bindable
  protected CreateOrderViewModel mViewModel;

  /**
   * Receives each view already located in the inflated tree and keeps it in a final field, so the
   * references stay fixed for the binding's lifetime; _localFieldCount tells the base class how
   * many observable slots the subclass may register.
   */
  protected FragmentCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, ExpandTicketView expandInputView, FrameLayout flDialogBg, ImageView ivBack,
      ImageView ivClearSource, ImageView ivElem, ImageView ivMeituan, ImageView ivRefresh,
      LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout llSourceInput,
      LinearLayout llSourceSelect, TextureMapView mapView, View placeholderView,
      AppCompatTextView tvOrderPrice, TextView tvOrderSource, TextView tvPrepareTime,
      TextView tvPriceDetail, TextView tvSourceAddress, TextView tvSourceName,
      TextView tvTargetAddress, TextView tvTargetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.expandInputView = expandInputView;
    this.flDialogBg = flDialogBg;
    this.ivBack = ivBack;
    this.ivClearSource = ivClearSource;
    this.ivElem = ivElem;
    this.ivMeituan = ivMeituan;
    this.ivRefresh = ivRefresh;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.llSourceInput = llSourceInput;
    this.llSourceSelect = llSourceSelect;
    this.mapView = mapView;
    this.placeholderView = placeholderView;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSource = tvOrderSource;
    this.tvPrepareTime = tvPrepareTime;
    this.tvPriceDetail = tvPriceDetail;
    this.tvSourceAddress = tvSourceAddress;
    this.tvSourceName = tvSourceName;
    this.tvTargetAddress = tvTargetAddress;
    this.tvTargetName = tvTargetName;
  }

  public abstract void setViewModel(@Nullable CreateOrderViewModel viewModel);

  @Nullable
  public CreateOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new tree is added to root,
   * otherwise root only supplies layout parameters for the new root view.
   */
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the fixed layout id, so the returned binding
    // always matches fragment_create_order.
    return ViewDataBinding.<FragmentCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_create_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root view is not attached anywhere and the caller must
   * add it to a container.
   */
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_create_order, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_create_order instead of inflating a new
   * tree.
   */
  public static FragmentCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in fixes which binding class comes back.
    return (FragmentCreateOrderBinding)bind(component, view, R.layout.fragment_create_order);
  }
}
