/*
 * Gives typed access to the feedback layout's views and to the bound FeedBackViewModel. The views
 * are a content EditText, three AppCompatRadioButton fields, a FrameLayout, several TextViews and
 * plain Views, and an included toolbar exposed as its own binding. Callers get an instance through
 * the static inflate or bind methods for R.layout.fragment_feedback, then pass the model to
 * setFeedBackViewModel, which a subclass implements. getFeedBackViewModel only returns the stored
 * model.
 */
package com.valdeto.businessclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;
import com.valdeto.businessclient.business.ui.feedback.FeedBackViewModel;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final AppCompatRadioButton feedbackError;

  @NonNull
  public final AppCompatRadioButton feedbackOtherSuggest;

  @NonNull
  public final AppCompatRadioButton feedbackProductSuggest;

  /**
   * Child binding of the included toolbar layout; its views and variables are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final View line1;

  @NonNull
  public final FrameLayout rgFeedType;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvEditCount;

  @NonNull
  public final View view2;

  /**
   * Holds the model a subclass stores; getFeedBackViewModel returns null before that happens.
   */
  @Bindable
  protected FeedBackViewModel mFeedBackViewModel;

  /**
   * Each argument is a view already located in the inflated tree; include arrives as a ready child
   * binding, not as a raw view.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFeedbackContent, AppCompatRadioButton feedbackError,
      AppCompatRadioButton feedbackOtherSuggest, AppCompatRadioButton feedbackProductSuggest,
      ToolbarBinding include, View line1, FrameLayout rgFeedType, TextView textView7,
      TextView textView8, TextView textView9, TextView tvEditCount, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackContent = etFeedbackContent;
    this.feedbackError = feedbackError;
    this.feedbackOtherSuggest = feedbackOtherSuggest;
    this.feedbackProductSuggest = feedbackProductSuggest;
    this.include = include;
    this.line1 = line1;
    this.rgFeedType = rgFeedType;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvEditCount = tvEditCount;
    this.view2 = view2;
  }

  /**
   * The subclass supplies the update logic; the annotation allows passing null to clear the model.
   */
  public abstract void setFeedBackViewModel(@Nullable FeedBackViewModel feedBackViewModel);

  @Nullable
  public FeedBackViewModel getFeedBackViewModel() {
    return mFeedBackViewModel;
  }

  /**
   * Default-component entry point; attachToRoot decides whether root receives the new tree or only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses views already inflated from fragment_feedback instead of building new ones; the cast
    // follows from the fixed layout id.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
