/*
 * Binds the redemption-code screen to a RedemptionCodeActivity.RedemptionCodeClick handler. The
 * constructor resolves the layout's views into a seven-slot array, hands them to the base class
 * and creates two click listeners. The first executeBindings pass attaches those listeners to the
 * confirm card and the toolbar back image. A click returns through _internalCallbackOnClick, which
 * reads the current handler and calls confirm or back on it. setClick and invalidateAll only set
 * dirty bits under the lock and request a rebind, and executeBindings takes and clears those bits
 * under the same lock.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRedemptionCodeBindingImpl extends ActivityRedemptionCodeBinding implements com.dravovel.mobileirdc.generated.callback.BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have an id but no binding tag, and mapBindings stores each one at the paired
        // index. Indexes 0 to 2 hold the views whose tags the constructor clears, so 3 to 6 fill
        // the rest of the seven slots.
        sViewsWithIds.put(com.dravovel.bear.R.id.toolbar, 3);
        sViewsWithIds.put(com.dravovel.bear.R.id.toolbar_title, 4);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.layout_input_redemption_code, 5);
        sViewsWithIds.put(com.dravovel.bear.R.id.edit_redemption_code, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mClick
        flag 1 (0x2L): null
    flag mapping end*/
    public ActivityRedemptionCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRedemptionCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The casts follow the base constructor's parameter order, not index order: bindings[2] is
        // the confirm card and bindings[6] the edit text.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.cvConfirmBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 2);
        // Each listener gets this binding and a source id that _internalCallbackOnClick switches
        // on: 2 for the confirm card and 1 for the back image.
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 1);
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
            // binding variable id of the click handler
            if (5 == variableId) {
                setClick((com.dravovel.mobileirdc.ui.activity.RedemptionCodeActivity.RedemptionCodeClick) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.RedemptionCodeActivity.RedemptionCodeClick Click) {
        // This sets only bit 0x1, which executeBindings does not test, so no listener is
        // reattached. None needs to be, because each click reads this.mClick when it happens.
        // Passing null makes later clicks do nothing.
        this.mClick = Click;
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
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setClick that arrives during the
        // view updates sets a fresh bit and a new pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, because invalidateAll replaced the all-ones start
        // value. If setClick ran before the first pass they are 0x3. Both values have 0x2 set, so
        // the listeners are attached. A later setClick alone gives 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cvConfirmBtn.setOnClickListener(mCallback2);
            this.toolbarBack.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick != null
        boolean mClickJavaLangObjectNull = false;
        // mClick
        com.dravovel.mobileirdc.ui.activity.RedemptionCodeActivity.RedemptionCodeClick mClick = null;



        // A sourceId other than 1 or 2 matches no case and the click is ignored. Any click is also
        // ignored while no handler is set.
        switch(sourceId) {
            case 2: {
                // mClick
                mClick = this.mClick;
                // mClick != null
                mClickJavaLangObjectNull = (mClick) != (null);
                // The handler was copied to a local before the null test, so the call uses the
                // handler that passed the test even if setClick changes the field meanwhile.
                if (mClickJavaLangObjectNull) {




                    mClick.confirm();
                }
                break;
            }
            case 1: {
                // mClick
                mClick = this.mClick;
                // mClick != null
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {




                    mClick.back();
                }
                break;
            }
        }
    }
}
