/*
 * Holds direct references to the views of the prepare-time dialog layout: a confirm button, a text
 * input, a close icon, a divider view, five preset minute labels and a title. Callers get an
 * instance from either inflate overload or by calling bind on an existing view, and every path
 * ends in bind. bind looks up each child by id and stops at the first one that is absent. All
 * fields are final and are filled once in the private constructor, so the binding never queries
 * the hierarchy again.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.businessclient.R;

public final class DialogPrepareTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvMin10;

  @NonNull
  public final TextView tvMin15;

  @NonNull
  public final TextView tvMin20;

  @NonNull
  public final TextView tvMin30;

  @NonNull
  public final TextView tvMin5;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field here is
   * ever null.
   */
  private DialogPrepareTimeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText editText, @NonNull ImageView ivClose, @NonNull View line,
      @NonNull TextView tvMin10, @NonNull TextView tvMin15, @NonNull TextView tvMin20,
      @NonNull TextView tvMin30, @NonNull TextView tvMin5, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editText = editText;
    this.ivClose = ivClose;
    this.line = line;
    this.tvMin10 = tvMin10;
    this.tvMin15 = tvMin15;
    this.tvMin20 = tvMin20;
    this.tvMin30 = tvMin30;
    this.tvMin5 = tvMin5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrepareTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrepareTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_prepare_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrepareTimeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after the block names the exact view
    // that was missing.
    int id;
    // Each break leaves the block and falls through to the throw below. Reaching the end of the
    // block returns a binding instead.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_min10;
      TextView tvMin10 = rootView.findViewById(id);
      if (tvMin10 == null) {
        break missingId;
      }

      id = R.id.tv_min15;
      TextView tvMin15 = rootView.findViewById(id);
      if (tvMin15 == null) {
        break missingId;
      }

      id = R.id.tv_min20;
      TextView tvMin20 = rootView.findViewById(id);
      if (tvMin20 == null) {
        break missingId;
      }

      id = R.id.tv_min30;
      TextView tvMin30 = rootView.findViewById(id);
      if (tvMin30 == null) {
        break missingId;
      }

      id = R.id.tv_min5;
      TextView tvMin5 = rootView.findViewById(id);
      if (tvMin5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new DialogPrepareTimeBinding((ConstraintLayout) rootView, btnConfirm, editText,
          ivClose, line, tvMin10, tvMin15, tvMin20, tvMin30, tvMin5, tvTitle);
    }
    // Turns the numeric id into its full resource name, so the message names the view, for example
    // one ending in id/tv_min5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
