/*
 * Builds the sort dialog binding: mapBindings collects the LinearLayout root and fourteen views by
 * id into a fifteen-slot array, and the constructor casts each slot into the matching parent
 * field. The layout binds no variables and watches no fields. The only state is the dirty flag,
 * which invalidateAll sets and executeBindings clears, both under the object's lock.
 */
package com.drarovik.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarovik.reader.R;

public class SortDilogBindingImpl extends SortDilogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this put order, which interleaves cards and images (cardName 1,
        // imgNameAsc 2, cardSize 3, and so on). They are not the parent's field order, so editing
        // this map means editing the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardName, 1);
        sViewsWithIds.put(R.id.imgNameAsc, 2);
        sViewsWithIds.put(R.id.cardSize, 3);
        sViewsWithIds.put(R.id.imgNameDsc, 4);
        sViewsWithIds.put(R.id.cardModified, 5);
        sViewsWithIds.put(R.id.imgDateAsc, 6);
        sViewsWithIds.put(R.id.cardCreateDate, 7);
        sViewsWithIds.put(R.id.imgDateDsc, 8);
        sViewsWithIds.put(R.id.cardAsc, 9);
        sViewsWithIds.put(R.id.imgSizeAsc, 10);
        sViewsWithIds.put(R.id.cardDes, 11);
        sViewsWithIds.put(R.id.imgSizeDsc, 12);
        sViewsWithIds.put(R.id.SortCancel, 13);
        sViewsWithIds.put(R.id.SortOk, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SortDilogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is slot 0 for the root plus the fourteen mapped ids, the highest being SortOk at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SortDilogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the field in that position: SortCancel is 13, SortOk 14,
        // cardAsc 9, and so on. Swapping a card slot with an image slot would fail its cast, but
        // swapping two cards or two images would not.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending; the rebind it requests runs executeBindings, which clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Zero only after executeBindings; both the all-ones starting value of the field
                // and the constructor's 1 count as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id counts as set, as in generated code.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
