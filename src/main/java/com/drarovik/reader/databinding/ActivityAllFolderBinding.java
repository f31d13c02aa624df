/*
 * Holds typed references to the views of the activity_all_folder layout, so callers use fields
 * instead of looking views up by id. An instance comes from one of two routes: the static inflate
 * overloads build a new view tree from R.layout.activity_all_folder, and bind wraps a tree that
 * already exists. ActivityAllFolderBindingImpl finds the views and passes them to the protected
 * constructor. Each field is assigned once there and never changes afterwards.
 */
package com.drarovik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.drarovik.reader.R;

public abstract class ActivityAllFolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView AddList;

  @NonNull
  public final MaterialCardView AllBack;

  @NonNull
  public final CardView addFiles;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RelativeLayout relnodata;

  @NonNull
  public final Toolbar rrToolbar;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the views in the order the subclass passes them. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track; ActivityAllFolderBindingImpl
   * passes 0.
   */
  protected ActivityAllFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView AddList, MaterialCardView AllBack, CardView addFiles, FrameLayout bannerView,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView imgNoData,
      RelativeLayout relnodata, Toolbar rrToolbar, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddList = AddList;
    this.AllBack = AllBack;
    this.addFiles = addFiles;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgNoData = imgNoData;
    this.relnodata = relnodata;
    this.rrToolbar = rrToolbar;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityAllFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along whatever default component DataBindingUtil currently holds. root supplies
    // layout parameters for the inflated tree and also becomes its parent when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. Inflates the activity_all_folder layout and returns the binding for it,
    // typed through the generic parameter.
    return ViewDataBinding.<ActivityAllFolderBinding>inflateInternal(inflater, R.layout.activity_all_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the tree, so no parent layout parameters apply.
    // The caller must place getRoot() in a container itself.
    return ViewDataBinding.<ActivityAllFolderBinding>inflateInternal(inflater, R.layout.activity_all_folder, null, false, component);
  }

  public static ActivityAllFolderBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated activity_all_folder tree, not one of its
    // children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to build for the view. The cast relies on
    // that id naming this layout.
    return (ActivityAllFolderBinding)bind(component, view, R.layout.activity_all_folder);
  }
}
