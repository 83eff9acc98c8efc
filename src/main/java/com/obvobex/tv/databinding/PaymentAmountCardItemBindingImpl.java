/*
 * Concrete data binding that maps the layout's views by id into array slots and passes them to the
 * superclass. A single dirty-flag word tracks whether a rebind is pending. It accepts one
 * variable, a PaymentModel, but executeBindings writes nothing to the views, so in practice it
 * only supplies view references.
 */
package com.obvobex.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;
import com.obvobex.tv.data.model.db.PaymentModel;

public class PaymentAmountCardItemBindingImpl extends PaymentAmountCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Each view id maps to a slot in the bindings array, using
        // slots 1 to 7 and leaving slot 0 for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview1pay, 1);
        sViewsWithIds.put(R.id.minimum_payable, 2);
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.p_amount3, 4);
        sViewsWithIds.put(R.id.p_amount4, 5);
        sViewsWithIds.put(R.id.p_validity4, 6);
        sViewsWithIds.put(R.id.tick_logo, 7);
    }

    public PaymentAmountCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 8-element array: the root in slot 0 plus the
        // seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentAmountCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. Each cast picks its slot from the id map; for
        // example, slot 3 is the view with id cardview.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tag that mapBindings read from this view while mapping.
        this.payment.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Runs after Java's field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it. Writes happen under the instance lock that those methods also take.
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
        // Only one variable id is accepted. Any other id returns false, so callers can tell the
        // variable was not applied.
        if (8 == variableId) {
            setPaymentData((PaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentData(@Nullable PaymentModel PaymentData) {
        // Only stores the model; it sets no dirty bit and requests no rebind.
        this.mPaymentData = PaymentData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags marks the binding as up to date. No view is written from
            // mPaymentData.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
