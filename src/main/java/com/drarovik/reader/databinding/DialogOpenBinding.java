package com.drarovik.reader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.dialog_open, a layout without views that code reads. */
public abstract class DialogOpenBinding extends ViewDataBinding {
  protected DialogOpenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
