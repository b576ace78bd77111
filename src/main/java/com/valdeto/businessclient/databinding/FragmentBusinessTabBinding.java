/*
 * Declares the view handles and the BusinessViewModel variable for the fragment_business_tab
 * layout, and offers static inflate and bind entry points that produce a concrete subclass through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which call inflateInternal or bind with
 * R.layout.fragment_business_tab. setBusiViewModel is left to the subclass, while getBusiViewModel
 * reads the shared mBusiViewModel field.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.business.ui.business.BusinessViewModel;

public abstract class FragmentBusinessTabBinding extends ViewDataBinding {

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final LinearLayout llDateRange;

  @NonNull
  public final TextView textView5;

  /**
   * Unlike the plain view fields, this is the nested binding of an included layout, so its own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvThisLastMonth;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Written only by the subclass's setBusiViewModel and returned as-is by getBusiViewModel, so it
   * stays null until a model is set.
   */
  @Bindable
  protected BusinessViewModel mBusiViewModel;

  /**
   * The subclass passes views already found in the layout; _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected FragmentBusinessTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dslTabLayout, LinearLayout llDateRange, TextView textView5, ToolbarBinding toolbar,
      TextView tvLastWeek, TextView tvThisLastMonth, TextView tvThisMonth, TextView tvThisWeek,
      TextView tvYesterday, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dslTabLayout = dslTabLayout;
    this.llDateRange = llDateRange;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tvLastWeek = tvLastWeek;
    this.tvThisLastMonth = tvThisLastMonth;
    this.tvThisMonth = tvThisMonth;
    this.tvThisWeek = tvThisWeek;
    this.tvYesterday = tvYesterday;
    this.viewPager2 = viewPager2;
  }

  /**
   * The subclass decides how storing the model marks its bindings for an update.
   */
  public abstract void setBusiViewModel(@Nullable BusinessViewModel busiViewModel);

  @Nullable
  public BusinessViewModel getBusiViewModel() {
    return mBusiViewModel;
  }

  @NonNull
  public static FragmentBusinessTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates a detached tree, and the caller must add
    // the root view itself.
    return ViewDataBinding.<FragmentBusinessTabBinding>inflateInternal(inflater, R.layout.fragment_business_tab, null, false, component);
  }

  @NonNull
  public static FragmentBusinessTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessTabBinding>inflateInternal(inflater, R.layout.fragment_business_tab, parent, attachToParent, component);
  }

  public static FragmentBusinessTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view to this layout id and casts the result to this type.
    return (FragmentBusinessTabBinding)bind(component, view, R.layout.fragment_business_tab);
  }
}
