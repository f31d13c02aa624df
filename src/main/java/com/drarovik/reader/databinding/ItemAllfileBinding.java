package com.drarovik.reader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.item_allfile, a layout without views that code reads. */
public abstract class ItemAllfileBinding extends ViewDataBinding {
  protected ItemAllfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
