package com.drarovik.reader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_premium_version, a layout without views that code reads. */
public abstract class ActivityPremiumVersionBinding extends ViewDataBinding {
  protected ActivityPremiumVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
