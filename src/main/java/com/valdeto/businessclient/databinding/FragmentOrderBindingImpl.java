/*
 * Binds the fragment_order layout to an OrderViewModel, with the included toolbar layout held as a
 * nested ToolbarBinding. The only observable is the model's toolbar-config LiveData. Each pass
 * pushes its current value into the toolbar binding and then runs the toolbar's own bindings.
 * Invalidation, pending-binding checks and the lifecycle owner are all forwarded to the toolbar
 * binding so the two stay in step.
 */
package com.valdeto.businessclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.valdeto.businessclient.BR;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.ToolbarConfig;
import com.valdeto.businessclient.business.ui.order.OrderViewModel;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the four binding slots. Root index 0 includes the layout named "toolbar", and its
    // binding is placed in slot 1 using R.layout.toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[]{"toolbar"},
        new int[]{1},
        new int[]{R.layout.toolbar});
    // The tab layout and the pager have ids but no expressions, so they get slots 2 and 3 from
    // this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dslTabLayout, 2);
    sViewsWithIds.put(R.id.view_pager2, 3);
  }

  // views
  @NonNull
  private final ToolbarBinding mboundView0;

  @NonNull
  private final LinearLayout mboundView01;

  private long mDirtyFlags = -1L;

  public FragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot: slot 0 holds the toolbar-config LiveData.
    super(bindingComponent, root, 1
        , (com.angcyo.tablayout.DslTabLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.mboundView0 = (ToolbarBinding) bindings[1];
    // Registers the toolbar binding as nested under this one, so that its rebinds are driven by
    // this binding's passes.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidation bit and falls under the 0x7 mask. The nested toolbar is
      // invalidated as well, so it redraws everything.
      mDirtyFlags = 0x4L;
    }
    this.mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work when only the toolbar binding has changes waiting.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is the same id that setOrderViewModel passes to notifyPropertyChanged. Any other variable
    // id returns false.
    if (16 == variableId) {
      setOrderViewModel((OrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderViewModel(@Nullable OrderViewModel OrderViewModel) {
    this.mOrderViewModel = OrderViewModel;
    synchronized(this) {
      // Bit 0x2 marks a new model, so the next pass re-reads its LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner, so its own LiveData expressions follow the same lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the toolbar-config LiveData registered in executeBindings.
        return onChangeOrderViewModelToolBarConfig((androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeOrderViewModelToolBarConfig(
      MutableLiveData<ToolbarConfig> OrderViewModelToolBarConfig, int fieldId) {
    // Only whole-object notifications mark bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot and clears under the lock, so changes made during the pass are kept for the
    // next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderViewModel orderViewModel = mOrderViewModel;
    ToolbarConfig orderViewModelToolBarConfigGetValue = null;
    androidx.lifecycle.MutableLiveData<com.valdeto.businessclient.bean.ToolbarConfig> orderViewModelToolBarConfig = null;

    // 0x7 covers all three bits, so any change re-registers slot 0 with the current LiveData. A
    // null model unregisters the slot.
    if ((dirtyFlags & 0x7L) != 0) {
      if (orderViewModel != null) {
        orderViewModelToolBarConfig = orderViewModel.getToolBarConfig();
      }
      updateLiveDataRegistration(0, orderViewModelToolBarConfig);

      if (orderViewModelToolBarConfig != null) {
        orderViewModelToolBarConfigGetValue = orderViewModelToolBarConfig.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null model, LiveData or value results in null being passed to the toolbar.
      this.mboundView0.setToolBarConfig(orderViewModelToolBarConfigGetValue);
    }
    // Runs the toolbar's pending bindings in this same pass, after its config has been set above.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): orderViewModel.toolBarConfig
      flag 1 (0x2L): orderViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
