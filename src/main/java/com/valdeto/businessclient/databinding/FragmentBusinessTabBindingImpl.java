/*
 * Binds the business tab layout to a BusinessViewModel, and keeps a bitmask of what has changed.
 * The class holds the layout's views, an included toolbar binding and an included business-info
 * binding. setBusiViewModel, invalidateAll, and change callbacks from the observed rangeMode
 * LiveData, the dateRangeText field or the toolbar each set a bit and request a rebind.
 * executeBindings later reads and clears the mask, re-reads only the view model values whose bits
 * are set, updates the views, then runs both included bindings. LiveData updates need a lifecycle
 * owner, which setLifecycleOwner also forwards to both includes.
 */
package com.valdeto.businessclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdeto.businessclient.R;

public class FragmentBusinessTabBindingImpl extends FragmentBusinessTabBinding  {

    /**
     * Describes the two included layouts. The toolbar is included in view 0 and its binding lands
     * in slot 8 of the bindings array. The business-info layout is included in view 7 (the
     * FrameLayout) and its binding lands in slot 9. The 16 matches the 16 slots mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(7, 
            new String[] {"fragment_business_info"},
            new int[] {9},
            new int[] {R.layout.fragment_business_info});
        // Maps views that have an ID but no bound expression to slots 10 to 15, so the constructor
        // can hand them to the base class as fields; slots 0 to 7 hold the tagged, bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.tv_yesterday, 11);
        sViewsWithIds.put(R.id.tv_this_week, 12);
        sViewsWithIds.put(R.id.tv_last_week, 13);
        sViewsWithIds.put(R.id.tv_this_month, 14);
        sViewsWithIds.put(R.id.tv_this_last_month, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Binding of the included business-info layout; executeBindings gives it the same view model,
     * and it is invalidated, checked and bound together with this binding.
     */
    @Nullable
    private final com.valdeto.businessclient.databinding.FragmentBusinessInfoBinding mboundView71;

