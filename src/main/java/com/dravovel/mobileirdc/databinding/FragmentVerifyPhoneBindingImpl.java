/*
 * Implements the verify-phone binding. The constructor maps the inflated layout's views into an
 * index array, hands them to the parent, clears their tags and marks the binding dirty.
 * executeBindings later applies font families to eight of the text views. The layout has no
 * bindable variables and onFieldChange reports no change, so the only dirty bit is 0x1, which
 * invalidateAll sets. mDirtyFlags is read and written under the instance lock, so an invalidation
 * on one thread is not lost while a rebind runs on another.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

import font.FontHelper;

public class FragmentVerifyPhoneBindingImpl extends FragmentVerifyPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Lists the views found by id rather than by tag: slots 9, 10 and 11 receive view_top_bg,
        // image_bind_phone and layout_code.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_bg, 9);
        sViewsWithIds.put(R.id.image_bind_phone, 10);
        sViewsWithIds.put(R.id.layout_code, 11);
    }

    public FragmentVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array; sViewsWithIds supplies slots 9 to 11, and the
        // layout's tagged views supply the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. The slot order matches the
        // parent constructor's parameters; for example, slot 8 becomes btnPhoneLogin and slot 1
        // becomes textTitle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[9]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.btnPhoneLogin.setTag(null);
        this.dialogRootLayout.setTag(null);
        this.editCode.setTag(null);
        this.editPhone.setTag(null);
        // Slot 2 is a text view with no public field, kept privately so executeBindings can set
        // its font.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textCodeErrorState.setTag(null);
        this.textCodeState.setTag(null);
        this.textPhoneErrorState.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the fonts are applied even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit instead of ORing it in, since 0x1 is the only flag this binding
            // uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags under the lock, so an invalidateAll that arrives during
            // the font calls sets 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fonts change only after an invalidation. The image, the top background view and the two
        // constraint layouts are never touched here.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each call passes a view, a family-list string and true to FontHelper.setFontFamily.
            // The title and mboundView2 get the Semibold string; the other six views get the
            // Medium one.
            FontHelper.setFontFamily(this.btnPhoneLogin, "PingFangSC-Medium, sans-serif;", true);
            FontHelper.setFontFamily(this.editCode, "PingFangSC-Medium, sans-serif;", true);
            FontHelper.setFontFamily(this.editPhone, "PingFangSC-Medium, sans-serif;", true);
            FontHelper.setFontFamily(this.mboundView2, "PingFangSC-Semibold, sans-serif;", true);
            FontHelper.setFontFamily(this.textCodeErrorState, "PingFangSC-Medium, sans-serif;", true);
            FontHelper.setFontFamily(this.textCodeState, "PingFangSC-Medium, sans-serif;", true);
            FontHelper.setFontFamily(this.textPhoneErrorState, "PingFangSC-Medium, sans-serif;", true);
            FontHelper.setFontFamily(this.textTitle, "PingFangSC-Semibold, sans-serif;", true);
        }
    }
}
