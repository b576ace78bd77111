/*
 * Keeps the address-selection layout in step with an AddressViewModel, a MultiTypeAdapter and a
 * ToolbarConfig. Each setter and each observed change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose
 * inputs changed. Two view-model values are observed: inputKeyWord as LiveData in slot 0, and
 * locationData as an ObservableField in slot 1. Typing into editText flows back into inputKeyWord
 * through an inverse listener, which again dirties slot 0. The included toolbar binding gets the
 * toolbar config and runs its own pass at the end.
 */
package com.valdeto.businessclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSelectAddressBindingImpl extends FragmentSelectAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the count passed to mapBindings. The toolbar include sits inside view
        // 0, and its binding object is stored at index 5, which the constructor casts to
        // ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {com.valdeto.businessclient.R.layout.toolbar});
        // These views are found by id rather than by binding tag. The tab layout goes to index 6
        // and the view pager to index 7, so the superclass receives them although no expression
        // here binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdeto.businessclient.R.id.dslTabLayout, 6);
        sViewsWithIds.put(com.valdeto.businessclient.R.id.view_pager2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Binding of the included toolbar. invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings each forward to it, so it never runs out of step with this binding.
     */
    @Nullable
    private final com.valdeto.businessclient.databinding.ToolbarBinding mboundView01;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editText's text changes, because it is installed as the attribute-changed
        // callback of the text watcher. It copies the current text into viewModel.inputKeyWord.
        // When the view model or its LiveData is null, the typed text is dropped and nothing is
        // marked dirty.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputKeyWord.getValue()
            //         is viewModel.inputKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel.inputKeyWord != null
            boolean viewModelInputKeyWordJavaLangObjectNull = false;
            // viewModel.inputKeyWord
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputKeyWord = null;
            // viewModel
            com.valdeto.businessclient.business.ui.address.AddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputKeyWord = viewModel.getInputKeyWord();

                viewModelInputKeyWordJavaLangObjectNull = (viewModelInputKeyWord) != (null);
                if (viewModelInputKeyWordJavaLangObjectNull) {




                    // Setting the LiveData notifies the slot-0 observer, so
                    // onChangeViewModelInputKeyWord sets 0x1 and the next pass shows or hides the
                    // recycler view for the new keyword.
                    viewModelInputKeyWord.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // Field IDs for binding classes
    private static final int BR_listAdapter = 10;
    /**
     * Variable ids compared in setVariable. An id other than these three makes setVariable return
     * false.
     */
    private static final int BR_toolBarConfig = 21;
    private static final int BR_viewModel = 24;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x20, the
     * full-rebind bit, so the first pass binds every view.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and collects the 8 tagged, id-matched and included views into an
     * array, which the private constructor unpacks by index.
     */
    public FragmentSelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks. It matches slot 0
        // (inputKeyWord) and slot 1 (locationData), used by onFieldChange and by the registration
        // calls in executeBindings.
        super(bindingComponent, root, 2
            , (com.angcyo.tablayout.DslTabLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the marker tag that the layout used to locate each bound view once mapping is
        // done.
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.valdeto.businessclient.databinding.ToolbarBinding) bindings[5];
        // Registers the toolbar binding as a child, so rebind requests from it are routed through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because it schedules the first executeBindings,
        // which reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the bits. 0x20 alone selects every block in executeBindings,
        // since each mask there contains 0x20.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or the included toolbar still has unapplied changes. The lock
     * is released before the toolbar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by id to its typed setter. A value of the wrong type makes the cast
     * throw ClassCastException. An unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR_listAdapter == variableId) {
            setListAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR_viewModel == variableId) {
            setViewModel((com.valdeto.businessclient.business.ui.address.AddressViewModel) variable);
        }
        else if (BR_toolBarConfig == variableId) {
            setToolBarConfig((com.valdeto.businessclient.bean.ToolbarConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit (0x4 here, 0x8 for viewModel, 0x10 for
     * toolBarConfig), notifies property listeners and schedules a rebind. Views change only in the
     * later executeBindings pass.
     */
    public void setListAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter ListAdapter) {
        this.mListAdapter = ListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR_listAdapter);
        super.requestRebind();
    }
    /**
     * A new view model dirties all three view-model blocks, since masks 0x29, 0x28 and 0x2a each
     * contain 0x8. Observation then moves from the old model's inputKeyWord and locationData to
     * the new ones.
     */
    public void setViewModel(@Nullable com.valdeto.businessclient.business.ui.address.AddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR_viewModel);
        super.requestRebind();
    }
    public void setToolBarConfig(@Nullable com.valdeto.businessclient.bean.ToolbarConfig ToolBarConfig) {
        this.mToolBarConfig = ToolBarConfig;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR_toolBarConfig);
        super.requestRebind();
    }

    /**
     * Forwarded so the toolbar's LiveData bindings use the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration or updateLiveDataRegistration. A true result makes the base class
     * schedule a rebind, and false for any other slot means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationData((androidx.databinding.ObservableField<com.valdeto.businessclient.location.LocationData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id used for a whole-value change, sets 0x1. Any other property id
     * returns false.
     */
    private boolean onChangeViewModelInputKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputKeyWord, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-value change of locationData sets 0x2, which reaches the city text through mask
     * 0x2a.
     */
    private boolean onChangeViewModelLocationData(androidx.databinding.ObservableField<com.valdeto.businessclient.location.LocationData> ViewModelLocationData, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // views are being updated therefore sets fresh bits and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOnlyShippingViewGONEViewVISIBLE = 0;
        int viewModelInputKeyWordGetValueEmptyViewGONEViewVISIBLE = 0;
        com.drakeet.multitype.MultiTypeAdapter listAdapter = mListAdapter;
        boolean viewModelOnlyShipping = false;
        com.valdeto.businessclient.business.ui.address.AddressViewModel viewModel = mViewModel;
        java.lang.String viewModelInputKeyWordGetValue = null;
        java.lang.String viewModelLocationDataGetCity = null;
        com.valdeto.businessclient.location.LocationData viewModelLocationDataGet = null;
        com.valdeto.businessclient.bean.ToolbarConfig toolBarConfig = mToolBarConfig;
        androidx.databinding.ObservableField<com.valdeto.businessclient.location.LocationData> viewModelLocationData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputKeyWord = null;
        boolean viewModelInputKeyWordGetValueEmpty = false;
        boolean javaLangObjectNull = false;

        // 0x2b is the union of the three view-model masks. Values are read in this section and
        // applied to the views after the batch.
        if ((dirtyFlags & 0x2bL) != 0) {


            // Keyword block, mask 0x29 (full rebind, viewModel, inputKeyWord). Example: the user
            // types "ab", the inverse listener sets the LiveData, slot 0 sets 0x1, and here "ab"
            // is read. It is not empty, so recyclerView becomes VISIBLE. Clearing the field gives
            // an empty string and GONE. A null view model or LiveData yields null, which
            // TextUtils.isEmpty also treats as empty.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputKeyWord
                        viewModelInputKeyWord = viewModel.getInputKeyWord();
                    }
                    // Moves the slot-0 observer to the current LiveData, or stops observing when
                    // it is null. A replaced view model's old LiveData then no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelInputKeyWord);


                    if (viewModelInputKeyWord != null) {
                        // read viewModel.inputKeyWord.getValue()
                        viewModelInputKeyWordGetValue = viewModelInputKeyWord.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.inputKeyWord.getValue())
                    viewModelInputKeyWordGetValueEmpty = android.text.TextUtils.isEmpty(viewModelInputKeyWordGetValue);
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelInputKeyWordGetValueEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                    // read TextUtils.isEmpty(viewModel.inputKeyWord.getValue()) ? View.GONE : View.VISIBLE
                    viewModelInputKeyWordGetValueEmptyViewGONEViewVISIBLE = ((viewModelInputKeyWordGetValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // OnlyShipping is read through a plain getter and is not registered. A later change
            // inside the view model shows only after setViewModel or invalidateAll. True hides
            // mboundView1; false or a null view model shows it.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.OnlyShipping
                        viewModelOnlyShipping = viewModel.getMOnlyShipping();
                    }
                if((dirtyFlags & 0x28L) != 0) {
                    if(viewModelOnlyShipping) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }



                    // read viewModel.OnlyShipping ? View.GONE : View.VISIBLE
                    viewModelOnlyShippingViewGONEViewVISIBLE = ((viewModelOnlyShipping) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Location block, mask 0x2a (full rebind, viewModel, locationData).
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationData
                        viewModelLocationData = viewModel.getLocationData();
                    }
                    // Slot 1 observes the ObservableField itself. Replacing the LocationData it
                    // holds fires onChangeViewModelLocationData, but changes inside the held
                    // LocationData object are not watched here.
                    updateRegistration(1, viewModelLocationData);


                    if (viewModelLocationData != null) {
                        // read viewModel.locationData.get()
                        viewModelLocationDataGet = viewModelLocationData.get();
                    }


                    // A missing LocationData leaves the city null, which clears the text of
                    // mboundView3.
                    javaLangObjectNull = (viewModelLocationDataGet) != (null);
                    if (javaLangObjectNull) {




                        viewModelLocationDataGetCity = viewModelLocationDataGet.getCity();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelInputKeyWordGetValue);
            this.recyclerView.setVisibility(viewModelInputKeyWordGetValueEmptyViewGONEViewVISIBLE);
        }
        // The text watcher is installed only on a full rebind. It carries just the inverse
        // listener, with the before, on and after callbacks left null.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        // Mask 0x30: the toolbar receives its config when the config changes or on a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView01.setToolBarConfig(toolBarConfig);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView1.setVisibility(viewModelOnlyShippingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLocationDataGetCity);
        }
        // Mask 0x24: the adapter is set when it changes, and again on every full rebind.
        if ((dirtyFlags & 0x24L) != 0) {

            this.recyclerView.setAdapter(listAdapter);
        }
        // Runs the included toolbar's pending bindings after this pass, so a config handed over
        // just above is applied in the same call.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.inputKeyWord
        flag 1 (0x2L): viewModel.locationData
        flag 2 (0x4L): listAdapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): toolBarConfig
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.inputKeyWord.getValue()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.inputKeyWord.getValue()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.OnlyShipping ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.OnlyShipping ? View.GONE : View.VISIBLE
    flag mapping end*/
}
