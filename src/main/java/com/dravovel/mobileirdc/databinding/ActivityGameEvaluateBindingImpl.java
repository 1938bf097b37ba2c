/*
 * Binds the game evaluation detail layout and routes its three clickable views to a ClickHandler.
 * The constructor maps 27 slots, keeps the root, clears tags on the three clickable views and
 * builds one BindingClickListener per view. The first executeBindings after invalidateAll attaches
 * those listeners. Later calls to setClick only swap the stored handler, and each click reads that
 * handler at the moment it fires. Dirty flags are read and reset under a lock on this binding,
 * while views are touched outside the lock.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.bear.R;
import com.dravovel.mobileirdc.generated.callback.BindingClickListener;
import com.dravovel.mobileirdc.ui.activity.game.GameEvaluateDetailActivity;

/**
 * Binding for the evaluation detail screen. It implements ClickCallback so that its three click
 * listeners report back to _internalCallbackOnClick, along with a source id.
 */
public class ActivityGameEvaluateBindingImpl extends ActivityGameEvaluateBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are absent from this table. They hold ivBack, actionArea and ivAction, the
        // three views whose tags the constructor clears and that get click listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        // Ids here come from two R classes: toolbar, toolbar_title and iv_user_avatar use the
        // imported R, while the rest are qualified with the mobileirdc R. Each id must be taken
        // from the class that defines it.
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.nested_scroll_view, 6);
        sViewsWithIds.put(R.id.iv_user_avatar, 7);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_game_evaluate_essence, 8);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_user_name, 9);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.vip_tag, 10);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.layout_star, 11);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_star_1, 12);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_star_2, 13);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_star_3, 14);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_star_4, 15);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_star_5, 16);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_user_play_time, 17);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_game_evaluate, 18);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_evaluate_time, 19);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.view_dive, 20);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.relevant_reply_list_title, 21);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.relevant_reply_list, 22);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.no_relevant_reply_list_area, 23);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.layout_game_evaluate_bottom, 24);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_evaluate_enter_area, 25);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_like_count, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener's number is the sourceId that _internalCallbackOnClick switches on: 1 for
     * ivBack, 2 for actionArea and 3 for ivAction.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityGameEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover the root at 0 plus slots 1 to 26, where 1 to 3 are the untabled clickable
        // views and 4 to 26 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityGameEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[10]
            );
        // actionArea, ivAction and ivBack are bindings[2], [3] and [1]; their tags are cleared
        // just as the root's is.
        this.actionArea.setTag(null);
        this.ivAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that tells executeBindings to attach listeners; it is set here
                // and nowhere else.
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
        // 5 is the same id that setClick passes to notifyPropertyChanged. Any other id leaves the
        // handler untouched and returns false.
        if (5 == variableId) {
            setClick((GameEvaluateDetailActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable GameEvaluateDetailActivity.ClickHandler Click) {
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Worked example: after construction the flags are 0x2, so the first pass attaches all
        // three listeners. A later setClick(h) leaves the flags at 0x1, and 0x1 & 0x2 is 0, so
        // that pass does nothing. Tapping ivBack still reaches h.back(), because the callback
        // reads the handler at click time.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionArea.setOnClickListener(mCallback2);
            this.ivAction.setOnClickListener(mCallback3);
            this.ivBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean click_javaLangObjectNull = false;
        // click
        com.dravovel.mobileirdc.ui.activity.game.GameEvaluateDetailActivity.ClickHandler click = this.click;



        // The handler is read once into a local, so the null check and the call use the same
        // object. With no handler set, a click is silently ignored.
        click_javaLangObjectNull = (click) != (null);
        if (click_javaLangObjectNull) {
            // Only source ids 1 to 3 have a case; any other id falls through and calls nothing.
            switch(sourceId) {
                case 1: {
                    click.back();
                    break;
                }
                case 2: {
                    click.onActionAreaClick();
                    break;
                }
                case 3: {
                    click.onActionClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
