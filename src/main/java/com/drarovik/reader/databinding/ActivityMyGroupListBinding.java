/*
 * Base type for the group list binding, holding five final view fields that its constructor sets
 * once.
 */
package com.drarovik.reader.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/** Views of R.layout.activity_my_group_list that the app reads. */
public abstract class ActivityMyGroupListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView AllBack;

  @NonNull
  public final CardView addFolder;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final Toolbar rrToolbar;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * Parameters match the field order, and each type appears only once here, so the compiler
   * catches an argument passed to the wrong field. The subclass still has to pick the right array
   * slot for each view.
   */
  protected ActivityMyGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView AllBack, CardView addFolder, RelativeLayout relNoData, Toolbar rrToolbar,
      RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AllBack = AllBack;
    this.addFolder = addFolder;
    this.relNoData = relNoData;
    this.rrToolbar = rrToolbar;
    this.rvGroup = rvGroup;
  }
}
