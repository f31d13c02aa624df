/*
 * Connects the dialog_rename views to an AllFiles row and copies that row's name into etName when
 * bindings run. Construction finds the views, clears their binding tags and marks everything
 * dirty. setVariable or setRowModel stores the row and sets flag 0x1. The next executeBindings
 * takes and clears the flags under the lock, and writes the name if either flag is set.
 */
package com.drarovik.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarovik.reader.BR;
import com.drarovik.reader.R;

public class DialogRenameBindingImpl extends DialogRenameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is etName, found by its "binding_1" tag; the id-only views follow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtCancel, 2);
        sViewsWithIds.put(R.id.cardSave, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, etName 1, txtCancel 2, cardSave 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so cardSave
        // comes from slot 3 ahead of etName from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only views found by a binding tag have that tag cleared; the id-only views keep theirs.
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the invalidate-all flag 0x2 by assignment, which replaces a pending 0x1; the
            // 0x3 mask in executeBindings still picks it up.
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
        if (BR.rowModel == variableId) {
            setRowModel((com.drarovik.reader.model.AllFiles) variable);
        }
        else {
            // Any other id is refused, telling the caller that this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.drarovik.reader.model.AllFiles RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock that setRowModel also takes means a row set
            // during this pass raises the flag again and causes another pass.
            mDirtyFlags = 0;
        }
        com.drarovik.reader.model.AllFiles rowModel = mRowModel;
        java.lang.String rowModelName = null;

        // Example: after setRowModel alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so etName
        // is written; if no row has been set yet, the text passed is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (rowModel != null) {
                rowModelName = rowModel.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, rowModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
