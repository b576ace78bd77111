/*
 * Declares the typed binding for the fragment_order_detail layout. It holds fourteen named views,
 * keeps the OrderDetailViewModel variable, and offers static factories that either inflate the
 * layout or attach to a view that is already inflated. A subclass supplies setViewModel and fills
 * the view fields through the protected constructor. Callers get an instance only through inflate
 * or bind.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.google.android.flexbox.FlexboxLayout;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.business.ui.order.OrderDetailViewModel;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDlogo;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final FlexboxLayout llBtnList;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final LinearLayoutCompat llOrderTimes;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView tvSourceAddress;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvTargetAddress;

  @NonNull
  public final TextView tvTargetName;

  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view
   * arguments are already located in the inflated hierarchy and are stored as they come, so each
   * field refers to a view under this binding's root.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitle, ImageButton ibRefresh, ImageView ivBack, ImageView ivDlogo,
      LinearLayout linearLayout5, FlexboxLayout llBtnList, LinearLayout llOrderStatus,
      LinearLayoutCompat llOrderTimes, MapView mapView, View placeholderView,
      TextView tvSourceAddress, TextView tvSourceName, TextView tvTargetAddress,
      TextView tvTargetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.ibRefresh = ibRefresh;
    this.ivBack = ivBack;
    this.ivDlogo = ivDlogo;
    this.linearLayout5 = linearLayout5;
    this.llBtnList = llBtnList;
    this.llOrderStatus = llOrderStatus;
    this.llOrderTimes = llOrderTimes;
    this.mapView = mapView;
    this.placeholderView = placeholderView;
    this.tvSourceAddress = tvSourceAddress;
    this.tvSourceName = tvSourceName;
    this.tvTargetAddress = tvTargetAddress;
    this.tvTargetName = tvTargetName;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Passing null makes
   * the next binding pass fall back to default values.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no container layout params
    // until it is added somewhere.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_order_detail layout for the returned
    // binding to be of this type.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
