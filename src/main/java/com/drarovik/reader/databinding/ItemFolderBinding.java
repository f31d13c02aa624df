/*
 * Holds the folder-name TextView of a folder row. The subclass constructor hands it in, and it
 * stays fixed for the binding's life.
 */
package com.drarovik.reader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.item_folder that the app reads. */
public abstract class ItemFolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFolderName;

  /**
   * Takes a view the subclass has already found and cast; no lookup happens here.
   */
  protected ItemFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFolderName = txtFolderName;
  }
}
