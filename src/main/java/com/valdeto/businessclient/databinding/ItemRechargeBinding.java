/*
 * Wraps the item_recharge layout, a FrameLayout holding a selection logo image and text views for
 * an amount and a voucher count. inflate creates the view and passes it to bind, which finds the
 * three children by id. bind returns the binding only when all three are present, and otherwise
 * throws a NullPointerException naming the first one missing.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.businessclient.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelectLogo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvVoucherCount;

  private ItemRechargeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelectLogo,
      @NonNull TextView tvAmount, @NonNull TextView tvVoucherCount) {
    this.rootView = rootView;
    this.ivSelectLogo = ivSelectLogo;
    this.tvAmount = tvAmount;
    this.tvVoucherCount = tvVoucherCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; addView below attaches the row, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Any null lookup breaks out of this block to the throw below. Lookups run logo, amount,
    // voucher count, so a missing logo is reported even if later views are also absent.
    missingId: {
      id = R.id.iv_select_logo;
      ImageView ivSelectLogo = rootView.findViewById(id);
      if (ivSelectLogo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_voucher_count;
      TextView tvVoucherCount = rootView.findViewById(id);
      if (tvVoucherCount == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ItemRechargeBinding((FrameLayout) rootView, ivSelectLogo, tvAmount,
          tvVoucherCount);
    }
    // The numeric id is resolved to its resource name for the exception text, naming the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
