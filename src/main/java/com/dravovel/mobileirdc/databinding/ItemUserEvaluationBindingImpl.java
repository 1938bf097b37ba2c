/*
 * Implements the feedback-item binding: setting a GameFeedBackBean marks the binding dirty and
 * requests a rebind, and executeBindings later copies the bean's label into the label text view.
 * Dirty state lives in one long, where bit 0x1 means the bean was set and bit 0x2 means a full
 * invalidation. Each bit is set under the object's lock, and the whole value is taken and cleared
 * there before any view is written.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserEvaluationBindingImpl extends ItemUserEvaluationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The card view is located by its id and stored in slot 2 of the three-slot bindings
        // array, while the root and the label take slots 0 and 1.
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.card_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemUserEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.labelText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set so the label is written on the first pass even without a bean.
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
        // Only variable id 16, the id setFeedBack announces, is accepted; other ids return false.
        if (16 == variableId) {
            setFeedBack((com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedBack(@Nullable com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean feedBack) {
        this.feedBack = feedBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the local field count is 0, so field changes
        // never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedBackLabel = null;
        com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean feedBack = this.feedBack;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the label null, and that null is still passed to the text
                // view below.
                if (feedBack != null) {
                    // read feedBack.label
                    feedBackLabel = feedBack.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll leaves dirtyFlags at 0x2, and 0x2 & 0x3 is 2, so the label is
            // written even when no bean has been set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, feedBackLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedBack
        flag 1 (0x2L): null
    flag mapping end*/
}
