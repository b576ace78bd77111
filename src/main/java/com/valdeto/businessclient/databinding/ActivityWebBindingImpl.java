/*
 * Binds the web screen, which has a WebView and an included toolbar layout whose own binding is
 * nested here. setUrl and setToolBarConfig set dirty bits and request a rebind. executeBindings
 * then pushes the toolbar config into the nested binding, enables JavaScript on a full refresh,
 * loads the URL and finally runs the toolbar's pending bindings. Invalidation, pending checks and
 * the lifecycle owner are forwarded to the toolbar binding so both refresh together. The bits are
 * 0x1 url, 0x4 toolbar config and 0x8 full refresh.
 */
package com.valdeto.businessclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, the toolbar layout, whose binding lands in slot
        // 2 of a three-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.valdeto.businessclient.R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final ToolbarBinding mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 reserves no observable slots, since nothing here watches observable fields.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (com.valdeto.businessclient.databinding.ToolbarBinding) bindings[2];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 selects every update in executeBindings, because each mask there includes
                // it.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the toolbar binding, so a full refresh covers the included layout too.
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
        // Pending work in the toolbar counts even when this binding has none.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.valdeto.businessclient.business.ui.WebViewModel) variable);
        }
        else if (21 == variableId) {
            setToolBarConfig((com.valdeto.businessclient.bean.ToolbarConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // 0x1 feeds the 0x9 mask, so a new URL triggers loadUrl on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valdeto.businessclient.business.ui.WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setToolBarConfig(@Nullable com.valdeto.businessclient.bean.ToolbarConfig ToolBarConfig) {
        this.mToolBarConfig = ToolBarConfig;
        synchronized(this) {
            // 0x4 feeds the 0xc mask, which hands the config to the toolbar binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving mid-pass schedules another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        com.valdeto.businessclient.bean.ToolbarConfig toolBarConfig = mToolBarConfig;
        // 0xc covers a new toolbar config or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setToolBarConfig(toolBarConfig);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // JavaScript is enabled before loadUrl in the same pass, so the first page loads with
            // it on.
            com.valdeto.lib.binding.viewadapter.webview.ViewAdapter.enableJavaScript(this.webView, true);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.webView.loadUrl(url);
        }
        // Runs last so the toolbar binding applies the config set above within this same pass.
        executeBindingsOn(mboundView0);
    }
}
