/*
 * View binding for dialog_cancel_order_attach with no expressions or rebinding: inflate creates
 * the view tree, and bind finds the four required children by id and returns a binding that only
 * holds the views. bind stops at the first id it cannot find and throws a NullPointerException
 * naming that resource. The layout must therefore keep all four ids under a LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdeto.businessclient.R;

/**
 * View binding for dialog_cancel_order_attach: the warning title, the list of cancel reasons
 * and the cancel and confirm buttons.
 */
public final class DialogCancelOrderAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private DialogCancelOrderAttachBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back, then adds it by hand;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_cancel_order_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind needs this root view, not the parent, because it casts it to LinearLayout.
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderAttachBinding bind(@NonNull View rootView) {
    // The first missing view ends the search and is named in the exception.
    int id;
    // Each lookup first stores its id in id, so whichever check breaks out leaves the id of the
    // missing view for the message below.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogCancelOrderAttachBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
