/*
 * View binding for dialog_extra_price: inflate builds the layout, and bind resolves the
 * RecyclerView and the two text buttons by id into final fields, with no data binding or
 * rebinding. A missing child makes bind throw a NullPointerException with that child's resource
 * name. The root must be a LinearLayout.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdeto.businessclient.R;

/**
 * View binding for dialog_extra_price: the tip amounts grid with cancel and confirm.
 */
public final class DialogExtraPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogExtraPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtraPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating under a null parent without attaching, so layout params that a parent
    // would supply are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtraPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_extra_price, parent, false);
    // The view is added only after a detached inflate, which keeps root as the layout's root; a
    // null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtraPriceBinding bind(@NonNull View rootView) {
    // The first missing view ends the search and is named in the exception.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so a break leaves the missing view's id
      // for getResourceName below.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's LinearLayout root.
      return new DialogExtraPriceBinding((LinearLayout) rootView, recyclerView, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
