package com.drarovik.reader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_all_file2, a layout without views that code reads. */
public abstract class ActivityAllFile2Binding extends ViewDataBinding {
  protected ActivityAllFile2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
