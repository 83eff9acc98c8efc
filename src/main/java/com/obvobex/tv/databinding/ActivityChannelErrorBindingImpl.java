/*
 * Concrete binding for activity_channel_error. The public constructor maps the view tree into four
 * slots: slot 0 is the root and slots 1 to 3 are the views listed in sViewsWithIds. It passes
 * those views to the superclass and marks the binding dirty. The layout binds no variables or
 * expressions, so setVariable returns false and a rebind pass only clears mDirtyFlags.
 */
package com.obvobex.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;

/**
 * Binding of the processed activity_channel_error layout (root tag layout/activity_channel_error_0).
 */
public class ActivityChannelErrorBindingImpl extends ActivityChannelErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are the array slots the private constructor reads. For example,
        // R.id.error_code maps to slot 2, which becomes errorCode.
        sViewsWithIds.put(R.id.error_icon, 1);
        sViewsWithIds.put(R.id.error_code, 2);
        sViewsWithIds.put(R.id.error_text, 3);
    }

    public ActivityChannelErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChannelErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared once mapping is done. setRootTag then stores this binding on
        // root so it can be found later.
        this.channelErrrorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 marks everything pending until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expression, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
