/*
 * Binds a password set/reset screen to PwdViewModel: a title, two password EditTexts, a submit
 * button and an included toolbar. Changes to the view model, its two ObservableField inputs or its
 * toolbar LiveData set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * those bits and pushes only the affected values into the views. Typing flows the other way
 * through two inverse listeners that copy each EditText's text into the matching ObservableField,
 * which marks that field dirty again. The button ends up enabled only when both inputs are
 * non-empty and each is at least 8 characters long.
 */
package com.valdeto.businessclient.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valdeto.businessclient.BR;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.ToolbarConfig;
import com.valdeto.businessclient.business.ui.forgetpwd.PwdViewModel;
import com.valdeto.lib.binding.command.BindingCommand;
import com.valdeto.lib.binding.viewadapter.view.ViewAdapter;

public class FragmentRestPwdBindingImpl extends FragmentRestPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are reserved: indexes 0 to 4 hold the root LinearLayout and its four
        // views, and index 5 holds the included toolbar layout, which setIncludes places under
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {com.valdeto.businessclient.R.layout.toolbar});
        // No further views are looked up by id, so every view is reached through its slot index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Button whose enabled state and click command both come from the view model.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    // Inverse binding: writes the typed text back into pwdViewModel.firstInputPwd
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of the first EditText once executeBindings has installed the
        // watcher; if the view model or its firstInputPwd field is null, the typed text is not
        // stored anywhere but in the EditText.
        @Override
        public void onChange() {
            // pwdViewModel
            PwdViewModel pwdViewModel = mPwdViewModel;
            // pwdViewModel.firstInputPwd
            ObservableField<String> pwdViewModelFirstInputPwd = null;
            // pwdViewModel != null
            boolean pwdViewModelJavaLangObjectNull = false;
            // pwdViewModel.firstInputPwd != null
            boolean pwdViewModelFirstInputPwdJavaLangObjectNull = false;
            // TextViewBindingAdapter.getTextString(mboundView2)
            java.lang.String textViewBindingAdapterGetTextStringMboundView2 = null;



            // The new text is read before the null checks; the set call below notifies
            // onFieldChange, which schedules a rebind of everything masked by flag 0x1.
            textViewBindingAdapterGetTextStringMboundView2 = TextViewBindingAdapter.getTextString(mboundView2);
            pwdViewModelJavaLangObjectNull = (pwdViewModel) != (null);
            if (pwdViewModelJavaLangObjectNull) {


                pwdViewModelFirstInputPwd = pwdViewModel.getFirstInputPwd();

                pwdViewModelFirstInputPwdJavaLangObjectNull = (pwdViewModelFirstInputPwd) != (null);
                if (pwdViewModelFirstInputPwdJavaLangObjectNull) {




                    pwdViewModelFirstInputPwd.set(((java.lang.String) (textViewBindingAdapterGetTextStringMboundView2)));
                }
            }
        }
    };
    // Inverse binding: writes the typed text back into pwdViewModel.secondInputPwd
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the first listener for mboundView3 and secondInputPwd, with the same silent
        // drop when the model or field is null.
        @Override
        public void onChange() {
            // pwdViewModel
            PwdViewModel pwdViewModel = mPwdViewModel;
            // pwdViewModel.secondInputPwd
            ObservableField<String> pwdViewModelSecondInputPwd = null;
            // pwdViewModel != null
            boolean pwdViewModelJavaLangObjectNull = false;
            // pwdViewModel.secondInputPwd != null
            boolean pwdViewModelSecondInputPwdJavaLangObjectNull = false;
            // TextViewBindingAdapter.getTextString(mboundView3)
            java.lang.String textViewBindingAdapterGetTextStringMboundView3 = null;



            textViewBindingAdapterGetTextStringMboundView3 = TextViewBindingAdapter.getTextString(mboundView3);
            pwdViewModelJavaLangObjectNull = (pwdViewModel) != (null);
            if (pwdViewModelJavaLangObjectNull) {



                pwdViewModelSecondInputPwd = pwdViewModel.getSecondInputPwd();

                pwdViewModelSecondInputPwdJavaLangObjectNull = (pwdViewModelSecondInputPwd) != (null);
                if (pwdViewModelSecondInputPwdJavaLangObjectNull) {




                    // Storing the text marks flag 0x2 through onFieldChange, which makes the next
                    // pass recompute the button's enabled state.
                    pwdViewModelSecondInputPwd.set(((java.lang.String) (textViewBindingAdapterGetTextStringMboundView3)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a six-slot array with the views and the included toolbar
     * binding before the private constructor stores them.
     */
    public FragmentRestPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRestPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, ids 0 to 2, matching the registrations made in
        // executeBindings and the cases handled in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (ToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on root so a later bind() on the same view can find it.
        setRootTag(root);
        // Starts with everything dirty so the first pass fills all views and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10; every mask tested in executeBindings includes
                // 0x10, so this one bit forces every branch, and it alone installs the text
                // watchers. Example: 0x10 & 0x1b and 0x10 & 0x18 are both non-zero, so inputs,
                // title and button are all refreshed.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar keeps its own flags and must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change here or in the toolbar means a pending-bindings run would still
            // have work to do.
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
        // Only id 19 is accepted, the same id setPwdViewModel notifies; any other id returns false
        // so the caller can tell the variable was not taken.
        if (19 == variableId) {
            setPwdViewModel((com.valdeto.businessclient.business.ui.forgetpwd.PwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPwdViewModel(@Nullable com.valdeto.businessclient.business.ui.forgetpwd.PwdViewModel PwdViewModel) {
        // The reference is stored first because both inverse listeners and executeBindings read
        // mPwdViewModel; flag 0x8 then refreshes every value derived from the model.
        this.mPwdViewModel = PwdViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding gets the same owner; LiveData registered via
        // updateLiveDataRegistration, such as toolBarConfig, needs an owner to be observed.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration (0
        // first input, 1 second input, 2 toolbar LiveData); returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePwdViewModelFirstInputPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePwdViewModelSecondInputPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePwdViewModelToolBarConfig((androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePwdViewModelFirstInputPwd(androidx.databinding.ObservableField<java.lang.String> PwdViewModelFirstInputPwd, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the field
        // dirty; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePwdViewModelSecondInputPwd(androidx.databinding.ObservableField<java.lang.String> PwdViewModelSecondInputPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePwdViewModelToolBarConfig(androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig> PwdViewModelToolBarConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x4 feeds only the toolbar refresh, reached through the 0x1c mask.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so a change arriving while views are updated sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdeto.businessclient.business.ui.forgetpwd.PwdViewModel pwdViewModel = mPwdViewModel;
        ObservableField<String> pwdViewModelFirstInputPwd = null;
        java.lang.String pwdViewModelFirstInputPwdGet = null;
        boolean firstInputPwdNotEmpty = false;
        boolean pwdViewModelIsSetPwd = false;
        java.lang.String mboundView1Title = null;
        BindingCommand<View> pwdViewModelOnClickSetNewPwd = null;
        ObservableField<String> pwdViewModelSecondInputPwd = null;
        java.lang.String pwdViewModelSecondInputPwdGet = null;
        MutableLiveData<ToolbarConfig> pwdViewModelToolBarConfig = null;
        ToolbarConfig pwdViewModelToolBarConfigGetValue = null;
        boolean bothInputPwdNotEmpty = false;
        boolean firstInputPwdValid = false;
        boolean mboundView4Enabled = false;

        // 0x1f covers the three field flags, the model flag and the invalidateAll flag; with none
        // of them set nothing is re-read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers first input, second input, model and invalidateAll; all of them feed the
            // button state, so the first password is read when any changes.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (pwdViewModel != null) {
                        // read pwdViewModel.firstInputPwd
                        pwdViewModelFirstInputPwd = pwdViewModel.getFirstInputPwd();
                    }
                // Re-registering on each pass moves the listener to whatever field the current
                // model holds; with a null field the slot is just unregistered.
                updateRegistration(0, pwdViewModelFirstInputPwd);


                    if (pwdViewModelFirstInputPwd != null) {
                        // read pwdViewModel.firstInputPwd.get()
                        pwdViewModelFirstInputPwdGet = pwdViewModelFirstInputPwd.get();
                    }


                // read !TextUtils.isEmpty(pwdViewModel.firstInputPwd.get())
                firstInputPwdNotEmpty = !TextUtils.isEmpty(pwdViewModelFirstInputPwdGet);
                // Bits 0x400 and 0x200 live only in this local copy and steer which reads happen
                // later in this pass; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(firstInputPwdNotEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x18 (model or invalidateAll) covers values read straight from the model with no
            // observable of their own: the title choice and the click command.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (pwdViewModel != null) {
                        // read pwdViewModel.isSetPwd
                        pwdViewModelIsSetPwd = pwdViewModel.isSetPwd();
                        // read pwdViewModel.onClickSetNewPwd
                        pwdViewModelOnClickSetNewPwd = pwdViewModel.getOnClickSetNewPwd();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(pwdViewModelIsSetPwd) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read pwdViewModel.isSetPwd ? @string/set_pwd : @string/reset_pwd
                mboundView1Title = mboundView1.getResources().getString(pwdViewModelIsSetPwd ? R.string.set_pwd : R.string.reset_pwd);
            }
            // 0x1a: the second box's text is needed whenever that field or the model changes.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (pwdViewModel != null) {
                        // read pwdViewModel.secondInputPwd
                        pwdViewModelSecondInputPwd = pwdViewModel.getSecondInputPwd();
                    }
                updateRegistration(1, pwdViewModelSecondInputPwd);


                    if (pwdViewModelSecondInputPwd != null) {
                        // read pwdViewModel.secondInputPwd.get()
                        pwdViewModelSecondInputPwdGet = pwdViewModelSecondInputPwd.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (pwdViewModel != null) {
                        // read pwdViewModel.toolBarConfig
                        pwdViewModelToolBarConfig = pwdViewModel.getToolBarConfig();
                    }
                // Registered as LiveData, so updates arrive only while a lifecycle owner is set.
                updateLiveDataRegistration(2, pwdViewModelToolBarConfig);


                    if (pwdViewModelToolBarConfig != null) {
                        // read pwdViewModel.toolBarConfig.getValue()
                        pwdViewModelToolBarConfigGetValue = pwdViewModelToolBarConfig.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // Reached only when the first input is non-empty, so the second input is checked
            // lazily; otherwise bothInputPwdNotEmpty keeps its false default.
            if (pwdViewModel != null) {
                // read pwdViewModel.secondInputPwd
                pwdViewModelSecondInputPwd = pwdViewModel.getSecondInputPwd();
            }
        updateRegistration(1, pwdViewModelSecondInputPwd);


            if (pwdViewModelSecondInputPwd != null) {
                // read pwdViewModel.secondInputPwd.get()
                pwdViewModelSecondInputPwdGet = pwdViewModelSecondInputPwd.get();
            }


            // read !TextUtils.isEmpty(pwdViewModel.secondInputPwd.get())
            bothInputPwdNotEmpty = !TextUtils.isEmpty(pwdViewModelSecondInputPwdGet);
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

                // Acts as a short-circuit AND: an empty first input forces false even when the
                // second was never read.
                bothInputPwdNotEmpty = firstInputPwdNotEmpty ? bothInputPwdNotEmpty : false;
            if((dirtyFlags & 0x1bL) != 0) {
                if(bothInputPwdNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // read (pwdViewModel.firstInputPwd.get() == null ? 0 : length) >= 8
            firstInputPwdValid = (((pwdViewModelFirstInputPwdGet) == (null)) ? 0 : pwdViewModelFirstInputPwdGet.length()) >= 8;
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

                // Chains the first length check onto the previous result. Example: first
                // "abcdefgh" (8 chars) and second "x" both non-empty, so this becomes true.
                firstInputPwdValid = bothInputPwdNotEmpty ? firstInputPwdValid : false;
                if((dirtyFlags & 0x1bL) != 0) {
                    if(firstInputPwdValid) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Reached only when the chain so far is true, so the second length is evaluated last.
            if (pwdViewModel != null) {
                // read pwdViewModel.secondInputPwd
                pwdViewModelSecondInputPwd = pwdViewModel.getSecondInputPwd();
            }
        updateRegistration(1, pwdViewModelSecondInputPwd);


            if (pwdViewModelSecondInputPwd != null) {
                // read pwdViewModel.secondInputPwd.get()
                pwdViewModelSecondInputPwdGet = pwdViewModelSecondInputPwd.get();
            }


            // read (pwdViewModel.secondInputPwd.get() == null ? 0 : length) >= 8
            mboundView4Enabled = (((pwdViewModelSecondInputPwdGet) == (null)) ? 0 : pwdViewModelSecondInputPwdGet.length()) >= 8;
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

                // Final enabled state also needs the second input at 8 or more characters; in the
                // example, "x" has length 1, so the button stays disabled.
                mboundView4Enabled = firstInputPwdValid ? mboundView4Enabled : false;
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView0.setToolBarConfig(pwdViewModelToolBarConfigGetValue);
        }
        // The title and click command change only with the model itself or after invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Title);
            // Re-applying the command on each model change points the button at the current
            // model's handler.
            ViewAdapter.onClickCommand(this.mboundView4, pwdViewModelOnClickSetNewPwd, false);
        }
        // 0x19 leaves out the second field's flag, so typing in the second box does not rewrite
        // the first.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pwdViewModelFirstInputPwdGet);
        }
        // Only the invalidateAll bit installs the watchers, so they are added once per
        // invalidateAll rather than on every text change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) mboundView3androidTextAttrChanged);
        }
        // Same pattern as above for the second box, with 0x1a leaving out the first field's flag.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pwdViewModelSecondInputPwdGet);
        }
        // Applied on any input or model change so the button follows typing in either box.
        if ((dirtyFlags & 0x1bL) != 0) {
            // api target 1

            this.mboundView4.setEnabled(mboundView4Enabled);
        }
        // Runs the included toolbar's pending bindings after its config was set above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pwdViewModel.firstInputPwd
        flag 1 (0x2L): pwdViewModel.secondInputPwd
        flag 2 (0x4L): pwdViewModel.toolBarConfig
        flag 3 (0x8L): pwdViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): both inputs filled and first input at least 8 chars == false
        flag 6 (0x40L): both inputs filled and first input at least 8 chars == true
        flag 7 (0x80L): pwdViewModel.isSetPwd == false
        flag 8 (0x100L): pwdViewModel.isSetPwd == true
        flag 9 (0x200L): !TextUtils.isEmpty(pwdViewModel.firstInputPwd.get()) == false
        flag 10 (0x400L): !TextUtils.isEmpty(pwdViewModel.firstInputPwd.get()) == true
        flag 11 (0x800L): both inputs filled == false
        flag 12 (0x1000L): both inputs filled == true
    flag mapping end*/
}
