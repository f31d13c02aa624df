/*
 * Gives typed access to the views of the activity_doc_list layout: a Toolbar holding back, search
 * and sort cards, a menu icon and a title, plus the RecyclerView recyclerFiles and the relNoData
 * container. Callers get an instance by inflating R.layout.activity_doc_list through one of the
 * static inflate overloads, or by binding an existing root with bind. ActivityDocListBindingImpl
 * locates the views and passes them in one constructor call, after which the fields are fixed.
 */
package com.drarovik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.drarovik.reader.R;

public abstract class ActivityDocListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardBack;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final MaterialCardView cardSort;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView recyclerFiles;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The argument order must match the order ActivityDocListBindingImpl uses when it reads the
   * bindings array. Two parameters of the same type, such as cardSearch and cardSort, would
   * compile if swapped but point at the wrong view.
   */
  protected ActivityDocListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardBack, MaterialCardView cardSearch, MaterialCardView cardSort,
      ImageView ivMenu, RecyclerView recyclerFiles, RelativeLayout relNoData, TextView title,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.cardSearch = cardSearch;
    this.cardSort = cardSort;
    this.ivMenu = ivMenu;
    this.recyclerFiles = recyclerFiles;
    this.relNoData = relNoData;
    this.title = title;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. root may be null; attachToRoot
    // only takes effect with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. Inflates activity_doc_list under the given parent and returns the binding
    // typed as ActivityDocListBinding.
    return ViewDataBinding.<ActivityDocListBinding>inflateInternal(inflater, R.layout.activity_doc_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the caller decides where the
    // returned root goes.
    return ViewDataBinding.<ActivityDocListBinding>inflateInternal(inflater, R.layout.activity_doc_list, null, false, component);
  }

  public static ActivityDocListBinding bind(@NonNull View view) {
    // For a view already inflated from activity_doc_list, typically its root, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocListBinding bind(@NonNull View view, @Nullable Object component) {
    // Marked deprecated. The cast is safe only while R.layout.activity_doc_list resolves to a
    // binding of this type.
    return (ActivityDocListBinding)bind(component, view, R.layout.activity_doc_list);
  }
}
