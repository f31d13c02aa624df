/*
 * Exposes the CloseBtn ImageView of the dilog_info layout and holds the AllFiles row whose details
 * the layout displays. The row lives in the @Bindable mRowModel, and a subclass must implement
 * setRowModel to store it and refresh the views.
 */
package com.drarovik.reader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drarovik.reader.model.AllFiles;

/** Views of R.layout.dilog_info; its four text rows show rowModel's name, path, size and date. */
public abstract class DilogInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView CloseBtn;

  @Bindable
  protected AllFiles mRowModel;

  protected DilogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView CloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CloseBtn = CloseBtn;
  }

  public abstract void setRowModel(@Nullable AllFiles rowModel);
}
