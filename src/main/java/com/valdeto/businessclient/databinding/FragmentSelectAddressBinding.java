/*
 * Defines the binding type for the fragment_select_address layout: four id-bearing views exposed
 * as final fields, three bindable variables (a ToolbarConfig, an AddressViewModel and a
 * MultiTypeAdapter) whose setters subclasses implement, and static factories that inflate the
 * layout or attach to an existing view. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with the fragment_select_address layout id.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.drakeet.multitype.MultiTypeAdapter;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.ToolbarConfig;
import com.valdeto.businessclient.business.ui.address.AddressViewModel;

public abstract class FragmentSelectAddressBinding extends ViewDataBinding {
  /**
   * These view fields are assigned once in the constructor and cannot be reassigned, so callers
   * may keep references for the binding's lifetime.
   */
  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected ToolbarConfig mToolBarConfig;

  @Bindable
  protected AddressViewModel mViewModel;

  @Bindable
  protected MultiTypeAdapter mListAdapter;

  /**
   * The four views are supplied by the subclass and stored unchanged; this constructor looks
   * nothing up itself and passes _localFieldCount straight to ViewDataBinding.
   */
  protected FragmentSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dslTabLayout, EditText editText, RecyclerView recyclerView,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dslTabLayout = dslTabLayout;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.viewPager2 = viewPager2;
  }

  public abstract void setToolBarConfig(@Nullable ToolbarConfig toolBarConfig);

  @Nullable
  public ToolbarConfig getToolBarConfig() {
    return mToolBarConfig;
  }

  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListAdapter(@Nullable MultiTypeAdapter listAdapter);

  @Nullable
  public MultiTypeAdapter getListAdapter() {
    return mListAdapter;
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentSelectAddressBinding>inflateInternal(inflater, R.layout.fragment_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout's root parameters are not resolved against any parent.
    return ViewDataBinding.<FragmentSelectAddressBinding>inflateInternal(inflater, R.layout.fragment_select_address, null, false, component);
  }

  @NonNull
  public static FragmentSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectAddressBinding)bind(component, view, R.layout.fragment_select_address);
  }
}
