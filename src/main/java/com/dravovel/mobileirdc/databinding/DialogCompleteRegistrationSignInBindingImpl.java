/*
 * Binds the complete-registration sign-in dialog layout, a FrameLayout root holding a close image,
 * a signTime text, a shake info text and an ad banner container. It routes clicks on the close
 * image and signTime to one CompleteRegistrationSignInDialog.ClickListener. setClickEventListener
 * stores the listener in the base field, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock and, when either is set,
 * installs a reused OnClickListenerImpl wrapper, or null, on both clickable views; the wrapper
 * also sends each click to the analytics helper. The constructor calls invalidateAll, so the first
 * pass always runs.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogCompleteRegistrationSignInBindingImpl extends DialogCompleteRegistrationSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id instead of by tag: shake_info goes to
        // slot 3 and layout_ad_banner to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shake_info, 3);
        sViewsWithIds.put(R.id.layout_ad_banner, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public DialogCompleteRegistrationSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: 0 is the root FrameLayout, 1 is signTime, 2 is imageClose, 3 is
        // shakeInfo and 4 is layoutAdBanner, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCompleteRegistrationSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Lookup tags are cleared only on the views that carry bindings (imageClose, the root and
        // signTime); the two views found by id are left alone.
        this.imageClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signTime.setTag(null);
        setRootTag(root);
        // Starts a full rebind, so listeners are applied on the first frame even before a listener
        // is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone covers every expression, so any pending 0x1 bit is safely
                // overwritten.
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
        // Only the click listener's variable id is accepted; any other id returns false and leaves
        // the state unchanged.
        if (31 == variableId) {
            setClickEventListener((com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.CompleteRegistrationSignInDialog.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEventListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.CompleteRegistrationSignInDialog.ClickListener OnClickViewEventListener) {
        // The listener is stored at once, so getClickEventListener returns the new value before
        // the rebind applies it to the views.
        this.mClickEventListener = OnClickViewEventListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change before the rebind is scheduled.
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
            // Reading and clearing the flags together under the lock means a setter that runs
            // during the pass marks the next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.CompleteRegistrationSignInDialog.ClickListener clickEventListener = mClickEventListener;
        android.view.View.OnClickListener clickEventListenerOnClickAndroidViewViewOnClickListener = null;

        // Example: the flags are 0x2 after construction and become 0x3 after a setter call. Both
        // values give a non-zero result with 0x3, so the listener is recomputed; a flag value of 0
        // skips the work.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null listener leaves the local null, so both views lose their click handler.
                if (clickEventListener != null) {
                    // read clickEventListener::onClick
                    clickEventListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickEventListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageClose.setOnClickListener(clickEventListenerOnClickAndroidViewViewOnClickListener);
            // signTime shares the close image's listener, so the handler has to tell the two apart
            // by the View it is passed.
            this.signTime.setOnClickListener(clickEventListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.CompleteRegistrationSignInDialog.ClickListener value;
        public OnClickListenerImpl setValue(com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.CompleteRegistrationSignInDialog.ClickListener value) {
            this.value = value;
            // Returns null when the target is null, so no wrapper is installed for a missing
            // listener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
            // The tracking call runs only after the dialog's handler returns.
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
