/*
 * Wires the tutorial layout's two switch images to a single click listener variable. The
 * constructor finds the views, creates one callback per image with source ids 1 and 2, and calls
 * invalidateAll, whose 0x2 flag makes executeBindings attach those callbacks on the first pass. A
 * tap then reaches _internalCallbackOnClick, which reads mClick at that moment and forwards the
 * view. Because of this, changing the listener later through setClick needs no rewiring.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravovel.mobileirdc.R;

public class FragmentOperationTutorialBindingImpl extends FragmentOperationTutorialBinding implements com.dravovel.mobileirdc.generated.callback.BindingClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the banner is found by id. The root and the two images fill slots 0, 1 and 2
        // through their binding tags.
        sViewsWithIds.put(R.id.banner, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentOperationTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOperationTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualaria.banner.Banner) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The images were found by tag, so their tags are cleared once they are mapped.
        this.helpSwitchLeft.setTag(null);
        this.helpSwitchRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 2);
        // Each wrapper carries this class as its callback plus a source id: 1 for the left image,
        // 2 for the right.
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which is the bit executeBindings checks before attaching
                // the listeners.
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
        // 5 is the id this class treats as the click variable, matching the notifyPropertyChanged
        // call in setClick; any other id returns false.
        if (5 == variableId) {
            setClick((com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp.OperationTutorialFragment.SwitchClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp.OperationTutorialFragment.SwitchClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the click flag. executeBindings never tests 0x1, because the callbacks read
            // mClick on every tap.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction the flags are 0x2, so this block runs once and attaches
        // mCallback1 and mCallback2. A later setClick leaves only 0x1, so the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.helpSwitchLeft.setOnClickListener(mCallback1);
            this.helpSwitchRight.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the left image and 2 the right. Both forward the clicked view to the same
        // listener, and a null listener makes the tap do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp.OperationTutorialFragment.SwitchClickListener click = this.mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp.OperationTutorialFragment.SwitchClickListener click = this.mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onClick(callbackArg_0);
                }
                break;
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
