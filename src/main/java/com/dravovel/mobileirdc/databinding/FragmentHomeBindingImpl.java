/*
 * Connects the first-charge bubble of fragment_home to the bindable click handler and stores the
 * AppViewModel. The constructor maps the view tree into twelve slots, hands the eleven views to
 * the parent, creates one BindingClickListener with source id 1 and calls invalidateAll. The first
 * executeBindings then sets that listener on the bubble. A tap returns through
 * _internalCallbackOnClick, which reads mClick at that moment, so changing the handler later needs
 * no rebind. mDirtyFlags is read and written only inside synchronized(this) blocks.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravovel.mobileirdc.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.dravovel.mobileirdc.generated.callback.BindingClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id and placed at indexes 2 to 11; index 0
        // is the root and index 1 the tagged bubble.
        sViewsWithIds.put(R.id.app_fragment_toolbar, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.iv_home_sign_in, 4);
        sViewsWithIds.put(R.id.layout_home_sign_in, 5);
        sViewsWithIds.put(R.id.layout_search, 6);
        sViewsWithIds.put(R.id.loading_data_view, 7);
        sViewsWithIds.put(R.id.magic_indicator_cloud_game, 8);
        sViewsWithIds.put(R.id.root_view, 9);
        sViewsWithIds.put(R.id.view_game_library, 10);
        sViewsWithIds.put(R.id.view_pager_home, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Clears the binding tag on the bubble so its tag slot is free after mapping.
        this.firstChargeBubble.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-rebind flag; it replaces the all-ones initial value, so the
                // first executeBindings attaches the listener.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the view model and id 5 the click handler, the same ids the setters pass to
        // notifyPropertyChanged; other ids return false.
        if (1 == variableId) {
            setAppViewModel((com.dravovel.mobileirdc.event.AppViewModel) variable);
        }
        else if (5 == variableId) {
            setClick((com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppViewModel(@Nullable com.dravovel.mobileirdc.event.AppViewModel AppViewModel) {
        this.mAppViewModel = AppViewModel;
        synchronized(this) {
            // executeBindings does not test 0x1L, so this rebind writes nothing to the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setClick(@Nullable com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets 0x2L, which executeBindings does not test; the listener already on the bubble
            // reads the new handler on the next tap.
            mDirtyFlags |= 0x2L;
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

        // Example: after construction the flags are 0x4L, so the listener is set; if setClick and
        // setAppViewModel both run before a rebind they are 0x3L, 0x3L & 0x4L is 0, and nothing is
        // redone.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.firstChargeBubble.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment.ClickHandler click = this.mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onFirstChargeBubbleClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appViewModel
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
