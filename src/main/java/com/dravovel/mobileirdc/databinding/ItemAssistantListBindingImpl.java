/*
 * Binds one assistant-account row, showing an AssistantAccountData's game icon, name and account
 * in three views. setAssistantGameBean stores the bean, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the bits, reads the three values and passes them to the
 * image, text and account adapters. Nothing is observed, so changes to the bean's own fields
 * appear only after the bean is set again or invalidateAll runs.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds its four tagged views itself, while the delete, edit and select icons, which are found by
 * id, go to the base class.
 */
public class ItemAssistantListBindingImpl extends ItemAssistantListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are filled by id lookup and must stay below the 7 slots passed to
        // mapBindings.
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.assistant_delete, 4);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.assistant_edit, 5);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.assistant_select, 6);
    }
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAssistantListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are 0 to 3 for the tagged views and 4 to 6 for the three icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAssistantListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so that a lookup from the view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first pass writes all three views even
                // before any bean is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted. Any other id returns false, and a value of the wrong type throws
        // ClassCastException on the cast.
        if (3 == variableId) {
            setAssistantGameBean((com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssistantGameBean(@Nullable com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData AssistantGameBean) {
        // Bit 0x1 also lies inside 0x3, so a new bean, even a null one, rewrites all three views
        // on the next pass.
        this.mAssistantGameBean = AssistantGameBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so there is never a field change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bean set during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameName = null;
        com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData assistantGameBean = mAssistantGameBean;
        java.lang.String gameAccount = null;
        java.lang.String gameIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all three values stay null and are still passed to the
                // adapters below.
                if (assistantGameBean != null) {
                    // read assistantGameBean.gameName
                    gameName = assistantGameBean.getGameName();
                    // read assistantGameBean.gameAccount
                    gameAccount = assistantGameBean.getGameAccount();
                    // read assistantGameBean.gameIcon
                    gameIcon = assistantGameBean.getGameIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is passed as a URL string, and the account goes through GameAccountBinder
            // rather than plain setText.
            com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.GuideComponentUtils.loadImageUrl(this.mboundView1, gameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameName);
            com.dravovel.mobileirdc.ui.activity.assistant.adapter.GameAccountBinder.bindGameAccount(this.mboundView3, gameAccount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): assistantGameBean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
