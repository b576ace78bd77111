/*
 * Implements the settings binding by keeping one dirty bit per input and refreshing only the views
 * whose inputs changed. Setters and the observed authSate LiveData set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, reads the view model's commands
 * and state text, pushes them to the rows, passes the toolbar config to the included toolbar
 * binding, and then runs that child's pending bindings. The included toolbar is invalidated,
 * checked for pending work and given the lifecycle owner together with this binding.
 */
package com.valdeto.businessclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valdeto.businessclient.BR;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.ToolbarConfig;
import com.valdeto.businessclient.business.ui.settings.SettingViewModel;
import com.valdeto.lib.binding.command.BindingCommand;
import com.valdeto.lib.binding.viewadapter.view.ViewAdapter;

/**
 * Settings rows: shop info with its certification state, agreements, password, privacy
 * permissions, upgrade check, about, and the logout button.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 shop info row, 2 certification state, 3-7 the other rows, 8 logout,
        // 9 included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    /**
     * Binding of the included toolbar, mapped into slot 9 and registered with setContainedBinding
     * as a child of this binding.
     */
    @NonNull
    private final ToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array, using the slot numbers
        // noted in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: viewModel.authSate.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ToolbarBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate this view, once it has
        // been mapped.
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 means everything changed. Every mask in executeBindings includes it, so a full
            // invalidation refreshes all views.
            mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left only in the toolbar binding still counts as pending.
        return mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21: toolBarConfig, 24: viewModel
        if (21 == variableId) {
            setToolBarConfig((ToolbarConfig) variable);
        } else if (24 == variableId) {
            setViewModel((SettingViewModel) variable);
        } else {
            // Unknown ids return false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolBarConfig(@Nullable ToolbarConfig ToolBarConfig) {
        this.mToolBarConfig = ToolBarConfig;
        synchronized(this) {
            // Only the toolbar reads this bit, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the view model marks 0x4, which falls in both 0xd and 0xc, so the state text
            // and all seven click commands are read again. The toolbar is left alone because 0x4 &
            // 0xa is zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar receives the same owner, since LiveData in a binding is observed
        // against a lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the authSate LiveData registered in executeBindings. A change sets 0x1,
        // which reaches only the state text (0x1 & 0xd is non-zero, 0x1 & 0xc is zero). Returning
        // true tells the framework to schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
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
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated therefore sets fresh bits for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarConfig toolBarConfig = mToolBarConfig;
        SettingViewModel viewModel = mViewModel;
        LiveData<String> viewModelAuthSate = null;
        String viewModelAuthSateGetValue = null;
        BindingCommand<View> viewModelOnClickShopInfo = null;
        BindingCommand<View> viewModelOnClickProtocol = null;
        BindingCommand<View> viewModelOnClickSetPwd = null;
        BindingCommand<View> viewModelOnClickSecretSet = null;
        BindingCommand<View> viewModelOnClickUpgrade = null;
        BindingCommand<View> viewModelOnClickAbout = null;
        BindingCommand<View> viewModelOnClickLogout = null;

        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model, both the LiveData and its value stay null, so the state text is
            // set to null.
            if (viewModel != null) {
                // read viewModel.authSate
                viewModelAuthSate = viewModel.getAuthSate();
            }
            // The state text follows the DataStore while a lifecycle owner is set.
            updateLiveDataRegistration(0, viewModelAuthSate);
            if (viewModelAuthSate != null) {
                // read viewModel.authSate.getValue()
                viewModelAuthSateGetValue = viewModelAuthSate.getValue();
            }
        }
        // The commands are read only when the view model changed or everything was invalidated; a
        // state change alone (0x1) does not reach this branch.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            viewModelOnClickShopInfo = viewModel.getOnClickShopInfo();
            viewModelOnClickProtocol = viewModel.getOnClickProtocol();
            viewModelOnClickSetPwd = viewModel.getOnClickSetPwd();
            viewModelOnClickSecretSet = viewModel.getOnClickSecretSet();
            viewModelOnClickUpgrade = viewModel.getOnClickUpgrade();
            viewModelOnClickAbout = viewModel.getOnClickAbout();
            viewModelOnClickLogout = viewModel.getOnClickLogout();
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setToolBarConfig(toolBarConfig);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When viewModel is null, all seven commands are passed on as null.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClickShopInfo, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnClickProtocol, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnClickSetPwd, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnClickSecretSet, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnClickUpgrade, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelOnClickAbout, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelOnClickLogout, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAuthSateGetValue);
        }
        // This runs after the toolbar config is pushed above, so the included binding applies the
        // new value in the same pass.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.authSate
        flag 1 (0x2L): toolBarConfig
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
