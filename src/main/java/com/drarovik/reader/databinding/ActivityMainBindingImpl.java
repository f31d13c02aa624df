/*
 * Builds the main screen binding. sViewsWithIds gives nineteen ids their array slots, mapBindings
 * collects the views from the inflated tree into a twenty-slot array, and the private constructor
 * casts each slot into the superclass field it belongs to. The dirty flag then keeps one pass
 * pending until executeBindings clears it, and clearing it is all that pass does.
 */
package com.drarovik.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarovik.reader.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen ids take slots 1 to 19; mapBindings gets 20 slots to fit the root at 0. Some
        // ids differ in form from the field names: R.id.all_file, R.id.recent_file and
        // R.id.favourite_file reach allFile, recentFile and favouriteFile through slots 3, 5 and
        // 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.imgdrawer, 2);
        sViewsWithIds.put(R.id.all_file, 3);
        sViewsWithIds.put(R.id.txtTotalAllFile, 4);
        sViewsWithIds.put(R.id.recent_file, 5);
        sViewsWithIds.put(R.id.ResNum, 6);
        sViewsWithIds.put(R.id.favourite_file, 7);
        sViewsWithIds.put(R.id.FavNum, 8);
        sViewsWithIds.put(R.id.folder, 9);
        sViewsWithIds.put(R.id.FolderNum, 10);
        sViewsWithIds.put(R.id.llrateUs, 11);
        sViewsWithIds.put(R.id.cardAdView, 12);
        sViewsWithIds.put(R.id.txtHeader, 13);
        sViewsWithIds.put(R.id.btnSearch, 14);
        sViewsWithIds.put(R.id.Rsearch, 15);
        sViewsWithIds.put(R.id.etSearch, 16);
        sViewsWithIds.put(R.id.btnClose, 17);
        sViewsWithIds.put(R.id.rvFolder, 18);
        sViewsWithIds.put(R.id.addFolder, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: FavNum's slot 8 comes first and
        // txtTotalAllFile's slot 4 comes last. With five CardView and five TextView casts, a wrong
        // slot number still type-checks and only puts the wrong view into a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag has been consumed by mapBindings; it is cleared before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with one dirty bit; hasPendingBindings stays
            // true until executeBindings sets it to 0.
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
