/*
 * Binds the shop-completion form to a CompleteViewModel and a ToolbarConfig, and keeps the views
 * in step with them. Setters and observable-field callbacks record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits, reads only the
 * view-model parts they cover and pushes the results into the views. The included toolbar is a
 * child binding that gets the config, lifecycle owner, invalidation and pending-binding checks
 * passed on to it. All changes to mDirtyFlags happen inside synchronized(this) blocks, so a change
 * that arrives during a rebind is kept for the next pass.
 */
package com.valdeto.businessclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdeto.businessclient.BR;

/**
 * Only the two variables and the six observables read below drive the views, and each maps to one
 * bit of mDirtyFlags.
 */
public class FragmentCompletionInfoBindingImpl extends FragmentCompletionInfoBinding {

    /**
     * Describes the 18 binding slots for mapBindings: slot 0, the root, includes the toolbar
     * layout, and that binding goes into slot 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps tv_address_tip to slot 17, which the constructor passes to the superclass; no
     * expression in this class writes to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The count 18 must equal the slot count given to mapBindings in the public constructor,
        // or the bindings array and the indexes below would disagree.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{16}, new int[]{com.valdeto.businessclient.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 17 is the last one, so slots 0 to 17 fill the whole array of 18.
        sViewsWithIds.put(com.valdeto.businessclient.R.id.tv_address_tip, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    /**
     * Stays null when the layout puts no view in slot 15; nothing else in this class reads it.
     */
    @Nullable
    private final LayoutLicenseBinding mboundView91;
    /**
     * The included toolbar binding; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to it.
     */
    @NonNull
    private final ToolbarBinding mboundView0;

