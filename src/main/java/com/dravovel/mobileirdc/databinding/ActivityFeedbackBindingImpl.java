/*
 * Maps the inflated feedback view tree into the fields of ActivityFeedbackBinding and tracks
 * pending work in a bit set. It routes clicks on the back icon and the submit card to the current
 * ClickHandler. The constructor fills the fields, clears the binding tags, creates two
 * BindingClickListener objects with ids 1 and 2, and then calls invalidateAll. The first
 * executeBindings attaches those listeners. Because each click reads clickHandler only when it
 * happens, a handler set later needs no listener change.
 */
package com.dravovel.mobileirdc.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.bear.R;
import com.dravovel.mobileirdc.generated.callback.BindingClickListener;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the 13-entry array that mapBindings fills.
        // Slots 0 to 2 are left for the root ScrollView, the back icon and the submit card, which
        // the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_common_problem, 5);
        sViewsWithIds.put(R.id.problem_recycler_view, 6);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_feedback_description, 7);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.layout_feedback_input, 8);
        sViewsWithIds.put(R.id.edit_feedback, 9);
        sViewsWithIds.put(R.id.tv_feedback_input_text_count, 10);
        sViewsWithIds.put(R.id.image_recycler_view, 11);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.ctl_submit, 12);
    }
    /**
     * Bit 0x1 marks a clickHandler change and bit 0x2 marks a full rebind. Starting at -1L marks
     * every bit dirty until invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to find slots 0 to 2. setRootTag then ties this binding
        // to the root, so a later bind on the same view returns this instance.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; that bit triggers no
                // view work in executeBindings either way.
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
        // Only id 5 is accepted; any other id leaves the binding unchanged and returns false.
        if (5 == variableId) {
            setClickHandler((com.dravovel.mobileirdc.ui.activity.FeedbackActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.FeedbackActivity.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 5 are notified before the rebind is requested. That rebind finds only
        // bit 0x1 set and changes no view.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, which matches the local field count of 0, so this method
        // never handles a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full rebind, so the listeners are set once after construction or
        // invalidateAll, not on each clickHandler change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback2);
            this.toolbarBack.setOnClickListener(mCallback1);
        }
    }

    // sourceId 1: toolbar back button, sourceId 2: submit button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.dravovel.mobileirdc.ui.activity.FeedbackActivity.ClickHandler clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                // The handler was copied into a local, so a concurrent setClickHandler cannot null
                // it between this check and the call. A click with no handler is ignored.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.dravovel.mobileirdc.ui.activity.FeedbackActivity.ClickHandler clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                // Same pattern as the back case; with no handler, a submit click does nothing.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.submit();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
