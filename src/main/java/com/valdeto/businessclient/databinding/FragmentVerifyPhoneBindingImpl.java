/*
 * Binds a phone-verification screen to a PwdViewModel in both directions: an EditText shows
 * phoneNumber and writes typed text back into it, a TextView and a Button fire the get-code and
 * verify commands, and an included toolbar shows toolBarConfig. Setters and observable callbacks
 * OR bits into mDirtyFlags and request a rebind; executeBindings takes those bits, rereads only
 * the affected properties, re-registers their observables and updates the views. The text watcher
 * behind the write-back is attached only when bit 0x8, which invalidateAll sets, is present.
 */
package com.valdeto.businessclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdeto.businessclient.R;

public class FragmentVerifyPhoneBindingImpl extends FragmentVerifyPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 to 3 are views of this layout and 4 the included toolbar, placed inside
        // root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        // With no id table, views are reached only through the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ToolbarBinding mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the EditText text changes and copies the current text into phoneNumber; if
        // the view model or its phoneNumber field is null the text is dropped.
        @Override
        public void onChange() {
            // Inverse of pwdViewModel.phoneNumber.get()
            //         is pwdViewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // pwdViewModel
            com.valdeto.businessclient.business.ui.forgetpwd.PwdViewModel pwdViewModel = mPwdViewModel;
            // pwdViewModel != null
            boolean pwdViewModelJavaLangObjectNull = false;
            // pwdViewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> pwdViewModelPhoneNumber = null;



            pwdViewModelJavaLangObjectNull = (pwdViewModel) != (null);
            if (pwdViewModelJavaLangObjectNull) {




                pwdViewModelPhoneNumber = pwdViewModel.getPhoneNumber();

                boolean pwdViewModelPhoneNumberJavaLangObjectNull = false;

                pwdViewModelPhoneNumberJavaLangObjectNull = (pwdViewModelPhoneNumber) != (null);
                if (pwdViewModelPhoneNumberJavaLangObjectNull) {




                    // If the text differs from the stored value, the field notifies slot 0,
                    // onFieldChange sets bit 0x1, and the next pass writes that text back into
                    // mboundView1.
                    pwdViewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the view tree under root; the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for phoneNumber, 1 for toolBarConfig.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the view during mapping; the same is done for every bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ToolbarBinding) bindings[4];
        // Registers the toolbar as a child binding so it rebinds along with this one.
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // Sets mDirtyFlags to 0x8, so the first pass binds everything and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0xf, 0xc, 0xd, 0xe, 0x8) contains 0x8, so a full
                // refresh rereads and rewrites all properties.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty bits, so it is invalidated separately.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding or the toolbar holds an unconsumed bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19, the id setPwdViewModel notifies with, is accepted; any other id
        // returns false.
        if (19 == variableId) {
            setPwdViewModel((com.valdeto.businessclient.business.ui.forgetpwd.PwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPwdViewModel(@Nullable com.valdeto.businessclient.business.ui.forgetpwd.PwdViewModel PwdViewModel) {
        this.mPwdViewModel = PwdViewModel;
        synchronized(this) {
            // Bit 0x4 rereads every view-model property on the next pass but does not reattach the
            // text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slots: 0 phoneNumber, 1 toolBarConfig; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePwdViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePwdViewModelToolBarConfig((androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePwdViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> PwdViewModelPhoneNumber, int fieldId) {
        // fieldId 0 is a change of the whole observable; only then is 0x1 set and true returned.
        // The toolbar handler does the same with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePwdViewModelToolBarConfig(androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig> PwdViewModelToolBarConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes arriving during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdeto.lib.binding.command.BindingCommand pwdViewModelOnClickVerifyPhoneAndroidXBindingViewAdapterCommandPwdViewModelOnClickGetVCode = null;
        androidx.databinding.ObservableField<java.lang.String> pwdViewModelPhoneNumber = null;
        com.valdeto.businessclient.bean.ToolbarConfig androidxDatabindingViewDataBindingSafeUnboxPwdViewModelToolBarConfigGetValue = null;
        com.valdeto.lib.binding.command.BindingCommand pwdViewModelOnClickGetVCode = null;
        androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig> pwdViewModelToolBarConfig = null;
        java.lang.String pwdViewModelPhoneNumberGet = null;
        com.valdeto.businessclient.business.ui.forgetpwd.PwdViewModel pwdViewModel = mPwdViewModel;

        // 0xf covers all four bits; with none set, only the toolbar's own pass runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // Commands come from plain getters, so they are reread only for a new view model (0x4)
            // or a full refresh (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (pwdViewModel != null) {
                        // read pwdViewModel.onClickVerifyPhone
                        pwdViewModelOnClickVerifyPhoneAndroidXBindingViewAdapterCommandPwdViewModelOnClickGetVCode = pwdViewModel.getOnClickVerifyPhone();
                        // read pwdViewModel.onClickGetVCode
                        pwdViewModelOnClickGetVCode = pwdViewModel.getOnClickGetVCode();
                    }
            }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (pwdViewModel != null) {
                        // read pwdViewModel.phoneNumber
                        pwdViewModelPhoneNumber = pwdViewModel.getPhoneNumber();
                    }
                    // phoneNumber is an ObservableField, so it uses updateRegistration in slot 0.
                    updateRegistration(0, pwdViewModelPhoneNumber);


                    if (pwdViewModelPhoneNumber != null) {
                        // read pwdViewModel.phoneNumber.get()
                        pwdViewModelPhoneNumberGet = pwdViewModelPhoneNumber.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (pwdViewModel != null) {
                        // read pwdViewModel.toolBarConfig
                        pwdViewModelToolBarConfig = pwdViewModel.getToolBarConfig();
                    }
                    // toolBarConfig is LiveData and is watched in slot 1.
                    updateLiveDataRegistration(1, pwdViewModelToolBarConfig);


                    if (pwdViewModelToolBarConfig != null) {
                        // read pwdViewModel.toolBarConfig.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxPwdViewModelToolBarConfigGetValue = pwdViewModelToolBarConfig.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView4.setToolBarConfig(androidxDatabindingViewDataBindingSafeUnboxPwdViewModelToolBarConfigGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: after setPwdViewModel only 0x4 is set; 0x4 & 0xd is non-zero, so the phone
            // text is rewritten, while 0x4 & 0x8 is zero and the watcher below is left as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pwdViewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the change listener mboundView1androidTextAttrChanged is installed; the three
            // other callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView2 gets the get-code command and mboundView3 the verify command.
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, pwdViewModelOnClickGetVCode, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, pwdViewModelOnClickVerifyPhoneAndroidXBindingViewAdapterCommandPwdViewModelOnClickGetVCode, false);
        }
        // Runs the included toolbar's pending bindings after this layout's views are written.
        executeBindingsOn(mboundView4);
    }
    /* flag mapping
        flag 0 (0x1L): pwdViewModel.phoneNumber
        flag 1 (0x2L): pwdViewModel.toolBarConfig
        flag 2 (0x4L): pwdViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
