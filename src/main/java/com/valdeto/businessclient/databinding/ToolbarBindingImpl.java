/*
 * Drives a toolbar from a single ToolbarConfig. Setting the config marks the binding dirty and
 * requests a rebind. executeBindings then reads the title, back flag, right icon, right text,
 * click listener and right command from it and pushes them into the back button, right icon, right
 * title, title and the right-side LinearLayout. Dirty state is a bitmask shared between the
 * setters and the binding pass, guarded by the instance lock. A null config binds as an empty one:
 * no title, and the back button, right icon and right text are all gone.
 */
package com.valdeto.businessclient.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The right-side container at binding slot 3; it has no public field, so it is kept here to
     * receive the click command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six view slots, 0 through 5, each handed to the base constructor or kept in
        // mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        this.tvRightTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced here by the full-refresh bit, and the
        // first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the config bit 0x1 it forms the 0x3
                // mask that every step in executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only id 21 is accepted and routed to setToolBarConfig; any other id returns false.
        if (21 == variableId) {
            setToolBarConfig((com.valdeto.businessclient.bean.ToolbarConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarConfig(@Nullable com.valdeto.businessclient.bean.ToolbarConfig ToolBarConfig) {
        this.mToolBarConfig = ToolBarConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolBarConfigTitle = null;
        int ivRightIconVisibilityJavaLangObjectNull1ViewVISIBLEViewGONE = 0;
        boolean toolBarConfigHasBack = false;
        int toolBarConfigRightIcon = 0;
        com.valdeto.lib.binding.command.BindingCommand toolBarConfigRightBindingCommand = null;
        int toolBarConfigHasBackViewVISIBLEViewGONE = 0;
        java.lang.String toolBarConfigRightJavaLangObjectNull = null;
        // The defaults above stand for a null config: null strings, false, a zero icon, and a null
        // listener and command.
        com.valdeto.businessclient.bean.ToolbarConfig toolBarConfig = mToolBarConfig;
        int tvRightTitleVisibilityJavaLangStringToolBarConfigRightInt0ViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener toolBarConfigOnClickListener = null;
        boolean tvRightTitleVisibilityJavaLangStringToolBarConfigRight = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (toolBarConfig != null) {
                    // read toolBarConfig.title
                    toolBarConfigTitle = toolBarConfig.getTitle();
                    // read toolBarConfig.hasBack
                    toolBarConfigHasBack = toolBarConfig.getHasBack();
                    // read toolBarConfig.rightIcon
                    toolBarConfigRightIcon = toolBarConfig.getRightIcon();
                    // read toolBarConfig.rightBindingCommand
                    toolBarConfigRightBindingCommand = toolBarConfig.getRightBindingCommand();
                    // read toolBarConfig.right
                    toolBarConfigRightJavaLangObjectNull = toolBarConfig.getRight();
                    // read toolBarConfig.onClickListener
                    toolBarConfigOnClickListener = toolBarConfig.getOnClickListener();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(toolBarConfigHasBack) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A right icon of 0 hides the icon; any other resource id shows it.
                ivRightIconVisibilityJavaLangObjectNull1ViewVISIBLEViewGONE = toolBarConfigRightIcon != 0 ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // TextUtils.isEmpty treats null and zero-length text alike, so either one hides
                // tvRightTitle, and any non-empty text shows it.
                tvRightTitleVisibilityJavaLangStringToolBarConfigRight = TextUtils.isEmpty(toolBarConfigRightJavaLangObjectNull);
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tvRightTitleVisibilityJavaLangStringToolBarConfigRight) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                tvRightTitleVisibilityJavaLangStringToolBarConfigRightInt0ViewGONEViewVISIBLE = tvRightTitleVisibilityJavaLangStringToolBarConfigRight ? View.GONE : View.VISIBLE;
            // Example: hasBack false, as with a null config, gives GONE for ivBack; true gives
            // VISIBLE.
            toolBarConfigHasBackViewVISIBLEViewGONE = toolBarConfigHasBack ? View.VISIBLE : View.GONE;
        }
        // All view writes run together whenever either bit is set, so each pass reapplies every
        // field, not only the one that changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(toolBarConfigOnClickListener);
            this.ivBack.setVisibility(toolBarConfigHasBackViewVISIBLEViewGONE);
            // The int is a drawable resource id, so it is set as the image resource.
            this.ivRightIcon.setImageResource(toolBarConfigRightIcon);
            this.ivRightIcon.setVisibility(ivRightIconVisibilityJavaLangObjectNull1ViewVISIBLEViewGONE);
            // The right-side command goes to the LinearLayout container rather than to the right
            // icon or title view.
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, toolBarConfigRightBindingCommand, false);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightTitle, toolBarConfigRightJavaLangObjectNull);
            this.tvRightTitle.setVisibility(tvRightTitleVisibilityJavaLangStringToolBarConfigRightInt0ViewGONEViewVISIBLE);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolBarConfigTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
