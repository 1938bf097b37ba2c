/*
 * Implements the user-menu row binding, where a UserCenterMenuBean supplies the icon, the title
 * text and whether the divider shows. setUserCenterMenu stores the bean, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the object's lock and, when either bit is set, writes all three views in one pass.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserMenuListBindingImpl extends ItemUserMenuListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The advert layout is found by id and placed in slot 4, which the base constructor
        // exposes as layoutAdvert; slots 0 to 3 hold the root, icon, title and divider.
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.layout_advert, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.view.View dividerView;

    public ItemUserMenuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set so the first pass writes every view before a bean is supplied.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55, the id setUserCenterMenu announces, is accepted; other ids return
        // false and change nothing.
        if (55 == variableId) {
            setUserCenterMenu((com.dravovel.mobileirdc.data.model.bean.UserCenterMenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCenterMenu(@Nullable com.dravovel.mobileirdc.data.model.bean.UserCenterMenuBean userCenterMenu) {
        this.userCenterMenu = userCenterMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under one lock means a setter that runs later sets a fresh bit and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravovel.mobileirdc.data.model.bean.UserCenterMenuBean userCenterMenu = this.userCenterMenu;
        boolean userCenterMenuDividerVisible = false;
        java.lang.String userCenterMenuTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the divider flag stays false and the title stays null, and both
                // are still applied below.
                if (userCenterMenu != null) {
                    // read userCenterMenu.dividerVisible
                    userCenterMenuDividerVisible = userCenterMenu.isDividerVisible();
                    // read userCenterMenu.title
                    userCenterMenuTitle = userCenterMenu.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the title and the divider, the icon adapter gets the whole bean, which may be
            // null.
            com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.DlcBindingAdapter.setMenuIcon(this.iconView, userCenterMenu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, userCenterMenuTitle);
            // Example: a bean whose isDividerVisible returns false passes false here, the same
            // value a null bean gives.
            font.FontHelper.setVisible(this.dividerView, userCenterMenuDividerVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userCenterMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
