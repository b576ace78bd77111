/*
 * Typed holder for the ID-card screen's views. inflate loads the fragment_idcard layout, and bind
 * looks up the submit button, the ID-number field, the flexbox container and the title by id,
 * failing fast if any is absent. The root is cast to LinearLayout, so the layout's top element
 * must be one.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.valdeto.businessclient.R;

public final class FragmentIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final FlexboxLayout frameLayout;

  @NonNull
  public final TextView tvIdcardTitle;

  private FragmentIdcardBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etIdCard, @NonNull FlexboxLayout frameLayout,
      @NonNull TextView tvIdcardTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIdCard = etIdCard;
    this.frameLayout = frameLayout;
    this.tvIdcardTitle = tvIdcardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand when attachToParent is true,
    // so a null parent is only usable with false.
    View root = inflater.inflate(R.layout.fragment_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdcardBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. When a lookup returns null, the break leaves it naming
    // the missing view for the exception message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_idCard;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FlexboxLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tv_idcard_title;
      TextView tvIdcardTitle = rootView.findViewById(id);
      if (tvIdcardTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups have returned a view.
      return new FragmentIdcardBinding((LinearLayout) rootView, btnSubmit, etIdCard, frameLayout,
          tvIdcardTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the error names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