    /**
     * Bits 0x1 to 0x20 are the six observable slots (slot n is bit 1<<n), 0x40 is the toolbar
     * config, 0x80 is the view model and 0x100 is a full refresh. Starting at -1L marks everything
     * dirty until the constructor's invalidateAll sets it to 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills an array of 18 views and bindings by slot
     * index, which the private constructor then casts field by field.
     */
    public FragmentCompletionInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * The casts depend on each slot holding the view type the layout declares there; a layout
     * change that moves a view to another slot fails here with a ClassCastException.
     */
    private FragmentCompletionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can watch, matching the cases 0 to
        // 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[17]
        );
        this.mboundView0 = (ToolbarBinding) bindings[16];
        // Registers the toolbar as a contained binding, so it belongs to this parent's binding
        // pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after the view is cached removes the marker mapBindings used to find
        // it, so the view is not matched again.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Slot 15 is bound on its own only when present, unlike the toolbar, which always comes
        // from the include table.
        this.mboundView91 = bindings[15] != null ? LayoutLicenseBinding.bind((View) bindings[15]) : null;
        // Links the root view to this binding object.
        setRootTag(root);
        // Runs last, after every field is assigned, because executeBindings touches all of them;
        // it schedules the first full bind.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 instead of OR-ing, since the full-refresh bit is part of every
     * mask tested in executeBindings and so covers every section.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // The child is invalidated as well, so its own expressions are recomputed too and not only
        // the toolbar config pushed into it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the included toolbar still has work; mDirtyFlags is read
     * under the lock because setters on other threads may be changing it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The ids 21 and 24 are the same ids that setToolBarConfig and setViewModel send through
     * notifyPropertyChanged. Any other id leaves state unchanged and returns false, so the caller
     * can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setToolBarConfig((com.valdeto.businessclient.bean.ToolbarConfig) variable);
        } else if (24 == variableId) {
            setViewModel((com.valdeto.businessclient.business.ui.shopinfo.complete.CompleteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only sets bit 0x40, so the next pass does only the toolbar part (mask 0x140) and skips the
     * view-model reads.
     */
    @Override
    public void setToolBarConfig(@Nullable com.valdeto.businessclient.bean.ToolbarConfig ToolBarConfig) {
        this.mToolBarConfig = ToolBarConfig;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners with the id that setVariable maps to this setter.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Sets bit 0x80, which is in every view-model mask (0x181, 0x180, 0x182, 0x184, 0x188, 0x190,
     * 0x1a0). A new view model therefore re-reads all six observables, registers listeners on them
     * again and rebinds every click command.
     */
    @Override
    public void setViewModel(@Nullable com.valdeto.businessclient.business.ui.shopinfo.complete.CompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar so that LiveData-style expressions inside it use the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a watched observable changes, with localFieldId being the slot given to
     * updateRegistration in executeBindings. Returning true means the change marked something
     * dirty and needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInfoChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIdCardPicFront((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 2:
                return onChangeViewModelShopInfo((androidx.databinding.ObservableField<com.valdeto.businessclient.bean.ShopInfoBean>) object, fieldId);
            case 3:
                return onChangeViewModelIdCardPicBack((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 4:
                return onChangeViewModelIdCardPicHold((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 5:
                return onChangeViewModelLicensePic((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
        }
        // A slot outside 0 to 5 is not watched here and causes no rebind.
        return false;
    }

    /**
     * Marks bit 0x1 only for BR._all, the id a plain ObservableBoolean sends when set; any other
     * fieldId is ignored. Example: infoChanged.set(true) gives bit 0x1, and the next pass handles
     * only the masks that contain it.
     */
    private boolean onChangeViewModelInfoChanged(androidx.databinding.ObservableBoolean ViewModelInfoChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the other slots: a BR._all change to the front image Uri sets bit 0x2, which
     * mask 0x182 picks up.
     */
    private boolean onChangeViewModelIdCardPicFront(androidx.databinding.ObservableField<android.net.Uri> ViewModelIdCardPicFront, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A BR._all change to the shopInfo field sets bit 0x4, which makes the next pass re-read the
     * whole bean and recompute every text and colour in mask 0x184.
     */
    private boolean onChangeViewModelShopInfo(androidx.databinding.ObservableField<com.valdeto.businessclient.bean.ShopInfoBean> ViewModelShopInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A BR._all change to the back image Uri sets bit 0x8, read by mask 0x188.
     */
    private boolean onChangeViewModelIdCardPicBack(androidx.databinding.ObservableField<android.net.Uri> ViewModelIdCardPicBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A BR._all change to the hold image Uri sets bit 0x10, read by mask 0x190.
     */
    private boolean onChangeViewModelIdCardPicHold(androidx.databinding.ObservableField<android.net.Uri> ViewModelIdCardPicHold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * A BR._all change to the licence Uri sets bit 0x20, read by mask 0x1a0.
     */
    private boolean onChangeViewModelLicensePic(androidx.databinding.ObservableField<android.net.Uri> ViewModelLicensePic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes each value only for the dirty sections, then writes to the views only the ones
     * those sections cover, and last lets the toolbar child run its own bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them under the lock means a change that arrives during
        // the rest of this method sets new bits and starts another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running at the same time cannot
        // give one pass a mix of old and new view models.
        com.valdeto.businessclient.bean.ToolbarConfig toolBarConfig = mToolBarConfig;
        com.valdeto.businessclient.business.ui.shopinfo.complete.CompleteViewModel viewModel = mViewModel;
        boolean viewModelInfoChangedGet = false;
        com.valdeto.businessclient.bean.ShopInfoBean viewModelShopInfoGet = null;
        java.lang.String viewModelShopInfoBusinessLicenseUrl = null;
        java.lang.String viewModelShopInfoInfoFirstUrl = null;
        java.lang.String viewModelShopInfoInfoSecondUrl = null;
        java.lang.String viewModelShopInfoInfoThirdUrl = null;
        java.lang.String viewModelShopInfoName = null;
        java.lang.String viewModelShopInfoType = null;
        java.lang.String viewModelShopInfoTypeStr = null;
        java.lang.String viewModelShopInfoTitle = null;
        java.lang.String viewModelShopInfoRoom = null;
        java.lang.String viewModelShopInfoPhone = null;
        java.lang.String viewModelShopInfoRealname = null;
        boolean viewModelShopInfoNameEmpty = false;
        boolean viewModelShopInfoTypeEmpty = false;
        boolean viewModelShopInfoTitleEmpty = false;
        boolean viewModelShopInfoRoomEmpty = false;
        boolean viewModelShopInfoPhoneEmpty = false;
        boolean viewModelShopInfoRealnameEmpty = false;
        int viewModelShopInfoNameEmptyColor = 0;
        int viewModelShopInfoTypeEmptyColor = 0;
        int viewModelShopInfoTitleEmptyColor = 0;
        int viewModelShopInfoRoomEmptyColor = 0;
        int viewModelShopInfoPhoneEmptyColor = 0;
        int viewModelShopInfoRealnameEmptyColor = 0;
        java.lang.String viewModelShopInfoNameEmptyStrViewModelShopInfoName = null;
        java.lang.String viewModelShopInfoTypeEmptyStrViewModelShopInfoTypeStr = null;
        java.lang.String viewModelShopInfoTitleEmptyStrViewModelShopInfoTitle = null;
        java.lang.String viewModelShopInfoRoomEmptyStrViewModelShopInfoRoom = null;
        java.lang.String viewModelShopInfoPhoneEmptyStrViewModelShopInfoPhone = null;
        java.lang.String viewModelShopInfoRealnameEmptyStrViewModelShopInfoRealname = null;
        com.valdeto.lib.binding.command.BindingCommand<View> viewModelOnClickSelectType = null;
        com.valdeto.lib.binding.command.BindingCommand<View> viewModelOnClickBusinessLis = null;
        com.valdeto.lib.binding.command.BindingCommand<View> viewModelOnClickSelectAddress = null;
        com.valdeto.lib.binding.command.BindingCommand<View> viewModelOnClickBossName = null;
        com.valdeto.lib.binding.command.BindingCommand<View> viewModelOnClickIdCardFront = null;
        com.valdeto.lib.binding.command.BindingCommand<View> viewModelOnClickBossTel = null;
        com.valdeto.lib.binding.command.BindingCommand<View> viewModelOnClickIdCardHold = null;
        com.valdeto.lib.binding.command.BindingCommand<View> viewModelOnClickIdCardBack = null;
        com.valdeto.lib.binding.command.BindingCommand<View> viewModelOnClickShopName = null;
        com.valdeto.lib.binding.command.BindingCommand<View> viewModelOnClickSubmit = null;
        com.valdeto.lib.binding.command.BindingCommand<View> viewModelOnClickRoomName = null;
        android.net.Uri viewModelIdCardPicFrontGet = null;
        android.net.Uri viewModelIdCardPicBackGet = null;
        android.net.Uri viewModelIdCardPicHoldGet = null;
        android.net.Uri viewModelLicensePicGet = null;

        // 0x1bf is every bit except the toolbar's 0x40 (0x100|0x80|0x3f), so a change to the
        // toolbar config alone skips all view-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Mask 0x181 covers the infoChanged slot, a new view model and a full refresh. With a
            // null view model the value stays false.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.databinding.ObservableBoolean viewModelInfoChanged = null;
                if (viewModel != null) {
                    // read viewModel.infoChanged
                    viewModelInfoChanged = viewModel.getInfoChanged();
                }
                // Registers the listener on the current observable for slot 0 and drops the one on
                // any earlier instance; passing null just removes it, so a null view model leaves
                // this slot unwatched.
                updateRegistration(0, viewModelInfoChanged);
                if (viewModelInfoChanged != null) {
                    viewModelInfoChangedGet = viewModelInfoChanged.get();
                }
            }

            // The click commands are plain getters and have no registration, so they are read
            // again only when the view model itself changes or on a full refresh (0x180).
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    viewModelOnClickSelectType = viewModel.getOnClickSelectType();
                    viewModelOnClickBusinessLis = viewModel.getOnClickBusinessLis();
                    viewModelOnClickSelectAddress = viewModel.getOnClickSelectAddress();
                    viewModelOnClickBossName = viewModel.getOnClickBossName();
                    viewModelOnClickIdCardFront = viewModel.getOnClickIdCardFront();
                    viewModelOnClickBossTel = viewModel.getOnClickBossTel();
                    viewModelOnClickIdCardHold = viewModel.getOnClickIdCardHold();
                    viewModelOnClickIdCardBack = viewModel.getOnClickIdCardBack();
                    viewModelOnClickShopName = viewModel.getOnClickShopName();
                    viewModelOnClickSubmit = viewModel.getOnClickSubmit();
                    viewModelOnClickRoomName = viewModel.getOnClickRoomName();
                }
            }

            // Same read, register and get sequence for slot 1. A null view model or field leaves
            // the Uri null.
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableField<android.net.Uri> viewModelIdCardPicFront = null;
                if (viewModel != null) {
                    // read viewModel.idCardPicFront
                    viewModelIdCardPicFront = viewModel.getIdCardPicFront();
                }
                updateRegistration(1, viewModelIdCardPicFront);
                if (viewModelIdCardPicFront != null) {
                    viewModelIdCardPicFrontGet = viewModelIdCardPicFront.get();
                }
            }

            // The whole ShopInfoBean is read as one value, so any change to the shopInfo field
            // rebinds all shop-text views, the four URL images and every colour together.
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.ObservableField<com.valdeto.businessclient.bean.ShopInfoBean> viewModelShopInfo = null;
                if (viewModel != null) {
                    // read viewModel.shopInfo
                    viewModelShopInfo = viewModel.getShopInfo();
                }
                updateRegistration(2, viewModelShopInfo);
                if (viewModelShopInfo != null) {
                    viewModelShopInfoGet = viewModelShopInfo.get();
                }

                // With a null bean every string below stays null.
                if (viewModelShopInfoGet != null) {
                    viewModelShopInfoInfoFirstUrl = viewModelShopInfoGet.getInfoFirstUrl();
                    viewModelShopInfoRoom = viewModelShopInfoGet.getRoom();
                    viewModelShopInfoInfoThirdUrl = viewModelShopInfoGet.getInfoThirdUrl();
                    viewModelShopInfoName = viewModelShopInfoGet.getName();
                    viewModelShopInfoType = viewModelShopInfoGet.getType();
                    viewModelShopInfoBusinessLicenseUrl = viewModelShopInfoGet.getBusinessLicenseUrl();
                    viewModelShopInfoInfoSecondUrl = viewModelShopInfoGet.getInfoSecondUrl();
                    viewModelShopInfoTitle = viewModelShopInfoGet.getTitle();
                    viewModelShopInfoPhone = viewModelShopInfoGet.getPhone();
                    viewModelShopInfoRealname = viewModelShopInfoGet.getRealname();
                }

                // TextUtils.isEmpty is true for both null and "". Example: shopInfo not set gives
                // all six flags true, so every field shows its prompt in grey.
                viewModelShopInfoRoomEmpty = android.text.TextUtils.isEmpty(viewModelShopInfoRoom);
                viewModelShopInfoNameEmpty = android.text.TextUtils.isEmpty(viewModelShopInfoName);
                viewModelShopInfoTypeEmpty = android.text.TextUtils.isEmpty(viewModelShopInfoType);
                viewModelShopInfoTitleEmpty = android.text.TextUtils.isEmpty(viewModelShopInfoTitle);
                viewModelShopInfoPhoneEmpty = android.text.TextUtils.isEmpty(viewModelShopInfoPhone);
                viewModelShopInfoRealnameEmpty = android.text.TextUtils.isEmpty(viewModelShopInfoRealname);

                // These branch bits are set only on the local dirtyFlags copy and are never
                // written back to mDirtyFlags. Of them, only 0x80000000 is tested later, which
                // decides whether typeStr is read.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelShopInfoRoomEmpty) {
                            dirtyFlags |= 0x400000L | 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L | 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelShopInfoNameEmpty) {
                            dirtyFlags |= 0x1000L | 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L | 0x20000L;
                    }
                }
                // 0x80000000 marks that the shop type string has to be read
                if((dirtyFlags & 0x184L) != 0) {
                    // Example: type "" sets 0x4000|0x100000000 and leaves 0x80000000 clear, so
                    // getTypeStr is never called and the type prompt is shown instead.
                    if(viewModelShopInfoTypeEmpty) {
                            dirtyFlags |= 0x4000L | 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelShopInfoTitleEmpty) {
                            dirtyFlags |= 0x10000L | 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L | 0x80000L;
                    }
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelShopInfoPhoneEmpty) {
                            dirtyFlags |= 0x1000000L | 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L | 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelShopInfoRealnameEmpty) {
                            dirtyFlags |= 0x400L | 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x8000000L;
                    }
                }

                // grey text for an empty field, dark text otherwise
                viewModelShopInfoRoomEmptyColor = viewModelShopInfoRoomEmpty ? 0xffb3b3b3 : 0xff222222;
                viewModelShopInfoNameEmptyColor = viewModelShopInfoNameEmpty ? 0xffb3b3b3 : 0xff222222;
                viewModelShopInfoTypeEmptyColor = viewModelShopInfoTypeEmpty ? 0xffb3b3b3 : 0xff222222;
                viewModelShopInfoTitleEmptyColor = viewModelShopInfoTitleEmpty ? 0xffb3b3b3 : 0xff222222;
                viewModelShopInfoPhoneEmptyColor = viewModelShopInfoPhoneEmpty ? 0xffb3b3b3 : 0xff222222;
                viewModelShopInfoRealnameEmptyColor = viewModelShopInfoRealnameEmpty ? 0xffb3b3b3 : 0xff222222;
            }

            // Same read, register and get sequence for slot 3, the back image.
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableField<android.net.Uri> viewModelIdCardPicBack = null;
                if (viewModel != null) {
                    // read viewModel.idCardPicBack
                    viewModelIdCardPicBack = viewModel.getIdCardPicBack();
                }
                updateRegistration(3, viewModelIdCardPicBack);
                if (viewModelIdCardPicBack != null) {
                    viewModelIdCardPicBackGet = viewModelIdCardPicBack.get();
                }
            }

            // Same read, register and get sequence for slot 4, the hold image.
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableField<android.net.Uri> viewModelIdCardPicHold = null;
                if (viewModel != null) {
                    // read viewModel.idCardPicHold
                    viewModelIdCardPicHold = viewModel.getIdCardPicHold();
                }
                updateRegistration(4, viewModelIdCardPicHold);
                if (viewModelIdCardPicHold != null) {
                    viewModelIdCardPicHoldGet = viewModelIdCardPicHold.get();
                }
            }

            // Same read, register and get sequence for slot 5, the licence image.
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.ObservableField<android.net.Uri> viewModelLicensePic = null;
                if (viewModel != null) {
                    // read viewModel.licensePic
                    viewModelLicensePic = viewModel.getLicensePic();
                }
                updateRegistration(5, viewModelLicensePic);
                if (viewModelLicensePic != null) {
                    viewModelLicensePicGet = viewModelLicensePic.get();
                }
            }
        }

        // Each text is the field's own value when it is not empty, or a fixed prompt string when
        // it is empty. The prompt and the grey colour are chosen from the same empty flag, so they
        // always go together.
        if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.shopInfo.phone.empty ? "请填写发单时的联系电话" : viewModel.shopInfo.phone
                viewModelShopInfoPhoneEmptyStrViewModelShopInfoPhone = ((viewModelShopInfoPhoneEmpty) ? ("请填写发单时的联系电话") : (viewModelShopInfoPhone));
                // read viewModel.shopInfo.realname.empty ? "请填写负责人名称" : viewModel.shopInfo.realname
                viewModelShopInfoRealnameEmptyStrViewModelShopInfoRealname = ((viewModelShopInfoRealnameEmpty) ? ("请填写负责人名称") : (viewModelShopInfoRealname));
                // read viewModel.shopInfo.name.empty ? "请填写与店招一致的名称" : viewModel.shopInfo.name
                viewModelShopInfoNameEmptyStrViewModelShopInfoName = ((viewModelShopInfoNameEmpty) ? ("请填写与店招一致的名称") : (viewModelShopInfoName));
                // read viewModel.shopInfo.title.empty ? "点击设置 您的店铺地址" : viewModel.shopInfo.title
                viewModelShopInfoTitleEmptyStrViewModelShopInfoTitle = ((viewModelShopInfoTitleEmpty) ? ("点击设置 您的店铺地址") : (viewModelShopInfoTitle));
                // read viewModel.shopInfo.room.empty ? "请填写您得店铺门牌号" : viewModel.shopInfo.room
                viewModelShopInfoRoomEmptyStrViewModelShopInfoRoom = ((viewModelShopInfoRoomEmpty) ? ("请填写您得店铺门牌号") : (viewModelShopInfoRoom));
        }
        // The type text shows typeStr, not type. It is fetched only when type is non-empty, and a
        // null bean skips the call.
        if ((dirtyFlags & 0x80000000L) != 0) {
                if (viewModelShopInfoGet != null) {
                    // read viewModel.shopInfo.typeStr
                    viewModelShopInfoTypeStr = viewModelShopInfoGet.getTypeStr();
                }
        }
        // Picks the type text only after the read above, since that read fills typeStr. Example:
        // type "2" with typeStr "A" shows "A" in dark text.
        if ((dirtyFlags & 0x184L) != 0) {
            // read viewModel.shopInfo.type.empty ? "请选择店铺类型" : viewModel.shopInfo.typeStr
            viewModelShopInfoTypeEmptyStrViewModelShopInfoTypeStr = ((viewModelShopInfoTypeEmpty) ? ("请选择店铺类型") : (viewModelShopInfoTypeStr));
        }

        // 0x140 is the toolbar bit plus full refresh; the config is passed to the child, which
        // binds it in executeBindingsOn at the end.
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView0.setToolBarConfig(toolBarConfig);
        }
        // Every text view gets its string and its colour from the same snapshot of the bean, so
        // text and colour always agree.
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelShopInfoNameEmptyStrViewModelShopInfoName);
            this.mboundView1.setTextColor(viewModelShopInfoNameEmptyColor);
            // The four image views first get URLs from the bean. The same views get local Uris in
            // the blocks further down, so after a full refresh, when both masks match, the Uri
            // call runs last on each view.
            com.valdeto.lib.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mboundView10, viewModelShopInfoBusinessLicenseUrl, (android.graphics.drawable.Drawable) null);
            com.valdeto.lib.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mboundView11, viewModelShopInfoInfoFirstUrl, (android.graphics.drawable.Drawable) null);
            com.valdeto.lib.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mboundView12, viewModelShopInfoInfoSecondUrl, (android.graphics.drawable.Drawable) null);
            com.valdeto.lib.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mboundView13, viewModelShopInfoInfoThirdUrl, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelShopInfoTypeEmptyStrViewModelShopInfoTypeStr);
            this.mboundView3.setTextColor(viewModelShopInfoTypeEmptyColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelShopInfoTitleEmptyStrViewModelShopInfoTitle);
            this.mboundView4.setTextColor(viewModelShopInfoTitleEmptyColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelShopInfoRoomEmptyStrViewModelShopInfoRoom);
            this.mboundView5.setTextColor(viewModelShopInfoRoomEmptyColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelShopInfoPhoneEmptyStrViewModelShopInfoPhone);
            this.mboundView6.setTextColor(viewModelShopInfoPhoneEmptyColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelShopInfoRealnameEmptyStrViewModelShopInfoRealname);
            this.mboundView7.setTextColor(viewModelShopInfoRealnameEmptyColor);
        }
        // The false third argument is passed the same way to every click binding on this form, for
        // the shop-name text, the three ID images, submit, type, address, room, phone, contact and
        // licence row.
        if ((dirtyFlags & 0x180L) != 0) {
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClickShopName, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelOnClickIdCardFront, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelOnClickIdCardBack, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelOnClickIdCardHold, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelOnClickSubmit, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnClickSelectType, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnClickSelectAddress, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnClickRoomName, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnClickBossTel, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnClickBossName, false);
            com.valdeto.lib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnClickBusinessLis, false);
        }
        // The licence image gets the Uri from slot 5 with an upload drawable as the fallback
        // image. It is rebound for a licence change, a new view model or a full refresh.
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.valdeto.lib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView10, viewModelLicensePicGet,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView10.getContext(), com.valdeto.businessclient.R.drawable.ic_upload));
        }
        // Front ID image from slot 1, with its own fallback drawable.
        if ((dirtyFlags & 0x182L) != 0) {
            com.valdeto.lib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView11, viewModelIdCardPicFrontGet,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView11.getContext(), com.valdeto.businessclient.R.drawable.bg_idcard_front));
        }
        // Back ID image from slot 3, with its own fallback drawable.
        if ((dirtyFlags & 0x188L) != 0) {
            com.valdeto.lib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView12, viewModelIdCardPicBackGet,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView12.getContext(), com.valdeto.businessclient.R.drawable.bg_idcard_back));
        }
        // Hold ID image from slot 4, with its own fallback drawable.
        if ((dirtyFlags & 0x190L) != 0) {
            com.valdeto.lib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView13, viewModelIdCardPicHoldGet,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView13.getContext(), com.valdeto.businessclient.R.drawable.bg_idcard_hold));
        }
        // Submit is enabled only while infoChanged is true; a null view model or observable leaves
        // the value false, so the button is disabled.
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView14.setEnabled(viewModelInfoChangedGet);
        }
        // Runs last so that the toolbar config set above is applied in this same pass and not in a
        // later frame.
        executeBindingsOn(this.mboundView0);
    }
}
