/*
 * Turns the card's three variables into view content. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind; executeBindings later takes and clears the bits under the
 * lock and refreshes only the views whose inputs changed. Bit 3 stands for a full refresh and is
 * part of every mask, so after invalidateAll all views are redrawn.
 */
package com.obvobex.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;

/**
 * Binding of the processed card_i_menu layout (root tag layout/card_i_menu_0).
 */
public class CardIMenuBindingImpl extends CardIMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four views are found through their binding tags, hence
        // the count of 4 passed to mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public CardIMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardIMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 1 the title, slot 2 the logo and slot 3 the extra-channels
        // text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.channelLogo.setTag(null);
        this.iMenuTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; the setters use bits 0x1 to 0x4.
                mDirtyFlags = 0x8L;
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
        // Ids 2, 6 and 7 are the variable ids of channelCount, live and menuTitle; any other id
        // returns false.
        if (2 == variableId) {
            setChannelCount((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setLive((com.obvobex.tv.data.model.db.Live) variable);
        }
        else if (7 == variableId) {
            setMenuTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelCount(@Nullable java.lang.Integer ChannelCount) {
        // The value is stored before the bit is set, so a pass started by this request reads the
        // new value.
        this.mChannelCount = ChannelCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that channelCount changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLive(@Nullable com.obvobex.tv.data.model.db.Live Live) {
        this.mLive = Live;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMenuTitle(@Nullable java.lang.String MenuTitle) {
        this.mMenuTitle = MenuTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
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
            // Taking and clearing the flags in one locked step means a setter called during the
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer channelCount = mChannelCount;
        com.obvobex.tv.data.model.db.Live live = mLive;
        java.lang.String menuTitle = mMenuTitle;
        java.lang.String moreText = null;
        java.lang.String channelImgPath = null;

        // 0x9 is the channelCount bit plus the full-refresh bit; for a count of 5 the text becomes
        // "+ 5 More".
        if (((dirtyFlags & 0x9L) != 0)) {
                // No count, or none left over, shows nothing.
                moreText = ((androidx.databinding.ViewDataBinding.safeUnbox(channelCount)) > (0)) ? ((("+ ") + (channelCount)) + (" More")) : ("");
        }
        // 0xa is the live bit plus the full-refresh bit; with live null the path stays null and
        // loadImage is called with null.
        if (((dirtyFlags & 0xaL) != 0)) {
                if (live != null) {
                    // read live.channel_logo
                    channelImgPath = live.getChannel_logo();
                }
        }
        if (((dirtyFlags & 0xaL) != 0)) {

            com.obvobex.tv.common.BindingAdaptersKt.loadImage(this.channelLogo, channelImgPath);
        }
        // 0xc is the menuTitle bit plus the full-refresh bit.
        if (((dirtyFlags & 0xcL) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iMenuTitle, menuTitle);
        }
        if (((dirtyFlags & 0x9L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, moreText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelCount
        flag 1 (0x2L): live
        flag 2 (0x4L): menuTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
