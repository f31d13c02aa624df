/*
 * Holds the eight views of the recent-files layout that callers read, as final public fields
 * assigned once in the protected constructor. A concrete subclass locates the views and passes
 * them here, along with the count of observable fields for ViewDataBinding.
 */
package com.drarovik.reader.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/** Views of R.layout.activity_recent that the app reads. */
public abstract class ActivityRecentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RecyclerView recyclerRecetn;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final MaterialCardView resBack;

  @NonNull
  public final Toolbar rrToolbar;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so a subclass must pass
   * its views in exactly this sequence.
   */
  protected ActivityRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ImageView imgNoData, RecyclerView recyclerRecetn, RelativeLayout relNoData,
      MaterialCardView resBack, Toolbar rrToolbar) {
    // The superclass must be set up first; then each field is assigned once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgNoData = imgNoData;
    this.recyclerRecetn = recyclerRecetn;
    this.relNoData = relNoData;
    this.resBack = resBack;
    this.rrToolbar = rrToolbar;
  }
}
