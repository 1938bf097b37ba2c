/*
 * Connects the item_comment layout to the eleven base-class view fields and binds no data. Every
 * view is looked up by id into a fixed slot, and the constructor passes the slots on in the base
 * constructor's order. invalidateAll and executeBindings only raise and clear a single pending
 * bit, so the views keep whatever the layout or the calling code sets.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViews;
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Only bit 0x1 is used. It starts fully set so that the binding reports pending work until its
     * first pass.
     */
    private long pendingFlags = -1L;

    static {
        includedLayouts = null;
        sparseViews = new SparseIntArray();
        // All eleven views are found by id, in slots 1 to 11, and slot 0 is the root.
        sparseViews.put(R.id.item_comment_head_iv, 1);
        sparseViews.put(R.id.item_comment_reply_layout, 2);
        sparseViews.put(R.id.item_comment_reoly_tv, 3);
        sparseViews.put(R.id.item_comment_name_layout, 4);
        sparseViews.put(R.id.item_comment_nickname_tv, 5);
        sparseViews.put(R.id.item_comment_top_iv, 6);
        sparseViews.put(R.id.item_comment_time_tv, 7);
        sparseViews.put(R.id.item_comment_content_tv, 8);
        sparseViews.put(R.id.item_comment_content_all_layout, 9);
        sparseViews.put(R.id.item_comment_content_all_cb, 10);
        sparseViews.put(R.id.item_comment_content_all_iv, 11);
    }
    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, sparseViews));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the base constructor's order rather than slot order. For example, slot
        // 10, the check box, goes first and slot 1, the head icon, fifth.
        super(bindingComponent, root, 0, (CheckBox) bindings[10], (ImageView) bindings[11], (LinearLayout) bindings[9], (TextView) bindings[8], (ImageView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[7], (ImageView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is kept only in this class, with its tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the value is dropped, yet every id is still reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all this pass does, so a rebind leaves the views as they are.
            pendingFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
