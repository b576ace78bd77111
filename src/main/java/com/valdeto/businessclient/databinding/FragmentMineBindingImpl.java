/*
 * Binds the "mine" screen layout to a MineViewModel. The constructor locates nineteen views, and
 * executeBindings then pushes the name text, authentication visibility and drawables, and the
 * click commands into them. Setters and change callbacks only OR bits into mDirtyFlags while
 * holding this object's lock. executeBindings takes a snapshot of those bits, clears them and
 * recomputes only the expressions whose bits are set. The constructor must end with invalidateAll
 * so that the first pass writes every view. Clicks on one text view go through mCallback1 to
 * App.showCallService.
 */
package com.valdeto.businessclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdeto.businessclient.App;
import com.valdeto.businessclient.BR;
import com.valdeto.businessclient.R;

public class FragmentMineBindingImpl extends FragmentMineBinding implements com.valdeto.businessclient.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no other layouts, so there are no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that carry an id but no binding expression, each mapped to its slot in the
        // bindings array. Slots 15 to 18 sit after the bound views at 0 to 14, which is why the
        // array size passed to mapBindings is 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.rb_rating, 16);
        sViewsWithIds.put(R.id.tv_user_score, 17);
        sViewsWithIds.put(R.id.frameLayout, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 19-slot array. Bound views land at indices
     * taken from their layout tags, and the views listed in sViewsWithIds land at their mapped
     * indices.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: shop name (0), user bean (1) and auth state
        // (2), matching the cases in onFieldChange. Each cast must match the view type at that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag is free once
        // the view is stored in a field.
        this.flAuth.setTag(null);
        this.imageView3.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valdeto.businessclient.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10, which every mask in executeBindings (0x18, 0x1a, 0x1b, 0x1e) includes.
        // The first pass therefore computes every expression, even with no view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough here, because 0x10 alone already forces every
        // expression to be recomputed.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. This layout has no nested bindings that would also need
        // checking.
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
        // 13 is the same variable id that setMineViewModel passes to notifyPropertyChanged. Any
        // other id returns false, so the caller learns this layout has no such variable.
        if (13 == variableId) {
            setMineViewModel((com.valdeto.businessclient.business.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineViewModel(@Nullable com.valdeto.businessclient.business.ui.mine.MineViewModel MineViewModel) {
        // The field is written before the flag, so a pass started by this change reads the new
        // model. Bit 0x8 is in every mask, which means swapping the model re-reads all commands,
        // observables and derived values.
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the bindable property first, then schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration. A true result marks a change that needs a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineViewModelShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineViewModelUserBean((androidx.lifecycle.LiveData<com.valdeto.businessclient.bean.UserInfoBean>) object, fieldId);
            case 2 :
                return onChangeMineViewModelAuthState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark bit 0x1. Notifications carrying any other
     * field id are ignored.
     */
    private boolean onChangeMineViewModelShopName(androidx.databinding.ObservableField<java.lang.String> MineViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so that the name text and every authentication-dependent value are recomputed.
     */
    private boolean onChangeMineViewModelUserBean(androidx.lifecycle.LiveData<com.valdeto.businessclient.bean.UserInfoBean> MineViewModelUserBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4. This affects only the visibilities, because the drawable mask 0x1a leaves out
     * 0x4.
     */
    private boolean onChangeMineViewModelAuthState(androidx.databinding.ObservableBoolean MineViewModelAuthState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing it under the lock means a change that arrives during
        // this pass sets bits for the next pass instead of being lost. Bits above 0x10 are ORed
        // only into this local copy, to record which side of a condition was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so the whole pass works from a single instance even if the
        // setter runs meanwhile.
        com.valdeto.businessclient.business.ui.mine.MineViewModel mineViewModel = mMineViewModel;
        java.lang.String mineViewModelShopNameGet = null;
        com.valdeto.lib.binding.command.BindingCommand<android.view.View> mineViewModelOnClickBonus = null;
        com.valdeto.businessclient.bean.UserInfoBean mineViewModelUserBeanValue = null;
        android.graphics.drawable.Drawable AndroidxAppCompatContentResResourcesGetDrawableImageViewContextR_drawable_ic_authedImageViewDrawableIvAvatarContextR_drawable_ic_avatar_authedAndroidxAppCompatContentResResourcesGetDrawableImageViewContextR_drawable_ic_reviewIvAvatarContextR_drawable_ic_avatar_default = null;
        boolean mineViewModelAuthStateGet = false;
        int mineViewModelAuthStateVisibleGone = 0;
        com.valdeto.lib.binding.command.BindingCommand<android.view.View> mineViewModelOnClickWallet = null;
        com.valdeto.lib.binding.command.BindingCommand<android.view.View> mineViewModelOnClickAddress = null;
        androidx.lifecycle.LiveData<com.valdeto.businessclient.bean.UserInfoBean> mineViewModelUserBean = null;
        java.lang.String mUserBeanNickname = null;
        com.valdeto.lib.binding.command.BindingCommand<android.view.View> mineViewModelOnClickVouchers = null;
        com.valdeto.lib.binding.command.BindingCommand<android.view.View> mineViewModelOnClickShare = null;
        boolean mUserBeanAuthentication = false;
        com.valdeto.lib.binding.command.BindingCommand<android.view.View> mineViewModelOnClickFeedback = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelShopName = null;
        androidx.databinding.ObservableBoolean mineViewModelAuthState = null;
        com.valdeto.lib.binding.command.BindingCommand<android.view.View> mineViewModelOnClickUserGuide = null;
        com.valdeto.lib.binding.command.BindingCommand<android.view.View> mineViewModelOnClickCompleteInfo = null;
        boolean mineViewModelShopNameTvUserNameAndroidStringEmptyTvUserNameNull = false;
        boolean mAuthStateGetMUserBeanAuthentication = false;
        java.lang.String tvUserNameGet = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableImageView3ContextR_drawable_ic_authed = null;
        int mineViewModelAuthStateInvisibleVisible = 0;
        com.valdeto.lib.binding.command.BindingCommand<android.view.View> mineViewModelOnClickSettings = null;

        // 0x1f covers the five change bits, so this block runs whenever any change is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


                // The click commands depend only on the model instance (0x8) or on a full
                // invalidation (0x10). Observable changes do not re-read them.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (mineViewModel != null) {
                            // read mineViewModel.onClickCompleteInfo
                            mineViewModelOnClickCompleteInfo = mineViewModel.getOnClickCompleteInfo();
                            // read mineViewModel.onClickBonus
                            mineViewModelOnClickBonus = mineViewModel.getOnClickBonus();
                            // read mineViewModel.onClickShare
                            mineViewModelOnClickShare = mineViewModel.getOnClickShare();
                            // read mineViewModel.onClickUserGuide
                            mineViewModelOnClickUserGuide = mineViewModel.getOnClickUserGuide();
                            // read mineViewModel.onClickVouchers
                            mineViewModelOnClickVouchers = mineViewModel.getOnClickVouchers();
                            // read mineViewModel.onClickFeedback
                            mineViewModelOnClickFeedback = mineViewModel.getOnClickFeedback();
                            // read mineViewModel.onClickWallet
                            mineViewModelOnClickWallet = mineViewModel.getOnClickWallet();
                            // read mineViewModel.onClickAddress
                            mineViewModelOnClickAddress = mineViewModel.getOnClickAddress();
                            // read mineViewModel.onClickSettings
                            mineViewModelOnClickSettings = mineViewModel.getOnClickSettings();
                        }
                }
            // The name text depends on the shop name (0x1) and also on the user bean (0x2),
            // because the nickname is the fallback.
            if ((dirtyFlags & 0x1bL) != 0) {



                        if (mineViewModel != null) {
                            // read mineViewModel.shopName
                            mineViewModelShopName = mineViewModel.getShopName();
                        }
                        // Points observer slot 0 at the current ObservableField and drops the
                        // previous one, so an old model stops triggering rebinds. A null value
                        // just unregisters the slot.
                        updateRegistration(0, mineViewModelShopName);


                        if (mineViewModelShopName != null) {
                            // read mineViewModel.shopName.get()
                            mineViewModelShopNameGet = mineViewModelShopName.get();
                        }


                        // read TextUtils.isEmpty(mineViewModel.shopName.get())
                        mineViewModelShopNameTvUserNameAndroidStringEmptyTvUserNameNull = android.text.TextUtils.isEmpty(mineViewModelShopNameGet);
                    // Records the branch: 0x4000 for an empty shop name and 0x2000 otherwise. Only
                    // 0x4000 leads to the nickname read further down.
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(mineViewModelShopNameTvUserNameAndroidStringEmptyTvUserNameNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
            }
            // Authentication-dependent values depend on the user bean (0x2), the auth state (0x4),
            // the model (0x8) and a full invalidation (0x10).
            if ((dirtyFlags & 0x1eL) != 0) {



                    if (mineViewModel != null) {
                        // read mineViewModel.userBean
                        mineViewModelUserBean = mineViewModel.getUserBean();
                        // read mineViewModel.authState
                        mineViewModelAuthState = mineViewModel.getAuthState();
                    }
                    // Re-points the LiveData observer in slot 1 and the ObservableBoolean observer
                    // in slot 2 at the current model's objects.
                    updateLiveDataRegistration(1, mineViewModelUserBean);
                    updateRegistration(2, mineViewModelAuthState);


                    if (mineViewModelUserBean != null) {
                        // read mineViewModel.userBean.getValue()
                        mineViewModelUserBeanValue = mineViewModelUserBean.getValue();
                    }
                    if (mineViewModelAuthState != null) {
                        // read mineViewModel.authState.get()
                        mineViewModelAuthStateGet = mineViewModelAuthState.get();
                    }
                // If the model, the LiveData or its value is null, authentication stays false and
                // the pending or default look is used.
                if(mineViewModelUserBeanValue != null) {
                    // read mineViewModel.userBean.getValue().getAuthentication()
                    mUserBeanAuthentication = mineViewModelUserBeanValue.getAuthentication();
                }


                // 0x1a leaves out the auth state bit, because the drawables below depend only on
                // the user's authentication flag.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(mUserBeanAuthentication) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1eL) != 0) {
                    if(mUserBeanAuthentication) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read mineViewModel.userBean.getValue().getAuthentication() | mineViewModel.authState.get()
                mAuthStateGetMUserBeanAuthentication = mUserBeanAuthentication | mineViewModelAuthStateGet;


                if((dirtyFlags & 0x1eL) != 0) {
                    if(mAuthStateGetMUserBeanAuthentication) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read authentication || mineViewModel.authState.get() ? View.VISIBLE : View.GONE
                mineViewModelAuthStateVisibleGone = ((mAuthStateGetMUserBeanAuthentication) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // Each drawable is loaded through AppCompatResources with its target view's
                // context. imageView3 shows ic_authed or ic_review, and ivAvatar shows
                // ic_avatar_authed or ic_avatar_default.
                if((dirtyFlags & 0x1aL) != 0) {
                    // read mineViewModel.userBean.getValue().getAuthentication() ? @drawable/ic_authed : @drawable/ic_review
                    AppCompatResourcesGetDrawableImageView3ContextR_drawable_ic_authed = ((mUserBeanAuthentication) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView3.getContext(), R.drawable.ic_authed)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView3.getContext(), R.drawable.ic_review)));
                    // read mineViewModel.userBean.getValue().getAuthentication() ? @drawable/ic_avatar_authed : @drawable/ic_avatar_default
                    AndroidxAppCompatContentResResourcesGetDrawableImageViewContextR_drawable_ic_authedImageViewDrawableIvAvatarContextR_drawable_ic_avatar_authedAndroidxAppCompatContentResResourcesGetDrawableImageViewContextR_drawable_ic_reviewIvAvatarContextR_drawable_ic_avatar_default = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), (mUserBeanAuthentication) ? R.drawable.ic_avatar_authed : R.drawable.ic_avatar_default);
                }
            }
        }



            // Runs only when the shop name is empty. The user bean is read again here because the
            // 0x1e block may have been skipped. For example, if only the shop name changed to ""
            // (bits 0x1), then 0x1e & 0x1 is 0, so this block is what re-registers slot 1 and
            // reads the nickname.
            if ((dirtyFlags & 0x4000L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.userBean
                        mineViewModelUserBean = mineViewModel.getUserBean();
                    }
                    updateLiveDataRegistration(1, mineViewModelUserBean);


                    if (mineViewModelUserBean != null) {
                        // read mineViewModel.userBean.getValue()
                        mineViewModelUserBeanValue = mineViewModelUserBean.getValue();
                    }


                    if (mineViewModelUserBeanValue != null) {
                        // read mineViewModel.userBean.getValue().nickname
                        mUserBeanNickname = mineViewModelUserBeanValue.getNickname();
                    }
            }
        // authStateGet is forced to true when the user is authenticated, so flAuth becomes
        // INVISIBLE if either source reports authentication.
        if ((dirtyFlags & 0x1eL) != 0) {

            if (mUserBeanAuthentication) {
                mineViewModelAuthStateGet = true;
            }
            if((dirtyFlags & 0x1eL) != 0) {
                if(mineViewModelAuthStateGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read mineViewModel.authState.get() || authentication ? View.INVISIBLE : View.VISIBLE
            mineViewModelAuthStateInvisibleVisible = ((mineViewModelAuthStateGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Picks the nickname when the shop name is empty and the shop name otherwise. If the user
        // bean or its value is null, the text is set to null.
        if ((dirtyFlags & 0x1bL) != 0) {

            if (mineViewModelShopNameTvUserNameAndroidStringEmptyTvUserNameNull) {
                tvUserNameGet = mUserBeanNickname;
            } else {
                tvUserNameGet = mineViewModelShopNameGet;
            }
        }
        // The two visibilities move together. When either flag is true, flAuth is INVISIBLE and
        // keeps its space while imageView3 is VISIBLE. Otherwise flAuth is VISIBLE and imageView3
        // is GONE.
        if ((dirtyFlags & 0x1eL) != 0) {

            this.flAuth.setVisibility(mineViewModelAuthStateInvisibleVisible);
            this.imageView3.setVisibility(mineViewModelAuthStateVisibleGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView3, AppCompatResourcesGetDrawableImageView3ContextR_drawable_ic_authed);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAvatar, AndroidxAppCompatContentResResourcesGetDrawableImageViewContextR_drawable_ic_authedImageViewDrawableIvAvatarContextR_drawable_ic_avatar_authedAndroidxAppCompatContentResResourcesGetDrawableImageViewContextR_drawable_ic_reviewIvAvatarContextR_drawable_ic_avatar_default);
        }
        // Attaches each row's command to its view. With a null model every command is null,
        // because the reads above were skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, mineViewModelOnClickShare, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, mineViewModelOnClickBonus, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, mineViewModelOnClickAddress, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, mineViewModelOnClickUserGuide, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, mineViewModelOnClickFeedback, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, mineViewModelOnClickCompleteInfo, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, mineViewModelOnClickVouchers, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, mineViewModelOnClickWallet, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, mineViewModelOnClickSettings, false);
        }
        // Set only on a full invalidation, since mCallback1 never changes after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView9.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because mCallback1 with id 1 is the only callback this binding
        // creates.
        App.showCallService();
    }
    /* flag mapping
        flag 0 (0x1L): mineViewModel.shopName
        flag 1 (0x2L): mineViewModel.userBean
        flag 2 (0x4L): mineViewModel.authState
        flag 3 (0x8L): mineViewModel
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): mineViewModel.userBean.getValue().getAuthentication() drawable branches
        flags 9-10 (0x200L-0x400L): mineViewModel.userBean.getValue().getAuthentication() branches
        flags 11-12 (0x800L-0x1000L): mineViewModel.authState.get() || authentication ? View.INVISIBLE : View.VISIBLE
        flags 13-14 (0x2000L-0x4000L): TextUtils.isEmpty(mineViewModel.shopName.get()) ? mineViewModel.userBean.nickname : mineViewModel.shopName.get()
        flags 15-16 (0x8000L-0x10000L): authentication || mineViewModel.authState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
