/*
 * Drives the recharge screen from three variables and one observed LiveData. The list adapter
 * feeds the amount grid, the toolbar config goes to the included toolbar binding, and the view
 * model supplies the balance, the tip text and the recharge click command. Each setter stores its
 * value, sets its own dirty bit and requests a rebind, while a balance change arrives through
 * onFieldChange as bit 0x1. executeBindings takes and clears the bits, recomputes only the values
 * whose inputs changed and writes them to the views, then runs the toolbar's own pending bindings.
 * The toolbar is also invalidated, given the lifecycle owner and checked for pending work together
 * with this binding.
 */
package com.valdeto.businessclient.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.drakeet.multitype.MultiTypeAdapter;
import com.valdeto.businessclient.BR;
import com.valdeto.businessclient.R;
import com.valdeto.businessclient.bean.BalanceBean;
import com.valdeto.businessclient.bean.ToolbarConfig;
import com.valdeto.businessclient.business.ui.recharge.RechargeViewModel;
import com.valdeto.lib.binding.command.BindingCommand;
import com.valdeto.lib.binding.viewadapter.view.ViewAdapter;

/**
 * Recharge screen: the current balance, the grid of amounts, the agreement tip with its link and
 * the recharge button.
 */
public class FragmentRechargeBindingImpl extends FragmentRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 balance, 2 recyclerView, 3 tip, 4 recharge button, 5 included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar include sits under slot 0, the root, and its binding lands in slot 5 of the
        // bindings array.
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        // No view is found by id alone; every view used here has a slot through an expression or
        // the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final ToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final Button mboundView4;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to 0x10, and every
     * test in executeBindings includes 0x10, so the first pass writes every view.
     */
    private long mDirtyFlags = -1L;

    public FragmentRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: viewModel.balanceLiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (ToolbarBinding) bindings[5];
        // Registers the toolbar as a contained binding, so a rebind the toolbar requests is
        // scheduled through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // recyclerView is the parent-class field that was given slot 2; its tag is cleared like
        // the others.
        this.recyclerView.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the toolbar also counts, because executeBindings ends by running it.
        return mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10: listAdapter, 21: toolBarConfig, 24: viewModel
        if (10 == variableId) {
            setListAdapter((MultiTypeAdapter) variable);
        } else if (21 == variableId) {
            setToolBarConfig((ToolbarConfig) variable);
        } else if (24 == variableId) {
            setViewModel((RechargeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListAdapter(@Nullable MultiTypeAdapter ListAdapter) {
        this.mListAdapter = ListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setToolBarConfig(@Nullable ToolbarConfig ToolBarConfig) {
        this.mToolBarConfig = ToolBarConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar needs the same owner for any LiveData its own expressions observe.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the balance LiveData, and a LiveData change arrives with BR._all. Any
        // other combination is reported as not handled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiTypeAdapter listAdapter = mListAdapter;
        ToolbarConfig toolBarConfig = mToolBarConfig;
        RechargeViewModel viewModel = mViewModel;
        MutableLiveData<BalanceBean> viewModelBalanceLiveData = null;
        BalanceBean viewModelBalanceLiveDataGetValue = null;
        int viewModelBalanceLiveDataGetValueBalance = 0;
        String balanceText = null;
        CharSequence viewModelRechargeTip = null;
        BindingCommand<View> viewModelOnClickRechargeFlow = null;

        // 0x19: the balance is recomputed when the LiveData value changed, when a new view model
        // was set (it may hold a different LiveData), or on a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.balanceLiveData
                viewModelBalanceLiveData = viewModel.getBalanceLiveData();
            }
            // Moves the observer to the current LiveData, or drops it when there is none, so only
            // the current view model's balance reaches onFieldChange. Updates arrive only once a
            // lifecycle owner is set.
            updateLiveDataRegistration(0, viewModelBalanceLiveData);
            if (viewModelBalanceLiveData != null) {
                // read viewModel.balanceLiveData.getValue()
                viewModelBalanceLiveDataGetValue = viewModelBalanceLiveData.getValue();
            }
            // With no view model, no LiveData or no value, the balance stays 0 and shows "0.0".
            if (viewModelBalanceLiveDataGetValue != null) {
                // read viewModel.balanceLiveData.getValue().balance
                viewModelBalanceLiveDataGetValueBalance = viewModelBalanceLiveDataGetValue.getBalance();
            }
            // The balance is in fen: 12345 shows as "123.45".
            balanceText = ((float) viewModelBalanceLiveDataGetValueBalance) / 100.0F + "";
        }
        // The tip and the click command depend only on the view model, so a balance update does
        // not reread them. With a null view model both stay null and are still written to the
        // views.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            // read viewModel.rechargeTip
            viewModelRechargeTip = viewModel.getRechargeTip();
            // read viewModel.onClickRechargeFlow
            viewModelOnClickRechargeFlow = viewModel.getOnClickRechargeFlow();
        }
        // The config is passed on only when it changed or on a full rebind; the toolbar applies it
        // in executeBindingsOn below.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setToolBarConfig(toolBarConfig);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, balanceText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelRechargeTip);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnClickRechargeFlow, false);
        }
        // This is set only on a full rebind, because it depends on no variable.
        if ((dirtyFlags & 0x10L) != 0) {
            // The tip holds a link span, which only reacts to taps with a link movement method.
            this.mboundView3.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // 0x12: the adapter is set only when a new one was given or on a full rebind, so balance
        // updates never reset the list.
        if ((dirtyFlags & 0x12L) != 0) {
            this.recyclerView.setAdapter(listAdapter);
        }
        // Runs the toolbar's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.balanceLiveData
        flag 1 (0x2L): listAdapter
        flag 2 (0x4L): toolBarConfig
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
