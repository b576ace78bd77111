/*
 * Keeps the fragment_rating views and a RatingViewModel in step in both directions. A change to
 * one of the model's observables sets a bit in mDirtyFlags and schedules a rebind. executeBindings
 * then pushes only the stale values into two rating bars, an EditText and a submit button, and
 * refreshes the included toolbar binding too. In the other direction, three InverseBindingListener
 * fields are installed on a full pass. They copy the user's rating and text edits back into the
 * model's observables. mDirtyFlags is only changed or read inside synchronized(this) blocks, apart
 * from its initial value.
 */
package com.valdeto.businessclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRatingBindingImpl extends FragmentRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Slot 0 is the root LinearLayout, slots 1 to 4 are the two
        // rating bars, the EditText and the button, and slot 5 is the toolbar layout included
        // inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {com.valdeto.businessclient.R.layout.toolbar});
        // Null means no view is found by plain id; every view is reached through its binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRatingBar mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRatingBar mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first rating bar changes. It copies the bar's rating into
        // viewModel.speedRating. If the view model or that field is null, the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.speedRating.get()
            //         is viewModel.speedRating.set((java.lang.Float) value)
            float callbackArg_0 = mboundView1.getRating();
            // viewModel
            com.valdeto.businessclient.business.ui.rating.RatingViewModel viewModel = mViewModel;
            // viewModel.speedRating != null
            boolean viewModelSpeedRatingJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.speedRating
            androidx.databinding.ObservableFloat viewModelSpeedRating = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSpeedRating = viewModel.getSpeedRating();

                viewModelSpeedRatingJavaLangObjectNull = (viewModelSpeedRating) != (null);
                if (viewModelSpeedRatingJavaLangObjectNull) {


                    // Setting the observable reaches onChangeViewModelSpeedRating through the
                    // registration for local field 2, so the new value comes back to this bar on
                    // the next pass.
                    viewModelSpeedRating.set(((float) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the speed listener for the second rating bar and viewModel.serviceRating, and it
        // likewise drops the value when either is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.serviceRating.get()
            //         is viewModel.serviceRating.set((java.lang.Float) value)
            float callbackArg_0 = mboundView2.getRating();
            // viewModel
            com.valdeto.businessclient.business.ui.rating.RatingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.serviceRating != null
            boolean viewModelServiceRatingJavaLangObjectNull = false;
            // viewModel.serviceRating
            androidx.databinding.ObservableFloat viewModelServiceRating = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelServiceRating = viewModel.getServiceRating();

                viewModelServiceRatingJavaLangObjectNull = (viewModelServiceRating) != (null);
                if (viewModelServiceRatingJavaLangObjectNull) {


                    viewModelServiceRating.set(((float) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the EditText's text, read as a String, into viewModel.commentContent. Nothing is
        // stored when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.commentContent.get()
            //         is viewModel.commentContent.set((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.valdeto.businessclient.business.ui.rating.RatingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commentContent != null
            boolean viewModelCommentContentJavaLangObjectNull = false;
            // viewModel.commentContent
            androidx.databinding.ObservableField<java.lang.String> viewModelCommentContent = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommentContent = viewModel.getCommentContent();

                viewModelCommentContentJavaLangObjectNull = (viewModelCommentContent) != (null);
                if (viewModelCommentContentJavaLangObjectNull) {


                    viewModelCommentContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills the six-slot array described by sIncludes, and the private
     * constructor then unpacks that array.
     */
    public FragmentRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding listens to. They are local field ids 0, 1
        // and 2, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.valdeto.businessclient.databinding.ToolbarBinding) bindings[5];
        // Registers the toolbar binding as contained in this one, so it is handled along with this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so a later lookup from the root can find it.
        setRootTag(root);
        // Schedules the first full pass. Without it, no values or listeners would reach the views
        // until some change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because every mask in executeBindings includes
                // 0x10, so this one bit refreshes everything. It is also the only bit that
                // installs the inverse listeners.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has dirty bits or the included toolbar binding still has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted, and it is routed to setViewModel, which notifies with
        // the same id. Any other id returns false so the caller can tell that it was not applied.
        if (24 == variableId) {
            setViewModel((com.valdeto.businessclient.business.ui.rating.RatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valdeto.businessclient.business.ui.rating.RatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes every value read from the view model stale, because the masks 0x19, 0x1a,
            // 0x18 and 0x1c all contain it. It does not reinstall the listeners, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so the included toolbar binding uses the same one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration in executeBindings: 0 is
        // comment text, 1 is the service rating and 2 is the speed rating. Any other id returns
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceRating((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModelSpeedRating((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommentContent(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentContent, int fieldId) {
        // fieldId 0 is what an observable field reports when its value is set. Bit 0x1 later
        // refreshes only the EditText, and returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceRating(androidx.databinding.ObservableFloat ViewModelServiceRating, int fieldId) {
        // Bit 0x2 later refreshes only the second rating bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedRating(androidx.databinding.ObservableFloat ViewModelSpeedRating, int fieldId) {
        // Bit 0x4 later refreshes only the first rating bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // while this pass runs sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.commentContent.get()
        java.lang.String viewModelCommentContentGet = null;
        // viewModel.serviceRating.get()
        float viewModelServiceRatingGet = 0.0f;
        // viewModel
        com.valdeto.businessclient.business.ui.rating.RatingViewModel viewModel = mViewModel;
        // viewModel.speedRating
        androidx.databinding.ObservableFloat viewModelSpeedRating = null;
        // viewModel.serviceRating
        androidx.databinding.ObservableFloat viewModelServiceRating = null;
        // viewModel.commentContent
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentContent = null;
        // viewModel.onClickSubmit
        com.valdeto.lib.binding.command.BindingCommand viewModelOnClickSubmit = null;
        // viewModel.speedRating.get()
        float viewModelSpeedRatingGet = 0.0f;

        // For example, a change to the service rating alone gives 0x2. That passes 0x1f and 0x1a
        // but fails 0x19, 0x18 and 0x1c, so only the second bar is reread and set. When the view
        // model or a field is null, the views get the defaults above: null text, 0.0 ratings and a
        // null command.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentContent
                        viewModelCommentContent = viewModel.getCommentContent();
                    }
                    // Points local field 0 at the current commentContent. After the view model is
                    // swapped, the old observable stops marking this binding dirty. A null value
                    // only removes the listener.
                    updateRegistration(0, viewModelCommentContent);


                    if (viewModelCommentContent != null) {
                        // read viewModel.commentContent.get()
                        viewModelCommentContentGet = viewModelCommentContent.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceRating
                        viewModelServiceRating = viewModel.getServiceRating();
                    }
                    // Same re-registration for serviceRating under local field 1.
                    updateRegistration(1, viewModelServiceRating);


                    if (viewModelServiceRating != null) {
                        // read viewModel.serviceRating.get()
                        viewModelServiceRatingGet = viewModelServiceRating.get();
                    }
            }
            // onClickSubmit is not observed, so it is only reread when the view model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onClickSubmit
                        viewModelOnClickSubmit = viewModel.getOnClickSubmit();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedRating
                        viewModelSpeedRating = viewModel.getSpeedRating();
                    }
                    // Same re-registration for speedRating under local field 2.
                    updateRegistration(2, viewModelSpeedRating);


                    if (viewModelSpeedRating != null) {
                        // read viewModel.speedRating.get()
                        viewModelSpeedRatingGet = viewModelSpeedRating.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView1, (float) viewModelSpeedRatingGet);
        }
        // Only a full invalidation reaches this branch, and invalidateAll in the constructor
        // provides the first one. Without it, edits in the views would never reach the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.mboundView1, (android.widget.RatingBar.OnRatingBarChangeListener)null, (androidx.databinding.InverseBindingListener)mboundView1androidRatingAttrChanged);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.mboundView2, (android.widget.RatingBar.OnRatingBarChangeListener)null, (androidx.databinding.InverseBindingListener)mboundView2androidRatingAttrChanged);
            // Every text callback is null except the inverse listener that writes back into
            // commentContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView2, (float) viewModelServiceRatingGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCommentContentGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The submit command is rebound whenever the view model changes or all bindings are
            // invalidated.
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnClickSubmit, false);
        }
        // Runs the toolbar's own pending bindings in the same pass, after this binding's views are
        // set.
        executeBindingsOn(mboundView0);
    }
}
