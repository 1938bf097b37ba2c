/*
 * Implements the item_dlc_list row. The constructor collects eight views from the inflated layout.
 * setDlcBean and invalidateAll set dirty bits that executeBindings turns into text on four views.
 * Bit 0x1 means the bean was replaced, and bit 0x2 means a full invalidation. executeBindings
 * tests the combined mask 0x3, so either bit refreshes all four views from the bean that is
 * current at bind time. Name and content go through TextViewBindingAdapter.setText, while
 * DlcBindingAdapter receives the whole bean for the time and type views.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.DlcBean;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.DlcBindingAdapter;

public class ItemDlcListBindingImpl extends ItemDlcListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits are set at creation, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by tag fill slots 5, 6 and 7. None of them receives data,
        // so only their references are kept.
        sViewsWithIds.put(R.id.dlc_area, 5);
        sViewsWithIds.put(R.id.release_content_area, 6);
        sViewsWithIds.put(R.id.dlc_more, 7);
    }

    public ItemDlcListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an 8-slot array. Slot 0 is the root FrameLayout, and slots 1 to 4 are the four
        // text views that executeBindings writes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemDlcListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // The root has no public field and is kept privately so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.releaseContent.setTag(null);
        this.releaseName.setTag(null);
        this.releaseTime.setTag(null);
        this.releaseType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled, the same id the setter passes to notifyPropertyChanged.
        // Any other id returns false. A non-DlcBean value for id 11 fails the cast with
        // ClassCastException.
        if (11 == variableId) {
            setDlcBean((DlcBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDlcBean(@Nullable DlcBean DLCBean) {
        // Stores the bean before setting the bit. Passing the same bean again still sets 0x1 and
        // forces a refresh.
        this.dlcBean = DLCBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 11 changed, then schedules the rebind
        // that applies it.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dlcBeanReleaseName = null;
        java.lang.String dlcBeanReleaseContent = null;
        // Reads the field once into a local, so both getters and both adapter calls use the same
        // bean even if setDlcBean runs meanwhile.
        DlcBean dlcBean = this.dlcBean;

        // Example: after only setDlcBean, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // getters run. After invalidateAll, 0x2 & 0x3 is nonzero too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, both strings stay null and the two text views receive null.
                if (dlcBean != null) {
                    // read dlcBean.getReleaseName()
                    dlcBeanReleaseName = dlcBean.getReleaseName();
                    // read dlcBean.getReleaseContent()
                    dlcBeanReleaseContent = dlcBean.getReleaseContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseContent, dlcBeanReleaseContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseName, dlcBeanReleaseName);
            // DlcBindingAdapter receives the bean itself, which may be null, and decides what the
            // time and type views show.
            DlcBindingAdapter.setReleaseTime(this.releaseTime, dlcBean);
            DlcBindingAdapter.setReleaseType(this.releaseType, dlcBean);
        }
    }
}
