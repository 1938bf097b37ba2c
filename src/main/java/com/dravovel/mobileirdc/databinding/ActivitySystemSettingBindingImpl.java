/*
 * Wires the system-settings screen to a SystemSettingActivity.ProxyClick handler. The constructor
 * resolves 28 views into an array, passes 27 of them to the base class in its parameter order,
 * keeps the root ConstraintLayout itself and creates eight click listeners. The first
 * executeBindings pass attaches those listeners to the back image and to seven cards. Each click
 * comes back to _internalCallbackOnClick, which maps the listener's source id to one handler
 * method. setProxyClick and invalidateAll only set dirty bits under the lock and request a rebind,
 * and executeBindings takes and clears the bits under the same lock.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySystemSettingBindingImpl extends ActivitySystemSettingBinding implements com.dravovel.mobileirdc.generated.callback.BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry an id but no binding tag, and mapBindings stores each one at its
        // paired index, from 9 to 27. Indexes 0 to 8 are the tagged views, so the 28 slots
        // requested in the constructor hold indexes 0 through 27.
        sViewsWithIds.put(com.dravovel.bear.R.id.toolbar, 9);
        sViewsWithIds.put(com.dravovel.bear.R.id.toolbar_title, 10);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_assistant_img, 11);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_privacy_protection_left_img, 12);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_about_app_left_img, 13);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.system_settings_teenagers_iv, 14);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_teenagers_right_iv, 15);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_teenagers_state, 16);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.system_settings_authentication_iv, 17);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.authentication_right_iv, 18);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.system_settings_authentication_tv, 19);
        // The video codec card and its switch, at 20 and 24, are mapped for access only; no
        // listener is attached to either.
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.item_video_codec_sw_acceleration, 20);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_video_codec_sw_acceleration_left_img, 21);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.text_video_codec_sw_acceleration_message_1, 22);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.text_video_codec_sw_acceleration_message_2, 23);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.switch_video_codec_sw_acceleration, 24);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_account_manage_left_img, 25);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_account_right, 26);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_account_phone, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback field is created once in the constructor. Its number equals both the source id
     * given to it and the bindings index of the view it is attached to; for example, mCallback7
     * goes to itemAccountManage, which is bindings[7].
     */
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mProxyClick
        flag 1 (0x2L): null
    flag mapping end*/
    public ActivitySystemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySystemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Arguments are matched by position against the base constructor. The first, bindings[18],
        // is authenticationRightIv because sViewsWithIds maps authentication_right_iv to 18, and
        // bindings[1] lands in toolbarBack.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Tags are cleared only on the views found through binding tags, indexes 0 to 8.
        // setRootTag then records this binding on the root.
        this.itemAboutApp.setTag(null);
        this.itemAccountManage.setTag(null);
        this.itemAssistant.setTag(null);
        this.itemLogout.setTag(null);
        this.itemPrivacyProtection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.systemSettingsAuthenticationCd.setTag(null);
        this.systemSettingsTeenagersCd.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 7);
        // The order in which the listeners are created carries no meaning. What matters is that
        // each id is paired with the right view in executeBindings and with the right case in
        // _internalCallbackOnClick.
        mCallback4 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 4);
        mCallback2 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 2);
        mCallback8 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 8);
        mCallback6 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 6);
        mCallback5 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 5);
        mCallback3 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 3);
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 1);
        // invalidateAll replaces the all-ones start value with 0x2, so the first pass attaches
        // every listener even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including 0x1 alone after setProxyClick, even though
            // executeBindings will then change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller setting variables by id can tell that this
        // layout has no such variable.
        boolean variableSet = true;
            // binding variable id of the proxy click handler
            if (5 == variableId) {
                setProxyClick((com.dravovel.mobileirdc.ui.activity.SystemSettingActivity.ProxyClick) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.dravovel.mobileirdc.ui.activity.SystemSettingActivity.ProxyClick ProxyClick) {
        // The new handler takes effect on the next click without any listener being reattached,
        // because each click reads this.mProxyClick. The 0x1 bit set below is not one that
        // executeBindings tests, and passing null makes every later click do nothing.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, since the base received a local field count of 0, so
        // this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setProxyClick that arrives
        // during the view updates sets a new bit and a new pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction and one setProxyClick, the flags are 0x2 | 0x1 = 0x3. Since 0x3 & 0x2
        // is nonzero, all eight listeners are set. A later setProxyClick alone gives 0x1, which
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemAboutApp.setOnClickListener(mCallback4);
            this.itemAccountManage.setOnClickListener(mCallback7);
            this.itemAssistant.setOnClickListener(mCallback2);
            this.itemLogout.setOnClickListener(mCallback8);
            this.itemPrivacyProtection.setOnClickListener(mCallback3);
            this.systemSettingsAuthenticationCd.setOnClickListener(mCallback6);
            this.systemSettingsTeenagersCd.setOnClickListener(mCallback5);
            this.toolbarBack.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mProxyClick != null
        boolean mProxyClickJavaLangObjectNull = false;
        // mProxyClick
        com.dravovel.mobileirdc.ui.activity.SystemSettingActivity.ProxyClick mProxyClick = null;



        // The source id picks the handler method: 1 back, 2 openAssistant, 3
        // openPrivacyProtection, 4 openAboutApp, 5 openTeenagers, 6 openAuthentication, 7
        // openAccountManage and 8 logout. Ids outside 1 to 8 match no case, and while no handler
        // is set every case returns without a call.
        switch(sourceId) {
            case 7: {
                // mProxyClick
                mProxyClick = this.mProxyClick;
                // mProxyClick != null
                mProxyClickJavaLangObjectNull = (mProxyClick) != (null);
                // The handler was copied to a local before the null test, so the call uses the
                // handler that passed the test even if setProxyClick changes the field meanwhile.
                // Each case below repeats this pattern.
                if (mProxyClickJavaLangObjectNull) {




                    mProxyClick.openAccountManage();
                }
                break;
            }
            case 4: {
                // mProxyClick
                mProxyClick = this.mProxyClick;
                // mProxyClick != null
                mProxyClickJavaLangObjectNull = (mProxyClick) != (null);
                if (mProxyClickJavaLangObjectNull) {




                    mProxyClick.openAboutApp();
                }
                break;
            }
            case 2: {
                // mProxyClick
                mProxyClick = this.mProxyClick;
                // mProxyClick != null
                mProxyClickJavaLangObjectNull = (mProxyClick) != (null);
                if (mProxyClickJavaLangObjectNull) {




                    mProxyClick.openAssistant();
                }
                break;
            }
            case 8: {
                // mProxyClick
                mProxyClick = this.mProxyClick;
                // mProxyClick != null
                mProxyClickJavaLangObjectNull = (mProxyClick) != (null);
                if (mProxyClickJavaLangObjectNull) {




                    // Reached from the logout card, which got id 8 and sits at bindings[8].
                    mProxyClick.logout();
                }
                break;
            }
            case 6: {
                // mProxyClick
                mProxyClick = this.mProxyClick;
                // mProxyClick != null
                mProxyClickJavaLangObjectNull = (mProxyClick) != (null);
                if (mProxyClickJavaLangObjectNull) {




                    mProxyClick.openAuthentication();
                }
                break;
            }
            case 5: {
                // mProxyClick
                mProxyClick = this.mProxyClick;
                // mProxyClick != null
                mProxyClickJavaLangObjectNull = (mProxyClick) != (null);
                if (mProxyClickJavaLangObjectNull) {




                    mProxyClick.openTeenagers();
                }
                break;
            }
            case 3: {
                // mProxyClick
                mProxyClick = this.mProxyClick;
                // mProxyClick != null
                mProxyClickJavaLangObjectNull = (mProxyClick) != (null);
                if (mProxyClickJavaLangObjectNull) {




                    mProxyClick.openPrivacyProtection();
                }
                break;
            }
            case 1: {
                // mProxyClick
                mProxyClick = this.mProxyClick;
                // mProxyClick != null
                mProxyClickJavaLangObjectNull = (mProxyClick) != (null);
                if (mProxyClickJavaLangObjectNull) {




                    // Reached from the toolbar back image, the only listener created with id 1.
                    mProxyClick.back();
                }
                break;
            }
        }
    }
}
