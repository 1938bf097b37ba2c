/*
 * Binds one game-area dialog item to a GameListData.TitleContext, writing its title and its
 * context into two text views. setTitleContext, or setVariable with id 41, stores the object,
 * raises bit 0x1 and requests a rebind. When executeBindings runs, it takes and clears the flags
 * under the lock, reads both strings from the object and writes them together. The privilege icon
 * is only looked up, and the two text views come from binding tags.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.GameListData;

public class ItemDialogGameAreaBindingImpl extends ItemDialogGameAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViews;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means titleContext changed, and bit 0x2 means a full rebind. The initial -1 keeps
     * the binding pending until its first pass.
     */
    private long pendingFlags = -1L;

    static {
        includedLayouts = null;
        sparseViews = new SparseIntArray();
        // Only the privilege icon is located by id, in slot 3. Slots 1 and 2, the two text views,
        // are left out of this table, so mapBindings finds them by their binding tags.
        sparseViews.put(R.id.iv_privilege, 3);
    }
    public ItemDialogGameAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, two texts and the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseViews));
    }
    private ItemDialogGameAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contextText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The first pass therefore sets both texts to null when no title context has been given
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 still falls inside the 0x3 mask that
                // executeBindings checks.
                pendingFlags = 2;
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
        boolean variableSet = true;
        // 41 is the titleContext variable id. Other ids are ignored and return false, and a value
        // of another type fails the cast.
        if (41 == variableId) {
            setTitleContext((GameListData.TitleContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleContext(@Nullable GameListData.TitleContext TitleContext) {
        this.titleContext = TitleContext;
        synchronized(this) {
            // Raised under the lock shared with executeBindings, so the bit cannot be lost to a
            // concurrent reset.
            pendingFlags |= 0x1L;
        }
        // Listeners for property 41 hear about the change before the rebind is queued.
        notifyPropertyChanged(41);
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
            dirtyFlags = pendingFlags;
            // After this reset, any later setTitleContext call is bound in a new pass.
            pendingFlags = 0;
        }
        java.lang.String titleContextContext = null;
        java.lang.String titleContextTitle = null;
        com.dravovel.mobileirdc.data.model.bean.GameListData.TitleContext titleContext = this.titleContext;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null titleContext leaves both strings null, so both views are given null text.
            if (titleContext != null) {
                // read titleContext.title
                titleContextTitle = titleContext.getTitle();
                // read titleContext.context
                titleContextContext = titleContext.getContext();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are always written together, even if only one of them changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contextText, titleContextContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleContextTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleContext
        flag 1 (0x2L): null
    flag mapping end*/
}
