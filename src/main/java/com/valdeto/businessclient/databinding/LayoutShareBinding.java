/*
 * Binds the share layout: inflating it or taking an existing view tree, looking up one ImageView
 * and three TextViews by id, and holding them in final fields alongside a LinearLayout root. Both
 * inflate overloads end in bind, which either returns a complete binding or throws, naming the
 * first view it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.valdeto.businessclient.R;

public final class LayoutShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvWxFriend;

  @NonNull
  public final TextView tvWxZone;

  private LayoutShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoster,
      @NonNull TextView tvPoster, @NonNull TextView tvWxFriend, @NonNull TextView tvWxZone) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.tvPoster = tvPoster;
    this.tvWxFriend = tvWxFriend;
    this.tvWxZone = tvWxZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters, and attaching happens in the next step,
    // so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out of this block with id still holding that
    // view's id; reaching the return means all four views were found.
    missingId: {
      id = R.id.iv_poster;
      ImageView ivPoster = rootView.findViewById(id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_poster;
      TextView tvPoster = rootView.findViewById(id);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.tv_wx_friend;
      TextView tvWxFriend = rootView.findViewById(id);
      if (tvWxFriend == null) {
        break missingId;
      }

      id = R.id.tv_wx_zone;
      TextView tvWxZone = rootView.findViewById(id);
      if (tvWxZone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new LayoutShareBinding((LinearLayout) rootView, ivPoster, tvPoster, tvWxFriend,
          tvWxZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
