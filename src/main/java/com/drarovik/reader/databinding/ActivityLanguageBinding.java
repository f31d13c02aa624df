package com.drarovik.reader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_language, a layout without views that code reads. */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
