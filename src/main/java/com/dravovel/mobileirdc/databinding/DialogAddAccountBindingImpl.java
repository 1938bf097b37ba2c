/*
 * Wires one shared AccountClickListener to the back image, the game-select area and the save text
 * of the add-account dialog. setClickListener stores the dialog's listener, sets dirty bit 0x1 and
 * requests a rebind. Later, executeBindings copies and clears the flags under the lock and, if
 * either bit in 0x3 is set, reassigns the click listener on all three views. A click then passes
 * through AccountClickListener, which forwards it to the dialog listener and reports it to
 * SensorsDataAutoTrackHelper.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.bear.R;
import com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.AccountAddDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogAddAccountBindingImpl extends DialogAddAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get slots 4 to 11. Slots 1 to 3 go to the
     * three click targets, which mapBindings finds by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.title, 5);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.game_icon, 6);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.game_name, 7);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.game_select, 8);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.account_input, 9);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.password_input, 10);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.save_area, 11);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    // listeners
    private AccountClickListener accountClickListener;

    public DialogAddAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogAddAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: accountInput comes from slot 9 and toolbarBack
        // from slot 1, so each cast must stay paired with its parameter.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[9]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (FrameLayout) bindings[2]
            , (AppCompatEditText) bindings[10]
            , (TextView) bindings[3]
            , (LinearLayoutCompat) bindings[11]
            , (TextView) bindings[5]
            , (Toolbar) bindings[4]
            , (ImageView) bindings[1]
            );
        // Once mapping is done, the binding tags on the three click targets and the root are
        // cleared, leaving those view tags free for other use.
        this.gameSelectArea.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.save.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, replacing the all-ones start value; because
                // executeBindings tests 0x3, this bit alone forces the listeners to be reassigned.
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
        // Only variable id 29 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (29 == variableId) {
            setClickListener((AccountAddDialog.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable AccountAddDialog.ClickListener OnClickEventListener) {
        this.clickListener = OnClickEventListener;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so a listener set before the first pass still gets
            // the full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id 29 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(29);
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
        AccountAddDialog.ClickListener clickListener = this.clickListener;
        AccountClickListener clickListenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null listener leaves the local null, so all three views lose their click
                // handling. For example, right after construction the flags are 0x2 and
                // clickListener is null, so the views get null. After setClickListener(l) the
                // flags are 0x1, and all three views get the shared stub targeting l.
                if (clickListener != null) {
                    // one shared click listener forwarding to clickListener
                    clickListenerOnClickAndroidViewViewOnClickListener = (((accountClickListener == null) ? (accountClickListener = new AccountClickListener()) : accountClickListener).setTarget(clickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.gameSelectArea.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.save.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.toolbarBack.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AccountClickListener implements View.OnClickListener{
        private AccountAddDialog.ClickListener value;
        /**
         * Reuses one instance across rebinds by retargeting it, and returns null for a null target
         * so the result can go straight to setOnClickListener.
         */
        public AccountClickListener setTarget(AccountAddDialog.ClickListener targetValue) {
            value = targetValue;
            return targetValue == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The dialog listener runs before the click is reported to the analytics helper.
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
