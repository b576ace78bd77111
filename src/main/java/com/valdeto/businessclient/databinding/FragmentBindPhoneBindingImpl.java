/*
 * Concrete binding for fragment_bind_phone. The constructor maps the root LinearLayout, a Button
 * and an included toolbar binding, then marks everything dirty. Setting the view model, or a
 * change in its ToolBarConfig LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, pushes the config value into
 * the toolbar binding and the save command onto the button, then runs the toolbar's own pending
 * bindings. The toolbar binding also receives invalidation and the lifecycle owner, and
 * hasPendingBindings checks its state too.
 */
package com.valdeto.businessclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots; slot 0 is the root, which includes the toolbar layout whose binding is
    // placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.valdeto.businessclient.R.layout.toolbar});
    // No views are looked up by id; every bound view is reached through the binding slots.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.valdeto.businessclient.databinding.ToolbarBinding mboundView01;
  @NonNull
  private final android.widget.Button mboundView1;

  public FragmentBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 3-element array in slot order, which the
    // private constructor then casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field is declared: id 0, used for the ToolBarConfig LiveData.
    super(bindingComponent, root, 1
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.valdeto.businessclient.databinding.ToolbarBinding) bindings[2];
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.Button) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks every flag dirty so the first executeBindings writes all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4, not OR-ing it, works because both masks used in executeBindings (0x7 and
        // 0x6) contain bit 0x4, so a full invalidation refreshes the config and the click command.
        mDirtyFlags = 0x4L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 19 is the id this binding uses for PwdViewModel, the same id passed to notifyPropertyChanged
    // in the setter.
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
      // Bit 0x2 is inside both the 0x7 and 0x6 masks, so a new model re-reads both the toolbar
      // config and the save command.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the ToolBarConfig LiveData registered in executeBindings.
        return onChangePwdViewModelToolBarConfig((androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePwdViewModelToolBarConfig(androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig> PwdViewModelToolBarConfig, int fieldId) {
    // Only fieldId 0 marks the binding dirty; any other id returns false and no rebind is
    // requested.
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is in the 0x7 mask but not in 0x6, so a new config value reaches the toolbar
          // without re-reading the click command.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means changes made during this pass set fresh
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valdeto.businessclient.business.ui.forgetpwd.PwdViewModel pwdViewModel = mPwdViewModel;
    androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig> pwdViewModelToolBarConfig = null;
    com.valdeto.businessclient.bean.ToolbarConfig pwdViewModelToolBarConfigGetValue = null;
    com.valdeto.lib.binding.command.BindingCommand pwdViewModelOnClickSavePhoneNumber = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if (pwdViewModel != null) {
          // read pwdViewModel.ToolBarConfig
          pwdViewModelToolBarConfig = pwdViewModel.getToolBarConfig();
      }
      // Called even when the LiveData is null, so swapping or clearing the model stops observing
      // the old LiveData and starts observing the new one.
      updateLiveDataRegistration(0, pwdViewModelToolBarConfig);


      if (pwdViewModelToolBarConfig != null) {
        // read pwdViewModel.ToolBarConfig.getValue()
        pwdViewModelToolBarConfigGetValue = pwdViewModelToolBarConfig.getValue();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

                if (pwdViewModel != null) {
                    // read pwdViewModel.OnClickSavePhoneNumber
                    pwdViewModelOnClickSavePhoneNumber = pwdViewModel.getOnClickSavePhoneNumber();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView01.setToolBarConfig(pwdViewModelToolBarConfigGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // With no view model the command stays null, and null is what the adapter receives for the
      // button.
      com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, pwdViewModelOnClickSavePhoneNumber, false);
    }
    // Runs after setToolBarConfig so the toolbar binding renders the value set just above in this
    // same pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pwdViewModel.ToolBarConfig
      flag 1 (0x2L): pwdViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
