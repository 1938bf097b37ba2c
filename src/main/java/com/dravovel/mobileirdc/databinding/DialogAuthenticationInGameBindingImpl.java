/*
 * Sets one AuthenticationClickListener instance, targeted at the dialog's ButtonClickListener, on
 * the anti-addiction text and both card buttons. Setting the listener marks bit 0x1 and requests a
 * rebind. executeBindings then snapshots and clears the flags under the lock and rewires the three
 * views whenever 0x1 or the full-rebind bit 0x2 is set. Each click goes to the dialog listener
 * first and then to SensorsDataAutoTrackHelper.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.AuthenticationInGameDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogAuthenticationInGameBindingImpl extends DialogAuthenticationInGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all four array slots, the root included, come from tagged views that
     * mapBindings locates.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private AuthenticationClickListener authenticationClickListener;

    public DialogAuthenticationInGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAuthenticationInGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the text, slot 2 is the next-time card and slot 3 is the certified-now card,
        // while the parameters list certifiedNow before nextTime.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CardView) bindings[3]
            , (CardView) bindings[2]
            );
        // The tags are cleared once the views are mapped, freeing each view's tag for other use.
        this.aboutTeenagersAntiAddiction.setTag(null);
        this.certifiedNow.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-rebind bit, which the 0x3
                // test in executeBindings treats the same as a listener change.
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
        // Id 31 is the only variable accepted; any other id returns false without effect.
        if (31 == variableId) {
            setClickListener((AuthenticationInGameDialog.ButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable AuthenticationInGameDialog.ButtonClickListener OnClickViewEventListener) {
        this.clickListener = OnClickViewEventListener;
        synchronized(this) {
            // ORs rather than assigns, so a still-pending 0x2 bit is not lost.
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
            // The flags are cleared before the views are touched, so a setClickListener call
            // during this pass sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        AuthenticationInGameDialog.ButtonClickListener clickListener = this.clickListener;
        AuthenticationClickListener clickListenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null listener leaves the local null, which removes click handling from all
                // three views. For example, flags 0x1 with listener b put the shared stub,
                // retargeted to b, on each view.
                if (clickListener != null) {
                    // one shared click listener forwarding to clickListener
                    clickListenerOnClickAndroidViewViewOnClickListener = (((authenticationClickListener == null) ? (authenticationClickListener = new AuthenticationClickListener()) : authenticationClickListener).setTarget(clickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.aboutTeenagersAntiAddiction.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.certifiedNow.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.nextTime.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AuthenticationClickListener implements View.OnClickListener{
        private AuthenticationInGameDialog.ButtonClickListener value;
        /**
         * Retargets the single reused instance and returns it, or returns null for a null target.
         */
        public AuthenticationClickListener setTarget(AuthenticationInGameDialog.ButtonClickListener targetValue) {
            value = targetValue;
            return targetValue == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
