/*
 * Turns an inflated fragment_rating_cpl layout into one object that holds its root LinearLayout
 * and six child views: a back ImageView, a LinearLayout, a rating bar, two TextViews and a
 * ConstraintLayout header. Both inflate overloads inflate the layout unattached and pass the root
 * to bind. bind finds each view once, in a fixed order, and builds the instance only when all six
 * exist. Otherwise it throws, naming the first id that was not found.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.businessclient.R;

public final class FragmentRatingCplBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ConstraintLayout viewHeader;

  private FragmentRatingCplBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout3, @NonNull AppCompatRatingBar rbRating,
      @NonNull TextView textView25, @NonNull TextView tvComment,
      @NonNull ConstraintLayout viewHeader) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linearLayout3 = linearLayout3;
    this.rbRating = rbRating;
    this.textView25 = textView25;
    this.tvComment = tvComment;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingCplBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingCplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params here. When attachToParent is
    // true, parent must be non-null, or the manual addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rating_cpl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Calling bind on the fresh root means a layout missing any required view fails right away
    // instead of handing back partly filled fields.
    return bind(root);
  }

  @NonNull
  public static FragmentRatingCplBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order: iv_back, linearLayout3, rb_rating, textView25, tv_comment,
    // then view_header. The first one that returns null jumps out of the block.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      AppCompatRatingBar rbRating = rootView.findViewById(id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.view_header;
      ConstraintLayout viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new FragmentRatingCplBinding((LinearLayout) rootView, ivBack, linearLayout3, rbRating,
          textView25, tvComment, viewHeader);
    }
    // id still holds the failed lookup. For example, if iv_back and linearLayout3 are found but
    // rb_rating is not, the message names rb_rating and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
