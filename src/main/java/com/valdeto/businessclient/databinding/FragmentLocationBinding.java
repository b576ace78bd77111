/*
 * Declares the views and entry points for the recent-location screen's data binding: a map view, a
 * list, and two bindable variables, the RecentLocationViewModel and the MultiTypeAdapter.
 * Subclasses implement the two setters; the getters only return the last stored value. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with the
 * fragment_location layout, and the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.business.ui.address.RecentLocationViewModel;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected RecentLocationViewModel mViewModel;

  @Bindable
  protected MultiTypeAdapter mListAdapter;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register.
   */
  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable RecentLocationViewModel viewModel);

  @Nullable
  public RecentLocationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListAdapter(@Nullable MultiTypeAdapter listAdapter);

  @Nullable
  public MultiTypeAdapter getListAdapter() {
    return mListAdapter;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_location and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, for callers that attach the root themselves.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the fragment_location layout id and casts it to this
    // type.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
