/*
 * Binds the layout_license layout by inflating its views straight into a required parent. The
 * binding's root is therefore that parent rather than a view of its own.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valdeto.businessclient.R;

public final class LayoutLicenseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutLicenseBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate always attaches to parent. Binding the parent, not the returned
    // view, makes getRoot return the parent.
    inflater.inflate(R.layout.layout_license, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLicenseBinding bind(@NonNull View rootView) {
    // Any non-null View is accepted, and there is no cast, so this cannot fail on type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLicenseBinding(rootView);
  }
}
