/*
 * Concrete data binding for the EPG panel. A static table maps seven view ids to slots 1 to 7 of
 * an eight-slot array, with slot 0 holding the root, and the private constructor passes those
 * views to the superclass and then marks everything dirty. The EPG model is only stored, and
 * executeBindings writes nothing to any view, so a rebind pass just clears the dirty flags.
 * mDirtyFlags is read and written inside synchronized(this) wherever it is touched after
 * construction.
 */
package com.obvobex.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;

/**
 * Binding of the processed epg_layout layout (root tag layout/epg_layout_0).
 */
public class EpgLayoutBindingImpl extends EpgLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor casts. For example,
        // channel_des is 6, read back as bindings[6] and passed as the first TextView.
        sViewsWithIds.put(R.id.epg_background, 1);
        sViewsWithIds.put(R.id.channel_number, 2);
        sViewsWithIds.put(R.id.epg_channel_name, 3);
        sViewsWithIds.put(R.id.current_channel_name, 4);
        sViewsWithIds.put(R.id.current_channel_name_timing, 5);
        sViewsWithIds.put(R.id.channel_des, 6);
        sViewsWithIds.put(R.id.channel_epg_text, 7);
    }

    public EpgLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-element array: index 0 gets
        // the root and indexes 1 to 7 come from sViewsWithIds. sIncludes is null, so no included
        // layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EpgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root (bindings[0]) loses the layout tag the processed layout gave it, and setRootTag
        // then stores this binding on it instead.
        this.epgLayoutConstraint.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so a first pass is scheduled even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here, and it overwrites the all-ones start value.
                mDirtyFlags = 0x1L;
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
        // 4 is the id this layout accepts for its epg variable. Any other id leaves variableSet
        // false, telling the caller the variable was not taken.
        if (4 == variableId) {
            setEpg((com.obvobex.tv.data.model.db.EPG) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEpg(@Nullable com.obvobex.tv.data.model.db.EPG Epg) {
        // Only stores the model. No dirty bit is set and no rebind is requested, because no view
        // expression reads it.
        this.mEpg = Epg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so there is nothing observed and no change can
        // trigger a rebind.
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
