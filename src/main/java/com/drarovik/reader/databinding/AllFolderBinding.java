package com.drarovik.reader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.all_folder, a layout without views that code reads. */
public abstract class AllFolderBinding extends ViewDataBinding {
  protected AllFolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
