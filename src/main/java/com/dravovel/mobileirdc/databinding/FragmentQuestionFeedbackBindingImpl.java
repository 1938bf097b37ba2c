/*
 * Concrete binding for the question-feedback layout that connects the caller's click listener to
 * two views, the empty-image frame and the submit text. setClickListener stores the listener,
 * raises bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears
 * the flags under the lock and, when either bit of 0x3 is set, installs one shared forwarding
 * listener on both views. The forwarder passes each click to the stored listener and then reports
 * it to the Sensors Data auto-track helper. mDirtyFlags is the mutable state shared between setter
 * and bind pass, guarded by synchronizing on this.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.QuestionFeedbackFragment.QuestionFeedbackClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentQuestionFeedbackBindingImpl extends FragmentQuestionFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the three views without binding expressions to their slots; slots 1 and
        // 2, the views that take click listeners, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_type_list, 3);
        sViewsWithIds.put(R.id.feed_back_des, 4);
        sViewsWithIds.put(R.id.pictures_to_be_submitted_list, 5);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // variables
    private FragmentQuestionFeedbackBindingImpl.ForwardingClickListener mOldClickListenerA;

    public FragmentQuestionFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the NestedScrollView root, 1 the empty-image frame, 2 the submit text,
        // and 3 to 5 the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (AppCompatEditText) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Clears the tags on the root and the two listener views after mapping; setRootTag then
        // records this binding on the root view.
        this.emptyImgView.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.questionSubmit.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2 and schedules the first bind, so the
        // listener views are set up even if no listener is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone satisfies the 0x3 test in
                // executeBindings, and a pending 0x1 is covered because both bits lead to the same
                // work.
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
        // 25 is the id this binding also passes to notifyPropertyChanged; any other id returns
        // false so a caller can tell the variable was not applied.
        if (25 == variableId) {
            setClickListener((QuestionFeedbackClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable QuestionFeedbackClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified after the field is assigned, so they see the new value already
        // stored in mClickListener.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies then zeroes the flags under the lock, so a setter call during the bind sets a
        // fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionFeedbackClickListener clickListener = mClickListener;
        View.OnClickListener clickListenerA = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (clickListener != null) {
                    // Reuses one ForwardingClickListener for the binding's life: created on the
                    // first non-null listener, then repointed with setListener, which returns
                    // itself for a non-null value.
                    clickListenerA = (((mOldClickListenerA == null) ? (mOldClickListenerA = new FragmentQuestionFeedbackBindingImpl.ForwardingClickListener()) : mOldClickListenerA).setListener(clickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null listener clickListenerA stays null, so both views lose any earlier click
            // handler; otherwise both get the same forwarder object.
            this.emptyImgView.setOnClickListener(clickListenerA);
            this.questionSubmit.setOnClickListener(clickListenerA);
        }
    }
    // Listener Stub Implementations
    public static class ForwardingClickListener implements View.OnClickListener{
        private QuestionFeedbackClickListener value;
        public FragmentQuestionFeedbackBindingImpl.ForwardingClickListener setListener(QuestionFeedbackClickListener value) {
            this.value = value;
            // Returns null for a null listener so the caller installs no handler instead of a
            // forwarder with nothing to call.
            return value == null ? null : this;}
        @SensorsDataInstrumented
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
            // Tracking runs after the app listener, so a click is recorded only if that listener
            // returns without throwing.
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
