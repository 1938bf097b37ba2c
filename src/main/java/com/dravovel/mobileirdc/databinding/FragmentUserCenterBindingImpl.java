package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the user-center layout to UserCenterViewModel, AppViewModel and a click handler. It is
 * also the ClickCallback for all fifteen BindingClickListener instances, which report their number
 * to _internalCallbackOnClick.
 */
public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding implements com.dravovel.mobileirdc.generated.callback.BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take slots 20 to 38. Slots 0 to 19 are found
        // by layout tag, so the two ranges must not overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_top_bg, 20);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_top_message, 21);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.layout_float_timeout, 22);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_float_timeout, 23);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.layout_user_info, 24);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.button_layout_info, 25);
        sViewsWithIds.put(com.dravovel.bear.R.id.iv_user_avatar, 26);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.card_view_member_privilege, 27);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.layout_member_privilege_vip, 28);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.guideline, 29);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.imageview_vip_user, 30);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.text_vip_user_message, 31);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.text_user_play_time, 32);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_member_privilege_right_text, 33);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.layout_often_play_games, 34);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.recycler_view_often_play, 35);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.image_view_advertising_space, 36);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.card_view_bottom, 37);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.seconds_into_a_small_reminder_icon, 38);
    }
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the slot count, 0 to 38. It must exceed every index in sViewsWithIds and in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields. It covers LiveData slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (com.dravovel.mobileirdc.ui.view.NoPaddingTextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag removes the marker mapBindings used to locate the view, leaving the tag
        // free.
        this.layoutAdvert.setTag(null);
        this.layoutAdvertisingSpace.setTag(null);
        this.layoutHelpCenter.setTag(null);
        this.layoutMall.setTag(null);
        this.layoutMemberPrivilege.setTag(null);
        this.layoutMyWallet.setTag(null);
        this.layoutPayCenter.setTag(null);
        this.layoutPayOrder.setTag(null);
        this.layoutRedemptionCode1.setTag(null);
        this.layoutSecondsIntoASmallReminder.setTag(null);
        this.layoutSign.setTag(null);
        this.layoutSystemSetting.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.rlMessageRight.setTag(null);
        this.textVipUserButton.setTag(null);
        this.textViewOftenPlayTitle.setTag(null);
        this.tvVipTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 6);
        // Each listener's second argument is the sourceId that onClick switches on. The numbers 1
        // to 15 must stay unique.
        mCallback2 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 2);
        mCallback14 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 14);
        mCallback9 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 9);
        mCallback7 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 7);
        mCallback15 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 15);
        mCallback3 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 3);
        mCallback11 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 11);
        mCallback10 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 10);
        mCallback4 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 4);
        mCallback12 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 12);
        mCallback8 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 8);
        mCallback5 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 5);
        mCallback13 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 13);
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 1);
        // This replaces the initial -1 with only the invalidate-all bit. The first executeBindings
        // then runs every block, including the 0x40-only listener and font setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are written by setters and LiveData callbacks, so every read and write goes
        // through this lock.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so this bit alone forces all
                // bindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (46 == variableId) {
            setUserCenterViewModel((com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel) variable);
        }
        else if (2 == variableId) {
            setAppViewModel((com.dravovel.mobileirdc.event.AppViewModel) variable);
        }
        else if (5 == variableId) {
            setUserCenterListener((com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.UserCenterClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCenterViewModel(@Nullable com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel UserCenterViewModel) {
        // The field is written before the flag is raised, so the pass the flag triggers reads the
        // new model.
        this.mUserCenterViewModel = UserCenterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable dispatches on.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setAppViewModel(@Nullable com.dravovel.mobileirdc.event.AppViewModel AppViewModel) {
        this.mAppViewModel = AppViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUserCenterListener(@Nullable com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.UserCenterClickHandler UserCenterListener) {
        this.mUserCenterListener = UserCenterListener;
        synchronized(this) {
            // Bit 0x20 is in no executeBindings mask. onClick reads mUserCenterListener at click
            // time, so a new listener takes effect without rebinding views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument to updateLiveDataRegistration: 0 is the pay red
        // circle, 1 the cloud advert, 2 the user info. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppViewModelPayRedCircle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppViewModelCloudAdvert((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeUserCenterViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppViewModelPayRedCircle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AppViewModelPayRedCircle, int fieldId) {
        // fieldId 0 is the whole-object change id, which is what a LiveData value change reports.
        // Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelCloudAdvert(androidx.lifecycle.LiveData<java.lang.Boolean> AppViewModelCloudAdvert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserCenterViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData> UserCenterViewModelUserInfo, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change arriving mid-pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel userCenterViewModel = mUserCenterViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxMAppViewModelCloudAdvert = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> appViewModelCloudAdvert = null;
        androidx.lifecycle.LiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData> userCenterViewModelUserInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> appViewModelPayRedCircle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAppViewModelPayRedCircle1 = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxMAppViewModelCloudAdvert1 = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxAppViewModelPayRedCircleMAppViewModelPayRedCircle = null;
        java.lang.String userCenterViewModelUserInfoNickName = null;
        com.dravovel.mobileirdc.event.AppViewModel appViewModel = mAppViewModel;

        // 0x4c = 0x40 | 0x08 | 0x04, meaning invalidate all, a new userCenterViewModel, or a new
        // userInfoData value.
        if ((dirtyFlags & 0x4cL) != 0) {



                if (userCenterViewModel != null) {
                    // read userCenterViewModel.userInfoData
                    userCenterViewModelUserInfo = userCenterViewModel.getUserInfoData();
                }
                // Called even with null, so replacing or clearing the view model stops observing
                // the old LiveData in slot 2.
                updateLiveDataRegistration(2, userCenterViewModelUserInfo);


                if (userCenterViewModelUserInfo != null) {
                    // read userCenterViewModel.userInfoData.value
                    com.dravovel.mobileirdc.data.model.bean.UserInfoData userCenterViewModelUserInfoValue = userCenterViewModelUserInfo.getValue();


                    // A null model, LiveData or value leaves the nickname null.
                    if (userCenterViewModelUserInfoValue != null) {
                        // read userCenterViewModel.userInfoData.value.nickName
                        userCenterViewModelUserInfoNickName = userCenterViewModelUserInfoValue.getNickName();
                    }
                }
        }
        // 0x53 = 0x40 | 0x10 | 0x02 | 0x01. The inner checks split this by LiveData so only the
        // changed one is re-read.
        if ((dirtyFlags & 0x53L) != 0) {
            // 0x51 = 0x40 | 0x10 | 0x01, meaning invalidate all, a new appViewModel, or a new
            // pay-red-circle value.
            if ((dirtyFlags & 0x51L) != 0) {



                if (appViewModel != null) {
                    // read appViewModel.isShowPayRedCircleLiveData
                    appViewModelPayRedCircle = appViewModel.isShowPayRedCircleLiveData();
                }
                updateLiveDataRegistration(0, appViewModelPayRedCircle);


                // safeUnbox turns null into false. A null AppViewModel, LiveData or value
                // therefore yields true after negation; only a stored true yields false.
                if (appViewModelPayRedCircle != null) {
                    // read appViewModel.isShowPayRedCircleLiveData.value
                    androidxDatabindingViewDataBindingSafeUnboxAppViewModelPayRedCircleMAppViewModelPayRedCircle = appViewModelPayRedCircle.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(appViewModel.isShowPayRedCircleLiveData.value))
                androidxDatabindingViewDataBindingSafeUnboxAppViewModelPayRedCircle1 = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxAppViewModelPayRedCircleMAppViewModelPayRedCircle));
            }
            // 0x52 = 0x40 | 0x10 | 0x02, the same triggers as above but for the cloud-advert
            // LiveData.
            if ((dirtyFlags & 0x52L) != 0) {



                if (appViewModel != null) {
                    // read appViewModel.isShowCloudAdvertLiveData
                    appViewModelCloudAdvert = appViewModel.isShowCloudAdvertLiveData();
                }
                updateLiveDataRegistration(1, appViewModelCloudAdvert);


                // Same negation: setGone on mboundView11 receives true unless the value is exactly
                // true.
                if (appViewModelCloudAdvert != null) {
                    // read appViewModel.isShowCloudAdvertLiveData.value
                    androidxDatabindingViewDataBindingSafeUnboxMAppViewModelCloudAdvert1 = appViewModelCloudAdvert.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(appViewModel.isShowCloudAdvertLiveData.value))
                androidxDatabindingViewDataBindingSafeUnboxMAppViewModelCloudAdvert = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxMAppViewModelCloudAdvert1));
            }
        }
        // Listeners and fonts depend on no variable, so they are set only on invalidate-all. The
        // callbacks are final and stay valid when the listener changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutAdvert.setOnClickListener(mCallback8);
            this.layoutAdvertisingSpace.setOnClickListener(mCallback5);
            this.layoutHelpCenter.setOnClickListener(mCallback12);
            this.layoutMall.setOnClickListener(mCallback15);
            this.layoutMemberPrivilege.setOnClickListener(mCallback3);
            this.layoutMyWallet.setOnClickListener(mCallback10);
            this.layoutPayCenter.setOnClickListener(mCallback6);
            this.layoutPayOrder.setOnClickListener(mCallback7);
            this.layoutRedemptionCode1.setOnClickListener(mCallback11);
            this.layoutSecondsIntoASmallReminder.setOnClickListener(mCallback14);
            this.layoutSign.setOnClickListener(mCallback9);
            this.layoutSystemSetting.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback2);
            this.rlMessageRight.setOnClickListener(mCallback1);
            this.textVipUserButton.setOnClickListener(mCallback4);
            com.dravovel.mobileirdc.binding.BindingAdaptersKt.setCustomFamilyName(this.textViewOftenPlayTitle, "PingFangSC-Semibold, sans-serif;", true);
            com.dravovel.mobileirdc.binding.BindingAdaptersKt.setCustomFamilyName(this.tvVipTag, "PingFangSC-Semibold, sans-serif;", true);
        }
        // This mask matches the block that computed the value. A wider mask would apply the
        // default false without reading the LiveData.
        if ((dirtyFlags & 0x52L) != 0) {

            com.dravovel.mobileirdc.binding.BindingAdaptersKt.setGone(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxMAppViewModelCloudAdvert);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.dravovel.mobileirdc.binding.BindingAdaptersKt.setGone(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxAppViewModelPayRedCircle1);
        }
        // The nickname goes to tvVipTag, and null when any link in the chain is null.
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipTag, userCenterViewModelUserInfoNickName);
        }
    }
    /**
     * Dispatches on the number given to each BindingClickListener. Numbers outside 1 to 15 do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.UserCenterClickHandler userCenterListener = mUserCenterListener;
        // The listener is copied once so a concurrent setUserCenterListener cannot null it between
        // the check and the call. A null listener makes every click a no-op.
        switch(sourceId) {
            case 6: {
                if (userCenterListener != null) {
                    userCenterListener.onBoundView9Click();
                }
                break;
            }
            case 2: {
                if (userCenterListener != null) {
                    userCenterListener.onBoundView3Click();
                }
                break;
            }
            case 14: {
                if (userCenterListener != null) {
                    userCenterListener.onBoundView18Click();
                }
                break;
            }
            case 9: {
                if (userCenterListener != null) {
                    userCenterListener.onBoundView13Click();
                }
                break;
            }
            case 7: {
                if (userCenterListener != null) {
                    userCenterListener.onBoundView10Click();
                }
                break;
            }
            case 15: {
                if (userCenterListener != null) {
                    userCenterListener.onBoundView19Click();
                }
                break;
            }
            // Numbers 3 and 4 (layoutMemberPrivilege and textVipUserButton) both call onVipUserButtonClick.
            case 3: {
                if (userCenterListener != null) {
                    userCenterListener.onVipUserButtonClick();
                }
                break;
            }
            case 11: {
                if (userCenterListener != null) {
                    userCenterListener.onBoundView15Click();
                }
                break;
            }
            case 10: {
                if (userCenterListener != null) {
                    userCenterListener.onBoundView14Click();
                }
                break;
            }
            case 4: {
                if (userCenterListener != null) {
                    userCenterListener.onVipUserButtonClick();
                }
                break;
            }
            case 12: {
                if (userCenterListener != null) {
                    userCenterListener.onBoundView16Click();
                }
                break;
            }
            case 8: {
                if (userCenterListener != null) {
                    userCenterListener.onBoundView12Click();
                }
                break;
            }
            case 5: {
                if (userCenterListener != null) {
                    userCenterListener.onBoundView7Click();
                }
                break;
            }
            case 13: {
                if (userCenterListener != null) {
                    userCenterListener.onBoundView17Click();
                }
                break;
            }
            case 1: {
                if (userCenterListener != null) {
                    userCenterListener.onMessageRightClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): appViewModel.isShowPayRedCircleLiveData
        flag 1 (0x2L): appViewModel.isShowCloudAdvertLiveData
        flag 2 (0x4L): userCenterViewModel.userInfoData
        flag 3 (0x8L): userCenterViewModel
        flag 4 (0x10L): appViewModel
        flag 5 (0x20L): userCenterListener
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
