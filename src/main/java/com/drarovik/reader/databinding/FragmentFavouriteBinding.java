package com.drarovik.reader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_favourite, a layout without views that code reads. */
public abstract class FragmentFavouriteBinding extends ViewDataBinding {
  protected FragmentFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
