/*
 * Holds typed references to the two buttons and four location text views of the address info
 * dialog layout. inflate builds the view tree from dialog_address_info and passes it to bind. bind
 * looks up each view by id and returns a complete binding, or throws a NullPointerException naming
 * the first view it could not find.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.businessclient.R;

public final class DialogAddressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationContact;

  @NonNull
  public final TextView tvLocationPhone;

  @NonNull
  public final TextView tvLocationRoom;

  /**
   * Private so instances only come from bind, which guarantees every reference is non-null.
   */
  private DialogAddressInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvLocationContact, @NonNull TextView tvLocationPhone,
      @NonNull TextView tvLocationRoom) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationContact = tvLocationContact;
    this.tvLocationPhone = tvLocationPhone;
    this.tvLocationRoom = tvLocationRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root itself rather than the parent;
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_address_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressInfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, recording its id for the error below.
    // For example, with both buttons missing the message names btn_cancel.
    missingId: {
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        id = R.id.btn_cancel;
        break missingId;
      }

      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        id = R.id.btn_confirm;
        break missingId;
      }

      TextView tvLocationAddress = rootView.findViewById(R.id.tv_location_address);
      if (tvLocationAddress == null) {
        id = R.id.tv_location_address;
        break missingId;
      }

      TextView tvLocationContact = rootView.findViewById(R.id.tv_location_contact);
      if (tvLocationContact == null) {
        id = R.id.tv_location_contact;
        break missingId;
      }

      TextView tvLocationPhone = rootView.findViewById(R.id.tv_location_phone);
      if (tvLocationPhone == null) {
        id = R.id.tv_location_phone;
        break missingId;
      }

      TextView tvLocationRoom = rootView.findViewById(R.id.tv_location_room);
      if (tvLocationRoom == null) {
        id = R.id.tv_location_room;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogAddressInfoBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvLocationAddress, tvLocationContact, tvLocationPhone, tvLocationRoom);
    }
    // Reached only after a break, so id holds the id of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, such as the entry for
    // tv_location_phone when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