    public FragmentBusinessTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the mapped array to its view or binding type, and the slot order must
     * match sIncludes and sViewsWithIds. The 3 is the number of observable local fields:
     * rangeMode, toolbar and dateRangeText, as ids 0 to 2.
     */
    private FragmentBusinessTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.angcyo.tablayout.DslTabLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.valdeto.businessclient.databinding.ToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views; the two setContainedBinding
        // calls below make the includes children, so their changes reach onFieldChange.
        this.dslTabLayout.setTag(null);
        this.llDateRange.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.valdeto.businessclient.databinding.FragmentBusinessInfoBinding) bindings[9];
        setContainedBinding(this.mboundView71);
        setContainedBinding(this.toolbar);
        this.viewPager2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x1d, 0x19, 0x18, 0x1c), so a
                // full invalidation refreshes every view; the includes keep their own flags and
                // are invalidated separately.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work can sit in this binding or in either include, so all three are checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 belongs to this layout; returning false for any other id tells the
        // caller nothing was set here.
        boolean variableSet = true;
        if (4 == variableId) {
            setBusiViewModel((com.valdeto.businessclient.business.ui.business.BusinessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusiViewModel(@Nullable com.valdeto.businessclient.business.ui.business.BusinessViewModel BusiViewModel) {
        // Bit 0x8 is in every executeBindings mask, so a new view model re-reads rangeMode,
        // onClickDate and dateRangeText and moves the observers onto the new objects.
        this.mBusiViewModel = BusiViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their LiveData bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations made in executeBindings: 0 is the rangeMode
        // LiveData, 1 the toolbar include and 2 the dateRangeText field. An unknown id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBusiViewModelRangeMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.valdeto.businessclient.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeBusiViewModelDateRangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBusiViewModelRangeMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BusiViewModelRangeMode, int fieldId) {
        // Only fieldId 0 marks rangeMode dirty. Bit 0x1 falls in masks 0x1d and 0x19, so only the
        // visibility block reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.valdeto.businessclient.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x2 is in none of the value masks; the toolbar's own updates happen through
        // executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBusiViewModelDateRangeText(androidx.databinding.ObservableField<java.lang.String> BusiViewModelDateRangeText, int fieldId) {
        // Bit 0x4 falls in masks 0x1d and 0x1c, so only the date range text is re-read and set.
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
        // Snapshot and clear under the lock, so a change that arrives mid-bind sets a fresh bit
        // and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> busiViewModelDateRangeText = null;
        int busiViewModelRangeModeViewINVISIBLEViewVISIBLE = 0;
        int busiViewModelRangeModeViewVISIBLEViewINVISIBLE = 0;
        int busiViewModelRangeModeViewGONEViewVISIBLE = 0;
        com.valdeto.businessclient.business.ui.business.BusinessViewModel busiViewModel = mBusiViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> busiViewModelRangeMode = null;
        com.valdeto.lib.binding.command.BindingCommand<android.view.View> busiViewModelOnClickDate = null;
        boolean busiViewModelRangeModeValue = false;
        java.lang.String busiViewModelDateRangeTextGet = null;
        java.lang.Boolean busiViewModelRangeModeGetValue = null;

        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (busiViewModel != null) {
                        // read BusiViewModel.rangeMode
                        busiViewModelRangeMode = busiViewModel.getRangeMode();
                    }
                // Registers the current LiveData as local field 0, replacing any earlier one, so
                // its later value changes call onChangeBusiViewModelRangeMode; a null view model
                // passes null here.
                updateLiveDataRegistration(0, busiViewModelRangeMode);


                // A null view model, a null LiveData or a null value all leave
                // busiViewModelRangeModeValue false, which selects the non-range layout.
                if (busiViewModelRangeMode != null) {
                    // read BusiViewModel.rangeMode.getValue()
                    busiViewModelRangeModeGetValue = busiViewModelRangeMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(BusiViewModel.rangeMode.getValue())
                busiViewModelRangeModeValue = androidx.databinding.ViewDataBinding.safeUnbox(busiViewModelRangeModeGetValue);
                if(busiViewModelRangeModeValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }


                // range mode hides the tabs and pager and shows the date range views
                busiViewModelRangeModeViewINVISIBLEViewVISIBLE = ((busiViewModelRangeModeValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                busiViewModelRangeModeViewVISIBLEViewINVISIBLE = ((busiViewModelRangeModeValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                busiViewModelRangeModeViewGONEViewVISIBLE = ((busiViewModelRangeModeValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only for a new view model or a full invalidation (0x18), because onClickDate is
        // read without any observer.
        if ((dirtyFlags & 0x18L) != 0) {



                    if (busiViewModel != null) {
                        // read BusiViewModel.onClickDate
                        busiViewModelOnClickDate = busiViewModel.getOnClickDate();
                    }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                    if (busiViewModel != null) {
                        // read BusiViewModel.dateRangeText
                        busiViewModelDateRangeText = busiViewModel.getDateRangeText();
                    }
                // Registers the ObservableField as local field 2, so later set calls on it reach
                // onChangeBusiViewModelDateRangeText.
                updateRegistration(2, busiViewModelDateRangeText);


                if (busiViewModelDateRangeText != null) {
                    // read BusiViewModel.dateRangeText.get()
                    busiViewModelDateRangeTextGet = busiViewModelDateRangeText.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: rangeMode true makes the tab layout and pager INVISIBLE, the date range row
            // and FrameLayout VISIBLE, and mboundView1 GONE; false gives the reverse, with
            // mboundView1 VISIBLE.
            this.dslTabLayout.setVisibility(busiViewModelRangeModeViewINVISIBLEViewVISIBLE);
            this.llDateRange.setVisibility(busiViewModelRangeModeViewVISIBLEViewINVISIBLE);
            this.mboundView1.setVisibility(busiViewModelRangeModeViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(busiViewModelRangeModeViewVISIBLEViewINVISIBLE);
            this.viewPager2.setVisibility(busiViewModelRangeModeViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView1 and mboundView5 get the same onClickDate command, and in the same block
            // the included info binding receives the view model.
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, busiViewModelOnClickDate, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, busiViewModelOnClickDate, false);
                this.mboundView71.setViewModel(busiViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, busiViewModelDateRangeTextGet);
        }
        // The includes run their pending bindings after this one, so the view model just passed to
        // mboundView71 is already in place.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView71);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
