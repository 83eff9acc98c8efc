/*
 * Holds the views of the network-error screen layout and plugs them into the data-binding
 * lifecycle. The public constructor walks the inflated tree once, using sViewsWithIds to place
 * each id-bearing view in a fixed slot of a 33-entry array, and the private constructor hands
 * those slots to the superclass as typed fields. No view takes a value from an expression, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears
 * one flag.
 */
package com.obvobex.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;

/**
 * Binding of the processed activity_networ_error layout (root tag layout/activity_networ_error_0).
 * Every view is found by id; the subscription variable is only stored.
 */
public class ActivityNetworErrorBindingImpl extends ActivityNetworErrorBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so these ids take slots 1 to 32.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h_guideline, 1);
        sViewsWithIds.put(R.id.b_guideline, 2);
        sViewsWithIds.put(R.id.error_card, 3);
        sViewsWithIds.put(R.id.popup_logo, 4);
        sViewsWithIds.put(R.id.connection_popup_logo, 5);
        sViewsWithIds.put(R.id.connectio_logo, 6);
        sViewsWithIds.put(R.id.titile, 7);
        sViewsWithIds.put(R.id.error_code, 8);
        sViewsWithIds.put(R.id.separator1, 9);
        sViewsWithIds.put(R.id.noconnection_status, 10);
        sViewsWithIds.put(R.id.noconnection_status_logo_loading, 11);
        sViewsWithIds.put(R.id.noconnection_status_logo_failure, 12);
        sViewsWithIds.put(R.id.noconnection_status_logos_successed, 13);
        sViewsWithIds.put(R.id.noconnection_status_drm, 14);
        sViewsWithIds.put(R.id.noconnection_status_text, 15);
        sViewsWithIds.put(R.id.connection_status, 16);
        sViewsWithIds.put(R.id.connection_status_logo_loading, 17);
        sViewsWithIds.put(R.id.connection_status_logo_failure, 18);
        sViewsWithIds.put(R.id.connection_status_logos_successed, 19);
        sViewsWithIds.put(R.id.connection_status_drm, 20);
        sViewsWithIds.put(R.id.connection_status_text, 21);
        sViewsWithIds.put(R.id.separator2, 22);
        sViewsWithIds.put(R.id.liner_horizontal, 23);
        sViewsWithIds.put(R.id.latency, 24);
        sViewsWithIds.put(R.id.latency_id, 25);
        sViewsWithIds.put(R.id.separator3, 26);
        sViewsWithIds.put(R.id.text_container, 27);
        sViewsWithIds.put(R.id.serial_number, 28);
        sViewsWithIds.put(R.id.mac_address, 29);
        sViewsWithIds.put(R.id.version, 30);
        sViewsWithIds.put(R.id.setting_button, 31);
        sViewsWithIds.put(R.id.clear_button, 32);
    }

    public ActivityNetworErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 33 must exceed the highest slot used in sViewsWithIds, 32, which holds the
        // clear button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityNetworErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the superclass constructor, not slot order; for
        // example slot 2, b_guideline, comes first and slot 32 second. The 0 says no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.Button) bindings[32]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tag that mapBindings read from this view while building the slot array.
        this.networkErrrorLayout.setTag(null);
        // Stores this binding on the root so a later bind or getBinding call on the same view
        // returns it.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and the binding pass may reach from different
        // threads.
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so setting it marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of subscription; any other id returns false so the caller knows
        // this layout has no such variable.
        if (14 == variableId) {
            setSubscription((com.obvobex.tv.data.model.db.Subscription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable com.obvobex.tv.data.model.db.Subscription Subscription) {
        // No dirty flag is set and no rebind is requested, so storing a subscription leaves
        // hasPendingBindings unchanged.
        this.mSubscription = Subscription;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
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
