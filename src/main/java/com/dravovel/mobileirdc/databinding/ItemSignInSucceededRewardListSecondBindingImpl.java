/*
 * Fills a reward row's icon and two lines of text from a SingleSignRewardBean, using its
 * getRewardIcon, getSignFirst and getSignSecond getters. The constructor takes the root and three
 * child views from a four-slot bindings array, and invalidateAll then sets bit 0x2 so the first
 * pass writes every view. setSignRewardBean sets bit 0x1 and requests a rebind. executeBindings
 * clears the flags under the object's lock and, if either bit is set, copies all three values at
 * once. The flag word is the only state the setter and the binding pass share, and every access to
 * it is locked.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSignInSucceededRewardListSecondBindingImpl extends ItemSignInSucceededRewardListSecondBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSignInSucceededRewardListSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns slot 0 as the LinearLayout root, slot 1 as the image view, and slots
        // 2 and 3 as the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSignInSucceededRewardListSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located the view, so the tag is free once the field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root, so a later lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2. Because executeBindings tests mask 0x3 as
                // a whole, this still forces a full write.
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
        // 45 has to match the id the setter passes to notifyPropertyChanged. Other ids return
        // false, telling the caller this layout has no such variable.
        if (45 == variableId) {
            setSignRewardBean((com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignRewardBean(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean SignRewardBean) {
        this.mSignRewardBean = SignRewardBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding before the views are refreshed.
        notifyPropertyChanged(45);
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
            dirtyFlags = mDirtyFlags;
            // A bit raised after this copy starts another pass rather than being wiped.
            mDirtyFlags = 0;
        }
        int signRewardBeanRewardIcon = 0;
        java.lang.String signRewardBeanSignFirst = null;
        java.lang.String signRewardBeanSignSecond = null;
        com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean signRewardBean = this.mSignRewardBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setSignRewardBean(null) sets the flags to 0x1 and the mask passes. The
                // getters are skipped, so the views get icon 0 and null texts.
                if (signRewardBean != null) {
                    // read signRewardBean.getRewardIcon
                    signRewardBeanRewardIcon = signRewardBean.getRewardIcon();
                    // read signRewardBean.getSignFirst
                    signRewardBeanSignFirst = signRewardBean.getSignFirst();
                    // read signRewardBean.getSignSecond
                    signRewardBeanSignSecond = signRewardBean.getSignSecond();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setImageResource(signRewardBeanRewardIcon);
            // The text adapter does nothing when the new value equals the text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, signRewardBeanSignFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, signRewardBeanSignSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signRewardBean
        flag 1 (0x2L): null
    flag mapping end*/
}
