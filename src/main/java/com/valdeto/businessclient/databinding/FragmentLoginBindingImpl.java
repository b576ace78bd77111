/*
 * Keeps a login form and a LoginViewModel in step in both directions. Four observables of the view
 * model (accepted-protocol flag, password, phone number and the phone-login LiveData) are
 * registered as local fields 0 to 3, and each change sets its bit in mDirtyFlags and triggers a
 * rebind. executeBindings copies and clears the bits, re-reads only the affected values and pushes
 * them into the checkbox, edit texts, button and labels. In the other direction, three inverse
 * listeners write the checkbox state and the two edit texts back into the view model. These
 * listeners are attached only on a full invalidation.
 */
package com.valdeto.businessclient.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdeto.businessclient.R;
import com.valdeto.lib.binding.command.BindingCommand;
import com.valdeto.lib.binding.viewadapter.view.ViewAdapter;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views in slots 9 to 12 are found by view id rather than by tag, and they receive no
        // bound values here.
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.tv_protocol, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.TextView tvForgetPwd;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener appCompatCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.acceptedProtocol.get()
            //         is viewModel.acceptedProtocol.set((boolean) callbackArg_0)
            boolean callbackArg_0 = appCompatCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.acceptedProtocol
            androidx.databinding.ObservableBoolean viewModelAcceptedProtocol = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valdeto.businessclient.business.ui.login.LoginViewModel viewModel = mLoginViewModel;



            // Nothing is written back if either the view model or its observable is null. A toggle
            // made before setLoginViewModel is therefore dropped and the checkbox simply keeps its
            // own state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAcceptedProtocol = viewModel.getAcceptedProtocol();

                boolean viewModelAcceptedProtocolJavaLangObjectNull = false;



                viewModelAcceptedProtocolJavaLangObjectNull = (viewModelAcceptedProtocol) != (null);
                if (viewModelAcceptedProtocolJavaLangObjectNull) {




                    viewModelAcceptedProtocol.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the phone edit text into viewModel.phoneNumber on every text change, with the same
     * two null guards as the checkbox listener. The echo returns as bit 0x4.
     */
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valdeto.businessclient.business.ui.login.LoginViewModel viewModel = mLoginViewModel;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField viewModelPhoneNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.getPhoneNumber();

                boolean viewModelPhoneNumberJavaLangObjectNull = false;



                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the password edit text into viewModel.password, guarded the same way. The echo
     * returns as bit 0x2.
     */
    private androidx.databinding.InverseBindingListener editText2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // viewModel
            com.valdeto.businessclient.business.ui.login.LoginViewModel viewModel = mLoginViewModel;
            // viewModel.password
            androidx.databinding.ObservableField viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                boolean viewModelPasswordJavaLangObjectNull = false;



                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The public constructor maps the inflated view tree into a 13-slot array, indices 0 to 12,
     * which the private constructor unpacks into fields.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, one for each of ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.appCompatCheckBox.setTag(null);
        this.button2.setTag(null);
        this.editText.setTag(null);
        this.editText2.setTag(null);
        this.imageView2.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvForgetPwd = (android.widget.TextView) bindings[5];
        this.tvForgetPwd.setTag(null);
        this.textView.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // The 0x20 bit set by invalidateAll is the only bit that attaches the inverse listeners,
        // so they are installed during the constructor's first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 acceptedProtocol, 0x2 password, 0x4 phoneNumber, 0x8 phoneLogin,
                // 0x10 view model, 0x20 full invalidation.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 matches the id setLoginViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (11 == variableId) {
            setLoginViewModel((com.valdeto.businessclient.business.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.valdeto.businessclient.business.ui.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // The 0x10 bit is part of every read mask. A new view model therefore makes the next
            // pass re-read all its observables and move the registrations off the old model's
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 acceptedProtocol, 1 password, 2 phoneNumber, 3 phoneLogin.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelAcceptedProtocol((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginViewModelPassword((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeLoginViewModelPhoneNumber((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeLoginViewModelPhoneLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelAcceptedProtocol(androidx.databinding.ObservableBoolean LoginViewModelAcceptedProtocol, int fieldId) {
        // Only field id 0 marks the binding dirty, which is the id these observables report when
        // their whole value changes. Any other id returns false and no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassword(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPhoneNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginViewModelPhoneLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelPhoneLogin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String loginViewModelPhoneNumberGet = null;
        boolean viewModelPhoneLoginGetValue = false;
        boolean loginViewModelPhoneNumberGetIsEmpty = false;
        java.lang.String loginViewModelPasswordGet = null;
        // The view model is read once into a local, so the whole pass works from one reference
        // even if setLoginViewModel runs meanwhile.
        com.valdeto.businessclient.business.ui.login.LoginViewModel viewModel = mLoginViewModel;
        int loginViewModelPhoneNumberGetIsEmptyViewVISIBLEViewGONE = 0;
        boolean loginViewModelPhoneNumberIsMobileSimple = false;
        androidx.databinding.ObservableBoolean viewModelAcceptedProtocol = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneLoginGetValueViewVISIBLEViewGONE1 = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneLoginGetValueButton2AndroidStringNext_step = null;
        boolean viewModelAcceptedProtocolGet = false;
        BindingCommand<View> viewModelOnClickLogin = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        BindingCommand<View> viewModelOnClickForgetPwd = null;
        BindingCommand<View> viewModelOnSwitchLoginType = null;
        BindingCommand<View> viewModelOnClickWechatLogin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneLogin = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableTextView3ContextAndroidDrawableIcLoginKey = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneLoginGetValueTextView3AndroidStringLogin_account_code = null;
        BindingCommand<View> viewModelOnClickClearPhone = null;

        // 0x3f is the union of all six bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 combines the acceptedProtocol bit, the view-model bit and full
                // invalidation. The same pattern gives 0x32, 0x34 and 0x38 for the other
                // observables, and 0x30 for values read straight off the view model.
                if ((dirtyFlags & 0x31L) != 0) {



                        // read viewModel.acceptedProtocol
                        viewModelAcceptedProtocol = (((viewModel) != (null)) ? (viewModel.getAcceptedProtocol()) : (null));
                        // Registering again on each read moves slot 0's change listener to
                        // whatever observable the current view model returns, or unregisters it
                        // when that is null.
                        updateRegistration(0, viewModelAcceptedProtocol);


                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelAcceptedProtocol != null) {
                                // read viewModel.acceptedProtocol.get()
                                viewModelAcceptedProtocolGet = viewModelAcceptedProtocol.get();
                            }
                        }
                }
                // The click commands come from plain getters, not observables, so they are read
                // again only when the view model itself changes or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onSwitchLoginType
                            viewModelOnSwitchLoginType = viewModel.getOnSwitchLoginType();
                        }
                        if (viewModel != null) {
                            // read viewModel.onClickWechatLogin
                            viewModelOnClickWechatLogin = viewModel.getOnClickWechatLogin();
                        }
                        if (viewModel != null) {
                            // read viewModel.onClickForgetPwd
                            viewModelOnClickForgetPwd = viewModel.getOnClickForgetPwd();
                        }
                        if (viewModel != null) {
                            // read viewModel.onClickLogin
                            viewModelOnClickLogin = viewModel.getOnClickLogin();
                        }
                        if (viewModel != null) {
                            // read viewModel.onClickClearPhone
                            viewModelOnClickClearPhone = viewModel.getOnClickClearPhone();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {



                        // read viewModel.password
                        viewModelPassword = (((viewModel) != (null)) ? (viewModel.getPassword()) : (null));
                        updateRegistration(1, viewModelPassword);


                        if((dirtyFlags & 0x32L) != 0) {
                            if(viewModelPassword != null) {
                                // read viewModel.password.get()
                                loginViewModelPasswordGet = viewModelPassword.get();
                            }
                        }
                }
                // The phone number feeds three outputs at once: the edit text, the clear view's
                // visibility and the login button's enabled state.
                if ((dirtyFlags & 0x34L) != 0) {



                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = (((viewModel) != (null)) ? (viewModel.getPhoneNumber()) : (null));
                        updateRegistration(2, viewModelPhoneNumber);


                        if((dirtyFlags & 0x34L) != 0) {
                            if(viewModelPhoneNumber != null) {
                                // read viewModel.phoneNumber.get()
                                loginViewModelPhoneNumberGet = viewModelPhoneNumber.get();
                            }
                        }
                        // read RegexUtils.isMobileSimple(viewModel.phoneNumber.get())
                        loginViewModelPhoneNumberIsMobileSimple = com.blankj.utilcode.util.RegexUtils.isMobileSimple(((java.lang.CharSequence) (loginViewModelPhoneNumberGet)));
                        // read TextUtils.isEmpty(viewModel.phoneNumber.get())
                        loginViewModelPhoneNumberGetIsEmpty = TextUtils.isEmpty(loginViewModelPhoneNumberGet);
                        if((dirtyFlags & 0x34L) != 0) {
                            if(loginViewModelPhoneNumberGetIsEmpty) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read TextUtils.isEmpty(viewModel.phoneNumber.get()) ? View.GONE : View.VISIBLE
                        loginViewModelPhoneNumberGetIsEmptyViewVISIBLEViewGONE = ((loginViewModelPhoneNumberGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x38 combines the phone-login bit, the view-model bit and full invalidation.
                if ((dirtyFlags & 0x38L) != 0) {



                        // read viewModel.phoneLogin
                        viewModelPhoneLogin = (((viewModel) != (null)) ? (viewModel.getPhoneLogin()) : (null));
                        // The LiveData variant of registration reports changes as local field 3.
                        // LiveData changes are observed only while a lifecycle owner is set on the
                        // binding.
                        updateLiveDataRegistration(3, viewModelPhoneLogin);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneLogin.getValue())
                        viewModelPhoneLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelPhoneLogin) != (null)) ? (viewModelPhoneLogin.getValue()) : (null));
                        if((dirtyFlags & 0x38L) != 0) {
                            if(viewModelPhoneLoginGetValue) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // Example: phoneLogin true hides editText2, labels button2 next_step, and
                        // gives textView3 ic_login_key with login_account_pwd. False shows the
                        // password field, labels the button login, and gives textView3
                        // ic_login_verifycode with login_account_code.
                        if((dirtyFlags & 0x38L) != 0) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneLogin.getValue()) ? View.GONE : View.VISIBLE
                            androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneLoginGetValueViewVISIBLEViewGONE1 = ((viewModelPhoneLoginGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneLogin.getValue()) ? button2.getResources().getString(R.string.next_step) : button2.getResources().getString(R.string.login)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneLoginGetValueButton2AndroidStringNext_step = ((viewModelPhoneLoginGetValue) ? (button2.getResources().getString(R.string.next_step)) : (button2.getResources().getString(R.string.login)));


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneLogin.getValue()) ? AppCompatResources.getDrawable(textView3.getContext(), R.drawable.ic_login_key) : AppCompatResources.getDrawable(textView3.getContext(), R.drawable.ic_login_verifycode)
                        androidxAppCompatContentResResourcesGetDrawableTextView3ContextAndroidDrawableIcLoginKey = ((viewModelPhoneLoginGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(textView3.getContext(), R.drawable.ic_login_key)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(textView3.getContext(), R.drawable.ic_login_verifycode)));
                        if((dirtyFlags & 0x38L) != 0) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneLogin.getValue()) ? textView3.getResources().getString(R.string.login_account_pwd) : textView3.getResources().getString(R.string.login_account_code)
                            androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneLoginGetValueTextView3AndroidStringLogin_account_code = ((viewModelPhoneLoginGetValue) ? (textView3.getResources().getString(R.string.login_account_pwd)) : (textView3.getResources().getString(R.string.login_account_code)));
                        }
                }
        }

        if ((dirtyFlags & 0x31L) != 0) {

            // The library adapter changes the checked state only when it differs, so the echo from
            // the inverse listener does not toggle the box again.
            CompoundButtonBindingAdapter.setChecked(this.appCompatCheckBox, viewModelAcceptedProtocolGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only for the 0x20 bit, so the three inverse listeners are installed once per
            // full invalidation rather than on every change. The null arguments add no other text
            // or checked-change callbacks.
            CompoundButtonBindingAdapter.setListeners(this.appCompatCheckBox, (CompoundButton.OnCheckedChangeListener)null, appCompatCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The button is enabled only when the phone number passes RegexUtils.isMobileSimple,
            // in either login mode.
            this.button2.setEnabled(loginViewModelPhoneNumberIsMobileSimple);
            // The library setText leaves the view alone when the content is unchanged. The value
            // written back by editTextandroidTextAttrChanged is therefore not set again, which
            // would disturb typing.
            TextViewBindingAdapter.setText(this.editText, loginViewModelPhoneNumberGet);
            this.textView.setVisibility(loginViewModelPhoneNumberGetIsEmptyViewVISIBLEViewGONE);
        }
        // All four updates depend only on the phone-login value. textView3 shows the mode label,
        // and its click command below switches the mode.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.button2, androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneLoginGetValueButton2AndroidStringNext_step);
            this.editText2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneLoginGetValueViewVISIBLEViewGONE1);
            // The start and left drawables are both set to the same icon.
            TextViewBindingAdapter.setDrawableStart(this.textView3, androidxAppCompatContentResResourcesGetDrawableTextView3ContextAndroidDrawableIcLoginKey);
            TextViewBindingAdapter.setDrawableLeft(this.textView3, androidxAppCompatContentResResourcesGetDrawableTextView3ContextAndroidDrawableIcLoginKey);
            TextViewBindingAdapter.setText(this.textView3, androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneLoginGetValueTextView3AndroidStringLogin_account_code);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Commands read from a null view model are null and are passed to the click adapter as
            // such.
            ViewAdapter.onClickCommand(this.button2, viewModelOnClickLogin, false);
            ViewAdapter.onClickCommand(this.imageView2, viewModelOnClickWechatLogin, false);
            ViewAdapter.onClickCommand(this.tvForgetPwd, viewModelOnClickForgetPwd, false);
            ViewAdapter.onClickCommand(this.textView, viewModelOnClickClearPhone, false);
            ViewAdapter.onClickCommand(this.textView3, viewModelOnSwitchLoginType, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The password text is updated only for the 0x32 bits, so the echo from
            // editText2androidTextAttrChanged lands here and nowhere else.
            TextViewBindingAdapter.setText(this.editText2, loginViewModelPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
