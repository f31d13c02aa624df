/*
 * Exposes the dialog_rename layout's save card, name field and cancel text as final fields, and
 * holds the AllFiles row whose name fills etName. mRowModel is @Bindable, so changes can be
 * announced under the rowModel property id. Subclasses must implement setRowModel to store the row
 * and trigger a rebind.
 */
package com.drarovik.reader.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drarovik.reader.model.AllFiles;

/** Views of R.layout.dialog_rename; etName shows rowModel's name. */
public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView txtCancel;

  @Bindable
  protected AllFiles mRowModel;

  protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardSave, EditText etName, TextView txtCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSave = cardSave;
    this.etName = etName;
    this.txtCancel = txtCancel;
  }

  public abstract void setRowModel(@Nullable AllFiles rowModel);
}
