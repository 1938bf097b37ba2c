/*
 * Fills a comment row from a GameEvaluateBean: the author name goes to tvUserName and the comment
 * text to an unnamed TextView held as mboundView3. mapBindings fills eight slots. The avatar, host
 * info text, like icon and comment icon are found by id at slots 4 to 7, while slots 1 to 3 are
 * found by binding tag. setComment sets 0x1, invalidateAll sets 0x2, and executeBindings reads
 * both strings and writes them when either bit is set.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravovel.mobileirdc.R;

public class ItemReplyEvaluationListBindingImpl extends ItemReplyEvaluationListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 4 to 7 come after the tag-bound slots 1 to 3, so the array size passed to
        // mapBindings is 8.
        sViewsWithIds.put(R.id.head_icon, 4);
        sViewsWithIds.put(R.id.tv_host_evaluation_info, 5);
        sViewsWithIds.put(R.id.iv_like, 6);
        sViewsWithIds.put(R.id.iv_comment, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemReplyEvaluationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemReplyEvaluationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 7 is
        // ivComment and slot 6 is ivLike.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView3 has no public field. It is the view that shows the comment text and is
        // reachable only inside this class.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Views found through binding tags get their tags cleared; the four found by id are left
        // alone.
        this.tvLikeCount.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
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
        // Accepts only the id that setComment reports through notifyPropertyChanged. A value of
        // another type under that id fails the cast.
        if (14 == variableId) {
            setComment((com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // OR keeps a pending invalidate bit. A comment set right after construction therefore
            // leaves 0x3, which is handled in one combined pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            mDirtyFlags = 0;
        }
        java.lang.String commentUsername = null;
        java.lang.String commentEvaluate = null;
        com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean comment = this.mComment;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both strings stay null when comment is null, so both text views are emptied
                // together.
                if (comment != null) {
                    // read comment.getUsername
                    commentUsername = comment.getUsername();
                    // read comment.getEvaluate
                    commentEvaluate = comment.getEvaluate();
                }
        }
        // Only two views are written here. tvLikeCount has its tag cleared but receives no value
        // from this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, commentUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentEvaluate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
