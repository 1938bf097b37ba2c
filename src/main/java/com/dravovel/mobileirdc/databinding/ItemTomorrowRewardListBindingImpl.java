/*
 * Binds one reward-list row to a SingleSignRewardBean: an image view shows its reward icon and two
 * text views show its first and second tomorrow-sign texts. setSignRewardBean stores the bean,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then
 * takes and clears the flags under the object's lock and, if either bit is set, reads the bean and
 * writes all three views.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean;

public class ItemTomorrowRewardListBindingImpl extends ItemTomorrowRewardListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView rewardIconView;
    @NonNull
    private final android.widget.TextView firstSignText;
    @NonNull
    private final android.widget.TextView secondSignText;

    public ItemTomorrowRewardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, with the root layout in slot 0 and the icon and the
        // two texts in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTomorrowRewardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.rewardIconView = (android.widget.ImageView) bindings[1];
        this.rewardIconView.setTag(null);
        this.firstSignText = (android.widget.TextView) bindings[2];
        this.firstSignText.setTag(null);
        this.secondSignText = (android.widget.TextView) bindings[3];
        this.secondSignText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the views even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops bit 0x1, but 0x2 alone still passes the 0x3
                // mask in executeBindings.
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
        // Only variable id 45, the same id setSignRewardBean announces, is accepted; any other id
        // returns false and changes nothing.
        if (45 == variableId) {
            setSignRewardBean((SingleSignRewardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignRewardBean(@Nullable SingleSignRewardBean SignRewardBean) {
        this.signRewardBean = SignRewardBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Taking and clearing the flags under one lock means a setter that runs afterwards sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signRewardBeanTomorrowRewardSignSecond = null;
        java.lang.String signRewardBeanTomorrowRewardSignFirst = null;
        int signRewardBeanRewardIcon = 0;
        com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean signRewardBean = this.signRewardBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both texts null and the icon resource at 0, and those
                // defaults are still written to the views below.
                if (signRewardBean != null) {
                    // read signRewardBean.tomorrowRewardSignSecond
                    signRewardBeanTomorrowRewardSignSecond = signRewardBean.getTomorrowRewardSignSecond();
                    // read signRewardBean.tomorrowRewardSignFirst
                    signRewardBeanTomorrowRewardSignFirst = signRewardBean.getTomorrowRewardSignFirst();
                    // read signRewardBean.rewardIcon
                    signRewardBeanRewardIcon = signRewardBean.getRewardIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after only setSignRewardBean, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so all
            // three views are rewritten together.
            com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.GuideComponentUtils.setImageResource(this.rewardIconView, signRewardBeanRewardIcon);
            signreward.SignRewardHelper.setText(this.firstSignText, signRewardBeanTomorrowRewardSignFirst);
            signreward.SignRewardHelper.setText(this.secondSignText, signRewardBeanTomorrowRewardSignSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signRewardBean
        flag 1 (0x2L): null
    flag mapping end*/
}
