/*
 * Binds the feedback screen's views to a FeedBackViewModel in both directions and keeps an
 * included toolbar binding in step with the parent. View-model values flow into the views through
 * executeBindings, and three inverse listeners push user edits back into the view model's
 * observable fields. A long bit mask, mDirtyFlags, records which sources changed. Setters and
 * observer callbacks set bits and request a rebind. Each executeBindings pass takes and clears the
 * mask, then refreshes only the sections whose masks overlap it. The toolbar binding receives the
 * lifecycle owner and a ToolbarConfig from the view model, and it is executed at the end of every
 * pass.
 */
package com.valdeto.businessclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdeto.businessclient.R;

/**
 * Holds the screen's untyped view references and the three inverse listeners; the view model
 * reference and the named views it binds live in FragmentFeedbackBinding.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 17 bound slots (0 to 16). The toolbar layout is included inside slot 0
        // (the root), and its binding lands in slot 7 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {R.layout.toolbar});
        // Maps the views found by id to slots 8 to 16; slots 1 to 6 are found through the layout's
        // binding tags instead, and the constructor casts each slot to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.rg_feed_type, 9);
        sViewsWithIds.put(R.id.feedback_error, 10);
        sViewsWithIds.put(R.id.feedback_product_suggest, 11);
        sViewsWithIds.put(R.id.feedback_other_suggest, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.textView8, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.textView9, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only when cpId is zero or more; executeBindings gives it the opposite visibility of
     * mboundView2.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Radio group hidden when cpId is zero or more; its checked id is two-way bound to the view
     * model's checkIdId.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView2;
    /**
     * Second text field, two-way bound to the view model's feedbackContact.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Submit button: enabled and coloured from the length of feedbackContent, and its click is
     * routed to onClickSubmitFeedback.
     */
    @NonNull
    private final android.widget.Button mboundView6;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFeedbackContenttandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etFeedbackContent and copies the text into feedbackContent;
        // the edit is dropped if no view model or field is set at that moment.
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackContent.get()
            //         is viewModel.feedbackContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFeedbackContent);
            // localize variables for thread safety
            // viewModel.feedbackContent
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valdeto.businessclient.business.ui.feedback.FeedBackViewModel viewModel = mFeedBackViewModel;



            // The view model is read when the event fires, so this listener follows whatever view
            // model is current even though it is installed only once.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedbackContent = viewModel.getFeedbackContent();
                // viewModel.feedbackContent != null
                boolean viewModelFeedbackContentJavaLangObjectNull = false;
                viewModelFeedbackContentJavaLangObjectNull = (viewModelFeedbackContent) != (null);
                if (viewModelFeedbackContentJavaLangObjectNull) {




                    // Setting the observable notifies this binding, which sets flag 0x8 in
                    // onFieldChange; the next pass then updates the counter text and the button
                    // state from the new text.
                    viewModelFeedbackContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener radioGroupandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the radio group's checked id into checkIdId whenever the selection changes, with
        // the same null guards as the text listeners.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkIdId.get()
            //         is viewModel.checkIdId.set((int) callbackArg_0)
            int callbackArg_0 = mboundView2.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel.checkIdId != null
            boolean viewModelCheckIdIdJavaLangObjectNull = false;
            // viewModel.checkIdId
            androidx.databinding.ObservableInt viewModelCheckIdId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valdeto.businessclient.business.ui.feedback.FeedBackViewModel viewModel = mFeedBackViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckIdId = viewModel.getCheckIdId();

                viewModelCheckIdIdJavaLangObjectNull = (viewModelCheckIdId) != (null);
                if (viewModelCheckIdIdJavaLangObjectNull) {




                    // This set raises flag 0x4, so the next pass calls setCheckedButton with the
                    // same id.
                    viewModelCheckIdId.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTexttandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the contact field's text (mboundView5) into feedbackContact, with the same null
        // guards as the other listeners.
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackContact.get()
            //         is viewModel.feedbackContact.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.feedbackContact != null
            boolean viewModelFeedbackContactJavaLangObjectNull = false;
            // viewModel.feedbackContact
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackContact = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valdeto.businessclient.business.ui.feedback.FeedBackViewModel viewModel = mFeedBackViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedbackContact = viewModel.getFeedbackContact();

                viewModelFeedbackContactJavaLangObjectNull = (viewModelFeedbackContact) != (null);
                if (viewModelFeedbackContactJavaLangObjectNull) {




                    // This set raises flag 0x1, so the next pass writes the value back to
                    // mboundView5.
                    viewModelFeedbackContact.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree once and fills a 17-slot array using the include
     * and id tables above.
     */
    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 5 is the number of observable local field ids, 0 to 4, that onFieldChange
        // dispatches on. The casts must follow the parameter order of the base class constructor,
        // which stores the named views such as etFeedbackContent, include and tvEditCount.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (com.valdeto.businessclient.databinding.ToolbarBinding) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            );
        // Each tag set by mapBindings is cleared so the views do not keep the binding tags after
        // mapping.
        this.etFeedbackContent.setTag(null);
        // Registers the toolbar binding as a child, so it shares rebinding with this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioGroup) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.tvEditCount.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with the full-refresh flag, so no view shows layout
        // defaults once bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag 0x40 is part of every section mask in executeBindings, so this
                // refreshes every section and reinstalls the listeners. Plain assignment also
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar is invalidated as well, so it rebinds in the same frame.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked under the lock because observer callbacks and setters can
        // change them from other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (7 == variableId) {
            setFeedBackViewModel((com.valdeto.businessclient.business.ui.feedback.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedBackViewModel(@Nullable com.valdeto.businessclient.business.ui.feedback.FeedBackViewModel FeedBackViewModel) {
        this.mFeedBackViewModel = FeedBackViewModel;
        synchronized(this) {
            // The flag 0x20 is in every view-model section mask but not in the listener-only mask
            // 0x40. A new view model therefore re-reads every value without reinstalling the
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 7 changed, before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the toolbar binding observe its own LiveData under the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration. A
        // true return tells the base class to request a rebind, and a false return ignores the
        // event.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedBackViewModelFeedbackContact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.valdeto.businessclient.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeFeedBackViewModelCheckIdId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeFeedBackViewModelFeedbackContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFeedBackViewModelToolBarConfig((androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedBackViewModelFeedbackContact(androidx.databinding.ObservableField<java.lang.String> FeedBackViewModelFeedbackContact, int fieldId) {
        // Only field id 0 marks contact dirty; notifications carrying any other field id return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.valdeto.businessclient.databinding.ToolbarBinding Include, int fieldId) {
        // Flag 0x2 appears in none of the section masks in executeBindings, so a toolbar change
        // does no work here; the toolbar refreshes itself through executeBindingsOn at the end of
        // the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedBackViewModelCheckIdId(androidx.databinding.ObservableInt FeedBackViewModelCheckIdId, int fieldId) {
        // Sets flag 0x4, which falls inside mask 0x64 and so re-reads checkIdId on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedBackViewModelFeedbackContent(androidx.databinding.ObservableField<java.lang.String> FeedBackViewModelFeedbackContent, int fieldId) {
        // Sets flag 0x8, which falls inside mask 0x68 and so refreshes the text, counter and
        // button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedBackViewModelToolBarConfig(androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig> FeedBackViewModelToolBarConfig, int fieldId) {
        // Sets flag 0x10, which falls inside mask 0x70 and so forwards the new ToolbarConfig to
        // the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // currentViewModel
        com.valdeto.businessclient.business.ui.feedback.FeedBackViewModel currentViewModel = mFeedBackViewModel;
        // currentViewModel.feedbackContact
        androidx.databinding.ObservableField<java.lang.String> currentViewModelFeedbackContact = null;
        // currentViewModel.feedbackContact.get()
        java.lang.String currentViewModelFeedbackContactGet = null;
        // currentViewModel.checkIdId
        androidx.databinding.ObservableInt currentViewModelCheckIdId = null;
        // currentViewModel.checkIdId.get()
        int currentViewModelCheckIdIdGet = 0;
        // currentViewModel.cpId
        int currentViewModelCpId = 0;
        // currentViewModel.cpId >= 0
        boolean currentViewModelCpIdInt0 = false;
        // currentViewModel.cpId >= 0 ? View.VISIBLE : View.GONE
        int cpIdOIntVisibleGONE = 0;
        // currentViewModel.cpId >= 0 ? View.GONE : View.VISIBLE
        int cpIdOIntGONEVisible = 0;
        // currentViewModel.onClickSubmitFeedback
        com.valdeto.lib.binding.command.BindingCommand<android.view.View> currentViewModelOnClickSubmitFeedback = null;
        // currentViewModel.feedbackContent
        androidx.databinding.ObservableField<java.lang.String> currentViewModelFeedbackContent = null;
        // currentViewModel.feedbackContent.get()
        java.lang.String currentViewModelFeedbackContentGet = null;
        // currentViewModel.feedbackContent.length()
        int currentViewModelFeedbackContentIntLength = 0;
        // currentViewModel.feedbackContent.length() > 0
        boolean currentViewModelFeedbackContentIntLengthInt0 = false;
        // currentViewModel.feedbackContent.length() + "/200"
        java.lang.String currentViewModelFeedbackContentIntLengthString1 = null;
        // currentViewModel.feedbackContent.length() > 0 ? @color/color_primary : @color/color_text_hint
        int currentViewModelFeedbackContentIntLengthColor = 0;
        // currentViewModel.toolBarConfig
        androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig> currentViewModelToolBarConfig = null;
        // currentViewModel.toolBarConfig.getValue()
        com.valdeto.businessclient.bean.ToolbarConfig currentViewModelToolBarConfigGetValue = null;

        // 0x7d is every low flag except 0x2 (include), so any view-model-related change enters the
        // read phase.
        if ((dirtyFlags & 0x7dL) != 0) {


                // 0x61 is contact (0x1), view model (0x20) or full refresh (0x40).
                if ((dirtyFlags & 0x61L) != 0) {

                        if (currentViewModel != null) {
                            // read currentViewModel.feedbackContact
                            currentViewModelFeedbackContact = currentViewModel.getFeedbackContact();
                        }
                        // The observer moves from the previously registered field to this one, or
                        // is removed if it is null. Fields of a replaced view model therefore stop
                        // triggering rebinds.
                        updateRegistration(0, currentViewModelFeedbackContact);


                        if (currentViewModelFeedbackContact != null) {
                            // read currentViewModel.feedbackContact.get()
                            currentViewModelFeedbackContactGet = currentViewModelFeedbackContact.get();
                        }
                }
                // 0x64 covers checkIdId (0x4) plus the view-model and full-refresh flags. A null
                // view model or field leaves the checked id at 0.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (currentViewModel != null) {
                            // read currentViewModel.checkIdId
                            currentViewModelCheckIdId = currentViewModel.getCheckIdId();
                        }
                        updateRegistration(2, currentViewModelCheckIdId);


                        if (currentViewModelCheckIdId != null) {
                            // read currentViewModel.checkIdId.get()
                            currentViewModelCheckIdIdGet = currentViewModelCheckIdId.get();
                        }
                }
                // cpId and onClickSubmitFeedback are plain getters with no observer, so they are
                // re-read only when the view model is replaced or on a full refresh. For example,
                // cpId 5 shows mboundView1 and hides the radio group, while cpId -1 does the
                // reverse. With no view model, cpId stays 0, which counts as zero or more.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (currentViewModel != null) {
                            // read currentViewModel.onClickSubmitFeedback
                            currentViewModelOnClickSubmitFeedback = currentViewModel.getOnClickSubmitFeedback();
                            // read currentViewModel.cpId
                            currentViewModelCpId = currentViewModel.getCpId();
                        }


                        // read currentViewModel.cpId >= 0
                        currentViewModelCpIdInt0 = (currentViewModelCpId) >= (0);
                        if ((dirtyFlags & 0x60L) != 0) {
                            if (currentViewModelCpIdInt0) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // currentViewModel.cpId >= 0 ? View.VISIBLE : View.GONE
                        cpIdOIntVisibleGONE = ((currentViewModelCpIdInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // currentViewModel.cpId >= 0 ? View.GONE : View.VISIBLE
                        cpIdOIntGONEVisible = ((currentViewModelCpIdInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x68 covers feedbackContent (0x8). For example, with the text "abc" the length
                // is 3, so the counter reads "3/200", the button is enabled and it uses
                // color_primary.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (currentViewModel != null) {
                            // read currentViewModel.feedbackContent
                            currentViewModelFeedbackContent = currentViewModel.getFeedbackContent();
                        }
                        updateRegistration(3, currentViewModelFeedbackContent);


                        if (currentViewModelFeedbackContent != null) {
                            // read currentViewModel.feedbackContent.get()
                            currentViewModelFeedbackContentGet = currentViewModelFeedbackContent.get();
                        }


                        // A null view model, field or text leaves the length at 0. The counter
                        // then reads "0/200", the button is disabled and it uses color_text_hint.
                        if (currentViewModelFeedbackContentGet != null) {
                            // read currentViewModel.feedbackContent.length()
                            currentViewModelFeedbackContentIntLength = currentViewModelFeedbackContentGet.length();
                        }


                        // read currentViewModel.feedbackContent.length() > 0
                        currentViewModelFeedbackContentIntLengthInt0 = (currentViewModelFeedbackContentIntLength) > (0);
                        // read currentViewModel.feedbackContent.length() + "/200"
                        currentViewModelFeedbackContentIntLengthString1 = (currentViewModelFeedbackContentIntLength) + ("/200");
                        if((dirtyFlags & 0x68L) != 0) {
                            if(currentViewModelFeedbackContentIntLengthInt0) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // currentViewModel.feedbackContent.length() > 0 ? @color/color_primary : @color/color_text_hint
                        currentViewModelFeedbackContentIntLengthColor = ((currentViewModelFeedbackContentIntLengthInt0) ? (getColorFromResource(this.mboundView6, R.color.color_primary)) : (getColorFromResource(this.mboundView6, R.color.color_text_hint)));
                }
                // 0x70 covers toolBarConfig (0x10). LiveData is registered with
                // updateLiveDataRegistration so it is observed through the lifecycle owner. A null
                // LiveData gives a null config.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (currentViewModel != null) {
                            // read currentViewModel.toolBarConfig
                            currentViewModelToolBarConfig = currentViewModel.getToolBarConfig();
                        }
                        // Registration slot 4 matches case 4 in onFieldChange.
                        updateLiveDataRegistration(4, currentViewModelToolBarConfig);


                        if (currentViewModelToolBarConfig != null) {
                            // read currentViewModel.toolBarConfig.getValue()
                            currentViewModelToolBarConfigGetValue = currentViewModelToolBarConfig.getValue();
                        }
                }
        }
        // The text is also written back after a user edit, because the inverse listener's set
        // raises flag 0x8 again.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedbackContent, currentViewModelFeedbackContentGet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(currentViewModelFeedbackContentIntLengthColor));
            this.mboundView6.setEnabled(currentViewModelFeedbackContentIntLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditCount, currentViewModelFeedbackContentIntLengthString1);
        }
        // Watchers are attached only on a full refresh (0x40), as they depend on no view-model
        // value; each one forwards changes to the matching inverse listener.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedbackContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeedbackContenttandroidTextAttrChanged);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView2, (android.widget.RadioGroup.OnCheckedChangeListener) null, radioGroupandroidCheckedButtonAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTexttandroidTextAttrChanged);
        }
        // Passes the current ToolbarConfig, possibly null, to the toolbar binding's variable.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.include.setToolBarConfig(currentViewModelToolBarConfigGetValue);
        }
        // Both visibilities come from the same cpId test, so exactly one of mboundView1 and
        // mboundView2 is visible.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(cpIdOIntVisibleGONE);
            this.mboundView2.setVisibility(cpIdOIntGONEVisible);
            // The button click is routed to onClickSubmitFeedback through the shared view adapter
            // and is rebound whenever a new view model is set.
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, currentViewModelOnClickSubmitFeedback, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mboundView2, currentViewModelCheckIdIdGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, currentViewModelFeedbackContactGet);
        }
        // The toolbar's own pending bindings run last, after its config was set above, so it
        // reflects the new config in this same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentViewModel.feedbackContact
        flag 1 (0x2L): include
        flag 2 (0x4L): currentViewModel.checkIdId
        flag 3 (0x8L): currentViewModel.feedbackContent
        flag 4 (0x10L): currentViewModel.toolBarConfig
        flag 5 (0x20L): currentViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): currentViewModel.feedbackContent.length() > 0 ? @color/color_primary : @color/color_text_hint
        flag 8 (0x100L): currentViewModel.feedbackContent.length() > 0 ? @color/color_primary : @color/color_text_hint
        flag 9 (0x200L): currentViewModel.cpId >= 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): currentViewModel.cpId >= 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): currentViewModel.cpId >= 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): currentViewModel.cpId >= 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
