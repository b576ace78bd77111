/*
 * Connects an InputViewModel and a ToolbarConfig to the edit layout and keeps them in step with
 * its views. Setters and observed fields only raise bits in mDirtyFlags and request a rebind;
 * executeBindings later takes those bits, reads only the model values they call for, and writes
 * them into the EditText, the TextView in slot 2 and the included toolbar binding. Text typed into
 * the EditText flows back through editTextandroidTextAttrChanged into the model's inputText
 * LiveData, so the text is bound in both directions.
 */
package com.valdeto.businessclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdeto.businessclient.R;

public class FragmentEditBindingImpl extends FragmentEditBinding  {

    /**
     * Describes the include in the root layout: view index 0 includes the layout named toolbar,
     * and its binding is stored at slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.valdeto.businessclient.databinding.ToolbarBinding mboundView01;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on text changes reported by the watcher attached in executeBindings; copies the
        // current text into viewModel.getInputText(), and does nothing when the model or its
        // LiveData is null, so text typed before a model is bound is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText
            //         is viewModel.getInputText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valdeto.businessclient.business.ui.input.InputViewModel viewModel = mViewModel;
            // viewModel.inputText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputText = null;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputText = viewModel.getInputText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    // Setting the LiveData can mark bit 0x1 through onChangeViewModelInputText,
                    // and the next rebind passes that same string back to
                    // TextViewBindingAdapter.setText.
                    viewModelInputText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Pending-work bits: 0x1 inputText changed, 0x2 inputType changed, 0x4 inputLength changed,
     * 0x8 model replaced, 0x10 toolbar config replaced, 0x20 full rebind. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root tree and fills 4 slots: 0 the root LinearLayoutCompat, 1 the
     * EditText, 2 the TextView bound to onClickClear, 3 the toolbar child binding, matching the
     * casts in the private constructor.
     */
    public FragmentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 inputText, 1 inputType, 2 inputLength, the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.valdeto.businessclient.databinding.ToolbarBinding) bindings[3];
        // Makes the toolbar binding a child of this one, which is why invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings each also touch it.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view gets its initial state even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask tested in executeBindings includes 0x20, so all
                // branches run on the next pass.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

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
     * Dispatches on the same ids the setters pass to notifyPropertyChanged; any other id returns
     * false to show the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.valdeto.businessclient.business.ui.input.InputViewModel) variable);
        }
        else if (21 == variableId) {
            setToolBarConfig((com.valdeto.businessclient.bean.ToolbarConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valdeto.businessclient.business.ui.input.InputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every model mask (0x29, 0x2a, 0x28, 0x2c), so all four model-driven
            // parts refresh on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setToolBarConfig(@Nullable com.valdeto.businessclient.bean.ToolbarConfig ToolBarConfig) {
        this.mToolBarConfig = ToolBarConfig;
        synchronized(this) {
            // 0x10 only reaches the toolbar branch (mask 0x30), so a new config leaves the
            // EditText untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
     * executeBindings; returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelInputLength((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputText, int fieldId) {
        // fieldId 0 means the whole observed object changed; other ids are ignored and leave the
        // flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputType(androidx.databinding.ObservableInt ViewModelInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputLength(androidx.databinding.ObservableInt ViewModelInputLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the model values that the set bits call for, refreshes the observer registrations,
     * writes only the affected views, then rebinds the toolbar child.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInputType1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputText = null;
        int viewModelInputTypeViewVISIBLEViewGONE = 0;
        com.valdeto.lib.binding.command.BindingCommand viewModelOnClickClear = null;
        com.valdeto.businessclient.bean.ToolbarConfig toolBarConfig = mToolBarConfig;
        java.lang.String viewModelInputTextGetValue = null;
        androidx.databinding.ObservableInt viewModelInputLength = null;
        androidx.databinding.ObservableInt viewModelInputType = null;
        java.lang.Integer viewModelInputLengthGet = null;
        com.valdeto.businessclient.business.ui.input.InputViewModel viewModel = mViewModel;
        int viewModelInputLengthGet1 = 0;

        // 0x2f combines the full-rebind, model and three field bits; with none of them set no
        // model value needs reading.
        if ((dirtyFlags & 0x2fL) != 0) {



                // Mask 0x29 (full rebind, new model or LiveData change) reads inputText and
                // derives the slot-2 visibility: null or "" gives View.GONE, a string such as "ab"
                // gives View.VISIBLE.
                if ((dirtyFlags & 0x29L) != 0) {

                        // read viewModel.inputText()
                        viewModelInputText = null;
                    if (viewModel != null) {
                        // read viewModel.inputText()
                        viewModelInputText = viewModel.getInputText();
                    }
                    // Re-registers slot 0 on the current LiveData; passing null when the model is
                    // missing drops the observer on the previous one.
                    updateLiveDataRegistration(0, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText().getValue()
                        viewModelInputTextGetValue = viewModelInputText.getValue();
                    }


                    if ((dirtyFlags & 0x29L) != 0) {
                        if (androidx.databinding.ViewDataBinding.safeUnbox(android.text.TextUtils.isEmpty(viewModelInputTextGetValue))) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read android.text.TextUtils.isEmpty(viewModel.inputText().getValue()) ? View.GONE : View.VISIBLE
                        viewModelInputTypeViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(android.text.TextUtils.isEmpty(viewModelInputTextGetValue))) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        // read viewModel.inputType()
                        viewModelInputType = null;
                    if (viewModel != null) {
                        // read viewModel.inputType()
                        viewModelInputType = viewModel.getInputType();
                    }
                    // Same step for the ObservableInt in slot 1; without it later inputType
                    // changes would not set bit 0x2.
                    updateRegistration(1, viewModelInputType);


                    if (viewModelInputType != null) {
                        // read viewModel.inputType().get()
                        viewModelInputType1 = viewModelInputType.get();
                    }
                }
                if ((dirtyFlags & 0x28L) != 0) {



                        // read viewModel.onClickClear
                        viewModelOnClickClear = null;
                    if (viewModel != null) {
                        // read viewModel.onClickClear
                        viewModelOnClickClear = viewModel.getOnClickClear();
                    }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        // read viewModel.inputLength()
                        viewModelInputLength = null;
                    if (viewModel != null) {
                        // read viewModel.inputLength()
                        viewModelInputLength = viewModel.getInputLength();
                    }
                    updateRegistration(2, viewModelInputLength);


                    // When the model or its inputLength is missing the length stays 0, and that 0
                    // is still passed to setMaxLength below.
                    if (viewModelInputLength != null) {
                        // read viewModel.inputLength().get()
                        viewModelInputLengthGet1 = viewModelInputLength.get();
                    }
                    // read viewModel.inputLength().get()
                    viewModelInputLengthGet = viewModelInputLengthGet1;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            mboundView01.setToolBarConfig(toolBarConfig);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnClickClear, false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                if (getBuildSdkInt() >= 3) {
                    editText.setInputType(viewModelInputType1);
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, viewModelInputLengthGet);
        }
        // Text and slot-2 visibility share mask 0x29, so they are always updated together.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelInputTextGetValue);
            this.mboundView2.setVisibility(viewModelInputTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only under 0x20, which the constructor's invalidateAll sets, so the inverse
            // listener is attached on the first pass rather than on every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        // Lets the toolbar child apply its own pending changes after it has received the config
        // above.
        executeBindingsOn(mboundView01);
    }
}
