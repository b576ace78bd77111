/*
 * Holds typed references to the share screen's tab layout, back image and ViewPager2, found once
 * in the activity_share layout. inflate creates the view tree and hands it to bind. bind either
 * returns a complete binding or throws, naming the first view it could not find.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.valdeto.businessclient.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull ImageView ivBack,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.ivBack = ivBack;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind casts;
    // attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // A failed lookup records its id and leaves the block. Checks run in field order, so if both
    // the tab layout and the back image are missing, the message names the tab layout.
    missingId: {
      DslTabLayout dslTabLayout = rootView.findViewById(R.id.dslTabLayout);
      if (dslTabLayout == null) {
        id = R.id.dslTabLayout;
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      ViewPager2 viewPager2 = rootView.findViewById(R.id.view_pager2);
      if (viewPager2 == null) {
        id = R.id.view_pager2;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new ActivityShareBinding((LinearLayoutCompat) rootView, dslTabLayout, ivBack,
          viewPager2);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
