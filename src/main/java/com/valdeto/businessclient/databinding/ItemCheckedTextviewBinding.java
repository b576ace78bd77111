/*
 * Wraps the item_checked_textview layout, whose root view is itself a CheckedTextView. inflate
 * creates that view and bind wraps it, exposing the same object as both getRoot and
 * checkedTextView.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.businessclient.R;

public final class ItemCheckedTextviewBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView checkedTextView;

  private ItemCheckedTextviewBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView checkedTextView) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckedTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckedTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. Attaching is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_checked_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckedTextviewBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" rather than at a later cast or lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast to CheckedTextView, so a layout whose root is another type throws
    // ClassCastException here.
    CheckedTextView checkedTextView = (CheckedTextView) rootView;

    return new ItemCheckedTextviewBinding((CheckedTextView) rootView, checkedTextView);
  }
}
