/*
 * Declares the typed view fields and the two bindable variables of the add-address layout; a
 * concrete subclass supplies the setters. The static inflate and bind methods go through
 * ViewDataBinding with the fragment_add_address layout id. The overloads without a component pass
 * DataBindingUtil's default component. The view fields are assigned once in the constructor, so
 * they stay fixed for the life of the binding, while the view model and the toolbar config can be
 * replaced or set to null.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.ToolbarConfig;
import com.valdeto.businessclient.business.ui.shipping.AddShippingViewModel;
import com.valdeto.businessclient.widget.AudioWaveView;

/**
 * Binding for fragment_add_address: the contact form of a pickup or delivery address, the
 * paste box that turns text into address fields, and the voice input overlay.
 */
public abstract class FragmentAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addresEditText;

  @NonNull
  public final FrameLayout flVoice;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPressView;

  @NonNull
  public final TextView tvRecordTip;

  @NonNull
  public final AudioWaveView waveView;

  /**
   * Null until setToolBarConfig runs; getToolBarConfig returns whatever value was stored last.
   */
  @Bindable
  protected ToolbarConfig mToolBarConfig;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected AddShippingViewModel mViewModel;

  protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addresEditText, FrameLayout flVoice, LinearLayoutCompat llContent,
      LinearLayout recordLayout, NestedScrollView scrollView, TextView tvPressView,
      TextView tvRecordTip, AudioWaveView waveView) {
    // _localFieldCount is the number of observables the subclass will track, and the parent sizes
    // its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addresEditText = addresEditText;
    this.flVoice = flVoice;
    this.llContent = llContent;
    this.recordLayout = recordLayout;
    this.scrollView = scrollView;
    this.tvPressView = tvPressView;
    this.tvRecordTip = tvRecordTip;
    this.waveView = waveView;
  }

  /**
   * Abstract here; only the getters are implemented in this class, and they just read the
   * protected fields.
   */
  public abstract void setToolBarConfig(@Nullable ToolbarConfig toolBarConfig);

  @Nullable
  public ToolbarConfig getToolBarConfig() {
    return mToolBarConfig;
  }

  public abstract void setViewModel(@Nullable AddShippingViewModel viewModel);

  @Nullable
  public AddShippingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed with DataBindingUtil.setDefaultComponent, which is null if none
    // was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not
    // added. With true, the view is added to root as part of inflation.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater,
        R.layout.fragment_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root params are not resolved against a container.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater,
        R.layout.fragment_add_address, null, false, component);
  }

  public static FragmentAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built, which is why the result can be cast to
    // this type.
    return (FragmentAddAddressBinding) bind(component, view, R.layout.fragment_add_address);
  }
}
