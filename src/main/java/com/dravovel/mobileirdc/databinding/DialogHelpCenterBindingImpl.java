/*
 * Binds the help center dialog layout, a FrameLayout root holding a close image, a tab
 * RecyclerView and a content FrameLayout, and connects only the close image to a
 * HelpCenterDialog.OnClickViewEventListener. setClickEventListener stores the listener, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under the object lock and, if either is set, puts a reused OnClickListenerImpl wrapper, or
 * null, on the close view. The wrapper forwards each click and then reports it to the analytics
 * helper. The constructor calls invalidateAll, so the first pass always runs.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogHelpCenterBindingImpl extends DialogHelpCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab list and the content container have no binding expressions, so they are located
        // by id into slots 2 and 3.
        sViewsWithIds.put(R.id.help_tab_list, 2);
        sViewsWithIds.put(R.id.help_content, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public DialogHelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 is the root FrameLayout, 1 is close, 2 is helpTabList and 3 is
        // helpContent, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogHelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Lookup tags are cleared only on close and the root, which are the views found by tag.
        this.close.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the close view's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 bit, which is harmless because 0x2 alone
                // re-evaluates all expressions.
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
        // Only the listener's variable id is handled; any other id returns false and changes
        // nothing.
        if (31 == variableId) {
            setClickEventListener((com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp.HelpCenterDialog.OnClickViewEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEventListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp.HelpCenterDialog.OnClickViewEventListener OnClickViewEventListener) {
        // The field updates right away, so the getter returns the new listener before the views
        // are rebound.
        this.mClickEventListener = OnClickViewEventListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            // Clearing the flags while the lock is held means a setter that runs concurrently
            // flags the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp.HelpCenterDialog.OnClickViewEventListener clickEventListener = mClickEventListener;
        android.view.View.OnClickListener clickEventListenerOnClickAndroidViewViewOnClickListener = null;

        // Example: 0x2 after construction, or 0x3 after a setter call, ANDed with 0x3 gives a
        // non-zero result, so the listener is rebuilt; 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the listener is null the local stays null, which removes the close view's
                // click handler.
                if (clickEventListener != null) {
                    // read clickEventListener::onClick
                    clickEventListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickEventListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the close image gets a listener here; the tab list and the content container
            // are not touched by this binding.
            this.close.setOnClickListener(clickEventListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp.HelpCenterDialog.OnClickViewEventListener value;
        public OnClickListenerImpl setValue(com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp.HelpCenterDialog.OnClickViewEventListener value) {
            this.value = value;
            // Gives null for a null target, so no wrapper is installed without a listener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
            // The click is tracked only after the dialog's handler has returned.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickEventListener
        flag 1 (0x2L): null
    flag mapping end*/
}
