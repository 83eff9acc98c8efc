/*
 * Concrete binding for activity_language_selection. mapBindings fills three slots: the
 * RelativeLayout root in slot 0, languageName in slot 1 and background_focus in slot 2.
 * setLanguage stores the value, sets flag 0x1 and requests a rebind. executeBindings then copies
 * the flags, reads language.getLanguage() and writes that text into languageName. invalidateAll
 * uses flag 0x2, so a first pass runs even before any value is set.
 */
package com.obvobex.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;

/**
 * Binding of the processed activity_language_selection layout (root tag layout/activity_language_selection_0).
 */
public class ActivityLanguageSelectionBindingImpl extends ActivityLanguageSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only background_focus is looked up by id here; mapBindings still fills slots 0 and 1,
        // for three slots in all.
        sViewsWithIds.put(R.id.background_focus, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLanguageSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags of languageName and the root are cleared once they have been mapped, and
        // setRootTag then records this binding on root.
        this.languageName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag. executeBindings tests the mask 0x3, so this flag
                // alone is enough to refresh the text.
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
        // Variable id 5 is the id that setLanguage also notifies. Any other id is refused, and the
        // method returns false.
        if (5 == variableId) {
            setLanguage((com.obvobex.tv.data.model.db.LanguagePrefered) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguage(@Nullable com.obvobex.tv.data.model.db.LanguagePrefered Language) {
        // The field is set before the flag and the rebind request, so the pass that follows reads
        // the new value.
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setLanguage that arrives during this
        // pass sets a flag again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvobex.tv.data.model.db.LanguagePrefered language = mLanguage;
        java.lang.String languageName = null;

        // The mask covers both flags, 0x1 for language and 0x2 for invalidate. After construction
        // the flags are 0x2 and mLanguage is null, so languageName stays null.
        if (((dirtyFlags & 0x3L) != 0)) {
                if (language != null) {
                    // read language.language
                    languageName = language.getLanguage();
                }
        }
        if (((dirtyFlags & 0x3L) != 0)) {

            // This runs under the same mask. A null language, or a null language text, passes null
            // to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageName, languageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
