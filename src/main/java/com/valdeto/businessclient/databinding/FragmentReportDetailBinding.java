/*
 * Binds the report detail layout with plain view binding rather than data binding. inflate builds
 * the views from the layout resource, and bind looks up each required child by id, wraps the
 * included toolbar in its own binding, and returns an object with direct references. A missing
 * child stops bind with an exception, so callers get either a complete binding or none.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.businessclient.R;

/**
 * View binding for fragment_report_detail: the reported reason, the description and the
 * photo thumbnails under a plain toolbar.
 */
public final class FragmentReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPicList;

  @NonNull
  public final ToolbarVbBinding toolbar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvReason;

  private FragmentReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPicList, @NonNull ToolbarVbBinding toolbar,
      @NonNull TextView tvDetail, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.llPicList = llPicList;
    this.toolbar = toolbar;
    this.tvDetail = tvDetail;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below.
    // attachToParent true therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDetailBinding bind(@NonNull View rootView) {
    // The first missing view ends the search and is named in the exception.
    int id;
    missingId: {
      id = R.id.ll_pic_list;
      LinearLayout llPicList = rootView.findViewById(id);
      if (llPicList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar gets its own binding, built from the view found above.
      ToolbarVbBinding binding_toolbar = ToolbarVbBinding.bind(toolbar);

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with a ClassCastException.
      return new FragmentReportDetailBinding((LinearLayout) rootView, llPicList, binding_toolbar,
          tvDetail, tvReason);
    }
    // id still holds the last id tried. For example, with ll_pic_list found but toolbar absent it
    // is R.id.toolbar, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
