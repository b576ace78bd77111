/*
 * Abstract binding for the mine-screen layout. It holds final references to eight views and a
 * bindable MineViewModel, and a concrete subclass must supply setMineViewModel. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_mine, and the shorter forms pass
 * DataBindingUtil's default component. The overloads without a parent inflate detached, with
 * attachToRoot false. bind attaches to a view tree that already has this layout.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.business.ui.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAuth, FrameLayout frameLayout, ImageView imageView3, ImageView ivAvatar,
      RatingBar rbRating, TextView tvUserName, TextView tvUserScore, View view) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAuth = flAuth;
    this.frameLayout = frameLayout;
    this.imageView3 = imageView3;
    this.ivAvatar = ivAvatar;
    this.rbRating = rbRating;
    this.tvUserName = tvUserName;
    this.tvUserScore = tvUserScore;
    this.view = view;
  }

  public final FrameLayout flAuth;

  public final FrameLayout frameLayout;

  public final ImageView imageView3;

  public final ImageView ivAvatar;

  public final RatingBar rbRating;

  public final TextView tvUserName;

  public final TextView tvUserScore;

  public final View view;

  @Bindable
  protected MineViewModel mMineViewModel;

  public abstract void setMineViewModel(@Nullable MineViewModel mineViewModel);

  @Nullable
  public MineViewModel getMineViewModel() {
    // Returns whatever was last assigned to mMineViewModel, or null if nothing was.
    return mMineViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
