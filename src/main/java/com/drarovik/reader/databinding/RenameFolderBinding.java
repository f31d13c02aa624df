/*
 * Holds the three views the rename dialog code uses: the name text box, the cancel text and the
 * save card. Each is set once in the constructor and stays final afterwards.
 */
package com.drarovik.reader.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/** Views of R.layout.rename_folder that the app reads. */
public abstract class RenameFolderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView txtCancel;

  /**
   * The parameter order (card, text box, then cancel) has to match the casts the subclass passes
   * in.
   */
  protected RenameFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardSave, EditText etName, TextView txtCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSave = cardSave;
    this.etName = etName;
    this.txtCancel = txtCancel;
  }
}
