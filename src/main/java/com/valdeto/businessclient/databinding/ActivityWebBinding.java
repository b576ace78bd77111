/*
 * Abstract data binding for activity_web: it holds the WebView and three bindable properties, url,
 * viewModel and toolBarConfig, whose setters a generated subclass implements. The static inflate
 * and bind methods are the ways to obtain an instance. The plain overloads use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which hand the layout
 * id to the binding library.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.ToolbarConfig;
import com.valdeto.businessclient.business.ui.WebViewModel;

/**
 * Binding for activity_web: a toolbar above a WebView that loads the url variable.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Bindable
  protected String mUrl;

  @Bindable
  protected WebViewModel mViewModel;

  @Bindable
  protected ToolbarConfig mToolBarConfig;

  /**
   * The WebView arrives already looked up; _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolBarConfig(@Nullable ToolbarConfig toolBarConfig);

  @Nullable
  public ToolbarConfig getToolBarConfig() {
    return mToolBarConfig;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater,
        R.layout.activity_web, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated unattached, so layout params that a parent would supply
   * are dropped.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater,
        R.layout.activity_web, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_web; the view must be that layout's root.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding) bind(component, view, R.layout.activity_web);
  }
}
