/*
 * Keeps the main screen's bottom bar in step with two view models and routes its three tab clicks
 * to a handler. A setter call or a watched LiveData change sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes the bits and redoes only the groups they touch: the tab
 * icons and focus from the selected item, the badge on rlMe from user info and two flags, and the
 * click listeners after invalidateAll. Four LiveData objects are observed through local field
 * slots 0–3, and their changes arrive through onFieldChange.
 */
package com.dravovel.mobileirdc.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dravovel.bear.R;
import com.dravovel.mobileirdc.data.model.bean.UserInfoData;
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel;
import com.dravovel.mobileirdc.event.AppViewModel;
import com.dravovel.mobileirdc.binding.BindingAdaptersKt;
import com.dravovel.mobileirdc.generated.callback.BindingClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view pager is found by id, at slot 8. The other views fill slots 0–7 of the
        // 9-slot array built in the public constructor.
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 and mboundView4 are tab icons with bindings but no public field. They receive
     * the cloud-game and cloud-PC drawables.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackDiscovery;
    /**
     * Each listener carries the source id it was built with: 1 for cloud PC, 2 for discovery, 3
     * for user center. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackUserCenter;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCloudPc;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Id 1 calls onCloudPcClick, 2 calls onDiscoveryClick and 3 calls onUserCenterClick. Any other
     * id, or a null handler, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravovel.mobileirdc.ui.activity.main.MainActivity.MainClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        switch (sourceId) {
            case 1: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCloudPcClick();
                }
                break;
            }
            case 2: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onDiscoveryClick();
                }
                break;
            }
            case 3: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onUserCenterClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read once into locals, so a setter running mid-pass cannot swap
        // them between the two groups. The defaults below stand in when a view model or a LiveData
        // value is null.
        AppViewModel appViewModel = mAppViewModel;
        LiveData<UserInfoData> appViewModelShowUserInfo = null;
        LiveData<Boolean> appViewModelShowCloudAdvert = null;
        LiveData<Boolean> appViewModelShowPayRedCircle = null;
        MainActivityViewModel mainViewModel = mMainViewModel;
        LiveData<Integer> mainViewModelMainItemSelect = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxAppViewModelShowPayRedCircle = false;
        Boolean appViewModelShowCloudAdvertGet = null;
        Boolean appViewModelShowPayRedCircleGet = null;
        java.lang.Integer int_ = 0;
        boolean mainViewModelIntGetInt3 = false;
        UserInfoData appViewModelShowUserInfoGet = null;
        int userInfoNoReadMsgCount = 0;
        boolean mainViewModelIntGetInt2 = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxAppViewModelShowCloudAdvert = false;
        boolean mainViewModelIntGetInt1 = false;
        Integer mainViewModelMainItemSelectGet = null;
        Drawable mainViewModelIntGetInt2MainViewModelIntGetInt = null;
        Drawable mainViewModelIntGetInt1MainViewModelIntGetInt = null;
        Drawable mainViewModelIntGetInt3MainViewModelIntGetInt = null;

        // 0x9e combines invalidateAll (0x80), a new app view model (0x10) and changes to its three
        // LiveData (0x2, 0x4, 0x8). For example, a pay-circle change sets only 0x8, so this group
        // and the badge update run while the tab icons are left alone.
        if ((dirtyFlags & 0x9eL) != 0) {

            if (appViewModel != null) {
                appViewModelShowUserInfo = appViewModel.getUserInfoDataLiveData();
                appViewModelShowCloudAdvert = appViewModel.isShowCloudAdvertLiveData();
                appViewModelShowPayRedCircle = appViewModel.isShowPayRedCircleLiveData();
            }

            // Slots 1–3 are re-registered on each pass of this group, so observation follows the
            // current app view model. A null LiveData drops the previous observer. These slot
            // numbers must match the cases in onFieldChange.
            updateLiveDataRegistration(1, appViewModelShowUserInfo);
            updateLiveDataRegistration(2, appViewModelShowCloudAdvert);
            updateLiveDataRegistration(3, appViewModelShowPayRedCircle);

            if (appViewModelShowUserInfo != null) {
                appViewModelShowUserInfoGet = appViewModelShowUserInfo.getValue();
            }
            if (appViewModelShowCloudAdvert != null) {
                appViewModelShowCloudAdvertGet = appViewModelShowCloudAdvert.getValue();
            }
            if (appViewModelShowPayRedCircle != null) {
                appViewModelShowPayRedCircleGet = appViewModelShowPayRedCircle.getValue();
            }

            // A null user info leaves the unread count at 0. safeUnbox turns a null Boolean into
            // false.
            if (appViewModelShowUserInfoGet != null) {
                userInfoNoReadMsgCount = appViewModelShowUserInfoGet.getNoReadMsgCount();
            }
            androidXDatabindingViewDataBindingSafeUnboxAppViewModelShowCloudAdvert = androidx.databinding.ViewDataBinding.safeUnbox(appViewModelShowCloudAdvertGet);
            androidXDatabindingViewDataBindingSafeUnboxAppViewModelShowPayRedCircle = androidx.databinding.ViewDataBinding.safeUnbox(appViewModelShowPayRedCircleGet);
        }
        // 0xa1 combines invalidateAll (0x80), a new main view model (0x20) and a selection change
        // (0x1).
        if ((dirtyFlags & 0xa1L) != 0) {

            if (mainViewModel != null) {
                mainViewModelMainItemSelect = mainViewModel.getMainItemSelectLiveData();
            }

            // Slot 0 observes the selection LiveData. A null main view model unregisters it.
            updateLiveDataRegistration(0, mainViewModelMainItemSelect);

            if (mainViewModelMainItemSelect != null) {
                mainViewModelMainItemSelectGet = mainViewModelMainItemSelect.getValue();
            }

            // A null selection unboxes to 0, which matches no tab, so all three icons get their
            // default drawable. For example, value 2 makes only mainViewModelIntGetInt3 true:
            // mboundView4 gets cloud_pc_checked and becomes focusable, mboundView2 gets
            // cloud_game_default and is not focusable, and ivMe gets user_center_default.
            int_ = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelMainItemSelectGet);

            mainViewModelIntGetInt1 = (int_) == (3);
            mainViewModelIntGetInt2 = (int_) == (1);
            mainViewModelIntGetInt3 = (int_) == (2);
            if ((dirtyFlags & 0xa1L) != 0) {
                if (mainViewModelIntGetInt1) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (mainViewModelIntGetInt2) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (mainViewModelIntGetInt3) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // Each drawable is resolved with its target view's context through AppCompatResources,
            // which also loads vector drawables on older platforms.
            mainViewModelIntGetInt1MainViewModelIntGetInt = AppCompatResources.getDrawable(ivMe.getContext(), mainViewModelIntGetInt1 ? com.dravovel.mobileirdc.R.drawable.main_bottom_user_center_checked : com.dravovel.mobileirdc.R.drawable.main_bottom_user_center_default);
            mainViewModelIntGetInt2MainViewModelIntGetInt = AppCompatResources.getDrawable(mboundView2.getContext(), mainViewModelIntGetInt2 ? com.dravovel.mobileirdc.R.drawable.main_bottom_cloud_game_checked : com.dravovel.mobileirdc.R.drawable.main_bottom_cloud_game_default);
            mainViewModelIntGetInt3MainViewModelIntGetInt = AppCompatResources.getDrawable(mboundView4.getContext(), mainViewModelIntGetInt3 ? com.dravovel.mobileirdc.R.drawable.main_bottom_cloud_pc_checked : com.dravovel.mobileirdc.R.drawable.main_bottom_cloud_pc_default);
        }
        // Uses the same mask as the block that computed these values, so the defaults from a
        // skipped computation are never applied.
        if ((dirtyFlags & 0xa1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivMe, mainViewModelIntGetInt1MainViewModelIntGetInt);
            this.mboundView2.setFocusable(mainViewModelIntGetInt2);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mainViewModelIntGetInt2MainViewModelIntGetInt);
            this.mboundView4.setFocusable(mainViewModelIntGetInt3);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mainViewModelIntGetInt3MainViewModelIntGetInt);
        }
        // Listeners are attached only on invalidateAll (0x80). A new click handler needs no
        // reattach, because dispatch reads mClickHandler at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cloudPcLayout.setOnClickListener(mCallbackCloudPc);
            this.discoveryLayout.setOnClickListener(mCallbackDiscovery);
            this.userCenterLayout.setOnClickListener(mCallbackUserCenter);
        }
        if ((dirtyFlags & 0x9eL) != 0) {
            // Passes the unread count, the pay-circle flag and the cloud-advert flag, in that
            // order. With no app view model, these are 0, false and false.
            BindingAdaptersKt.setUserInfoRedCount(this.rlMe, userInfoNoReadMsgCount, androidXDatabindingViewDataBindingSafeUnboxAppViewModelShowPayRedCircle, androidXDatabindingViewDataBindingSafeUnboxAppViewModelShowCloudAdvert);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one from a LiveData change, means a rebind is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x80. Every group mask (0x9e, 0xa1 and 0x80) includes this bit, so the
            // next pass rebuilds all bindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1, 19 and 5 route to the app view model, main view model and click handler setters.
        // Any other id returns false.
        if (1 == variableId) {

            setAppViewModel((com.dravovel.mobileirdc.event.AppViewModel) variable);
        } else if (19 == variableId) {

            setMainViewModel((com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel) variable);
        } else if (5 == variableId) {

            setClickHandler((com.dravovel.mobileirdc.ui.activity.main.MainActivity.MainClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppViewModel(@Nullable com.dravovel.mobileirdc.event.AppViewModel AppViewModel) {
        this.mAppViewModel = AppViewModel;
        synchronized (this) {
            // 0x10 falls in the 0x9e group, so the next pass re-reads and re-registers the app
            // view model's three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.main.MainActivity.MainClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // 0x40 is in none of executeBindings' masks, so the pass it triggers changes no view.
            // Clicks still reach the new handler, because dispatch reads mClickHandler.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized (this) {
            // 0x20 falls in the 0xa1 group, so the selection LiveData is re-registered from the
            // new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateLiveDataRegistration: 0 for selection, 1 for user
        // info, 2 for cloud advert and 3 for pay circle. Returning true tells the base class to
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMainItemSelect((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeUserInfo((androidx.lifecycle.MutableLiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData>) object, fieldId);
            case 2:
                return onChangeShowCloudAdvert((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangePayRedCircle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShowCloudAdvert(androidx.lifecycle.LiveData<java.lang.Boolean> AppViewModelShowCloudAdvert, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePayRedCircle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AppViewModelShowPayRedCircle, int fieldId) {
        // 0x8 triggers the 0x9e group, which includes the badge update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserInfo(androidx.lifecycle.MutableLiveData<com.dravovel.mobileirdc.data.model.bean.UserInfoData> AppViewModelShowUserInfo, int fieldId) {
        // 0x2 triggers the 0x9e group, so the unread count is read again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainItemSelect(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainActivityViewModelMainItemSelect, int fieldId) {
        // 0x1 triggers the 0xa1 group, which recomputes the tab icons and focus.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four local field slots, one for each observed LiveData. The casts assume this
        // layout's view types at each slot.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (View) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
        // Clears the binding tags that were read to locate these views.
        this.ivMe.setTag(null);
        this.cloudPcLayout.setTag(null);
        this.discoveryLayout.setTag(null);
        this.userCenterLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlMe.setTag(null);

        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // listeners
        this.mCallbackDiscovery = new BindingClickListener(this, 2);
        this.mCallbackUserCenter = new BindingClickListener(this, 3);
        this.mCallbackCloudPc = new BindingClickListener(this, 1);
        // Schedules the first full bind, which attaches the three listeners built above.
        invalidateAll();
    }

}
