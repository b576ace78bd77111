/*
 * Holds the typed views of the home layout and one bindable variable, the home view model, whose
 * setter a concrete subclass supplies. A binding is created through the static inflate overloads,
 * which pass the fragment_home layout id and either the given component or DataBindingUtil's
 * default to ViewDataBinding. It can also be created through bind, for a view already inflated
 * from that layout. Each view field is assigned once in the constructor and is non-null, so
 * callers can use the fields straight after inflation.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.business.ui.home.HomeViewModel;

/**
 * Binding for fragment_home: header with the shop state, the send/pick-up tabs, the two address
 * rows, voucher and recharge entries, and the title bar that floats over the scroll view.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final FrameLayout flVoucherBanner;

  @NonNull
  public final FrameLayout homeHeader;

  @NonNull
  public final FrameLayout homeTitle;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvManNumber;

  /**
   * Null until setHomeViewModel is called; getHomeViewModel returns whatever was last stored here.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dslTabLayout, FrameLayout flVoucherBanner, FrameLayout homeHeader,
      FrameLayout homeTitle, LinearLayout llAddress, NestedScrollView scrollView,
      TextView tvCityName, TextView tvManNumber) {
    // The parent uses _localFieldCount to size the listeners for the observables the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dslTabLayout = dslTabLayout;
    this.flVoucherBanner = flVoucherBanner;
    this.homeHeader = homeHeader;
    this.homeTitle = homeTitle;
    this.llAddress = llAddress;
    this.scrollView = scrollView;
    this.tvCityName = tvCityName;
    this.tvManNumber = tvManNumber;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater,
        R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater,
        R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view with the fragment_home layout id and casts the result, so view must come from
    // that layout.
    return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
  }
}
