/*
 * Base type for the all-files screen binding. It holds nine final view fields that the subclass
 * constructor fills once, so callers read views straight from the fields without looking them up
 * by id.
 */
package com.drarovik.reader.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/** Views of R.layout.activity_all_file that the app reads. */
public abstract class ActivityAllFileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView AllBack;

  @NonNull
  public final RelativeLayout allFileNoData;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar rrToolbar;

  @NonNull
  public final RecyclerView rvAll;

  /**
   * Parameters come in the same order as the fields. The subclass supplies each from its view
   * array by index, so the three FrameLayouts sit side by side here, and swapping any two of them
   * still compiles but puts the wrong view in a field.
   */
  protected ActivityAllFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView AllBack, RelativeLayout allFileNoData, FrameLayout bannerView,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView imgNoData,
      ProgressBar progressBar, Toolbar rrToolbar, RecyclerView rvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AllBack = AllBack;
    this.allFileNoData = allFileNoData;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgNoData = imgNoData;
    this.progressBar = progressBar;
    this.rrToolbar = rrToolbar;
    this.rvAll = rvAll;
  }
}
