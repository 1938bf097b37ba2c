/*
 * Binds the login layout's views to a click handler. The constructor collects the layout's views
 * into an 11-slot array, builds one BindingClickListener with source id 1 and calls invalidateAll.
 * The rebind that follows attaches that listener to the verification-code button, and each click
 * goes through _internalCallbackOnClick to the handler current at that moment. Only click handling
 * is bound: the local field count is 0, so no LiveData or observable fields are watched.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dravovel.bear.R;
import com.dravovel.mobileirdc.generated.callback.BindingClickListener;
import com.dravovel.mobileirdc.ui.activity.login.LoginViewModel;

public class ActivityLogin1BindingImpl extends ActivityLogin1Binding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 and 1 are
        // absent here, so those views are found by other means, such as the root and binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_back, 2);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_avatar, 3);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.marginspacer, 4);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.card_view, 5);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_login_message, 6);
        sViewsWithIds.put(R.id.edit_phone, 7);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.btn_get_verification_code, 8);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_login_service_privacy, 9);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tips_check, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ActivityLogin1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an 11-slot array (indices 0–10) that the
        // private constructor casts into typed view references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * A null handler turns the click into a no-op. sourceId is ignored because only one listener,
     * with id 1, is ever built.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravovel.mobileirdc.ui.activity.login.LoginActivity.LoginClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onGetVerificationCodeClick();
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next one. Bit 0x4 is set only by invalidateAll, so the
        // listener is attached after construction. A new click handler sets only 0x1 and needs no
        // reattach, because the listener reads mClickHandler at click time.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnGetVerificationCode.setOnClickListener(mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, the one bit executeBindings acts on, then
            // schedules a rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 routes to setClick and id 45 to setViewModel. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (5 == variableId) {

            setClick((com.dravovel.mobileirdc.ui.activity.login.LoginActivity.LoginClickHandler) variable);
        } else if (45 == variableId) {

            setViewModel((com.dravovel.mobileirdc.ui.activity.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.login.LoginActivity.LoginClickHandler Click) {
        this.mClickHandler = Click;
        synchronized (this) {
            // 0x1 records the handler change. notifyPropertyChanged(5) informs observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mViewModel = viewModel;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    private ActivityLogin1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume these view types sit at these slots in the layout. A mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (CardView) bindings[5]
                , (EditText) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (android.widget.Space) bindings[4]
                , (AppCompatCheckBox) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
        );
        // Clears the binding tags that were read to locate these views.
        this.btnGetVerificationCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Schedules the first bind, which attaches mCallback to the button.
        invalidateAll();
    }

    /**
     * No fields are observed, so no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
