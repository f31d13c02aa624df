/*
 * Fills the dilog_info layout's four text rows from an AllFiles row. Name and path are shown as
 * they are; size and modified date first pass through FileUtils.readableSize and readableDate. The
 * constructor maps six slots, keeps the four tagged TextViews as private fields and passes
 * CloseBtn up. setRowModel stores the row, raises flag 0x1, announces the rowModel property and
 * asks for a rebind. executeBindings then reads the row once and writes all four texts together.
 */
package com.drarovik.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarovik.reader.BR;
import com.drarovik.reader.R;

public class DilogInfoBindingImpl extends DilogInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1-4 are the TextViews tagged "binding_1".."binding_4"; CloseBtn follows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.CloseBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DilogInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, the four tagged TextViews 1 to 4, and CloseBtn 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DilogInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each tagged TextView has its binding tag cleared once it is taken from the array, so the
        // view's tag no longer holds the binding marker.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2, the invalidate-all bit, so construction leads to one
            // write of all four rows, left empty if no row has been set by then.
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
            // Ids other than rowModel are not accepted and return false.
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
        // Notifies property listeners registered on this binding before the rebind is scheduled.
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
            // Copying and clearing under the same lock that setRowModel takes means a row set
            // while bindings run raises the flag again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarovik.reader.model.AllFiles rowModel = mRowModel;
        java.lang.String rowModelName = null;
        java.lang.String rowModelPath = null;
        java.lang.String fileUtilsReadableSizeRowModelSize = null;
        java.lang.String fileUtilsReadableDateRowModelModifiedDate = null;

        // Example: flags of 0x2 from invalidateAll give 0x2 & 0x3 = 2, so every row is rewritten;
        // when neither bit 0 nor bit 1 is set, no row is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null rowModel leaves all four rows empty.
            if (rowModel != null) {
                rowModelName = rowModel.getName();
                rowModelPath = rowModel.getPath();
                // Both helpers receive the raw getter values, and each row shows whatever string
                // they return.
                fileUtilsReadableSizeRowModelSize = com.drarovik.reader.AppUtils.FileUtils.readableSize(rowModel.getSize());
                fileUtilsReadableDateRowModelModifiedDate = com.drarovik.reader.AppUtils.FileUtils.readableDate(rowModel.getModifiedDate());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fileUtilsReadableSizeRowModelSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fileUtilsReadableDateRowModelModifiedDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
