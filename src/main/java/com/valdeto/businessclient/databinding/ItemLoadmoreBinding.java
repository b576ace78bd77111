/*
 * Wraps the item_loadmore layout, a ConstraintLayout holding a progress bar and a status text.
 * inflate creates the view, and bind looks up both children by id, throwing a NullPointerException
 * that names the first missing one. The returned binding exposes the two views as final public
 * fields.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.businessclient.R;

public final class ItemLoadmoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadText;

  private ItemLoadmoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLoadText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLoadText = tvLoadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it still gets layout parameters from the parent; addView
    // below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadmoreBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // A null lookup jumps out of this labelled block past the return, reaching the throw below
    // with id still holding the view that failed.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_load_text;
      TextView tvLoadText = rootView.findViewById(id);
      if (tvLoadText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after both
      // lookups have succeeded.
      return new ItemLoadmoreBinding((ConstraintLayout) rootView, progressBar, tvLoadText);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // that was not found: the progress bar first, then the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
